/*
 * Keeps the five views of a PIN-change layout in final fields set once by the constructor. There
 * is no getRoot, so callers read root directly.
 */
package layouts;

import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.chaos.view.PinView;

/**
 * Views of the change-password screen (layout change_password): back, submit and the two 4-digit PIN fields.
 */
public final class ActivityDeleteAccountTpinBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final Button submitButton;
    public final PinView pinInput;
    public final PinView confirmPinInput;

    public ActivityDeleteAccountTpinBinding(ConstraintLayout root, ImageView backIcon, Button submitButton, PinView pinInput, PinView confirmPinInput) {
        this.root = root;
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        // The constructor takes the two PIN fields as separate arguments, pin first and confirm
        // second. Swapping those arguments swaps which field each name refers to.
        this.pinInput = pinInput;
        this.confirmPinInput = confirmPinInput;
    }
}
