package events;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chaos.view.PinView;

/**
 * Views of the recharge MPIN screen (layout activity_recharge_mpin): back, submit and the 4-digit
 * PIN field.
 */
public final class EventBuilder {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final Button submitButton;
    public final PinView pinView;

    public EventBuilder(RelativeLayout root, ImageView backButton, Button submitButton, PinView pinView) {
        this.root = root;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.pinView = pinView;
    }
}
