package com.quavavia.bnbwallet.biller.view.btServices.view;

import app.biller.btpayment.PostPaidPaymentClickListener;

import app.biller.btpayment.PostPaidPaymentObserver;

import app.billing.BTPostPaidPaymentViewModel;

import app.clicks.ClickHandler;

import binding.PostPaidPaymentBinding;

import G6.o_2;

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

/**
 * Payment screen that shows the mobile number, transaction ID and amount from the intent and takes
 * a 4-digit PIN before paying.
 */
public final class PostPaid_BT_Payement extends InactivityTimeoutActivity {
   public static final int DEFAULT;
   public PostPaidPaymentBinding binding;
   public LoadingDialog dialogHelper;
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
      // The layout is inflated without a parent; setContentView attaches its root below.
      View view = this.getLayoutInflater().inflate(2131558601, null, false);
      // Bind each required view by ID; the first one missing is reported below
      int missingId = 2131361898;
      // The app bar, card view, first text view and linear layout are only checked for presence
      // and are not kept.
      if ((AppBarLayout) A3.a_2.m(view, 2131361898) != null) {
         missingId = 2131361907;
         ImageView backIcon = (ImageView) A3.a_2.m(view, 2131361907);
         if (backIcon != null) {
            missingId = 2131361944;
            Button payButton = (Button) A3.a_2.m(view, 2131361944);
            if (payButton != null) {
               missingId = 2131361981;
               if ((CardView) A3.a_2.m(view, 2131361981) != null) {
                  missingId = 2131362174;
                  if ((TextView) A3.a_2.m(view, 2131362174) != null) {
                     missingId = 2131362292;
                     if ((LinearLayout) A3.a_2.m(view, 2131362292) != null) {
                        missingId = 2131362442;
                        PinView pinView = (PinView) A3.a_2.m(view, 2131362442);
                        if (pinView != null) {
                           missingId = 2131362749;
                           TextView mobileNumberText = (TextView) A3.a_2.m(view, 2131362749);
                           if (mobileNumberText != null) {
                              missingId = 2131362755;
                              TextView amountText = (TextView) A3.a_2.m(view, 2131362755);
                              if (amountText != null) {
                                 missingId = 2131362768;
                                 TextView transactionText = (TextView) A3.a_2.m(view, 2131362768);
                                 if (transactionText != null) {
                                    // This cast throws ClassCastException if the layout root is
                                    // not a ConstraintLayout.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new PostPaidPaymentBinding(root, backIcon, payButton, pinView,
                                          mobileNumberText, amountText, transactionText);
                                    this.setContentView(this.getBinding().root);
                                    this.getSharedPreferences(this.getResources().getString(2131886303), 0);
                                    this.dialogHelper = new LoadingDialog(this);
                                    PaymentRepository repository = new PaymentRepository();
                                    Application application = this.getApplication();
                                    AppViewModelFactory factory = new AppViewModelFactory(application, repository);
                                    this.btPostPaidPaymentViewModel = new ViewModelProvider(this, factory).get(BTPostPaidPaymentViewModel.class);
                                    o_2<Double> amount = new o_2<>();
                                    // A missing amount extra gives 0.0, and missing string extras
                                    // give null, which the labels below print as ": null".
                                    amount.i = this.getIntent().getDoubleExtra("totalAmountPayable", 0.0);
                                    o_2<String> mobileNumber = new o_2<>();
                                    mobileNumber.i = this.getIntent().getStringExtra("mobileNumber");
                                    // The transaction ID is used only for display and is not
                                    // handed to the pay listener.
                                    String txnId = this.getIntent().getStringExtra("TXNID");
                                    o_2<String> billNumber = new o_2<>();
                                    billNumber.i = this.getIntent().getStringExtra("BillNo");
                                    o_2<String> sessionServiceId = new o_2<>();
                                    sessionServiceId.i = this.getIntent().getStringExtra("SESSIONserviceId");
                                    PostPaidPaymentBinding paymentBinding = this.getBinding();
                                    paymentBinding.mobileNumberText.setText(": " + mobileNumber.i);
                                    paymentBinding.transactionText.setText(": " + txnId);
                                    // The amount prints in Double's default form, e.g. 150.5 as ":
                                    // 150.5", and 12345678.0 as ": 1.2345678E7".
                                    paymentBinding.amountText.setText(": " + amount.i);
                                    paymentBinding.backIcon.setOnClickListener(new ClickHandler(4, this));
                                    // The pay listener gets these same holder objects together
                                    // with this activity; the PIN itself is read later, when the
                                    // payment runs.
                                    paymentBinding.payButton.setOnClickListener(new PostPaidPaymentClickListener(this, amount,
                                          mobileNumber, billNumber, sessionServiceId));
                                    this.btPostPaidPaymentViewModel.paymentData.e(this, new PostPaidPaymentObserver(this, mobileNumber));
                                    TextWatcher pinWatcher = new TextWatcher() {
                                       // The pay button is enabled only for a complete 4-digit PIN
                                       @Override
                                       public final void afterTextChanged(Editable s) {
                                          try {
                                             if (s != null && s.toString().length() > 0) {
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
      // Reached only when a lookup returned null; the message names the first view that was
      // missing.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
