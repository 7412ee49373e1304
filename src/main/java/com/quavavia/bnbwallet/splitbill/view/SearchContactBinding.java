package com.quavavia.bnbwallet.splitbill.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the split-bill screen (layout activity_splitbill): back, send, a payer's number, the
 * remark, the contact picker, the total amount and the payer list.
 * Named as the screen's code names its binding; the SearchContactBinding in app.ui.binding is another
 * layout's, so users outside this package import this one by its full name.
 */
public final class SearchContactBinding {
    public final RelativeLayout root;
    public final ImageView imgBack;
    public final Button sendButton;
    public final EditText phoneField;
    /** The same view under the name the dispatchers read. */
    public final EditText phoneInput;
    public final EditText remarkField;
    public final ImageView pickContactButton;
    public final EditText amountField;
    /** The same view as amountField, under the name its readers use. */
    public final EditText amountInput;
    public final RecyclerView payerList;

    public SearchContactBinding(RelativeLayout root, ImageView imgBack, Button sendButton, EditText phoneField,
            EditText remarkField, ImageView pickContactButton, EditText amountField, RecyclerView payerList) {
        this.root = root;
        this.imgBack = imgBack;
        this.sendButton = sendButton;
        this.phoneField = phoneField;
        this.phoneInput = this.phoneField;
        this.remarkField = remarkField;
        this.pickContactButton = pickContactButton;
        this.amountField = amountField;
        this.amountInput = this.amountField;
        this.payerList = payerList;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
