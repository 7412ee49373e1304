/*
 * Runs a broadband payment screen. onCreate checks that sixteen views exist in a fixed order,
 * wraps them in a binding, installs the layout and fixes the service type. It then obtains a view
 * model through a factory built from the application and a new PaymentRepository, and starts
 * observing that model's broadband data. Listeners go on the top-up image, the radio group, both
 * buttons, the contact button and the confirm checkbox. Two text watchers reject account numbers
 * that start with 0, 1 or "ISP". Some values come back from another activity: when request 111
 * returns successfully, onActivityResult locks the account field, shows the returned amount and
 * keeps the transaction id and package name in fields for later steps.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import app.biller.btpayment.BroadBandCheckListener;
import app.biller.btpayment.BroadBandClickListener;
import app.biller.btpayment.RadioGroupListener;
import app.billing.BroadBandPostPaidViewModel;
import app.clicks.ClickActionListener;
import app.clicks.ResponseObserver;
import app.clicks.ViewClickHandler;
import app.common.AppViewModelFactory;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.BroadBandBinding;
import app.ui.bills.BillAdapter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;

import java.util.ArrayList;

public final class BroadBand_BT extends InactivityTimeoutActivity {
   public static final int $stable = 0;
   /** The same value (0) under the name this screen's listeners read. */
   public static final int DEFAULT_INDEX = 0;
   public BroadBandBinding binding;
   /**
    * A list of bill entries. It is declared here but not filled anywhere in this class.
    */
   public ArrayList<BILLDETAILS_INNER> billDetails;
   /**
    * Preferences store, created in onCreate. It is null before onCreate.
    */
   public PreferencesStore helper;
   /**
    * Loading dialog, created in onCreate alongside the preferences store.
    */
   public LoadingDialog requestHelper;
   /**
    * Empty until onCreate sets it to "Prepaid_BroadBand". It is not changed anywhere else in this
    * class.
    */
   public String serviceType = "";
   public String customerNumber = "";
   /**
    * Filled from the "txnID" extra when request 111 returns successfully. Until then it keeps its
    * empty default.
    */
   public String transactionId = "";
   /**
    * Filled from the "Packageame" extra, read under that exact key, when request 111 returns
    * successfully.
    */
   public String packageName = "";
   public String confirmNumber = "";
   public String amountText = "";
   public BillAdapter adapter;
   /**
    * Obtained through ViewModelProvider with this activity as owner, so the same instance is
    * returned again for this activity across configuration changes.
    */
   public BroadBandPostPaidViewModel viewModel;

   /**
    * Returns the binding field as it is. It is null until onCreate has found every required view.
    */
   public final BroadBandBinding getBinding() {
      return this.binding;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == 111 && resultCode == -1) {
         try {
            // If no intent came back, these checks give null for all three values instead of
            // throwing. The amount text is then set to null and both fields become null.
            String amount = data != null ? data.getStringExtra("amount") : null;
            String txnId = data != null ? data.getStringExtra("txnID") : null;
            String resultPackageName = data != null ? data.getStringExtra("Packageame") : null;
            // The account field is disabled first, so the number cannot be edited after a result
            // has arrived. If a later step throws, the catch below does not undo the steps already
            // applied.
            this.getBinding().accountEditText.setEnabled(false);
            this.getBinding().broadbandtotalamount.setText(amount);
            this.transactionId = txnId;
            this.packageName = resultPackageName;
         } catch (Exception e) {
            // a failed update of the result leaves the screen as it was
         }
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // All sixteen lookups below must succeed, each nested inside the previous one. missingId is
      // updated before every lookup so the final exception can name the first one that failed.
      View view = getLayoutInflater().inflate(2131558478, null, false);
      // id of the view being looked up, reported if it is missing
      int missingId = 2131361898;
      // The app bar is required but not stored in the binding.
      if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361898) != null) {
         missingId = 2131361907;
         ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
         if (backImage != null) {
            missingId = 2131361918;
            LinearLayout accountLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131361918);
            if (accountLayout != null) {
               missingId = 2131361930;
               TextView submitText = (TextView) ViewBindings.findChildViewById(view, 2131361930);
               if (submitText != null) {
                  missingId = 2131361953;
                  Button contactButton = (Button) ViewBindings.findChildViewById(view, 2131361953);
                  if (contactButton != null) {
                     missingId = 2131362126;
                     TextView amountTextView = (TextView) ViewBindings.findChildViewById(view, 2131362126);
                     if (amountTextView != null) {
                        missingId = 2131362127;
                        EditText accountEditText = (EditText) ViewBindings.findChildViewById(view, 2131362127);
                        if (accountEditText != null) {
                           missingId = 2131362128;
                           EditText confirmEditText = (EditText) ViewBindings.findChildViewById(view, 2131362128);
                           if (confirmEditText != null) {
                              missingId = 2131362155;
                              ImageView topUpImage = (ImageView) ViewBindings.findChildViewById(view, 2131362155);
                              if (topUpImage != null) {
                                 missingId = 2131362292;
                                 // This linear layout must be present but is not passed to the
                                 // binding.
                                 if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362292) != null) {
                                    missingId = 2131362456;
                                    RecyclerView billsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362456);
                                    if (billsList != null) {
                                       missingId = 2131362455;
                                       LinearLayout billsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362455);
                                       if (billsLayout != null) {
                                          missingId = 2131362457;
                                          RadioButton firstRadio = (RadioButton) ViewBindings.findChildViewById(view, 2131362457);
                                          if (firstRadio != null) {
                                             missingId = 2131362458;
                                             LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                   2131362458);
                                             if (detailsLayout != null) {
                                                missingId = 2131362460;
                                                RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(view,
                                                      2131362460);
                                                if (secondRadio != null) {
                                                   missingId = 2131362469;
                                                   RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view,
                                                         2131362469);
                                                   if (radioGroup != null) {
                                                      missingId = 2131362559;
                                                      CheckBox confirmCheckBox = (CheckBox) ViewBindings.findChildViewById(view,
                                                            2131362559);
                                                      if (confirmCheckBox != null) {
                                                         ConstraintLayout root = (ConstraintLayout) view;
                                                         // The binding takes the root plus fifteen views in
                                                         // lookup order. Its field names, such as cardTopUp,
                                                         // btnPay and chkConfirmNo, map to these arguments by
                                                         // position, not by the local names used here.
                                                         this.binding = new BroadBandBinding(root, backImage, accountLayout,
                                                               submitText, contactButton, amountTextView, accountEditText,
                                                               confirmEditText, topUpImage, billsList, billsLayout, firstRadio,
                                                               detailsLayout, secondRadio, radioGroup, confirmCheckBox);
                                                         // The layout has to be installed before the
                                                         // listeners below are attached, because they reach
                                                         // the views through the binding.
                                                         this.setContentView(this.getBinding().root);
                                                         this.serviceType = "Prepaid_BroadBand";
                                                         this.helper = new PreferencesStore(this);
                                                         this.requestHelper = new LoadingDialog(this);
                                                         // The factory receives both the application and a
                                                         // new repository, so the view model is built with
                                                         // what it needs to make payment requests.
                                                         // ViewModelProvider only calls the factory if no
                                                         // instance exists yet for this owner.
                                                         PaymentRepository repository = new PaymentRepository();
                                                         Application application = this.getApplication();
                                                         AppViewModelFactory factory = new AppViewModelFactory(application, repository);
                                                         this.viewModel = new ViewModelProvider(this, factory).get(BroadBandPostPaidViewModel.class);
                                                         this.getBinding().cardTopUp.setOnClickListener(new BroadBandClickListener(this, 0));
                                                         // Observing with this activity as lifecycle owner
                                                         // means updates are only delivered while the screen
                                                         // is active. The observer is removed automatically
                                                         // when the activity is destroyed.
                                                         this.viewModel.getBroadBandPostPaidData().observe(this, new ResponseObserver(3, this));
                                                         this.getBinding().radioGroup.setOnCheckedChangeListener(new RadioGroupListener(this, 0));
                                                         this.getBinding().btnPay.setOnClickListener(new ClickActionListener(2, this));
                                                         this.getBinding().btnSubmitBroadBand.setOnClickListener(new BroadBandClickListener(this, 1));
                                                         this.getBinding().idContactGotoArrow.setOnClickListener(new ViewClickHandler(4, this));
                                                         this.getBinding().chkConfirmNo.setOnCheckedChangeListener(new BroadBandCheckListener(0, this));
                                                         // Validates the account number after every edit.
                                                         // Clearing the field fires this watcher again with
                                                         // empty text, and the early return below ends that
                                                         // second pass. Example: typing "1" clears the field
                                                         // and shows the 0-or-1 error; "ISP9" is cleared with
                                                         // the ISP error; "2" and "23" pass. For input of one
                                                         // or two characters, substring(0, 3) throws, and the
                                                         // catch swallows it. The ISP check is
                                                         // case-sensitive, so "isp" is accepted.
                                                         this.getBinding().accountEditText.addTextChangedListener(new TextWatcher() {
                                                            @Override
                                                            public void afterTextChanged(Editable editable) {
                                                               try {
                                                                  // Empty text is skipped. This also covers the
                                                                  // re-entry caused by clear() below.
                                                                  if (editable == null || editable.length() <= 0) {
                                                                     return;
                                                                  }
                                                                  String firstChar = editable.toString().substring(0, 1);
                                                                  if (firstChar.equals("0") || firstChar.equals("1")) {
                                                                     BroadBand_BT.this.getBinding().accountEditText.getText().clear();
                                                                     BroadBand_BT.this.getBinding().accountEditText.requestFocus();
                                                                     // The error is set after clear() and requestFocus(),
                                                                     // so it is displayed on the now-empty field that has
                                                                     // focus.
                                                                     BroadBand_BT.this.getBinding().accountEditText.setError("Broadband numbers should not start with 0 or 1");
                                                                  } else if (editable.toString().substring(0, 3).equals("ISP")) {
                                                                     BroadBand_BT.this.getBinding().accountEditText.getText().clear();
                                                                     BroadBand_BT.this.getBinding().accountEditText.requestFocus();
                                                                     BroadBand_BT.this.getBinding().accountEditText.setError("Broadband numbers should not start with ISP");
                                                                  }
                                                               } catch (Exception e) {
                                                                  // input shorter than the prefix being checked
                                                               }
                                                            }

                                                            @Override
                                                            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                                                            }
                                                         });
                                                         // Applies the same prefix rules to the confirmation
                                                         // field, independently of the account field. Each
                                                         // field clears only itself and shows its own error.
                                                         this.getBinding().confirmNumberEditText.addTextChangedListener(new TextWatcher() {
                                                            @Override
                                                            public void afterTextChanged(Editable editable) {
                                                               try {
                                                                  // Returns on empty text. This also covers the
                                                                  // watcher firing again after clear().
                                                                  if (editable == null || editable.length() <= 0) {
                                                                     return;
                                                                  }
                                                                  String firstChar = editable.toString().substring(0, 1);
                                                                  if (firstChar.equals("0") || firstChar.equals("1")) {
                                                                     BroadBand_BT.this.getBinding().confirmNumberEditText.getText().clear();
                                                                     BroadBand_BT.this.getBinding().confirmNumberEditText.requestFocus();
                                                                     BroadBand_BT.this.getBinding().confirmNumberEditText.setError("Broadband numbers should not start with 0 or 1");
                                                                  } else if (editable.toString().substring(0, 3).equals("ISP")) {
                                                                     BroadBand_BT.this.getBinding().confirmNumberEditText.getText().clear();
                                                                     BroadBand_BT.this.getBinding().confirmNumberEditText.requestFocus();
                                                                     BroadBand_BT.this.getBinding().confirmNumberEditText.setError("Broadband numbers should not start with ISP");
                                                                  }
                                                               } catch (Exception e) {
                                                                  // input shorter than the prefix being checked
                                                               }
                                                            }

                                                            @Override
                                                            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                                                            }
                                                         });
                                                         // Returning here skips the exception once every view
                                                         // has been found and all listeners are attached.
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
         }
      }
      // Reached only when a lookup returned null. The id stored last is resolved to its resource
      // name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
