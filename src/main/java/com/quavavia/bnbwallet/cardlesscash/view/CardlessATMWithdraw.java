/*
 * Collects a withdrawal amount from the user. onCreate inflates the layout, checks that each
 * required view is present, wraps them in a CardlessWithdrawBinding and wires the listeners. The
 * six preset tiles fill the amount field through onClick. A text watcher rejects a leading zero.
 * validateAmount parses the field into the amount field and accepts only whole multiples of 100
 * that are at least 100. The check box, back icon, submit button and two labels are handed to
 * separate listener objects, each constructed with this activity.
 */
package com.quavavia.bnbwallet.cardlesscash.view;

import app.clicks.ClickActionListener;
import app.clicks.ClickHandler;
import app.clicks.ClickHandler2;
import app.clicks.ViewClickHandler;

import app.common.DecimalInputFilter;
import app.common.InactivityTimeoutActivity;

import app.ui.binding.CardlessWithdrawBinding;

import androidx.viewbinding.ViewBindings;

import listeners.AmountCheckListener;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.R;

public final class CardlessATMWithdraw extends InactivityTimeoutActivity implements View.OnClickListener {

    public CardlessWithdrawBinding binding;
    /**
     * Last value parsed by validateAmount, starting at 100. It keeps a parsed value even when a
     * later check rejects it: typing 250 leaves 250 here although validateAmount returns false.
     */
    public int amount = 100;
    public boolean pending;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; it becomes the content view only after every
        // lookup below succeeds.
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // Look up every view of the layout; the first one missing ends in the error below.
        int id = 2131361898;
        // Any break leaves this block and falls through to the throw. At that point id still holds
        // the ID that failed, so the message names the missing view.
        missingId:
        {
            // Some views, such as this app bar, the card, the second linear layout, the scroll
            // view and one text view, are only checked for presence and are not kept in the
            // binding.
            if ((AppBarLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131361943;
            Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = 2131361975;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362002;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }
            id = 2131362116;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = 2131362129;
            EditText amountField = (EditText) ViewBindings.findChildViewById(view, id);
            if (amountField == null) {
                break missingId;
            }
            id = 2131362132;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText2 == null) {
                break missingId;
            }
            id = 2131362202;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backIcon == null) {
                break missingId;
            }
            id = 2131362275;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362544;
            if ((ScrollView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362736;
            TextView amount1500 = (TextView) ViewBindings.findChildViewById(view, id);
            if (amount1500 == null) {
                break missingId;
            }
            id = 2131362737;
            TextView amount500 = (TextView) ViewBindings.findChildViewById(view, id);
            if (amount500 == null) {
                break missingId;
            }
            id = 2131362738;
            TextView amount100 = (TextView) ViewBindings.findChildViewById(view, id);
            if (amount100 == null) {
                break missingId;
            }
            id = 2131362741;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362748;
            TextView amountLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (amountLabel == null) {
                break missingId;
            }
            id = 2131362753;
            TextView amount1000 = (TextView) ViewBindings.findChildViewById(view, id);
            if (amount1000 == null) {
                break missingId;
            }
            id = 2131362759;
            TextView amountLabel2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (amountLabel2 == null) {
                break missingId;
            }
            id = 2131362765;
            TextView amount3000 = (TextView) ViewBindings.findChildViewById(view, id);
            if (amount3000 == null) {
                break missingId;
            }
            id = 2131362767;
            TextView amount2000 = (TextView) ViewBindings.findChildViewById(view, id);
            if (amount2000 == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) view;
            // Arguments are positional, so this order must match the binding constructor's
            // parameters.
            this.binding = new CardlessWithdrawBinding(rootLayout, submitButton, checkBox, linearLayout,
                    amountField, editText2, backIcon, amount1500, amount500, amount100,
                    amountLabel, amount1000, amountLabel2, amount3000, amount2000);
            setContentView(rootLayout);
            binding.checkBox.setOnCheckedChangeListener(new AmountCheckListener(this));

            binding.amountField.requestFocus();
            // The DecimalInputFilter limits what can be typed before the watcher below sees the
            // text.
            InputFilter[] filters = {new DecimalInputFilter()};
            binding.amountField.setFilters(filters);
            binding.amountField.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // On empty text, substring(0, 1) throws. This happens when the clear below
                        // fires this watcher again; the catch swallows it, so nothing further
                        // happens.
                        String firstChar = String.valueOf(s).substring(0, 1);
                        if (firstChar.equals("0")) {
                            // Show an error message indicating the required format
                            binding.amountField.getText().clear();
                            binding.amountField.requestFocus();
                            Context context = getApplicationContext();
                            Toast.makeText(
                                    context, "First character should be greater than zero.",
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // All six tiles share onClick below, which tells them apart by reference.
            binding.amount100.setOnClickListener(this);
            binding.amount500.setOnClickListener(this);
            binding.amount1000.setOnClickListener(this);
            binding.amount1500.setOnClickListener(this);
            binding.amount2000.setOnClickListener(this);
            binding.amount3000.setOnClickListener(this);

            // These views get their own handler objects, each constructed with an integer and this
            // activity, instead of going through onClick.
            binding.backIcon.setOnClickListener(new ClickHandler(5, this));
            binding.submitButton.setOnClickListener(new ClickActionListener(5, this));
            binding.amountLabel2.setOnClickListener(new ClickHandler2(4, this));
            binding.amountLabel.setOnClickListener(new ViewClickHandler(11, this));
            return;
        }
        // Reached only through a break; getResourceName turns the failing ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns true only when the amount field holds an integer that is a multiple of 100 and at
     * least 100. Every rejection shows a toast and puts "100" back in the field.
     */
    public final boolean validateAmount() {
        try {
            // Empty, non-numeric or out-of-int-range text throws NumberFormatException and takes
            // the branch below.
            amount = Integer.parseInt(binding.amountField.getText().toString());
        } catch (Exception ex) {
            try {
                Toast.makeText(
                        this,
                        "Not valid amount please enter proper amount",
                        Toast.LENGTH_SHORT
                ).show();
                binding.amountField.requestFocus();
                binding.amountField.setText("100");
                ex.printStackTrace();
            } catch (Exception ex2) {
            }
            return false;
        }
        try {
            // The remainder check runs first. For 250 the remainder is 50, so it fails here. For 0
            // the remainder is 0, so it passes and is rejected by the minimum check instead. 1500
            // passes both checks and returns true.
            if (amount % 100 != 0) {
                Toast.makeText(
                        this,
                        "please Enter Amount in multiple of 100",
                        Toast.LENGTH_SHORT
                ).show();
                binding.amountField.setText("100");
                binding.amountField.requestFocus();
                return false;
            }
            // Unlike the other rejections, this branch does not request focus.
            if (amount < 100) {
                String s = "100";
                Toast.makeText(this, "You can not send less then 100 Rs", Toast.LENGTH_SHORT)
                        .show();
                binding.amountField.setText(s);
                return false;
            }
            return true;
        } catch (Exception ex3) {
            // Any other exception, for example from showing a toast, also counts as invalid.
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Setting the text fires the watcher above, which accepts these values because none starts
        // with 0. A click from any other view leaves the field unchanged.
        if (v == binding.amount100) {
            binding.amountField.setText("100");
        } else if (v == binding.amount500) {
            binding.amountField.setText("500");
        } else if (v == binding.amount1000) {
            binding.amountField.setText("1000");
        } else if (v == binding.amount1500) {
            binding.amountField.setText("1500");
        } else if (v == binding.amount2000) {
            binding.amountField.setText("2000");
        } else if (v == binding.amount3000) {
            binding.amountField.setText("3000");
        }
    }
}
