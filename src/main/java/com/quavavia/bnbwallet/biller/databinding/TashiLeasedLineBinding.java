/*
 * Binds the leased line payment screen. inflate inflates its layout detached from any parent,
 * looks up nine required children by ID, throws on the first one absent, and hands them with the
 * root to the constructor. The result holds back, cancel, search and confirm controls, amount and
 * service number inputs, a details container, a PinView and a TextView with ID tl_empty, all as
 * public final fields. getRoot returns the root layout.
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
 * Views of layout activity_tashi_leased_line (Tashi_Leasedlind).
 */
public final class TashiLeasedLineBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final Button actionButton;
    public final EditText amountInput;
    public final EditText serviceNumberInput;
    public final ImageView searchButton;
    public final LinearLayout detailsLayout;
    public final PinView pinInput;
    public final Button confirmButton;
    public final TextView empty;

    /**
     * The constructor does no checking, so only inflate guarantees non-null fields; a binding
     * built directly can hold nulls.
     */
    public TashiLeasedLineBinding(RelativeLayout root, ImageView backButton, Button actionButton, EditText amountInput, EditText serviceNumberInput, ImageView searchButton, LinearLayout detailsLayout, PinView pinInput, Button confirmButton, TextView empty) {
        this.root = root;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.amountInput = amountInput;
        this.serviceNumberInput = serviceNumberInput;
        this.searchButton = searchButton;
        this.detailsLayout = detailsLayout;
        this.pinInput = pinInput;
        this.confirmButton = confirmButton;
        this.empty = empty;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /** Inflates R.layout.activity_tashi_leased_line and binds it; a missing view throws. */
    public static TashiLeasedLineBinding inflate(LayoutInflater inflater) {
        // With a null parent, layout attributes of the root that need a containing view are not
        // applied here.
        View view = inflater.inflate(R.layout.activity_tashi_leased_line, null, false);
        // Order matters only for which error is reported. If tl_back and tl_cancel are present but
        // tl_amount is missing, the exception names R.id.tl_amount and the later IDs are never
        // looked up.
        ImageView backButton = view.findViewById(R.id.tl_back);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: R.id.tl_back");
        }
        // The field named actionButton is bound to the view with ID tl_cancel, so code handling
        // that button reaches it under this name.
        Button actionButton = view.findViewById(R.id.tl_cancel);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: R.id.tl_cancel");
        }
        EditText amountInput = view.findViewById(R.id.tl_amount);
        if (amountInput == null) {
            throw new NullPointerException("Missing required view with ID: R.id.tl_amount");
        }
        EditText serviceNumberInput = view.findViewById(R.id.tl_service);
        if (serviceNumberInput == null) {
            throw new NullPointerException("Missing required view with ID: R.id.tl_service");
        }
        ImageView searchButton = view.findViewById(R.id.tl_search);
        if (searchButton == null) {
            throw new NullPointerException("Missing required view with ID: R.id.tl_search");
        }
        LinearLayout detailsLayout = view.findViewById(R.id.tl_details);
        if (detailsLayout == null) {
            throw new NullPointerException("Missing required view with ID: R.id.tl_details");
        }
        PinView pinInput = view.findViewById(R.id.tl_pin);
        if (pinInput == null) {
            throw new NullPointerException("Missing required view with ID: R.id.tl_pin");
        }
        Button confirmButton = view.findViewById(R.id.tl_confirm);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: R.id.tl_confirm");
        }
        TextView empty = view.findViewById(R.id.tl_empty);
        if (empty == null) {
            throw new NullPointerException("Missing required view with ID: R.id.tl_empty");
        }
        // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
        // The fields keep exactly the views found above.
        return new TashiLeasedLineBinding((RelativeLayout) view, backButton, actionButton, amountInput, serviceNumberInput, searchButton, detailsLayout, pinInput, confirmButton, empty);
    }
}
