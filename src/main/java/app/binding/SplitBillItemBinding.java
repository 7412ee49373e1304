package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one split-bill share row (layout split_bill_item): the amount and the payer's name.
 */
public final class SplitBillItemBinding {
    public final LinearLayout root;
    public final TextView amountText;
    public final TextView nameText;

    public SplitBillItemBinding(LinearLayout root, TextView amountText, TextView nameText) {
        this.root = root;
        this.amountText = amountText;
        this.nameText = nameText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
