/*
 * Holds the fixed-line screen's views in final fields, with the same argument types and order as
 * EnterpriseLeasedLineBinding. The number input is also published under a second field name. There
 * is no inflate method, so the caller passes the views in.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout fixed_line, in the order the screen looks them up.
 */
public final class FixedLineBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final LinearLayout detailsLayout;
    public final Button submitButton;
    public final EditText numberInput;
    /** The same view under the name the dispatchers read. */
    public final EditText fixedLineNumberInput;
    public final ImageView searchButton;
    public final RecyclerView billsRecyclerView;
    public final CheckBox checkBox;

    /**
     * The two ImageViews are backButton and searchButton, and the caller must keep them in this
     * order, since the types alone don't catch a swap.
     */
    public FixedLineBinding(ConstraintLayout root, ImageView backButton, LinearLayout detailsLayout, Button submitButton, EditText numberInput, ImageView searchButton, RecyclerView billsRecyclerView, CheckBox checkBox) {
        this.root = root;
        this.backButton = backButton;
        this.detailsLayout = detailsLayout;
        this.submitButton = submitButton;
        this.numberInput = numberInput;
        // This copies the field set just above, so it must follow that assignment. Both names
        // refer to one EditText.
        this.fixedLineNumberInput = this.numberInput;
        this.searchButton = searchButton;
        this.billsRecyclerView = billsRecyclerView;
        this.checkBox = checkBox;
    }
}
