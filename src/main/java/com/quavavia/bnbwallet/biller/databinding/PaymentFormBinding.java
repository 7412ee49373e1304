/*
 * Inflates the subscription payment layout, finds six views by id, and holds them with the root in
 * final fields. planName is also published under a second field name. A caller uses inflate(),
 * shows getRoot() and reads the fields.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.chaos.view.PinView;

import com.quavavia.bnbwallet.R;

/**
 * Views of layout activity_subscription_payment (SubscriptionPayment).
 */
public final class PaymentFormBinding {
    public final RelativeLayout root;
    public final ImageView cancelButton;
    public final TextView number;
    public final TextView planName;
    /** The same view as planName, under the name its readers use. */
    public final TextView planText;
    public final TextView amount;
    public final PinView pinView;
    public final Button btnPayment;

    public PaymentFormBinding(RelativeLayout root, ImageView cancelButton, TextView number, TextView planName, TextView amount, PinView pinView, Button btnPayment) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.number = number;
        this.planName = planName;
        // This copies the field assigned just above, so the order must stay. planName and planText
        // then name the same TextView.
        this.planText = this.planName;
        this.amount = amount;
        this.pinView = pinView;
        this.btnPayment = btnPayment;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /** Inflates R.layout.activity_subscription_payment and binds it; a missing view throws. */
    public static PaymentFormBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's root comes back unattached.
        View view = inflater.inflate(R.layout.activity_subscription_payment, null, false);
        // The back-button id binds to cancelButton. Each check throws at the first absent id, so
        // later views are never looked up.
        ImageView cancelButton = view.findViewById(R.id.spay_back);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: R.id.spay_back");
        }
        TextView number = view.findViewById(R.id.spay_number);
        if (number == null) {
            throw new NullPointerException("Missing required view with ID: R.id.spay_number");
        }
        TextView planName = view.findViewById(R.id.spay_plan);
        if (planName == null) {
            throw new NullPointerException("Missing required view with ID: R.id.spay_plan");
        }
        TextView amount = view.findViewById(R.id.spay_amount);
        if (amount == null) {
            throw new NullPointerException("Missing required view with ID: R.id.spay_amount");
        }
        // findViewById casts at this assignment, so a non-PinView under spay_pin throws
        // ClassCastException instead of failing the null check.
        PinView pinView = view.findViewById(R.id.spay_pin);
        if (pinView == null) {
            throw new NullPointerException("Missing required view with ID: R.id.spay_pin");
        }
        Button btnPayment = view.findViewById(R.id.spay_pay);
        if (btnPayment == null) {
            throw new NullPointerException("Missing required view with ID: R.id.spay_pay");
        }
        // The cast needs a RelativeLayout root. The three TextViews must stay in constructor
        // order, number, plan and amount, since a swap still compiles.
        return new PaymentFormBinding((RelativeLayout) view, cancelButton, number, planName, amount, pinView, btnPayment);
    }
}
