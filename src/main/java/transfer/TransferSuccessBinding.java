/*
 * Bundles the success page's root layout with its continue button and message view; the
 * constructor sets each final field once, and nothing reassigns them afterwards.
 */
package transfer;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the cardless success page (layout activity_sucess_transfer): continue and the message.
 */
public final class TransferSuccessBinding {
    public final RelativeLayout root;
    public final Button continueButton;
    public final TextView messageView;

    public TransferSuccessBinding(RelativeLayout root, Button continueButton, TextView messageView) {
        this.root = root;
        this.continueButton = continueButton;
        this.messageView = messageView;
    }

    /**
     * Returns the same object as the public root field.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
