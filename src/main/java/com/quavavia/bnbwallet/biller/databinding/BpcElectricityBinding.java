/*
 * Inflates the electricity bill layout and looks up nine views by id: the back button, confirm
 * button, outstanding-amount section, meter number input, PIN entry and four text views. It then
 * builds one immutable holder from them and the root. A caller inflates, shows getRoot() and reads
 * or writes the fields; no field changes after construction.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.chaos.view.PinView;

import com.quavavia.bnbwallet.R;

/**
 * Views of layout activity_bpc_electricity (BPC_Electricity).
 */
public final class BpcElectricityBinding {
    public final RelativeLayout root;
    public final ImageView backBtn;
    public final Button confirm;
    /**
     * This is the container around the outstanding amount, held apart from the outstanding amount
     * text itself.
     */
    public final LinearLayout outstandingLayout;
    public final EditText meterNumberEt;
    public final PinView pinView;
    public final TextView consumerNameText;
    public final TextView merchantNameText;
    public final TextView outstandingAmountText;
    public final TextView amountText;

    public BpcElectricityBinding(RelativeLayout root, ImageView backBtn, Button confirm, LinearLayout outstandingLayout, EditText meterNumberEt, PinView pinView, TextView consumerNameText, TextView merchantNameText, TextView outstandingAmountText, TextView amountText) {
        this.root = root;
        this.backBtn = backBtn;
        this.confirm = confirm;
        this.outstandingLayout = outstandingLayout;
        this.meterNumberEt = meterNumberEt;
        this.pinView = pinView;
        this.consumerNameText = consumerNameText;
        this.merchantNameText = merchantNameText;
        this.outstandingAmountText = outstandingAmountText;
        this.amountText = amountText;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /** Inflates R.layout.activity_bpc_electricity and binds it; a missing view throws. */
    public static BpcElectricityBinding inflate(LayoutInflater inflater) {
        // The null parent and false attach flag return the layout's own root, unattached to any
        // view tree.
        View view = inflater.inflate(R.layout.activity_bpc_electricity, null, false);
        ImageView backBtn = view.findViewById(R.id.bpc_back);
        // Lookups run in constructor order and stop at the first absent id, so the exception names
        // only that id and nothing after it is checked.
        if (backBtn == null) {
            throw new NullPointerException("Missing required view with ID: R.id.bpc_back");
        }
        Button confirm = view.findViewById(R.id.bpc_confirm);
        if (confirm == null) {
            throw new NullPointerException("Missing required view with ID: R.id.bpc_confirm");
        }
        LinearLayout outstandingLayout = view.findViewById(R.id.bpc_outstanding_layout);
        if (outstandingLayout == null) {
            throw new NullPointerException("Missing required view with ID: R.id.bpc_outstanding_layout");
        }
        EditText meterNumberEt = view.findViewById(R.id.bpc_meter);
        if (meterNumberEt == null) {
            throw new NullPointerException("Missing required view with ID: R.id.bpc_meter");
        }
        // The generic findViewById casts at this assignment, so an id on a view of another type
        // throws ClassCastException here.
        PinView pinView = view.findViewById(R.id.bpc_pin);
        if (pinView == null) {
            throw new NullPointerException("Missing required view with ID: R.id.bpc_pin");
        }
        TextView consumerNameText = view.findViewById(R.id.bpc_consumer);
        if (consumerNameText == null) {
            throw new NullPointerException("Missing required view with ID: R.id.bpc_consumer");
        }
        TextView merchantNameText = view.findViewById(R.id.bpc_merchant);
        if (merchantNameText == null) {
            throw new NullPointerException("Missing required view with ID: R.id.bpc_merchant");
        }
        // Both bpc_outstanding and bpc_outstanding_layout are required, so a layout that drops
        // either the text or its container fails to bind.
        TextView outstandingAmountText = view.findViewById(R.id.bpc_outstanding);
        if (outstandingAmountText == null) {
            throw new NullPointerException("Missing required view with ID: R.id.bpc_outstanding");
        }
        TextView amountText = view.findViewById(R.id.bpc_amount);
        if (amountText == null) {
            throw new NullPointerException("Missing required view with ID: R.id.bpc_amount");
        }
        // The cast needs a RelativeLayout root. Five of the arguments are TextViews in one run, so
        // their order must match the constructor exactly.
        return new BpcElectricityBinding((RelativeLayout) view, backBtn, confirm, outstandingLayout, meterNumberEt, pinView, consumerNameText, merchantNameText, outstandingAmountText, amountText);
    }
}
