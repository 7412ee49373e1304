package layouts;

import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.chaos.view.PinView;

/**
 * Views of the forgot-TPIN set-PIN screen (layout forgot_mpin): back, submit, the confirm and new PIN fields.
 */
public final class ForgotMpinBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final Button submitButton;
    public final PinView confirmPinView;
    public final PinView newPinView;

    public ForgotMpinBinding(ConstraintLayout root, ImageView backIcon, Button submitButton, PinView confirmPinView, PinView newPinView) {
        this.root = root;
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        this.confirmPinView = confirmPinView;
        this.newPinView = newPinView;
    }
}
