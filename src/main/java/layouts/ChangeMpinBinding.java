package layouts;

import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.chaos.view.PinView;

/**
 * Views of the change-TPIN screen (layout change_mpin): back, submit, and the new and confirm PIN fields.
 */
public final class ChangeMpinBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final Button submitButton;
    public final PinView newPinView;
    /** The same view under the name the dispatchers read. */
    public final PinView firstPinView;
    public final PinView confirmPinView;
    /** The same view under the name the dispatchers read. */
    public final PinView secondPinView;

    public ChangeMpinBinding(ConstraintLayout root, ImageView backButton, Button submitButton, PinView newPinView, PinView confirmPinView) {
        this.root = root;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.newPinView = newPinView;
        this.firstPinView = this.newPinView;
        this.confirmPinView = confirmPinView;
        this.secondPinView = this.confirmPinView;
    }
}
