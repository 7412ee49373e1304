/*
 * Activity for entering a fixed-line number and working with a list of bills for it. onCreate
 * inflates the layout, checks each required child view in order and throws with the first missing
 * view's resource name; with all found it builds the binding, the preferences store and loading
 * dialog, and creates FixedLineOutstandingViewModel through AppViewModelFactory. A TextWatcher
 * rejects any number whose first character is not 0. Back, search, the select-all check box and
 * submit each get a handler built with this activity, and the view model's fixed-line data is
 * observed through ViewStateObserver. Of the public fields, only the binding, the two stores, the
 * loading dialog and the view model are set in this class.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import kotlin.jvm.internal.Intrinsics;

import app.ui.bills.BillSelectAdapter;
import app.common.AppViewModelFactory;
import app.common.PreferencesStore;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import com.quavavia.bnbwallet.biller.databinding.FixedLineBinding;
import app.clicks.ViewClickHandler;
import handlers.ViewStateObserver;
import app.biller.btpayment.SelectAllCheckListener;
import app.biller.btpayment.FixedLineClickListener;
import app.billing.FixedLineOutstandingViewModel;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;

import java.util.ArrayList;

public final class FixedLine extends InactivityTimeoutActivity {
   public static final int DEFAULT_INT = 0;
   /**
    * Null until onCreate finds every required view; read it through getBinding.
    */
   public FixedLineBinding binding;
   /**
    * Assigned in onCreate before its data is observed; it stays null if a required view is
    * missing.
    */
   public FixedLineOutstandingViewModel fixedLineViewModel;
   public PreferencesStore preferences;
   public LoadingDialog loadingDialog;
   /**
    * Both this and billDetails start null and are not assigned anywhere within this class.
    */
   public BillSelectAdapter billDetailsListener;
   public ArrayList<BILLDETAILS_INNER> billDetails;
   /**
    * These three start as empty strings rather than null, so code that reads them before they are
    * set gets "" and not a null reference.
    */
   public String fixedLineNumber = "";
   public String txnId = "";
   public String serviceId = "";

   /**
    * Throws Kotlin's uninitialized-property exception naming binding if called before onCreate has
    * set it, so no caller sees null.
    */
   public final FixedLineBinding getBinding() {
      FixedLineBinding current = this.binding;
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
      // Inflated without a parent so its root can be passed to setContentView below.
      View viewInflate = this.getLayoutInflater().inflate(2131558519, null, false);
      // Holds the ID being looked up, so the error can name the missing view.
      int missingId = 2131361898;
      // Each lookup is nested inside the previous one; a null result drops out of every branch to
      // the throw at the end, with missingId naming the lookup that failed. Some views are only
      // checked for presence and are not kept in the binding.
      if((AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131361898) != null) {
         missingId = 2131361907;
         ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131361907);
         if(backButton != null) {
            missingId = 2131361918;
            LinearLayout detailsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131361918);
            if(detailsLayout != null) {
               missingId = 2131361953;
               Button submitButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131361953);
               if(submitButton != null) {
                  missingId = 2131362138;
                  EditText numberInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362138);
                  if(numberInput != null) {
                     missingId = 2131362155;
                     ImageView searchButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362155);
                     if(searchButton != null) {
                        missingId = 2131362292;
                        if((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362292) != null) {
                           missingId = 2131362456;
                           RecyclerView billList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362456);
                           if(billList != null) {
                              missingId = 2131362559;
                              CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362559);
                              if(checkBox != null) {
                                 // The layout's root must be a ConstraintLayout; any other root
                                 // type fails this cast.
                                 ConstraintLayout rootLayout = (ConstraintLayout) viewInflate;
                                 this.binding = new FixedLineBinding(rootLayout, backButton, detailsLayout, submitButton, numberInput, searchButton, billList, checkBox);
                                 this.setContentView(this.getBinding().root);
                                 this.preferences = new PreferencesStore(this);
                                 this.loadingDialog = new LoadingDialog(this);
                                 // FixedLineClickListener serves both back and submit; only its
                                 // second argument differs, 0 here and 1 for submit below.
                                 FixedLineBinding backBinding = this.getBinding();
                                 FixedLineClickListener backListener = new FixedLineClickListener(this, 0);
                                 backBinding.backButton.setOnClickListener(backListener);
                                 PaymentRepository repository = new PaymentRepository();
                                 Application application = this.getApplication();
                                 Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                                 AppViewModelFactory factory = new AppViewModelFactory(application, repository);
                                 // ViewModelProvider returns the same instance for this activity
                                 // across configuration changes, so the factory is only used the
                                 // first time.
                                 this.fixedLineViewModel = new ViewModelProvider(this, factory).get(FixedLineOutstandingViewModel.class);
                                 FixedLineBinding inputBinding = this.getBinding();
                                 // Only the first character is checked: for input "5123" it is
                                 // "5", so the field is cleared, refocused and shown the error,
                                 // while "0123" passes unchanged.
                                 TextWatcher numberWatcher = new TextWatcher() {
                                    @Override
                                    public final void afterTextChanged(Editable s) {
                                       FixedLine line = FixedLine.this;
                                       if(s != null) {
                                          // Any exception while checking or clearing the field is
                                          // caught and dropped, so typing never ends the activity.
                                          try {
                                             // Clearing the field fires this watcher again with
                                             // empty text, and this length check stops that second
                                             // pass before substring could fail on it.
                                             if(s.length() > 0) {
                                                String firstDigit = s.toString().substring(0, 1);
                                                Intrinsics.checkNotNullExpressionValue(firstDigit, "substring(...)");
                                                if(!firstDigit.equals("0")) {
                                                   line.getBinding().numberInput.getText().clear();
                                                   line.getBinding().numberInput.requestFocus();
                                                   line.getBinding().numberInput.setError("Fixed Line numbers should be start with 0");
                                                }
                                             }
                                          } catch (Exception ignored) {
                                          }
                                       }
                                    }

                                    @Override
                                    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public final void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }
                                 };
                                 inputBinding.numberInput.addTextChangedListener(numberWatcher);
                                 FixedLineBinding searchBinding = this.getBinding();
                                 ViewClickHandler searchHandler = new ViewClickHandler(7, this);
                                 searchBinding.searchButton.setOnClickListener(searchHandler);
                                 // The view model was assigned just above, so this branch is not
                                 // expected to run.
                                 FixedLineOutstandingViewModel viewModel = this.fixedLineViewModel;
                                 if(viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fixedLineViewModel");
                                    throw null;
                                 }

                                 // Clicks are handled on the main thread only after onCreate
                                 // returns, so the search handler being set before this observer
                                 // cannot let a click run ahead of it.
                                 viewModel.getFixedLineData().observe(this, new ViewStateObserver(5, this));
                                 FixedLineBinding checkBinding = this.getBinding();
                                 SelectAllCheckListener checkedListener = new SelectAllCheckListener(this, 1);
                                 checkBinding.checkBox.setOnCheckedChangeListener(checkedListener);
                                 FixedLineBinding submitBinding = this.getBinding();
                                 FixedLineClickListener submitListener = new FixedLineClickListener(this, 1);
                                 submitBinding.submitButton.setOnClickListener(submitListener);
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

      // getResourceName gives the full package:type/entry form of the failed ID, so the message
      // names the exact layout entry.
      String message = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
