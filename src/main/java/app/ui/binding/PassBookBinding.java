/*
 * Keeps the passbook screen's views, looked up once from a freshly inflated layout. inflate
 * creates the detached root and hands it to the private constructor. The constructor looks up each
 * child by id under that root through require and stores it in a final field. Callers take the
 * root from getRoot to show it, then read the fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.quavavia.bnbwallet.R;

import static app.fragment.ViewBindings.require;

/**
 * Views of the passbook screen (layout activity_passbook).
 */
public final class PassBookBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final TextView labelText;
    public final TextView creditText;
    public final TextView valueText;
    public final TextView debitText;
    public final TextView allTabText;
    public final TextView allTabIndicator;
    public final TextView filterTabText;
    public final TextView filterTabIndicator;
    public final RecyclerView recyclerView;
    public final RecyclerView transactionList;

    /**
     * Only inflate calls this, so every instance comes from the activity_passbook layout.
     */
    private PassBookBinding(ConstraintLayout root) {
        this.root = root;
        this.backIcon = require(root, R.id.passbook_back_icon);
        // The field names don't follow the ids. labelText and creditText hold the income label and
        // value, while valueText and debitText hold the expense label and value.
        this.labelText = require(root, R.id.passbook_income_label);
        this.creditText = require(root, R.id.passbook_income_value);
        this.valueText = require(root, R.id.passbook_expense_label);
        this.debitText = require(root, R.id.passbook_expense_value);
        this.allTabText = require(root, R.id.passbook_all_tab);
        this.allTabIndicator = require(root, R.id.passbook_all_tab_indicator);
        this.filterTabText = require(root, R.id.passbook_filter_tab);
        this.filterTabIndicator = require(root, R.id.passbook_filter_tab_indicator);
        // recyclerView and transactionList are two separate lists with distinct ids, so code that
        // fills one doesn't touch the other.
        this.recyclerView = require(root, R.id.passbook_recycler_view);
        this.transactionList = require(root, R.id.passbook_transaction_list);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PassBookBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached and the
        // caller must place it. The cast fails with ClassCastException if the layout's root
        // element is not a ConstraintLayout.
        return new PassBookBinding((ConstraintLayout) inflater.inflate(R.layout.activity_passbook, null, false));
    }
}
