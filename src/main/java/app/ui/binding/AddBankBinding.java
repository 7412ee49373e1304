package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

/**
 * Views of the link-a-bank-account screen (layout activity_add_bank). otpView1 takes the OTP,
 * otpView2 the PIN.
 */
public final class AddBankBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    /** The same view under the name the dispatchers read. */
    public final TextView accountNameInput;
    public final EditText accountNumberEdit;
    /** The same view under the name the add-bank submit handler reads. */
    public final EditText accountNumberInput;
    public final ImageView backButton;
    public final Button submitButton;
    public final PinView otpView1;
    /** The same view under the name the dispatchers read. */
    public final PinView accountPin;
    /** The same view under the name the add-bank submit handler reads. */
    public final PinView otpView;
    public final PinView otpView2;
    /** The same view under the name the dispatchers read. */
    public final PinView confirmPin;
    /** The same view under the name the add-bank submit handler reads. */
    public final PinView pinView;

    public AddBankBinding(ConstraintLayout root, TextView titleText, EditText accountNumberEdit, ImageView backButton,
            Button submitButton, PinView otpView1, PinView otpView2) {
        this.root = root;
        this.titleText = titleText;
        this.accountNameInput = this.titleText;
        this.accountNumberEdit = accountNumberEdit;
        this.accountNumberInput = this.accountNumberEdit;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.otpView1 = otpView1;
        this.accountPin = this.otpView1;
        this.otpView = this.otpView1;
        this.otpView2 = otpView2;
        this.confirmPin = this.otpView2;
        this.pinView = this.otpView2;
    }
}
