/*
 * Holds the leased-line screen's root, back and search icons, bill section, submit button, number
 * input, bill list and select-all box in final fields. There is no inflate method, so the caller
 * finds them and passes them in.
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
 * Views of layout enterprise_leased_line, in the order the screen looks them up.
 */
public final class EnterpriseLeasedLineBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final LinearLayout billLayout;
    public final Button submitButton;
    public final EditText leasedLineNumberInput;
    public final ImageView searchIcon;
    public final RecyclerView billsRecyclerView;
    public final CheckBox selectAllCheckBox;

    /**
     * The two ImageViews, back and search, are not next to each other in the arguments, so
     * swapping them compiles and binds the wrong icon. Nothing is checked for null.
     */
    public EnterpriseLeasedLineBinding(ConstraintLayout root, ImageView backIcon, LinearLayout billLayout, Button submitButton, EditText leasedLineNumberInput, ImageView searchIcon, RecyclerView billsRecyclerView, CheckBox selectAllCheckBox) {
        this.root = root;
        this.backIcon = backIcon;
        this.billLayout = billLayout;
        this.submitButton = submitButton;
        this.leasedLineNumberInput = leasedLineNumberInput;
        this.searchIcon = searchIcon;
        this.billsRecyclerView = billsRecyclerView;
        this.selectAllCheckBox = selectAllCheckBox;
    }
}
