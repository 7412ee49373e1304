/*
 * Activity that shows a leased-line payment for confirmation and takes a four-character PIN before
 * the payment is started. onCreate inflates the layout, checks each required child view in turn
 * and throws with the first missing view's resource name; once all are found it builds the
 * binding, creates the view model through AppViewModelFactory, reads the payment details from the
 * launching intent and displays them. The confirm button gets a PaymentStartClickListener holding
 * Ref holders for amount, line number, bill number and service id, and the view model's result is
 * observed through PaymentResultObserver. A TextWatcher keeps confirm enabled only while the PIN
 * has exactly four characters.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.common.AppViewModelFactory;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.clicks.ViewClickHandler;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.databinding.LeasedLinePaymentBinding;
import app.biller.btpayment.PaymentResultObserver;
import app.biller.btpayment.PaymentStartClickListener;
import app.billing.LeasedLinePaymentViewModel;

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

public final class EnterpriseLeasedLine_Payment extends InactivityTimeoutActivity {
  public static final int DEFAULT_INT = 0;

  /**
   * Set in onCreate; readers such as SubmitPayment throw the uninitialized-property exception if
   * it is still null.
   */
  public LeasedLinePaymentViewModel leasedLinePaymentViewModel;

  public LoadingDialog sessionStore;

  /**
   * Null until onCreate has found every required view; read it through getBinding.
   */
  public LeasedLinePaymentBinding binding;

  /**
   * Returns the binding or throws Kotlin's uninitialized-property exception naming binding, so no
   * caller ever receives null.
   */
  public final LeasedLinePaymentBinding getBinding() {
    LeasedLinePaymentBinding current = this.binding;
    if(current != null) {
      return current;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    // Inflated without a parent so that its root can be handed to setContentView below.
    View viewInflate = this.getLayoutInflater().inflate(2131558518, null, false);
    // Holds the ID being looked up, so the error can name the missing view.
    int missingId = 2131361898;
    // Each lookup is nested inside the previous one: a null result falls out of every branch to
    // the throw at the end, with missingId still naming the lookup that failed. Some views are
    // only checked for presence and are not kept in the binding.
    if((AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131361898) != null) {
      missingId = 2131361907;
      ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131361907);
      if(backButton != null) {
        missingId = 2131361944;
        Button confirmButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131361944);
        if(confirmButton != null) {
          missingId = 2131361981;
          if((CardView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131361981) != null) {
            missingId = 2131362174;
            if((TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362174) != null) {
              missingId = 2131362292;
              if((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362292) != null) {
                missingId = 2131362442;
                PinView pinView = (PinView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362442);
                if(pinView != null) {
                  missingId = 2131362744;
                  TextView lineNumberView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362744);
                  if(lineNumberView != null) {
                    missingId = 2131362755;
                    TextView amountView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362755);
                    if(amountView != null) {
                      missingId = 2131362768;
                      TextView txnIdView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362768);
                      if(txnIdView != null) {
                        // The layout's root must be a ConstraintLayout; any other root type fails
                        // this cast.
                        ConstraintLayout rootLayout = (ConstraintLayout)viewInflate;
                        this.binding = new LeasedLinePaymentBinding(rootLayout, backButton, confirmButton, pinView, lineNumberView, amountView, txnIdView);
                        this.setContentView((ConstraintLayout) this.getBinding().root);
                        Intrinsics.checkNotNullExpressionValue(this.getSharedPreferences(this.getResources().getString(R.string.preference_file_key), 0), "getSharedPreferences(...)");
                        this.sessionStore = new LoadingDialog(this);

                        PaymentRepository repository = new PaymentRepository();
                        Application application = this.getApplication();
                        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                        AppViewModelFactory factory = new AppViewModelFactory(application, repository);
                        // ViewModelProvider hands back the same instance for this activity across
                        // configuration changes, so the factory only builds it the first time.
                        this.leasedLinePaymentViewModel = new ViewModelProvider(this, factory).get(LeasedLinePaymentViewModel.class);
                        // Values go into Ref holders so that the click listener and the observer
                        // share the same objects as this method rather than copies of the values.
                        Ref.ObjectRef amount = new Ref.ObjectRef<>();
                        // A missing extra yields the default 0.0, so the amount is never null.
                        amount.element = this.getIntent().getDoubleExtra("totalAmountPayable", 0.0D);
                        Ref.ObjectRef lineNumber = new Ref.ObjectRef<>();
                        // getStringExtra returns null when the key is absent, and the text below
                        // then shows ": null".
                        lineNumber.element = this.getIntent().getStringExtra("leasedLineNumber");
                        String refnum = this.getIntent().getStringExtra("TXNID");
                        Ref.ObjectRef billno = new Ref.ObjectRef<>();
                        billno.element = this.getIntent().getStringExtra("BillNo");
                        Ref.ObjectRef API_KEY = new Ref.ObjectRef<>();
                        API_KEY.element = this.getIntent().getStringExtra("SESSIONserviceId");
                        LeasedLinePaymentBinding paymentBinding = this.getBinding();
                        // Each detail is shown after a ": " prefix; an amount of 1500.0 appears as
                        // ": 1500.0" because the boxed Double is concatenated through its
                        // toString.
                        String lineNumberText = ": " + (String) lineNumber.element;
                        ((TextView) paymentBinding.lineNumberView).setText(lineNumberText);
                        String refnumText = ": " + refnum;
                        ((TextView) paymentBinding.txnIdView).setText(refnumText);
                        String amountText = ": " + amount.element;
                        ((TextView) paymentBinding.amountView).setText(amountText);
                        ViewClickHandler backHandler = new ViewClickHandler(6, this);
                        ((ImageView) paymentBinding.backButton).setOnClickListener(backHandler);
                        // The listener receives the holders themselves, not their values; its last
                        // argument is 0 here and 1 in FixedLinePayment.
                        PaymentStartClickListener startListener = new PaymentStartClickListener(this, amount, lineNumber, billno, API_KEY, 0);
                        ((Button) paymentBinding.confirmButton).setOnClickListener(startListener);
                        LeasedLinePaymentViewModel viewModel = this.leasedLinePaymentViewModel;
                        // The view model was assigned just above, so this branch is not expected
                        // to run.
                        if(viewModel == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("leasedLinePaymentViewModel");
                          throw null;
                        }

                        // The observer gets the line-number holder rather than the string it
                        // holds.
                        viewModel.getResult().observe(this, new PaymentResultObserver(this, lineNumber, 0));
                        LeasedLinePaymentBinding pinBinding = this.getBinding();
                        // Confirm keeps whatever enabled state the layout gives it until the first
                        // edit to the PIN, because the watcher only acts after a change.
                        TextWatcher pinWatcher = new TextWatcher() {
                           @Override
                           public final void afterTextChanged(Editable s) {
                              // Any exception while updating the button is caught and dropped, so
                              // an edit never ends the activity.
                              try {
                                 // The button is enabled only while exactly four characters are
                                 // entered, so clearing the whole PIN at once disables it.
                                 if(s != null) {
                                    ((Button) EnterpriseLeasedLine_Payment.this.getBinding().confirmButton).setEnabled(s.length() == 4);
                                 }
                              } catch (Exception ignored) {
                              }
                           }

                           @Override
                           public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                           }

                           @Override
                           public final void onTextChanged(CharSequence s, int start, int before, int count) {
                           }
                        };
                        ((PinView) pinBinding.pinView).addTextChangedListener(pinWatcher);
                        // Returning here skips the missing-view error below.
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

    // getResourceName gives the full package:type/entry form of the failed ID, so the message
    // points at the exact layout entry.
    String message = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
}
