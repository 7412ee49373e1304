/*
 * Payment confirmation screen for a post-paid bill. onCreate binds the required views, builds
 * BTPostPaidPaymentViewModel through AppViewModelFactory, and reads the amount, mobile number,
 * transaction ID, bill number and service ID from the launching intent. It shows three of those
 * values and wraps four in Ref holders that the pay-button listener and the payment-result
 * observer share. A watcher on the PinView switches the pay button on and off as the PIN is typed,
 * and the binding, PIN and view model are read by the dialog listener and the submit coroutine.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import app.biller.btpayment.PostPaidPaymentClickListener;

import app.biller.btpayment.PostPaidPaymentObserver;

import app.billing.BTPostPaidPaymentViewModel;

import app.clicks.ClickHandler;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.databinding.PostPaidPaymentBinding;

import kotlin.jvm.internal.Ref;

import app.common.AppViewModelFactory;

import app.common.InactivityTimeoutActivity;

import app.common.LoadingDialog;

import app.common.PaymentRepository;

import android.app.Application;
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

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;

public final class PostPaid_BT_Payement extends InactivityTimeoutActivity {
   public static final int DEFAULT;
   /**
    * Assigned during onCreate; getBinding returns null before that, so callers must run after
    * creation.
    */
   public PostPaidPaymentBinding binding;
   public LoadingDialog progressDialog;
   public BTPostPaidPaymentViewModel btPostPaidPaymentViewModel;

   static {
      DEFAULT = 0;
   }

   public final PostPaidPaymentBinding getBinding() {
      return this.binding;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflates without a parent; setContentView attaches the root once every required view is
      // found.
      View view = this.getLayoutInflater().inflate(2131558601, null, false);
      // Bind each required view by ID; the first one missing is reported below
      int missingId = 2131361898;
      if ((AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361898) != null) {
         missingId = 2131361907;
         ImageView backIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361907);
         if (backIcon != null) {
            missingId = 2131361944;
            Button payButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361944);
            if (payButton != null) {
               missingId = 2131361981;
               // The card view, the TextView, and the LinearLayout checked next must be present
               // but are not kept in the binding.
               if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361981) != null) {
                  missingId = 2131362174;
                  if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362174) != null) {
                     missingId = 2131362292;
                     if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362292) != null) {
                        missingId = 2131362442;
                        PinView pinView = (PinView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362442);
                        if (pinView != null) {
                           missingId = 2131362749;
                           TextView mobileNumberText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362749);
                           if (mobileNumberText != null) {
                              missingId = 2131362755;
                              TextView amountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362755);
                              if (amountText != null) {
                                 missingId = 2131362768;
                                 TextView transactionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362768);
                                 if (transactionText != null) {
                                    // Casting assumes the layout's top view is a ConstraintLayout;
                                    // any other type throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new PostPaidPaymentBinding(root, backIcon, payButton, pinView,
                                          mobileNumberText, amountText, transactionText);
                                    this.setContentView(this.getBinding().root);
                                    // Opens the preferences file named by the preference_file_key
                                    // string in private mode (0).
                                    this.getSharedPreferences(this.getResources().getString(R.string.preference_file_key), 0);
                                    this.progressDialog = new LoadingDialog(this);
                                    PaymentRepository repository = new PaymentRepository();
                                    Application application = this.getApplication();
                                    AppViewModelFactory factory = new AppViewModelFactory(application, repository);
                                    // The same view model instance is returned for this activity
                                    // across configuration changes.
                                    this.btPostPaidPaymentViewModel = new ViewModelProvider(this, factory).get(BTPostPaidPaymentViewModel.class);
                                    // Ref holders give the click listener, the observer and the
                                    // submit coroutine shared mutable cells rather than copies of
                                    // the values.
                                    Ref.ObjectRef<Double> amount = new Ref.ObjectRef<>();
                                    // A missing amount extra becomes 0.0, so the screen shows ":
                                    // 0.0".
                                    amount.element = this.getIntent().getDoubleExtra("totalAmountPayable", 0.0);
                                    Ref.ObjectRef<String> mobileNumber = new Ref.ObjectRef<>();
                                    // String extras are null when the intent lacks them, and the
                                    // labels below then show ": null".
                                    mobileNumber.element = this.getIntent().getStringExtra("mobileNumber");
                                    String txnId = this.getIntent().getStringExtra("TXNID");
                                    Ref.ObjectRef<String> billNumber = new Ref.ObjectRef<>();
                                    billNumber.element = this.getIntent().getStringExtra("BillNo");
                                    Ref.ObjectRef<String> sessionServiceId = new Ref.ObjectRef<>();
                                    sessionServiceId.element = this.getIntent().getStringExtra("SESSIONserviceId");
                                    PostPaidPaymentBinding paymentBinding = this.getBinding();
                                    paymentBinding.mobileNumberText.setText(": " + mobileNumber.element);
                                    paymentBinding.transactionText.setText(": " + txnId);
                                    // Concatenating the boxed Double prints its default form, for
                                    // example 150.5 shows as ": 150.5".
                                    paymentBinding.amountText.setText(": " + amount.element);
                                    // The back icon goes to the shared ClickHandler with selector
                                    // 4.
                                    paymentBinding.backIcon.setOnClickListener(new ClickHandler(4, this));
                                    // The listener receives the holders themselves, so it reads
                                    // whatever values they hold when the button is tapped.
                                    paymentBinding.payButton.setOnClickListener(new PostPaidPaymentClickListener(this, amount,
                                          mobileNumber, billNumber, sessionServiceId));
                                    // The observer gets the mobile-number holder along with the
                                    // activity, so it can use the number when a payment result
                                    // arrives.
                                    this.btPostPaidPaymentViewModel.getPaymentResult().observe(this, new PostPaidPaymentObserver(this, mobileNumber));
                                    TextWatcher pinWatcher = new TextWatcher() {
                                       // The pay button is enabled only for a complete 4-digit PIN
                                       @Override
                                       public final void afterTextChanged(Editable s) {
                                          try {
                                             if (s != null) {
                                                // The check runs on every edit, so deleting a digit
                                                // from 4 to 3 disables the button again.
                                                PostPaid_BT_Payement.this.getBinding().payButton.setEnabled(s.length() == 4);
                                             }
                                          } catch (Exception e) {
                                          }
                                       }

                                       @Override
                                       public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                       }

                                       @Override
                                       public final void onTextChanged(CharSequence s, int start, int before, int count) {
                                       }
                                    };
                                    // The watcher is attached only after the binding exists,
                                    // because afterTextChanged reaches the pay button through
                                    // getBinding.
                                    this.getBinding().pinView.addTextChangedListener(pinWatcher);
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
      // The message names the first view, in the order checked above, that the inflated layout
      // lacks.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
