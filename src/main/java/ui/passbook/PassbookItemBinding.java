/*
 * Bundles one passbook row's root layout with its date, direction icon, description and amount
 * views, each a final field set once by the constructor and read directly.
 */
package ui.passbook;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one passbook row (layout passbook_item).
 */
public final class PassbookItemBinding {
    public final LinearLayout root;
    public final TextView dateView;
    public final ImageView directionIcon;
    public final TextView descriptionView;
    public final TextView amountView;

    /**
     * Both date and description are TextViews, so swapping those two arguments still compiles but
     * fills the wrong fields.
     */
    public PassbookItemBinding(LinearLayout root, TextView dateView, ImageView directionIcon, TextView descriptionView, TextView amountView) {
        this.root = root;
        this.dateView = dateView;
        this.directionIcon = directionIcon;
        this.descriptionView = descriptionView;
        this.amountView = amountView;
    }
}
