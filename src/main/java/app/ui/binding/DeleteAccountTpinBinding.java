/*
 * Holds the remove-linked-account screen's views, each looked up once by id under the inflated
 * root through require. The only way to build it is inflate, so the views always come from a fresh
 * activity_delete_account_tpin layout, and the caller installs getRoot on screen.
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
 * Views of the remove-linked-account screen (layout activity_delete_account_tpin).
 */
public final class DeleteAccountTpinBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final TextView titleText;
    public final TextView accountText;
    public final TextView label;
    public final PinView pinView;
    public final Button submitButton;

    /**
     * Private, so every field is filled from the root made in inflate and never from a caller's
     * own view tree.
     */
    private DeleteAccountTpinBinding(ConstraintLayout root) {
        this.root = root;
        this.backIcon = require(root, R.id.delete_account_back_icon);
        this.titleText = require(root, R.id.delete_account_title);
        this.accountText = require(root, R.id.delete_account_number);
        this.label = require(root, R.id.delete_account_label);
        // The TPIN entry box is a PinView from the pin library, not a plain EditText.
        this.pinView = require(root, R.id.delete_account_pin_view);
        this.submitButton = require(root, R.id.delete_account_submit);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DeleteAccountTpinBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false means the root gets no parent layout params until it is
        // installed. The cast needs the layout's root element to be a ConstraintLayout.
        return new DeleteAccountTpinBinding((ConstraintLayout) inflater.inflate(R.layout.activity_delete_account_tpin, null, false));
    }
}
