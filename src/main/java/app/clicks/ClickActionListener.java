/*
 * Dispatches clicks for many unrelated screens through one View.OnClickListener: each instance
 * pairs an integer action code with the screen object it acts on, and onClick casts target to the
 * type that code expects. Most branches finish the screen, open another activity, or validate
 * bound input fields before the next step, and on bad input they show a toast or field error and
 * move focus. Two branches build a request or start a picker after permission checks, and action 0
 * starts a coroutine on the IO dispatcher after showing the screen's helper. Three actions hand
 * the click to static onViewClick methods on receipt screens. Whoever creates the listener must
 * keep the action and target type in step, because a mismatch fails with ClassCastException when
 * the view is clicked.
 */
package app.clicks;

import kotlinx.coroutines.CoroutineScopeKt;
import com.github.dhaval2404.imagepicker.ImagePicker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.binding.AddFundBinding;
import app.ui.binding.CardlessWithdrawBinding;
import app.ui.binding.RechargeInputAmtBinding;
import app.ui.binding.SearchContactBinding;
import app.validation.NumberPatterns;
import notify.compat.RegistrationImageFragment;
import ui.passbook.TransactionAdapter;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_LeasedLine_Request_Model;
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Leasedlind;
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Main_Recharge;
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BT;
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BTPayment;
import com.quavavia.bnbwallet.cardlesscash.view.CardlessATMWithdraw;
import com.quavavia.bnbwallet.cardlesscash.view.KeybordPinpad;
import com.quavavia.bnbwallet.constants.Transfer_sucessfull_page;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.loadwallet.view.AddBankTPin;
import com.quavavia.bnbwallet.loadwallet.view.AddFund;
import com.quavavia.bnbwallet.loadwallet.view.AddFundBayulCard;
import com.quavavia.bnbwallet.loadwallet.view.DeleteAccountTpin;
import com.quavavia.bnbwallet.loadwallet.view.SelectPaymentMethodAcitivity;
import com.quavavia.bnbwallet.passbook.model.TransectionModel;
import com.quavavia.bnbwallet.passbook.view.PassBook;
import com.quavavia.bnbwallet.recepiet_screen.view.BTServicesRecepiet;
import com.quavavia.bnbwallet.recepiet_screen.view.NotificationAcceptDeclineReceipt;
import com.quavavia.bnbwallet.recepiet_screen.view.Successful_Recepiet_Screen;
import com.quavavia.bnbwallet.recharge.view.RechargeSuccessful_Activity;
import com.quavavia.bnbwallet.recharge.view.Recharge_Input_Amt_Activity;
import com.quavavia.bnbwallet.recharge.view.Recharge_Main;
import com.quavavia.bnbwallet.recharge.view.Search_Contact_recharge;
import com.quavavia.bnbwallet.registrationmvvm.faq.view.FrequantlyAskedQutions;
import com.quavavia.bnbwallet.requestmoney.view.Request_Payment;
import com.quavavia.bnbwallet.requestmoney.view.TransferSuccessfully;
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;
import com.quavavia.bnbwallet.scannpay.view.TIPINActivity;
import com.quavavia.bnbwallet.drameRio.view.DrameRio_Activity;
import com.quavavia.bnbwallet.sendmoney.view.Add_Bank_Activity_sendMoney;
import com.quavavia.bnbwallet.sendmoney.view.SendMoneyActivity;
import com.quavavia.bnbwallet.setting.personalinformation.view.Personal_info_setting;
import com.quavavia.bnbwallet.settingModule.view.ChangeMpin;
import com.quavavia.bnbwallet.settingModule.view.DeRegister_Mpin;
import com.quavavia.bnbwallet.settingModule.view.Security_MainActivity;
import com.quavavia.bnbwallet.settingModule.view.VerifyOTP_Activity;
import com.quavavia.bnbwallet.splitbill.view.SplitBills;
import com.quavavia.bnbwallet.utilities.Util;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * One instance serves one clickable view and holds no mutable state, so every click on that view
 * runs the same branch.
 */
public final class ClickActionListener implements View.OnClickListener {
   /**
    * Selects the switch branch. Values 0 through 27 have their own cases; any other value,
    * negative or larger, falls to the default branch.
    */
   public final int action;
   /**
    * The screen or fragment that the chosen branch casts to and acts on. Its runtime type must
    * match action, or the cast throws.
    */
   public final Object target;

   public ClickActionListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }


   @Override
   public final void onClick(View view) {
      // action picks the screen whose click is handled; target is that screen
      switch (action) {
         case 1: {
            Activity act = (Tashi_Main_Recharge) target;
            // A null target passes the cast, but checkNotNullParameter throws here naming this$0,
            // so a listener built without a screen fails before finish() is reached.
            Intrinsics.checkNotNullParameter(act, "this$0");
            act.finish();
            return;
         }
         case 2: {
            // Same null-check-then-finish pattern as action 1, here used as the back action of
            // BroadBand_BT.
            Intrinsics.checkNotNullParameter((BroadBand_BT) target, "this$0");
            ((BroadBand_BT) target).finish();
            return;
         }
         case 3: {
            Intrinsics.checkNotNullParameter((BroadBand_BTPayment) target, "this$0");
            ((BroadBand_BTPayment) target).finish();
            return;
         }
         
         case 4: {
            // The checks run against the fragment's host, taken from f.requireContext() and f.requireActivity().
            RegistrationImageFragment f = (RegistrationImageFragment) target;
            Intrinsics.checkNotNullParameter(f, "this$0");

            /*------- PREMISSION  CHECK --------*/
            if (    ContextCompat.checkSelfPermission(f.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                   && ContextCompat.checkSelfPermission(f.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The request is made only when both the camera and the write-storage checks fail;
                // if either one is granted, the picker opens directly. The request also lists
                // MANAGE_EXTERNAL_STORAGE. Because Fragment.requestPermissions is used, the result
                // goes to the fragment's permission callback under f.permissionRequestCode.
                f.requestPermissions(
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.MANAGE_EXTERNAL_STORAGE
                        },
                       f.permissionRequestCode);
            }
            else {
               androidx.fragment.app.FragmentActivity activity = f.requireActivity();
               // The picker is built on the fragment rather than the host activity, so the picked
               // image is delivered back to that fragment.
               ImagePicker.Builder builder = ImagePicker.with(f);
               // A 1:1 ratio makes the crop square.
               builder.crop(1.0f, 1.0f);
               
               // 2048 KB = 2,097,152 bytes.
               builder.compress(2048);
               
               // start() only launches the picker; the image comes back later through the
               // fragment's result handling, not as a return value here.
               builder.start();
            }
            return;
         }
         
         // Checks the cardless withdrawal form in a fixed order: amount present, then, only when
         // act.pending is true, mobile number present and then matching NumberPatterns, and
         // finally validateAmount. The first failure stops the branch.
         case 5: {
            CardlessATMWithdraw act = (CardlessATMWithdraw) target;
            try {
               CardlessWithdrawBinding binding = act.binding;
               // Every read of act.binding repeats this null test, which throws
               // UninitializedPropertyAccessException if the view binding was never assigned; the
               // throw null after it cannot be reached.
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               if (TextUtils.isEmpty(binding.amountInput.getText().toString())) {
                  Toast.makeText(act, "Please Enter Amount", Toast.LENGTH_SHORT).show();
                  CardlessWithdrawBinding binding2 = act.binding;
                  if (binding2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding2.amountInput.requestFocus();
                  return;
               }
               
               // When pending is false, both mobile-number checks are skipped and the mobile field
               // is never read.
               if (act.pending) {
                  CardlessWithdrawBinding binding2 = act.binding;
                  if (binding2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  if (binding2.mobileInput.getText().toString().length() == 0) {
                     CardlessWithdrawBinding binding3 = act.binding;
                     if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding3.mobileInput.setError("Enter Mobile Number");
                     CardlessWithdrawBinding binding4 = act.binding;
                     if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding4.mobileInput.requestFocus();
                     return;
                  }
               }
               
               if (act.pending) {
                  Pattern pattern = NumberPatterns.VALIDATION_PATTERN;
                  CardlessWithdrawBinding binding2 = act.binding;
                  if (binding2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // isValid receives the raw field text. Empty text was rejected just above, so
                  // this error only covers text that is present but does not match the pattern.
                  if (!NumberPatterns.NumberPatternChecks.isValid(binding2.mobileInput.getText().toString())) {
                     CardlessWithdrawBinding binding3 = act.binding;
                     if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding3.mobileInput.setError("Invalid Mobile Number");
                     CardlessWithdrawBinding binding4 = act.binding;
                     if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding4.mobileInput.requestFocus();
                     return;
                  }
               }
               
               // When validateAmount returns false, this branch shows nothing itself and no screen
               // is opened.
               if (act.validateAmount()) {
                  if (act.pending) {
                     // With pending, the PIN pad receives both Amount and ContactNumber; without
                     // it, only Amount is sent.
                     Intent intent = new Intent(act, KeybordPinpad.class);
                     CardlessWithdrawBinding binding2 = act.binding;
                     if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     // putExtra returns the same Intent, so amtIntent and intent are one object,
                     // and the chained call adds ContactNumber to it before launch.
                     Intent amtIntent = intent.putExtra("Amount", binding2.amountInput.getText().toString());
                     CardlessWithdrawBinding binding3 = act.binding;
                     if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     act.startActivity(amtIntent.putExtra("ContactNumber", binding3.mobileInput.getText().toString()));
                  } else {
                     Intent intent = new Intent(act, KeybordPinpad.class);
                     CardlessWithdrawBinding binding2 = act.binding;
                     if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     act.startActivity(intent.putExtra("Amount", binding2.amountInput.getText().toString()));
                  }
               }
            } catch (Exception e) {
               // Any exception from validation or launch is only logged. The user sees no message
               // and stays on the form.
               e.printStackTrace();
            }
            return;
         }
         
         case 6: {
            Transfer_sucessfull_page act = (Transfer_sucessfull_page) target;

            Intrinsics.checkNotNullParameter(act, "this$0");
            Intent intent = new Intent(act, DashboardActivityNew.class);
            // CLEAR_TOP with NEW_TASK brings an existing dashboard forward and removes the
            // activities above it, so the transfer steps leave the back stack. finish() then
            // closes this page as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            act.startActivity(intent);
            act.finish();
            return;
         }

         case 7: {
               DashboardActivityNew act = (DashboardActivityNew) target;

            // Permission is requested whenever the camera is not granted, whatever the storage
            // permission. Otherwise the scanner opens directly with "ComingFrom" set to
            // "Dashboard".
            if (ContextCompat.checkSelfPermission(act, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                  // The grant comes back through the dashboard's permission callback under
                  // act.CAMERA_REQUEST_CODE. This branch does not open the scanner after the
                  // dialog; the user gets the scanner on a later tap once the camera is granted.
                  ActivityCompat.requestPermissions(act,
                                                   new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                   },
                                                   act.CAMERA_REQUEST_CODE);
            }
            else {
                     act.startActivity(new Intent(act, ScanAndPayNew.class).putExtra("ComingFrom", "Dashboard"));
                  }
                  return;

         }

         case 8: {
            Request_Payment act = (Request_Payment) target;
            Intrinsics.checkNotNullParameter(act, "this$0");
            act.finish();
            return;
         }

         // Same return-to-dashboard path as action 6, started from TransferSuccessfully.
         case 9: {
            TransferSuccessfully act = (TransferSuccessfully) target;

            Intrinsics.checkNotNullParameter(act, "this$0");

            Intent intent = new Intent(act, DashboardActivityNew.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            act.startActivity(intent);
            act.finish();
            return;
         }


         case 10: {
            TIPINActivity act = (TIPINActivity) target;
            Intrinsics.checkNotNullParameter(act, "this$0");
            act.finish();
            return;
         }

         case 11: {
            AddFund addFund = (AddFund) target;

            // Account number is checked before amount, so when both fields are empty only the
            // account-number toast appears and focus goes to that field.
            Intrinsics.checkNotNullParameter(addFund, "this$0");
            AddFundBinding binding = addFund.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            if (TextUtils.isEmpty(binding.accountNumberInput.getText().toString())) {
               Toast.makeText(addFund, "Please Enter Account Number", Toast.LENGTH_SHORT).show();
               AddFundBinding binding2 = addFund.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding2.accountNumberInput.requestFocus();
               return;
            }

            AddFundBinding binding2 = addFund.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            if (TextUtils.isEmpty(binding2.amountInput.getText().toString())) {
               Toast.makeText(addFund, "Please Enter Amount", Toast.LENGTH_SHORT).show();
               AddFundBinding binding3 = addFund.binding;
               if (binding3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding3.amountInput.requestFocus();
               return;
            }

            // isValidAmount is the last gate. On success, amount, account number and remitter name
            // go to AddBankTPin as extras. The remitter name is never checked here, so it may be
            // sent empty.
            if (addFund.isValidAmount()) {
               Intent intent = new Intent(addFund, AddBankTPin.class);
               AddFundBinding binding3 = addFund.binding;
               if (binding3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               intent.putExtra("amount", binding3.amountInput.getText().toString());
               AddFundBinding binding4 = addFund.binding;
               if (binding4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               intent.putExtra("AccountNumber", binding4.accountNumberInput.getText().toString());
               AddFundBinding binding5 = addFund.binding;
               if (binding5 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               intent.putExtra("remitterName", binding5.remitterNameInput.getText().toString());
               addFund.startActivity(intent);
            }
            return;
         }
         case 12: {
            Activity act = (DeleteAccountTpin) target;

            Intrinsics.checkNotNullParameter(act, "this$0");

            act.finish();
            return;
         }

         // No null check on target here. A network test on the application context decides between
         // opening the Bayul card screen and showing a network_error toast.
         case 13: {

            Context activity = (SelectPaymentMethodAcitivity) target;
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

            if (Util.Helper.isNetworkAvailable(applicationContext)) {
               activity.startActivity(new Intent(activity, AddFundBayulCard.class));
            }
            else {
               Context applicationContext2 = activity.getApplicationContext();
               Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");

               // The message is resolved with getString before the toast is built, so the text
               // rather than the resource id is passed.
               Toast.makeText(applicationContext2, activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
            return;
         }

         case 14: {
            DrameRio_Activity act = (DrameRio_Activity) target;

            Intrinsics.checkNotNullParameter(act, "this$0");
            // Cleared before saveQrToGallery runs, so the save started by this button is not
            // flagged for a share afterwards.
            act.shareAfterSave = false;
            act.saveQrToGallery();
            return;
         }

         case 15: {
            SendMoneyActivity activity = (SendMoneyActivity) target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Opens the add-bank screen on top of SendMoneyActivity without finishing it, so back
            // returns to the send-money form.
            activity.startActivity(new Intent(activity, Add_Bank_Activity_sendMoney.class));
            return;
         }

         case 16: {
            // Switches the passbook to its All tab. The filter tab's text and indicator turn
            // black, the All tab pair turns red, and the list is rebuilt from the full
            // passBook.transactions.
            PassBook passBook = (PassBook) target;

            try {
               TextView textView = passBook.getBinding().filterTabText;
               int blackColor = Color.parseColor("#000000");  // black
               textView.setTextColor(blackColor);

               TextView textView2 = passBook.getBinding().filterTabIndicator;
               int blackColor2 = Color.parseColor("#000000");  // black
               textView2.setTextColor(blackColor2);

               TextView textView3 = passBook.getBinding().allTabText;
               int redColor = Color.parseColor("#ff0000");  // red
               textView3.setTextColor(redColor);

               TextView textView4 = passBook.getBinding().allTabIndicator;
               int redColor2 = Color.parseColor("#ff0000");  // red
               textView4.setTextColor(redColor2);

               ArrayList<TransectionModel> transactionArrayList = passBook.transactions;

               // A new adapter and layout manager are attached on every tap. They replace whatever
               // the RecyclerView held before, so the list shows transactions as it stands at
               // click time.
               TransactionAdapter transactionAdapter = new TransactionAdapter(transactionArrayList, passBook);

               LinearLayoutManager layoutManager = new LinearLayoutManager(passBook);

               passBook.getBinding().recyclerView.setLayoutManager(layoutManager);
               passBook.getBinding().recyclerView.setAdapter(transactionAdapter);
            } catch (Exception e) {
               // A failure here is only logged, which can leave the tab colours changed while the
               // list stays as it was.
               e.printStackTrace();
            }
            return;

         }

         case 17: {
            Personal_info_setting act = (Personal_info_setting) target;

            // Same square, 2048 KB pick as action 4, but started from the activity. The checks use
            // the application context and the request code is act.cameraRequestCode. It also asks
            // only when both permissions are denied, and it does not request
            // MANAGE_EXTERNAL_STORAGE.
            if (ContextCompat.checkSelfPermission(act.getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(act.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

               ActivityCompat.requestPermissions(act,
                                                new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, act.cameraRequestCode);
            }
            else {
               ImagePicker.Builder builder = ImagePicker.with(act);
               
               builder.crop(1.0f, 1.0f);
               builder.compress(2048);
               
               builder.start();
            }
            return;
         }

         case 18: {
            Activity act = (DeRegister_Mpin) target;

            Intrinsics.checkNotNullParameter(act, "this$0");

            act.finish();
            return;
         }

         case 19: {
            Security_MainActivity act = (Security_MainActivity) target;

            Intrinsics.checkNotNullParameter(act, "this$0");

            Context context = act.getApplicationContext();
            // setIntent replaces the intent that getIntent() returns for this activity from now
            // on. The ChangeMpin intent stored there is then read back and started.
            act.setIntent(new Intent(context, ChangeMpin.class));
            act.startActivity(act.getIntent());
            return;
         }

         case 20: {
            Activity act = (VerifyOTP_Activity) target;
            Intrinsics.checkNotNullParameter(act, "this$0");
            act.finish();
            return;
         }

         case 21: {
            RechargeSuccessful_Activity activity = (RechargeSuccessful_Activity) target;

            try {
               // Exceptions from the share are logged and reported with a toast.
               RelativeLayout relativeLayout = (RelativeLayout) activity.getBinding().parentLayout;
               Intrinsics.checkNotNullExpressionValue(relativeLayout, "parentLayout");
               // The whole parentLayout view is handed to the share helper as the receipt content,
               // with the activity as context.
               Util.Helper.shareReceiptImage(relativeLayout, activity);
            } catch (Exception e) {
               e.printStackTrace();
               Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
            return;
         }

         case 22: {
            Recharge_Input_Amt_Activity act = (Recharge_Input_Amt_Activity) target;

            Intrinsics.checkNotNullParameter(act, "this$0");

            // Each tap adds 100 to the typed amount, read into act.amount. Example: empty
            // field gives 0 + 100 = 100, shown as "100". The next tap gives 200. If the user typed
            // "50" over a stored 100, the field shows "150".
            if (act.canAddAmount()) {
               if (TextUtils.isEmpty(act.getBinding().amountInput.getText().toString())) {
                  act.amount = 0;
               }
               else {
                  // Typed text replaces the stored act.amount as the base, so a value entered by
                  // hand is kept and increased by the next tap.
                  act.amount = Integer.parseInt(act.getBinding().amountInput.getText().toString());
               }

               int amount = act.amount;
               act.amount = amount + 100;

               RechargeInputAmtBinding binding = act.getBinding();
               // The new total is written back as plain digits, which keeps the field and
               // act.amount equal after each tap.
               StringBuilder builder = new StringBuilder();
               int amount2 = act.amount;
               builder.append(amount2);
               binding.amountInput.setText(builder.toString());
            }
            return;
         }

         case 23: {
            Recharge_Main act = (Recharge_Main) target;

            Intrinsics.checkNotNullParameter(act, "this$0");
            act.setIntent(new Intent(act, Search_Contact_recharge.class));
            // The BTRecharge tag is added to the intent kept by setIntent, the same object that
            // startActivity receives next.
            act.getIntent().putExtra("comingFrom", "BTRecharge");
            act.startActivity(act.getIntent());
            return;
         }

         case 24: {
            BTServicesRecepiet act = (BTServicesRecepiet) target;
            // The receipt screen handles the click itself: its static onViewClick receives both
            // the screen and the clicked view.
            BTServicesRecepiet.onViewClick(act, view);
            return;
         }

         case 25: {
            NotificationAcceptDeclineReceipt act = (NotificationAcceptDeclineReceipt) target;
            // Same delegation as action 24, for the accept/decline notification receipt.
            NotificationAcceptDeclineReceipt.onViewClick(act, view);
            return;
         }

         case 26: {
            Successful_Recepiet_Screen act = (Successful_Recepiet_Screen) target;
            // Same delegation as action 24, for the successful receipt screen.
            Successful_Recepiet_Screen.onViewClick(act, view);
            return;
         }

         case 27: {
            SplitBills splitBills = (SplitBills) target;
            
            /*--------------   EMPTY CHECK ------------*/
            SearchContactBinding binding = splitBills.binding;
            // Same binding null test as the other form branches; an unassigned binding throws
            // before any field is read.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // amountInput is cast to EditText before its text is read. An empty field gives a
            // toast and focus, and the contact picker is not started.
            if (TextUtils.isEmpty(((EditText) binding.amountInput).getText().toString())) {
               Toast.makeText(splitBills, "Please Enter Amount first for split", Toast.LENGTH_SHORT).show();
               SearchContactBinding binding2 = splitBills.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((EditText) binding2.amountInput).requestFocus();
            }
            else {
               Uri uri = ContactsContract.Contacts.CONTENT_URI;
               
               // The system contact picker is started for a result. The chosen contact comes back
               // to SplitBills under pickContactRequestCode.
               splitBills.startActivityForResult(new Intent("android.intent.action.PICK", uri), splitBills.pickContactRequestCode);
            }
            return;
         }

         default: {
            // Reached by any action without its own case. A target of any type other than
            // FrequantlyAskedQutions throws at this cast.
            Activity act = (FrequantlyAskedQutions) target;
            Intrinsics.checkNotNullParameter(act, "this$0");
            act.finish();
            return;
         }
         
         case 0: {
            // This case is placed after default but is still chosen directly for action 0, because
            // a case's position in a switch does not affect matching.
            Tashi_Leasedlind tashiLeasedlind = (Tashi_Leasedlind) target;

            
            Editable serviceNumberText = ((EditText) tashiLeasedlind.getBinding().serviceNumberInput).getText();
            Intrinsics.checkNotNullExpressionValue(serviceNumberText, "getText(...)");
            // Presence is the only check on the service number, so any non-empty text is sent.
            boolean hasServiceNumber = serviceNumberText.length() > 0;

            if (hasServiceNumber) {
               String serviceNumber = ((EditText) tashiLeasedlind.getBinding().serviceNumberInput).getText().toString();

               Context context = tashiLeasedlind.getApplicationContext();
               Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

               // Without a network a message is shown and no request is sent.
               if (Util.Helper.isNetworkAvailable(context)) {
                  // The progress helper is shown only after the network check passes, before the
                  // request is built.
                  tashiLeasedlind.getHelper().show();
               } else {
                  Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
                  return;
               }

               // ObjectRef boxes the request so that the coroutine receives a holder around it
               // rather than the model itself.
               ObjectRef request = new ObjectRef<>();

               ContentResolver resolver = tashiLeasedlind.getContentResolver();
               Intrinsics.checkNotNullExpressionValue(resolver, "getContentResolver(...)");

               // Session values missing from storage become empty strings. A new reference code is
               // generated on each tap, so repeated taps build separate requests.
               request.element = new Tashi_Outstanding_LeasedLine_Request_Model(
                        Util.Helper.getAndroidId(resolver),
                        tashiLeasedlind.getSession().getValue("contact_number", String.class, ""),
                        tashiLeasedlind.getSession().getValue("accountNUmber", String.class, ""),
                        tashiLeasedlind.getSession().getValue("walletID", String.class, ""),
                        serviceNumber,
                        Util.Helper.generateReferenceCode());

               // The work runs on Dispatchers.IO, off the main thread. The scope is created here
               // and not kept, so nothing in this listener can cancel the coroutine.
               BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeasedLineDetailsCoroutine(tashiLeasedlind, request, null));
               return;
            }
            else {
               ((EditText) tashiLeasedlind.getBinding().serviceNumberInput).setError("Enter Service Number");
               ((EditText) tashiLeasedlind.getBinding().serviceNumberInput).requestFocus();

               return;
            }
         }
      }
   }
}
