/*
 * Bill-lookup screen for post-paid service. onCreate binds the required views, builds
 * BTPostPaidViewModel through AppViewModelFactory, and wires the click, checkbox and LiveData
 * handlers. A text watcher checks an 8-digit mobile number against a pattern and posts the verdict
 * into the view model's form state. A contact picked from another activity comes back through
 * onActivityResult, which matches the stored request code and writes the number into the same
 * input. That input change then runs the watcher as if the number had been typed.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import app.billing.BTPostPaidViewModel;

import app.ui.binding.RecyclerFormBinding;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.databinding.PostPaidBtBinding;

import app.ui.bills.BillListAdapter;

import app.biller.btpayment.PostPaidClickListener;

import app.biller.btpayment.SelectAllCheckListener;

import app.clicks.ResponseHandler;

import app.clicks.ResponseObserver;

import app.clicks.ViewClickHandler;

import app.common.AppViewModelFactory;

import app.common.InactivityTimeoutActivity;

import app.common.LoadingDialog;

import app.common.PaymentRepository;

import app.common.PreferencesStore;

import contacts.ContactPicker;

import app.validation.NumberPatterns;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;
import com.quavavia.bnbwallet.recharge.model.RechargeFormState;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Every handler set up in onCreate reaches this screen through getBinding, so the binding must be
 * assigned before any of them can fire.
 */
public final class PostPaid_BT extends InactivityTimeoutActivity {
   public static final int DEFAULT;
   public PreferencesStore activityHelper;
   public LoadingDialog dialogHelper;
   public BTPostPaidViewModel btPostPaidViewModel;
   public BillListAdapter resultHelper;
   public ArrayList<BILLDETAILS_INNER> billDetails;
   public PostPaidBtBinding binding;
   /**
    * Request code 1 is the only one onActivityResult acts on.
    */
   public final int requestCode;
   public String mobileNumber;
   public String billNumber;
   public String sessionId;

   static {
      DEFAULT = 0;
   }

   /**
    * The number and ID strings start empty rather than null.
    */
   public PostPaid_BT() {
      this.requestCode = 1;
      this.mobileNumber = "";
      this.billNumber = "";
      this.sessionId = "";
   }

   public final PostPaidBtBinding getBinding() {
      return this.binding;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 1 together with RESULT_OK (-1) is handled. Other results stop after the
      // superclass call.
      if (requestCode == this.requestCode && resultCode == -1) {
         try {
            // Any exception while reading the picked contact is caught here and does not leave the
            // callback.
            ContactPicker.readPickedNumber(data, this, this.getBinding().mobileNumberInput);
         } catch (Exception e) {
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflates without attaching to a parent; setContentView attaches the root further down.
      View view = this.getLayoutInflater().inflate(2131558600, null, false);
      // Bind each required view by ID; the first one missing is reported below
      int missingId = 2131361898;
      // The app bar and the LinearLayout checked further down must exist, but they are not stored
      // in the binding.
      if ((AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361898) != null) {
         missingId = 2131361907;
         ImageView backIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361907);
         if (backIcon != null) {
            missingId = 2131361918;
            LinearLayout inputLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361918);
            if (inputLayout != null) {
               missingId = 2131361953;
               Button proceedButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361953);
               if (proceedButton != null) {
                  missingId = 2131362132;
                  EditText mobileNumberInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362132);
                  if (mobileNumberInput != null) {
                     missingId = 2131362183;
                     ImageView clearIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362183);
                     if (clearIcon != null) {
                        missingId = 2131362292;
                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362292) != null) {
                           missingId = 2131362456;
                           RecyclerView billsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362456);
                           if (billsList != null) {
                              missingId = 2131362559;
                              CheckBox selectAllCheckBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362559);
                              if (selectAllCheckBox != null) {
                                 // Casting the root assumes the layout's top view is a
                                 // ConstraintLayout; any other type throws ClassCastException.
                                 ConstraintLayout root = (ConstraintLayout) view;
                                 this.binding = new PostPaidBtBinding(root, backIcon, inputLayout, proceedButton,
                                       mobileNumberInput, clearIcon, billsList, selectAllCheckBox);
                                 // The binding is set before the view model and listeners are
                                 // created, so every later getBinding call returns a non-null
                                 // value.
                                 this.setContentView(this.getBinding().root);
                                 this.activityHelper = new PreferencesStore(this);
                                 this.dialogHelper = new LoadingDialog(this);
                                 PaymentRepository repository = new PaymentRepository();
                                 Application application = this.getApplication();
                                 AppViewModelFactory factory = new AppViewModelFactory(application, repository);
                                 // ViewModelProvider returns the same BTPostPaidViewModel for this
                                 // activity across configuration changes, and the factory is used
                                 // only the first time.
                                 this.btPostPaidViewModel = new ViewModelProvider(this, factory).get(BTPostPaidViewModel.class);
                                 TextWatcher mobileNumberWatcher = new TextWatcher() {
                                    @Override
                                    public final void afterTextChanged(Editable s) {
                                       try {
                                          // Nothing is posted unless the text is exactly 8
                                          // characters. For "1234567" the previous form state
                                          // stays as it was, and for "12345678" a valid or invalid
                                          // state is posted.
                                          if (s != null && s.length() > 0 && s.toString().length() == 8) {
                                             PostPaid_BT activity = PostPaid_BT.this;
                                             BTPostPaidViewModel viewModel = activity.btPostPaidViewModel;
                                             // The number is read again from the input field
                                             // rather than from s. Both hold the same text inside
                                             // this callback.
                                             String number = activity.getBinding().mobileNumberInput.getText().toString();
                                             // An 8-digit number is valid only when it matches the mobile number pattern
                                             if (number.length() == 8) {
                                                Pattern pattern = NumberPatterns.CODE_17;
                                                boolean valid = pattern.matcher(number).find();
                                                // postValue hands the state to the main thread, so
                                                // observers of the form state receive it on their
                                                // next dispatch.
                                                MutableLiveData formState = viewModel.getFormState();
                                                if (valid) {
                                                   // A passing number posts a state whose fourth flag
                                                   // is true and which has no error resource.
                                                   formState.postValue(new RechargeFormState(null, null, null, true,
                                                         null));
                                                } else {
                                                   // A failing number posts the
                                                   // error_enter_valid_number string resource with the
                                                   // fourth flag set to false.
                                                   formState.postValue(new RechargeFormState(Integer.valueOf(R.string.error_enter_valid_number),
                                                         null, null, false, null));
                                                }
                                             }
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
                                 // The watcher is attached after the view model is assigned,
                                 // because afterTextChanged reads btPostPaidViewModel.
                                 this.getBinding().mobileNumberInput.addTextChangedListener(mobileNumberWatcher);
                                 // The back icon and the proceed button share
                                 // PostPaidClickListener and are told apart by the second
                                 // argument, 0 or 1.
                                 this.getBinding().backIcon.setOnClickListener(new PostPaidClickListener(this, 0));
                                 this.getBinding().clearIcon.setOnClickListener(new ViewClickHandler(9, this));
                                 // Observers registered with this activity as the lifecycle owner
                                 // get updates only while it is active and are removed when it is
                                 // destroyed.
                                 this.btPostPaidViewModel.getPostPaidData().observe(this, new ResponseHandler(6, this));
                                 this.getBinding().selectAllCheckBox.setOnCheckedChangeListener(new SelectAllCheckListener(this, 2));
                                 this.getBinding().proceedButton.setOnClickListener(new PostPaidClickListener(this, 1));
                                 // Form-state results are observed through ResponseObserver with
                                 // selector 5.
                                 this.btPostPaidViewModel.getRechargeFormData().observe(this, new ResponseObserver(5, this));
                                 // Returning here skips the exception below, which is reached only
                                 // when some required view is absent.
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
      // The message names the first view, in the order checked above, that the inflated layout
      // lacks.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
