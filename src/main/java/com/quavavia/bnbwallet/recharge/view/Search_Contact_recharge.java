/*
 * Collects a mobile number and a recharge amount for either BT or Tashi Cell, and picks the title
 * from the "comingFrom" extra. Edits to either field send both values and the title text to the
 * ViewModel's validateRechargeForm. A SearchContactRechargeObserver watches the resulting form
 * state, using the same stremTo holder that the continue button's DispatchClickListener receives.
 * A picked contact returns through onActivityResult into the mobile field. openMpinScreen passes
 * the source, number and amount on to Recharge_Mpin_Activity under the extra keys that activity
 * reads.
 */
package com.quavavia.bnbwallet.recharge.view;
import androidx.viewbinding.ViewBindings;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.SearchContactBinding;
import layouts.RechargeContactBinding;

import app.clicks.ClickHandler;
import app.clicks.ClickHandler2;

import app.common.AppViewModelFactory;
import app.common.DecimalInputFilter;
import app.common.InactivityTimeoutActivity;
import app.common.PaymentRepository;

import contacts.ContactPickerResultHandler;

import app.scanpay.DispatchClickListener;

import app.recharge.handlers.SearchContactRechargeObserver;

import kotlin.jvm.internal.Ref;

import app.recharge.viewmodel.RechargeMainViewModel;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class Search_Contact_recharge extends InactivityTimeoutActivity {

    /**
     * Request code for the contact picker; onActivityResult only handles results whose code equals
     * it.
     */
    public final int contact_pIck = 1;
    /** The same request code, under the name the contact button's listener uses. */
    public final int contactPickRequestCode = contact_pIck;

    public static final int DEFAULT_FLAG = 0;

    public RechargeContactBinding binding;

    public RechargeMainViewModel viewModel;

    public final RechargeContactBinding getBinding() {
        return binding;
    }

    /**
     * Builds the intent for Recharge_Mpin_Activity and stores it with setIntent, so later
     * getIntent() calls in this activity return it instead of the intent that opened this screen.
     * The three extra keys must match the ones Recharge_Mpin_Activity reads.
     */
    public final void openMpinScreen(String comingFrom) {
        setIntent(new Intent(this, Recharge_Mpin_Activity.class));
        getIntent().putExtra("comingFrom", comingFrom);
        getIntent().putExtra("recharge_mob_number", ((EditText) getBinding().mobileEditText).getText().toString());
        getIntent().putExtra("RechargeAmount", getBinding().amountEditText.getText().toString());
        startActivity(getIntent());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled pick or a different request code leaves the
        // mobile field untouched; any exception from handleResult is swallowed.
        if (requestCode == contact_pIck && resultCode == -1) {
            try {
                ContactPickerResultHandler.handleResult(data, this, (EditText) getBinding().mobileEditText);
            } catch (Exception e) {
            }
        }

    }


    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        PaymentRepository repository = new PaymentRepository();
        Application application = getApplication();
        AppViewModelFactory factory = new AppViewModelFactory(application, repository);
        // The ViewModel is obtained before inflating, so it already exists when the text watchers
        // and the form-state observer are registered below.
        viewModel = new ViewModelProvider(this, factory).get(RechargeMainViewModel.class);
        // Inflated with no parent; the root becomes the content view once every required child is
        // found.
        View v = getLayoutInflater().inflate(2131558613, null, false);

        // Resolve the layout's views; a missing one is fatal.
        int viewsuu = 2131361893;
        // The AppBarLayout, LinearLayout and MaterialToolbar are only checked for presence and are
        // not held by the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(v, viewsuu) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewsuu)));
        }

        viewsuu = 2131361907;
        ImageView backbutton = (ImageView) ViewBindings.findChildViewById(v, viewsuu);
        if (backbutton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewsuu)));
        }

        viewsuu = 2131361953;
        Button submitButton = (Button) ViewBindings.findChildViewById(v, viewsuu);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewsuu)));
        }

        viewsuu = 2131362115;
        EditText mobilenumber_Edittext = (EditText) ViewBindings.findChildViewById(v, viewsuu);
        if (mobilenumber_Edittext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewsuu)));
        }

        viewsuu = 2131362132;
        EditText amount_Edittext = (EditText) ViewBindings.findChildViewById(v, viewsuu);
        if (amount_Edittext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewsuu)));
        }

        viewsuu = 2131362183;
        ImageView pickContact = (ImageView) ViewBindings.findChildViewById(v, viewsuu);
        if (pickContact == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewsuu)));
        }

        viewsuu = 2131362290;
        if ((LinearLayout) ViewBindings.findChildViewById(v, viewsuu) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewsuu)));
        }

        viewsuu = 2131362669;
        TextView titleview = (TextView) ViewBindings.findChildViewById(v, viewsuu);
        if (titleview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewsuu)));
        }

        viewsuu = 2131362677;
        if ((MaterialToolbar) ViewBindings.findChildViewById(v, viewsuu) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewsuu)));
        }

        ConstraintLayout buy_data_layout = (ConstraintLayout) v;
        // The root must be a ConstraintLayout, and argument order must match the
        // RechargeContactBinding constructor.
        binding = new RechargeContactBinding(buy_data_layout, backbutton, submitButton, mobilenumber_Edittext, amount_Edittext, pickContact, titleview);

        setContentView((ConstraintLayout) getBinding().root);
        InputFilter[] inputFilter = {new DecimalInputFilter()};
        // setFilters replaces any filters already on the amount field with the single
        // DecimalInputFilter.
        getBinding().amountEditText.setFilters(inputFilter);

        Intent intent = getIntent();
        final Ref.ObjectRef<String> stremTo = new Ref.ObjectRef<>();
        String comingFrom = intent.getStringExtra("comingFrom");
        stremTo.element = comingFrom;
        // The extra must be present, since equals is called on it. Any value other than exactly
        // "BTRecharge" gives the Tashi Cell title, and this title text is later passed to
        // validateRechargeForm.
        if (comingFrom.equals("BTRecharge")) {
            ((TextView) getBinding().tv).setText("BT Recharge");
        } else {
            ((TextView) getBinding().tv).setText("Tashi Cell Recharge");

        }

        getBinding().contactPicker.setOnClickListener(new ClickHandler(24, this));
        // The catch only covers registering the watchers; exceptions thrown later inside
        // afterTextChanged are not caught here.
        try {
            ((EditText) getBinding().mobileEditText).addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit revalidates the whole form with the current number, amount and
                    // title, not only the field that changed.
                    viewModel.validateRechargeForm(((EditText) getBinding().mobileEditText).getText().toString(),
                            getBinding().amountEditText.getText().toString(),
                            ((TextView) getBinding().tv).getText().toString());
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                }
            });
            // This validating watcher is added to the amount field before the leading-zero
            // watcher, so it runs first on each change.
            getBinding().amountEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    viewModel.validateRechargeForm(((EditText) getBinding().mobileEditText).getText().toString(),
                            getBinding().amountEditText.getText().toString(),
                            ((TextView) getBinding().tv).getText().toString());
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                }
            });
        } catch (Exception e) {
        }

        // The amount may not start with a zero.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Empty text makes substring throw, which the catch absorbs, so an empty field
                    // passes. Example: typing "0" first validates "0"; this watcher then clears
                    // the field, which refires both watchers with empty text. Typing "10" is left
                    // as is.
                    String firstChar = String.valueOf(editable).substring(0, 1);
                    if (firstChar.equals("0")) {
                        getBinding().amountEditText.getText().clear();
                        getBinding().amountEditText.requestFocus();
                        Context applicationContext = getApplicationContext();
                        Toast.makeText(applicationContext, "First character should be greater than zero.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        };
        getBinding().amountEditText.addTextChangedListener(textWatcher);

        // The observer and the continue button's listener share the stremTo holder, so both see
        // the comingFrom value read above.
        viewModel.getFormState().observe(this, new SearchContactRechargeObserver(this, stremTo));

        ((ImageView) getBinding().backButton).setOnClickListener(new ClickHandler2(28, this));
        getBinding().continueButton.setOnClickListener(new DispatchClickListener(1, this, stremTo));



    }
}
