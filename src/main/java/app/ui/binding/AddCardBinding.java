/*
 * Holds the add-card screen's root and three child views, each looked up once by id through
 * require. The binding can only be built through inflate, which creates the layout with no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.quavavia.bnbwallet.R;

import static app.fragment.ViewBindings.require;

/**
 * Views of the add-card screen (layout activity_add_card).
 */
public final class AddCardBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final TextView titleText;
    public final TextView messageText;

    private AddCardBinding(ConstraintLayout root) {
        this.root = root;
        this.backIcon = require(root, R.id.add_card_back_icon);
        this.titleText = require(root, R.id.add_card_title);
        this.messageText = require(root, R.id.add_card_message);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AddCardBinding inflate(LayoutInflater inflater) {
        // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
        // would throw ClassCastException here.
        return new AddCardBinding((ConstraintLayout) inflater.inflate(R.layout.activity_add_card, null, false));
    }
}
