package pinbinding;

import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.chaos.view.PinView;

/**
 * Views of the deregister screen (layout deregister_mpin): back, confirm and the 4-digit TPIN field.
 */
public final class PasswordBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final Button confirmButton;
    public final PinView pinView;

    public PasswordBinding(ConstraintLayout root, ImageView backIcon, Button confirmButton, PinView pinView) {
        this.root = root;
        this.backIcon = backIcon;
        this.confirmButton = confirmButton;
        this.pinView = pinView;
    }
}
