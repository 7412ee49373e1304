/*
 * Keeps the load-method screen's views from a freshly inflated layout. inflate creates the
 * detached root, and the private constructor looks up each child by id under it through require.
 * Callers show getRoot and then read the list and the three buttons from the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.quavavia.bnbwallet.R;

import static app.fragment.ViewBindings.require;

/**
 * Views of the load-method screen (layout activity_select_payment_method).
 */
public final class SelectPaymentMethodBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final Button addBankButton;
    public final Button loadFromBankButton;
    public final Button cardButton;

    /**
     * Reached only through inflate, so the ids are always looked up in the
     * activity_select_payment_method layout.
     */
    private SelectPaymentMethodBinding(ConstraintLayout root) {
        this.root = root;
        this.backIcon = require(root, R.id.select_method_back_icon);
        this.titleText = require(root, R.id.select_method_title);
        this.recyclerView = require(root, R.id.select_method_recycler_view);
        this.addBankButton = require(root, R.id.select_method_add_bank);
        this.loadFromBankButton = require(root, R.id.select_method_load_from_bank);
        this.cardButton = require(root, R.id.select_method_card);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SelectPaymentMethodBinding inflate(LayoutInflater inflater) {
        // The null parent and attachToRoot false return the root unattached for the caller to
        // place. The cast requires the layout's root element to be a ConstraintLayout.
        return new SelectPaymentMethodBinding((ConstraintLayout) inflater.inflate(R.layout.activity_select_payment_method, null, false));
    }
}
