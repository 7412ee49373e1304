package views;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the generic success page (layout activity_transfer_sucessfull_page): the button and the
 * head, title and message texts.
 */
public final class ActivityDeleteAccountTpinBinding {
    public final RelativeLayout root;
    public final Button button;
    public final TextView headText;
    public final TextView titleText;
    public final TextView messageText;

    public ActivityDeleteAccountTpinBinding(RelativeLayout root, Button button, TextView headText, TextView titleText, TextView messageText) {
        this.root = root;
        this.button = button;
        this.headText = headText;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
