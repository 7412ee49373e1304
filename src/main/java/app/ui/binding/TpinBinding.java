/*
 * Keeps the money-request confirmation screen's views, looked up once from a freshly inflated
 * layout. inflate makes the detached root, and the private constructor finds each child by id
 * under it through require. The confirm button is then also stored a second time under another
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.chaos.view.PinView;
import com.quavavia.bnbwallet.R;

import static app.fragment.ViewBindings.require;

/**
 * Views of the money-request confirmation screen (layout activity_notification_accept_tpin).
 */
public final class TpinBinding {
    public final ConstraintLayout root;
    public final ImageView closeIcon;
    public final TextView titleText;
    public final TextView label;
    public final PinView pinView;
    public final Button confirmButton;
    /** The same view under the name the dispatchers read. */
    public final Button submitButton;
    public final TextView amountText;
    public final TextView mobileText;
    public final TextView nameText;
    public final TextView validUptoText;

    /**
     * Reached only from inflate, so every id is resolved inside activity_notification_accept_tpin.
     */
    private TpinBinding(ConstraintLayout root) {
        this.root = root;
        this.closeIcon = require(root, R.id.accept_close_icon);
        this.titleText = require(root, R.id.accept_title_text);
        this.label = require(root, R.id.accept_label);
        this.pinView = require(root, R.id.accept_pin_view);
        this.confirmButton = require(root, R.id.accept_confirm_button);
        // submitButton is the very same object as confirmButton, so a click listener set through
        // one name replaces a listener set through the other.
        this.submitButton = this.confirmButton;
        this.amountText = require(root, R.id.accept_amount_text);
        this.mobileText = require(root, R.id.accept_mobile_text);
        this.nameText = require(root, R.id.accept_name_text);
        this.validUptoText = require(root, R.id.accept_valid_upto_text);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TpinBinding inflate(LayoutInflater inflater) {
        // The null parent and attachToRoot false leave the root unattached. The cast requires a
        // ConstraintLayout root element.
        return new TpinBinding((ConstraintLayout) inflater.inflate(R.layout.activity_notification_accept_tpin, null, false));
    }
}
