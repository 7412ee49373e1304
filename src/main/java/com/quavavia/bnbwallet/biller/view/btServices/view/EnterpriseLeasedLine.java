/*
 * Runs the enterprise leased-line outstanding bill screen. onCreate binds the layout's views and
 * wires the back icon and submit button to LeasedLineClickListener instances that differ only in
 * their second argument. It also wires the search icon to ViewClickHandler and the select-all
 * checkbox to SelectAllCheckListener. Results from the view model's getResult stream go to
 * ResponseHandler while the activity is started. The public fields hold customer, transaction and
 * bill state; onCreate itself only creates the preferences store, dialog and view model and leaves
 * the strings empty.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import app.biller.btpayment.LeasedLineClickListener;
import app.biller.btpayment.SelectAllCheckListener;
import app.billing.LeasedLineOutstandingViewModel;
import app.clicks.ResponseHandler;
import app.clicks.ViewClickHandler;
import app.common.AppViewModelFactory;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;
import app.ui.bills.BillPaymentAdapter;
import app.ui.binding.SettingsFormBinding;
import com.quavavia.bnbwallet.biller.databinding.EnterpriseLeasedLineBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseLeasedLine extends InactivityTimeoutActivity {
    public static final int DEFAULT_INDEX = 0;

    public EnterpriseLeasedLineBinding binding;
    /**
     * The string fields start as "" rather than null, so reading one before anything sets it gives
     * an empty value.
     */
    public String accountNumber = "";
    public String contactNumber = "";
    public LoadingDialog progressDialog;
    public String customerName = "";
    public String transactionId = "";
    public String serviceId = "";
    public PreferencesStore preferences;
    public LeasedLineOutstandingViewModel viewModel;
    /**
     * onCreate does not assign the adapter or the bill list, so both stay null until something
     * sets them.
     */
    public BillPaymentAdapter listAdapter;
    public ArrayList<BILLDETAILS_INNER> billDetails;


    /**
     * Returns the binding built in onCreate. Before that, the Kotlin intrinsic throws, so return
     * null is never reached.
     */
    public final EnterpriseLeasedLineBinding getBinding() {
        EnterpriseLeasedLineBinding settingsFormBinding = this.binding;
        if (settingsFormBinding != null) {
            return settingsFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout's views; the id of the first missing one is reported below
        View view = getLayoutInflater().inflate(2131558517, null, false);
        // Tracks the id being looked up. Each successful lookup moves it on, so the exception
        // names the first absent view.
        int missingId = 2131361898;
        // The app bar and the second linear layout are only checked for presence and are not kept
        // in the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361898) != null) {
            missingId = 2131361907;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
            if (backIcon != null) {
                missingId = 2131361918;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131361918);
                if (linearLayout != null) {
                    missingId = 2131361953;
                    Button button = (Button) ViewBindings.findChildViewById(view, 2131361953);
                    if (button != null) {
                        missingId = 2131362140;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362140);
                        if (editText != null) {
                            missingId = 2131362155;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362155);
                            if (imageView != null) {
                                missingId = 2131362292;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362292) != null) {
                                    missingId = 2131362456;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362456);
                                    if (recyclerView != null) {
                                        missingId = 2131362559;
                                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362559);
                                        if (checkBox != null) {
                                            // The cast assumes the layout's root is a
                                            // ConstraintLayout.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new EnterpriseLeasedLineBinding(root, backIcon, linearLayout, button,
                                                    editText, imageView, recyclerView, checkBox);
                                            setContentView((ConstraintLayout) getBinding().root);

                                            // Created before any listener is set; onCreate itself
                                            // reads nothing from it.
                                            preferences = new PreferencesStore(this);
                                            progressDialog = new LoadingDialog(this);
                                            // Same listener class as the submit button, built with
                                            // 0 here and 1 there.
                                            getBinding().backIcon.setOnClickListener(new LeasedLineClickListener(this, 0));
                                            PaymentRepository paymentRepository = new PaymentRepository();
                                            AppViewModelFactory factory = new AppViewModelFactory(getApplication(), paymentRepository);
                                            // The factory passes the application and a new
                                            // repository, and ViewModelProvider keeps the same
                                            // instance across configuration changes.
                                            viewModel = new ViewModelProvider(this, factory).get(LeasedLineOutstandingViewModel.class);

                                            ((ImageView) getBinding().searchIcon).setOnClickListener(new ViewClickHandler(5, this));


                                            // Registered with this activity as lifecycle owner, so
                                            // results arrive only while it is started and the
                                            // observer is dropped on destroy.
                                            viewModel.getResult().observe(this, new ResponseHandler(4, this));


                                            ((CheckBox) getBinding().selectAllCheckBox).setOnCheckedChangeListener(new SelectAllCheckListener(this, 0));

                                            getBinding().submitButton.setOnClickListener(new LeasedLineClickListener(this, 1));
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
        // Reached only when a lookup returned null; the message carries the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
