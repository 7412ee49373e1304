package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chaos.view.PinView;

/**
 * Views of the load-from-bank OTP and TPIN screen (layout activity_add_bank_tpin).
 */
public final class AddBankTpinBinding {
    public final RelativeLayout root;
    public final Button button;
    public final ImageView backIcon;
    public final PinView tpinPin;
    /** The same view under the name the dispatchers read. */
    public final PinView pinView;
    public final PinView otpPin;
    /** The same view under the name the dispatchers read. */
    public final PinView otpView;

    public AddBankTpinBinding(RelativeLayout root, Button button, ImageView backIcon, PinView tpinPin, PinView otpPin) {
        this.root = root;
        this.button = button;
        this.backIcon = backIcon;
        this.tpinPin = tpinPin;
        this.pinView = this.tpinPin;
        this.otpPin = otpPin;
        this.otpView = this.otpPin;
    }
}
