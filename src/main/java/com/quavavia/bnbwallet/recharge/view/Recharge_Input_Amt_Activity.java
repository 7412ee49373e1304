/*
 * Lets the user choose a recharge amount. onCreate binds the layout's required views, seeds the
 * amount field from amount, and wires six quick-pick texts to this activity's onClick, which
 * writes the matching fixed value into the field. The back, offer and plan views get shared click
 * handlers. The proceed button gets a RechargeAmountClickListener holding this activity and the
 * comingFrom and recharge_mob_number extras. isValidAmount and canAddAmount check that the field
 * parses as an integer; on failure they warn the user, refocus the field and reset it to "100".
 */
package com.quavavia.bnbwallet.recharge.view;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.ui.binding.RechargeInputAmtBinding;

import app.common.InactivityTimeoutActivity;

import app.clicks.ClickActionListener;
import app.clicks.ClickHandler;
import app.clicks.ClickHandler2;

import app.recharge.handlers.RechargeAmountClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.R;

public final class Recharge_Input_Amt_Activity extends InactivityTimeoutActivity implements View.OnClickListener {
    public static final int INITIAL_STATE = 0;
    /**
     * Set once in onCreate after all required views are found; read through getBinding, which
     * throws before that.
     */
    public RechargeInputAmtBinding binding;
    /**
     * Starting value for the amount field; onCreate writes it there as text, e.g. "100", and the
     * quick-pick clicks change only the field, not this value.
     */
    public int amount = 100;

    /**
     * Returns the binding or throws UninitializedPropertyAccessException if onCreate has not set
     * it yet.
     */
    public final RechargeInputAmtBinding getBinding() {
        RechargeInputAmtBinding rechargeInputAmtBinding = this.binding;
        if (rechargeInputAmtBinding != null) {
            return rechargeInputAmtBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Valid means the field text parses with Integer.parseInt: "250" and "-5" pass, while "",
     * "12.5" or a value beyond the int range throw and take the failure path. The parsed value is
     * not kept.
     */
    public final boolean isValidAmount() {
        try {
            Integer.parseInt(getBinding().amountInput.getText().toString());
            return true;
        } catch (Exception e) {
            // On failure the user sees a toast, the field takes focus and its text is replaced, so
            // whatever was typed is lost.
            Toast.makeText(this, "Not valid amount please enter proper amount", Toast.LENGTH_SHORT).show();
            getBinding().amountInput.requestFocus();
            // This reset does not follow amount.
            getBinding().amountInput.setText("100");
            e.printStackTrace();
            return false;
        }
    }

    /** The +100 step's check: the same test as isValidAmount. */
    public final boolean canAddAmount() {
        return isValidAmount();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558610, null, false);
        // Each required child view is looked up in turn; a missing one is reported by its resource name.
        int id = 2131361898;
        // The app bar, the card, one linear layout and one text view are only checked for
        // presence; none of them goes into the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361898) != null) {
            id = 2131361907;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
            if (backImage != null) {
                id = 2131361943;
                Button proceedButton = (Button) ViewBindings.findChildViewById(view, 2131361943);
                if (proceedButton != null) {
                    id = 2131361975;
                    if ((CardView) ViewBindings.findChildViewById(view, 2131361975) != null) {
                        id = 2131362129;
                        EditText amountInput = (EditText) ViewBindings.findChildViewById(view, 2131362129);
                        if (amountInput != null) {
                            id = 2131362275;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362275) != null) {
                                id = 2131362736;
                                TextView amount1500Text = (TextView) ViewBindings.findChildViewById(view, 2131362736);
                                if (amount1500Text != null) {
                                    id = 2131362737;
                                    TextView amount500Text = (TextView) ViewBindings.findChildViewById(view, 2131362737);
                                    if (amount500Text != null) {
                                        id = 2131362738;
                                        TextView amount100Text = (TextView) ViewBindings.findChildViewById(view, 2131362738);
                                        if (amount100Text != null) {
                                            id = 2131362741;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362741) != null) {
                                                id = 2131362748;
                                                TextView planText = (TextView) ViewBindings.findChildViewById(view, 2131362748);
                                                if (planText != null) {
                                                    id = 2131362753;
                                                    TextView amount1000Text = (TextView) ViewBindings.findChildViewById(view, 2131362753);
                                                    if (amount1000Text != null) {
                                                        id = 2131362759;
                                                        TextView offerText = (TextView) ViewBindings.findChildViewById(view, 2131362759);
                                                        if (offerText != null) {
                                                            id = 2131362765;
                                                            TextView amount3000Text = (TextView) ViewBindings.findChildViewById(view, 2131362765);
                                                            if (amount3000Text != null) {
                                                                id = 2131362767;
                                                                TextView amount2000Text = (TextView) ViewBindings.findChildViewById(view, 2131362767);
                                                                if (amount2000Text != null) {
                                                                    this.binding = new RechargeInputAmtBinding((RelativeLayout) view,
                                                                            backImage, proceedButton, amountInput, amount1500Text,
                                                                            amount500Text, amount100Text, planText, amount1000Text,
                                                                            offerText, amount3000Text, amount2000Text);
                                                                    // The binding is complete at this point, so every
                                                                    // getBinding call below returns instead of throwing.
                                                                    setContentView(getBinding().rootLayout);
                                                                    getBinding().backImage.setOnClickListener(new ClickHandler(21, this));
                                                                    Intent intent = getIntent();
                                                                    // The two extras are boxed in Ref.ObjectRef holders,
                                                                    // which the proceed listener receives by reference;
                                                                    // either element is null when its extra is absent.
                                                                    Ref.ObjectRef comingFrom = new Ref.ObjectRef<>();
                                                                    comingFrom.element = intent.getStringExtra("comingFrom");
                                                                    Ref.ObjectRef mobileNumber = new Ref.ObjectRef<>();
                                                                    mobileNumber.element = intent.getStringExtra("recharge_mob_number");
                                                                    RechargeInputAmtBinding binding = getBinding();
                                                                    // The field starts at amount, e.g. "100", and
                                                                    // takes focus.
                                                                    binding.amountInput.setText("" + this.amount);
                                                                    getBinding().amountInput.requestFocus();
                                                                    // All six quick-pick texts share this activity as
                                                                    // their listener, and onClick tells them apart by
                                                                    // view ID.
                                                                    getBinding().amount100Text.setOnClickListener(this);
                                                                    getBinding().amount500Text.setOnClickListener(this);
                                                                    getBinding().amount1000Text.setOnClickListener(this);
                                                                    getBinding().amount1500Text.setOnClickListener(this);
                                                                    getBinding().amount2000Text.setOnClickListener(this);
                                                                    getBinding().amount3000Text.setOnClickListener(this);
                                                                    getBinding().offerText.setOnClickListener(new ClickActionListener(22, this));
                                                                    getBinding().planText.setOnClickListener(new ClickHandler2(26, this));
                                                                    // The proceed listener gets this activity and both
                                                                    // boxed extras and takes over from here.
                                                                    getBinding().proceedButton.setOnClickListener(new RechargeAmountClickListener(this, comingFrom, mobileNumber));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id holds the ID of the view that was being looked up,
        // so the exception names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Quick-pick amount buttons fill the amount field.
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null view gives a null ID, which matches no branch, so nothing changes, and the same
        // holds for any unlisted ID. Each match only sets the field text: e.g. the view with ID
        // R.id.btnshortCut500 sets "500", with no validation and no change to amount.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId == null || viewId.intValue() != R.id.btnshortCut100) {
            if (viewId == null || viewId.intValue() != R.id.btnshortCut500) {
                if (viewId == null || viewId.intValue() != R.id.btnshortCut1000) {
                    if (viewId == null || viewId.intValue() != R.id.btnshortCut1500) {
                        if (viewId == null || viewId.intValue() != R.id.btnshortCut2000) {
                            if (viewId != null && viewId.intValue() == R.id.btnshortCut3000) {
                                getBinding().amountInput.setText("3000");
                                return;
                            }
                            return;
                        }
                        getBinding().amountInput.setText("2000");
                        return;
                    }
                    getBinding().amountInput.setText("1500");
                    return;
                }
                getBinding().amountInput.setText("1000");
                return;
            }
            getBinding().amountInput.setText("500");
            return;
        }
        getBinding().amountInput.setText("100");
    }
}
