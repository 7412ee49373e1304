/*
 * Holds the views of the postpaid bill screen as final references, all handed in through the
 * constructor with no lookup or null check here. The fields are public and read directly. There is
 * no getRoot or inflate, so whatever builds this binding is responsible for finding the views.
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
 * Views of layout post_paid_bt, in the order PostPaid_BT looks them up.
 */
public final class PostPaidBtBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final LinearLayout billLayout;
    public final Button proceedButton;
    public final EditText mobileNumberInput;
    /** The same view under the name the dispatchers read. */
    public final EditText numberInput;
    public final ImageView clearIcon;
    public final RecyclerView billsRecyclerView;
    public final CheckBox selectAllCheckBox;

    public PostPaidBtBinding(ConstraintLayout root, ImageView backIcon, LinearLayout billLayout, Button proceedButton, EditText mobileNumberInput, ImageView clearIcon, RecyclerView billsRecyclerView, CheckBox selectAllCheckBox) {
        this.root = root;
        this.backIcon = backIcon;
        this.billLayout = billLayout;
        this.proceedButton = proceedButton;
        this.mobileNumberInput = mobileNumberInput;
        // Aliases the field instead of taking another argument, so numberInput and
        // mobileNumberInput are one EditText. Text set or read through either name is the same,
        // and two different views can never end up here.
        this.numberInput = this.mobileNumberInput;
        this.clearIcon = clearIcon;
        this.billsRecyclerView = billsRecyclerView;
        this.selectAllCheckBox = selectAllCheckBox;
    }
}
