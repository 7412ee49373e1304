/*
 * Runs the broadband bill payment confirmation screen. onCreate binds the layout's views and reads
 * the amount, broadband number, transaction id and bill number from the starting intent, plus a
 * service id on the non-prepaid path. It shows the number, transaction id and amount as labelled
 * text. The pay button is tied to the PIN field: it is enabled only while exactly four characters
 * are entered, and its click goes to PaymentClickListener together with the comingPage value. The
 * view model's post-paid and pre-paid status streams are observed for the activity's lifetime, and
 * the payment task classes read the public fields when a payment is launched.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import app.billing.BroadBandPaymentViewModel;
import app.biller.btpayment.PaymentClickListener;
import app.clicks.ClickActionListener;
import app.clicks.ResponseHandler;
import app.clicks.ResponseObserver;
import app.common.AppViewModelFactory;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.ui.binding.PinStatusBinding;
import com.quavavia.bnbwallet.biller.databinding.BroadBandPaymentBinding;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BroadBand_BTPayment extends InactivityTimeoutActivity {
    /**
     * Passed as the mode of getSharedPreferences, where 0 is Context.MODE_PRIVATE.
     */
    public static final int DEFAULT_INDEX = 0;

    public LoadingDialog progressDialog;
    public BroadBandPaymentViewModel viewModel;
    public BroadBandPaymentBinding binding;

    /**
     * Filled from the intent in onCreate, where getDoubleExtra falls back to 0.0, so a missing
     * amount becomes 0.0 rather than null.
     */
    public Double totalAmountPayable;
    /**
     * Set only on the non-prepaid path of onCreate, so it stays null when comingPage contains
     * Prepaid_BroadBand.
     */
    public String serviceId;
    public String broadBandNumber;
    public String transactionId;
    public String billNo;

    /**
     * Returns the binding assigned in onCreate. Before that, the Kotlin intrinsic throws an
     * UninitializedPropertyAccessException, so the trailing return null is never reached.
     */
    public final BroadBandPaymentBinding getBinding() {
        BroadBandPaymentBinding pinStatusBinding = this.binding;
        if (pinStatusBinding != null) return pinStatusBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Same guard as getBinding, for the dialog created in onCreate.
     */
    public final LoadingDialog getProgressDialog() {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) return loadingDialog;
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views; the id of the first missing one is reported below
        View view = getLayoutInflater().inflate(2131558434, null, false);
        // Holds the id of the view being looked up. Each successful lookup moves it to the next
        // id, so after a failed lookup it names the first absent view for the exception at the
        // end.
        int missingId = 2131361898;
        // The app bar, card, plain text view and linear layout are only checked for presence and
        // are not passed to the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361898) != null) {
            missingId = 2131361907;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
            if (backIcon != null) {
                missingId = 2131361944;
                Button payButton = (Button) ViewBindings.findChildViewById(view, 2131361944);
                if (payButton != null) {
                    missingId = 2131361981;
                    if ((CardView) ViewBindings.findChildViewById(view, 2131361981) != null) {
                        missingId = 2131362174;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131362174) != null) {
                            missingId = 2131362292;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362292) != null) {
                                missingId = 2131362442;
                                PinView pinView = (PinView) ViewBindings.findChildViewById(view, 2131362442);
                                if (pinView != null) {
                                    missingId = 2131362723;
                                    TextView numberText = (TextView) ViewBindings.findChildViewById(view, 2131362723);
                                    if (numberText != null) {
                                        missingId = 2131362761;
                                        TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131362761);
                                        if (amountText != null) {
                                            missingId = 2131362768;
                                            TextView transactionText = (TextView) ViewBindings.findChildViewById(view, 2131362768);
                                            if (transactionText != null) {
                                                // The cast assumes the inflated layout's root is a
                                                // ConstraintLayout.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                this.binding = new BroadBandPaymentBinding(root, backIcon, payButton, pinView,
                                                        numberText, amountText, transactionText);
                                                // The content view is set only after every required
                                                // view was found.
                                                setContentView(getBinding().root);

                                                getSharedPreferences(getResources().getString(R.string.preference_file_key), DEFAULT_INDEX);

                                                // Created here, so getProgressDialog throws if it is
                                                // called before this line.
                                                this.progressDialog = new LoadingDialog(this);

                                                // Initialize ViewModel using Factory
                                                PaymentRepository repository = new PaymentRepository();
                                                AppViewModelFactory factory = new AppViewModelFactory(getApplication(), repository);
                                                // ViewModelProvider scopes the view model to this
                                                // activity and returns the same instance after a
                                                // configuration change; the factory supplies the
                                                // application and the repository.
                                                this.viewModel = new ViewModelProvider(this, factory).get(BroadBandPaymentViewModel.class);

                                                // Get intent data
                                                Ref.ObjectRef<String> comingPageRef = new Ref.ObjectRef<>();
                                                String comingPages = getIntent().getStringExtra("comingPage");
                                                comingPageRef.element = comingPages;

                                                // Case-sensitive substring test, since ignoreCase is
                                                // false: "Prepaid_BroadBand_Plans" takes the first
                                                // branch and "prepaid_broadband" takes the second.
                                                // Both branches read the same four extras; only the
                                                // second also reads SESSIONserviceId.
                                                if (StringsKt.contains(comingPages, "Prepaid_BroadBand", false)) {
                                                    totalAmountPayable = getIntent().getDoubleExtra("totalAmountPayable", 0.0);
                                                    broadBandNumber = getIntent().getStringExtra("broadBandNumber");
                                                    transactionId = getIntent().getStringExtra("TXNID");
                                                    billNo = getIntent().getStringExtra("BillNo");
                                                } else {
                                                    totalAmountPayable = getIntent().getDoubleExtra("totalAmountPayable", 0.0);
                                                    broadBandNumber = getIntent().getStringExtra("broadBandNumber");
                                                    transactionId = getIntent().getStringExtra("TXNID");
                                                    billNo = getIntent().getStringExtra("BillNo");
                                                    serviceId = getIntent().getStringExtra("SESSIONserviceId");
                                                }

                                                // Set UI values
                                                getBinding().numberText.setText(": " + broadBandNumber);
                                                getBinding().transactionText.setText(": " + transactionId);
                                                getBinding().amountText.setText(": " + totalAmountPayable);

                                                // Set click listeners
                                                getBinding().backIcon.setOnClickListener(new ClickActionListener(3, this));
                                                // The listener receives the comingPage holder along
                                                // with the activity.
                                                getBinding().payButton.setOnClickListener(new PaymentClickListener(comingPageRef, this));

                                                // Observe ViewModel data
                                                viewModel.getPayPostPaidStatus().observe(this, new ResponseObserver(4, this));

                                                viewModel.getPayPrePaidStatus().observe(this, new ResponseHandler(3, this));

                                                // Enable Pay button when PIN length == 4
                                                getBinding().pinView.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        try {
                                                            // Empty text disables the button. Any exception
                                                            // here is swallowed and leaves the button as it
                                                            // was.
                                                            if (s != null) {
                                                                // The button is enabled only at exactly four
                                                                // characters: "12" or an emptied field disables it,
                                                                // and "1234" enables it.
                                                                getBinding().payButton.setEnabled(s.length() == 4);
                                                            }
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                });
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
        // Reached only when a lookup above returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * OK of the connection-error dialog: clears the PIN and leaves the payment screen.
     */
    public static final class ClearAndFinishListener implements com.quavavia.bnbwallet.utilities.DialogClickLisner {
        /**
         * The payment screen whose PIN field is cleared and which is finished on OK.
         */
        private final BroadBand_BTPayment activity;

        public ClearAndFinishListener(BroadBand_BTPayment activity) {
            this.activity = activity;
        }

        @Override
        public void onokClicked() {
            // Reads the binding field directly rather than through getBinding, and skips the clear
            // when the PIN text is null.
            if (activity.binding.pinView.getText() != null) {
                activity.binding.pinView.getText().clear();
            }
            // The PIN is emptied before the screen closes.
            activity.finish();
        }
    }
}
