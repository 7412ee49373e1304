/*
 * Handles clicks for many screens of the wallet app through one listener class, and the integer
 * `classId` picks the action to run. Each instance is bound to one `target` object, which is cast
 * to the type that branch expects. Most branches only start or finish an activity. The PIN
 * branches read the typed PIN and encrypt it with `AesCipher` using that screen's key and IV
 * strings. They then build a request body and launch a coroutine in the matching view model's
 * scope. The only state kept between clicks is the one-time flag for the balance observer.
 */
package app.clicks;

import androidx.lifecycle.ViewModelKt;
import databinding.TipinBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.common.AesCipher;

import kotlin.text.Charsets;


import com.google.gson.Gson;

import app.home.ProfileFragment;

import app.payment.PaymentSheet;

import app.scanpay.qr.NqrFundTransferJob;

import app.scanpay.qr.NqrFundTransferViewModel;

import app.settings.viewmodel.ChangeNumberContinuation;

import app.settings.viewmodel.ChangeNumberViewModel;

import app.viewmodel.DeleteAccountCoroutine;

import app.viewmodel.DeleteAccountViewModel;

import dashboard.BalanceViewModel;

import dashboard.CheckBalanceCoroutine;

import ui.passbook.TransactionAdapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Leasedlind;
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Main_Recharge;
import com.quavavia.bnbwallet.biller.view.BillerDashboard;
import com.quavavia.bnbwallet.biller.view.btServices.view.BTServicesMainActivity;
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BT;
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT_Payement;
import com.quavavia.bnbwallet.cardlesscash.view.CardlessATMWithdraw;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.loadwallet.model.DeleteAccountRequest;
import com.quavavia.bnbwallet.loadwallet.view.AddFund;
import com.quavavia.bnbwallet.loadwallet.view.DeleteAccountTpin;
import com.quavavia.bnbwallet.loadwallet.view.SelectPaymentMethodAcitivity;
import com.quavavia.bnbwallet.notification.view.Notification_Accept_Tpin;
import com.quavavia.bnbwallet.passbook.view.PassBook;
import com.quavavia.bnbwallet.recepiet_screen.view.BTServicesRecepiet;
import com.quavavia.bnbwallet.recepiet_screen.view.Billar_shamuh_tashi_electric_Recipt;
import com.quavavia.bnbwallet.recepiet_screen.view.NotificationAcceptDeclineReceipt;
import com.quavavia.bnbwallet.recepiet_screen.view.Receipt_ScanAndPay;
import com.quavavia.bnbwallet.recepiet_screen.view.Recepiet_Send_Module;
import com.quavavia.bnbwallet.recharge.view.RechargeSuccessful_Activity;
import com.quavavia.bnbwallet.recharge.view.Recharge_Input_Amt_Activity;
import com.quavavia.bnbwallet.recharge.view.Recharge_Main;
import com.quavavia.bnbwallet.recharge.view.Recharge_Mpin_Activity;
import com.quavavia.bnbwallet.recharge.view.Search_Contact_recharge;
import com.quavavia.bnbwallet.requestParams.RequestBodies;
import com.quavavia.bnbwallet.scannpay.view.TIPINActivity;
import com.quavavia.bnbwallet.drameRio.view.DrameRio_Activity;
import com.quavavia.bnbwallet.sendmoney.contact.ContactsActivity;
import com.quavavia.bnbwallet.sendmoney.view.SendMoneyActivity;
import com.quavavia.bnbwallet.sendmoney.view.SendWalletAmount;
import com.quavavia.bnbwallet.setting.personalinformation.view.Personal_info_setting;
import com.quavavia.bnbwallet.settingModule.module.ChgNumberRequest;
import com.quavavia.bnbwallet.settingModule.view.ChangeMpin;
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyTPIN;
import com.quavavia.bnbwallet.settingModule.view.Security_MainActivity;
import com.quavavia.bnbwallet.utilities.Util;

import java.nio.charset.Charset;

/**
 * One listener class serves many buttons. The pair passed to the constructor decides what a click
 * does: the id chooses the switch branch, and the target must be of the type that branch casts to.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 28 each have their own case. Any other value,
     * negative ones included, falls to the default branch.
     */
    public final int classId;
    /**
     * Holds the screen, fragment or sheet the click acts on. It is cast inside the chosen branch,
     * so a target of the wrong type fails with a ClassCastException only when the button is
     * tapped, not when the handler is built.
     */
    public final Object target;
    /**
     * Belongs to this handler instance only. Branch 8 uses it so the balance LiveData gets one
     * observer however many times the button is tapped.
     */
    private boolean balanceObserved;

    /**
     * Nothing is checked here. Whether the id and object match is only tested by the cast when a
     * click arrives.
     */
    public ClickHandler(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared outside the switch because all cases share one scope. Only branch 7 assigns and
        // reads it.
        byte[] keyBytes;
        switch (this.classId) {
            case 0:
                Tashi_Leasedlind tashi_Leasedlind = (Tashi_Leasedlind) this.target;
                // Closes the screen, which returns the user to whatever is below it on the back
                // stack.
                tashi_Leasedlind.finish();
                return;
            case 1:
                Tashi_Main_Recharge tashi_Main_Recharge = (Tashi_Main_Recharge) this.target;
                tashi_Main_Recharge.startActivity(new Intent(tashi_Main_Recharge, Tashi_Leasedlind.class));
                return;
            case 2:
                BillerDashboard billerDashboard = (BillerDashboard) this.target;
                billerDashboard.startActivity(new Intent(billerDashboard, Tashi_Main_Recharge.class));
                return;
            case 3:
                BTServicesMainActivity bTServicesMainActivity = (BTServicesMainActivity) this.target;
                Context applicationContext = bTServicesMainActivity.getApplicationContext();
                // The Intent is built from the application context but started through the
                // activity, so the new screen opens in this activity's task.
                bTServicesMainActivity.startActivity(new Intent(applicationContext, BroadBand_BT.class));
                return;
            case 4:
                PostPaid_BT_Payement postPaid_BT_Payement = (PostPaid_BT_Payement) this.target;
                postPaid_BT_Payement.finish();
                return;
            case 5:
                CardlessATMWithdraw cardlessATMWithdraw = (CardlessATMWithdraw) this.target;
                cardlessATMWithdraw.finish();
                return;
            case 6:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                // `requireContext` throws if the fragment is no longer attached, so a click that
                // arrives after detach ends here with an exception.
                Context fragmentContext = profileFragment.requireContext().getApplicationContext();
                // The network check comes before navigation. With no connection, only the short
                // network_error toast is shown and no screen opens.
                if (Util.Helper.isNetworkAvailable(fragmentContext)) {
                    FragmentActivity activity = profileFragment.getActivity();
                    profileFragment.startActivity(new Intent(activity, DrameRio_Activity.class));
                    return;
                } else {
                    Context fragmentToastContext = profileFragment.requireContext().getApplicationContext();
                    String fragmentMessage = profileFragment.getString(R.string.network_error);
                    Toast.makeText(fragmentToastContext, fragmentMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
            case 7:
                TIPINActivity tIPINActivity = (TIPINActivity) this.target;
                // Reads the fields branch 7 needs from the PIN activity. The order of the later
                // constructor arguments must match the `NQRCFundTransferBody` constructor.
                String deviceId = tIPINActivity.deviceId;
                String walletId = tIPINActivity.walletId;
                String accountNumber = tIPINActivity.accountNumber;
                String customerEmail = tIPINActivity.customerEmail;
                TipinBinding tipinBinding = tIPINActivity.binding;
                // `String.valueOf` turns a null text value into the four-character string "null"
                // instead of throwing. The PIN is encoded as UTF-8 bytes before encryption.
                String pin = String.valueOf(((PinView) tipinBinding.pinView).getText());
                Charset charset = Charsets.UTF_8;
                byte[] pinBytes = pin.getBytes(charset);
                String encryptionKey = tIPINActivity.encryptionKey;
                // A missing key is passed on as null rather than failing here. Branch 9 differs:
                // there, `getBytes` on a null key throws inside its try block.
                if (encryptionKey != null) {
                    keyBytes = encryptionKey.getBytes(charset);
                } else {
                    keyBytes = null;
                }
                String ivKey = tIPINActivity.ivKey;
                // The PIN bytes, key bytes and IV string go to `encryptAesHex`. Its hex string
                // result is what the request carries in place of the plain PIN.
                String encryptedPin = AesCipher.encryptAesHex(pinBytes, keyBytes, ivKey);
                String orValue = tIPINActivity.orValue;
                String remarks = tIPINActivity.remarks;
                String contactNumber = tIPINActivity.contactNumber;
                String amount = tIPINActivity.amount;
                String mobileNumber = tIPINActivity.mobileNumber;
                String customerName = tIPINActivity.customerName;
                // A new reference code is generated on every click, so two taps send two requests
                // with different codes.
                String referenceCode = Util.Helper.generateReferenceCode();
                String merchantIdExtra = tIPINActivity.merchantIdExtra;
                RequestBodies.NQRCFundTransferBody nQRCFundTransferBody = new RequestBodies.NQRCFundTransferBody(deviceId, walletId, accountNumber, customerEmail, encryptedPin, orValue, remarks, contactNumber, amount, mobileNumber, customerName, referenceCode, merchantIdExtra);
                NqrFundTransferViewModel nqrcFundTransferViewModel = tIPINActivity.viewModel;
                // The transfer job runs without being awaited in the view model's scope and is
                // cancelled if that view model is cleared. This method returns as soon as the job
                // is launched.
                BuildersKt.launch(ViewModelKt.getViewModelScope(nqrcFundTransferViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NqrFundTransferJob(nqrcFundTransferViewModel, nQRCFundTransferBody, null));
                return;
            case 8:
                AddFund addFund = (AddFund) this.target;
                ContentResolver contentResolver = addFund.getContentResolver();
                // The request identifies the device by its Android id. The other three fields come
                // from session storage, and each falls back to an empty string when its key is
                // missing. The keys, including "accountNUmber", must match exactly what was
                // stored.
                String androidId = Util.Helper.getAndroidId(contentResolver);
                String fundContactNumber = addFund.getSession().get("contact_number", String.class, "");
                String fundWalletId = addFund.getSession().get("walletID", String.class, "");
                String fundAccountNumber = addFund.getSession().get("accountNUmber", String.class, "");
                String fundReferenceCode = Util.Helper.generateReferenceCode();
                RequestBodies.BalanceBody balanceBody = new RequestBodies.BalanceBody(androidId, fundContactNumber, fundWalletId, fundAccountNumber, fundReferenceCode);
                BalanceViewModel balanceViewModel = addFund.balanceViewModel;
                // Starts the balance check. The result comes back through the view model's balance
                // LiveData, not through a return value.
                BuildersKt.launch(ViewModelKt.getViewModelScope(balanceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckBalanceCoroutine(balanceViewModel, balanceBody, null));
                BalanceViewModel observedViewModel = addFund.balanceViewModel;
                // The first tap registers a `ResultObserver` with the screen as lifecycle owner
                // and sets the flag. Later taps only relaunch the check, so they never add a
                // second observer that would handle each balance update twice.
                if (!this.balanceObserved) {
                    this.balanceObserved = true;
                    observedViewModel.getBalance().observe(addFund, new ResultObserver(6, addFund));
                }
                // The dialog is dismissed right after the launch call returns, before the launched
                // coroutine's outcome is known.
                addFund.getProgressDialog().dismiss();
                return;
            case 9:
                DeleteAccountTpin deleteAccountTpin = (DeleteAccountTpin) this.target;
                // Everything up to the launch is inside the try. Any failure, including a null
                // encryptionKey at getBytes, stops the flow before a request is sent. It is
                // printed and the user is shown a short message.
                try {
                    ContentResolver deleteContentResolver = deleteAccountTpin.getContentResolver();
                    String deleteAndroidId = Util.Helper.getAndroidId(deleteContentResolver);
                    String deleteCustomerName = deleteAccountTpin.customerName;
                    String deleteAccountNumber = deleteAccountTpin.accountNumber;
                    String deleteWalletId = deleteAccountTpin.walletId;
                    String deleteReferenceCode = Util.Helper.generateReferenceCode();
                    String deleteContactNumber = deleteAccountTpin.contactNumber;
                    String intentAccountNumber = deleteAccountTpin.intentAccountNumber;
                    String intentAccountType = deleteAccountTpin.intentAccountType;
                    // The PIN view's text is read the same way as in branch 7, with a null text
                    // becoming "null". The key here comes from the activity's own field, not from
                    // preferences.
                    String deletePin = String.valueOf(((PinView) deleteAccountTpin.getBinding().pinView).getText());
                    Charset deleteCharset = Charsets.UTF_8;
                    byte[] deletePinBytes = deletePin.getBytes(deleteCharset);
                    String deleteEncryptionKey = deleteAccountTpin.encryptionKey;
                    byte[] deleteKeyBytes = deleteEncryptionKey.getBytes(deleteCharset);
                    String deleteEncryptedPin = AesCipher.encryptAesHex(deletePinBytes, deleteKeyBytes, deleteAccountTpin.ivKey);
                    // Nine fields go in constructor order. The intent account number and type
                    // describe the account being removed, taken from the activity's fields of
                    // those names.
                    DeleteAccountRequest deleteAccountRequest = new DeleteAccountRequest(deleteAndroidId, deleteCustomerName, deleteAccountNumber, deleteWalletId, deleteReferenceCode, deleteContactNumber, intentAccountNumber, intentAccountType, deleteEncryptedPin);
                    // the serialized form is not used further
                    new Gson().toJson(deleteAccountRequest);
                    DeleteAccountViewModel deleteAccountViewModel = deleteAccountTpin.deleteAccountViewModel;
                    // The delete request runs in the delete view model's scope. A failure inside
                    // the coroutine is not caught by this try, since the launch call has already
                    // returned.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(deleteAccountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAccountCoroutine(deleteAccountViewModel, deleteAccountRequest, null));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(deleteAccountTpin.getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    return;
                }
            case 10:
                SelectPaymentMethodAcitivity selectPaymentMethodAcitivity = (SelectPaymentMethodAcitivity) this.target;
                selectPaymentMethodAcitivity.finish();
                return;
            case 11:
                PaymentSheet paymentSheet = (PaymentSheet) this.target;
                // The sheet's flag is set before `hide` is called.
                paymentSheet.dismissable = true;
                paymentSheet.hide();
                return;
            case 12:
                Notification_Accept_Tpin notification_Accept_Tpin = (Notification_Accept_Tpin) this.target;
                notification_Accept_Tpin.finish();
                return;
            case 13:
                SendMoneyActivity sendMoneyActivity = (SendMoneyActivity) this.target;
                // Only opens the next step. The send screen stays on the back stack.
                sendMoneyActivity.startActivity(new Intent(sendMoneyActivity, SendWalletAmount.class));
                return;
            case 14:
                SendWalletAmount sendWalletAmount = (SendWalletAmount) this.target;
                sendWalletAmount.startActivity(new Intent(sendWalletAmount, ContactsActivity.class));
                // Finishing after starting the contacts screen removes the amount screen from the
                // back stack, so pressing back from contacts skips it.
                sendWalletAmount.finish();
                return;
            case 15:
                PassBook passBook = (PassBook) this.target;
                try {
                    // Credit and debit labels both get the same green, rgb(0, 155, 52).
                    passBook.getBinding().creditText.setTextColor(Color.rgb(0, 155, 52));
                    passBook.getBinding().debitText.setTextColor(Color.rgb(0, 155, 52));
                    // `MEASURED_STATE_MASK` is 0xff000000, which a color setter reads as opaque
                    // black.
                    passBook.getBinding().labelText.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                    passBook.getBinding().valueText.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                    // A new adapter over the activity's current transaction list is built on every
                    // click and replaces any adapter already set. A new LinearLayoutManager is
                    // also attached each time.
                    TransactionAdapter transactionAdapter = new TransactionAdapter(passBook.transactions, passBook);
                    passBook.getBinding().transactionList.setLayoutManager(new LinearLayoutManager(passBook));
                    passBook.getBinding().transactionList.setAdapter(transactionAdapter);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 16:
                Personal_info_setting personal_info_setting = (Personal_info_setting) this.target;
                try {
                    // The profile image is reset to the placeholder before the copy is tried, so
                    // it changes even when copying then fails.
                    personal_info_setting.getBinding().profileImage.setImageResource(R.drawable.ic_profile_placeholder);
                    personal_info_setting.clipboardManager = (ClipboardManager) personal_info_setting.getSystemService("clipboard");
                    // The profile text shown on screen is copied as plain text with the label
                    // "text". Both the manager and the clip are also stored on the activity.
                    personal_info_setting.clipData = ClipData.newPlainText("text", personal_info_setting.getBinding().profileText.getText().toString());
                    ClipboardManager clipboardManager = personal_info_setting.clipboardManager;
                    ClipData clipData = personal_info_setting.clipData;
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(personal_info_setting.getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    Context copyErrorContext = personal_info_setting.getApplicationContext();
                    Toast.makeText(copyErrorContext, "Error in Copy Text", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 17:
                ChangeMpin changeMpin = (ChangeMpin) this.target;
                changeMpin.finish();
                return;
            case 18:
                ChangeNumber_VerifyTPIN changeNumber_VerifyTPIN = (ChangeNumber_VerifyTPIN) this.target;
                // An empty field gets the "Enter Mobile Number" error and focus, and nothing is
                // sent.
                if (changeNumber_VerifyTPIN.getBinding().mobileNumber.getText().toString().equals("")) {
                    changeNumber_VerifyTPIN.getBinding().mobileNumber.setError("Enter Mobile Number");
                    changeNumber_VerifyTPIN.getBinding().mobileNumber.requestFocus();
                    return;
                }
                // The number must have exactly 8 characters. For example, "1234567" (7 characters)
                // or "123456789" (9 characters) shows "Enter Valid Mobile Number" and stops here.
                if (changeNumber_VerifyTPIN.getBinding().mobileNumber.getText().toString().length() != 8) {
                    changeNumber_VerifyTPIN.getBinding().mobileNumber.setError("Enter Valid Mobile Number");
                    changeNumber_VerifyTPIN.getBinding().mobileNumber.requestFocus();
                    return;
                }
                // Unlike branches 7 and 9, the IV and encryption key are read from shared
                // preferences. Each read falls back to an empty string when the key is missing.
                String changeIvKey = changeNumber_VerifyTPIN.getSharePref().get("ivKey", String.class, "");
                String changeEncryptionKey = changeNumber_VerifyTPIN.getSharePref().get("EncryptionKey", String.class, "");
                ContentResolver changeContentResolver = changeNumber_VerifyTPIN.getContentResolver();
                String changeAndroidId = Util.Helper.getAndroidId(changeContentResolver);
                String changeWalletId = changeNumber_VerifyTPIN.getSharePref().get("walletID", String.class, "");
                String changeAccountNumber = changeNumber_VerifyTPIN.getSharePref().get("accountNUmber", String.class, "");
                // This is the new number typed in the field. The stored contact number, read a few
                // lines below, is sent alongside it as the current one.
                String newMobileNumber = changeNumber_VerifyTPIN.getBinding().mobileNumber.getText().toString();
                String changeContactNumber = changeNumber_VerifyTPIN.getSharePref().get("contact_number", String.class, "");
                String customerMailId = changeNumber_VerifyTPIN.getSharePref().get("cust_mailid", String.class, "");
                String changeReferenceCode = Util.Helper.generateReferenceCode();
                // The TPIN comes from its own input field, not a PinView, and is encrypted the
                // same way as the other PIN branches.
                String tpin = String.valueOf(changeNumber_VerifyTPIN.getBinding().tpinInput.getText());
                Charset changeCharset = Charsets.UTF_8;
                byte[] tpinBytes = tpin.getBytes(changeCharset);
                byte[] changeKeyBytes = changeEncryptionKey.getBytes(changeCharset);
                String changeEncryptedPin = AesCipher.encryptAesHex(tpinBytes, changeKeyBytes, changeIvKey);
                ChgNumberRequest chgNumberRequest = new ChgNumberRequest(changeAndroidId, changeWalletId, changeAccountNumber, newMobileNumber, changeContactNumber, customerMailId, changeReferenceCode, changeEncryptedPin);
                // the serialized form is not used further
                new Gson().toJson(chgNumberRequest);
                ChangeNumberViewModel chnageNumberViewModel = changeNumber_VerifyTPIN.numberViewModel;
                // The change request is launched in the number view model's scope, and the result
                // is handled through that view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(chnageNumberViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeNumberContinuation(chnageNumberViewModel, chgNumberRequest, null));
                return;
            case 19:
                Security_MainActivity security_MainActivity = (Security_MainActivity) this.target;
                Context securityContext = security_MainActivity.getApplicationContext();
                if (Util.Helper.isNetworkAvailable(securityContext)) {
                    // The activity replaces its own intent with one for the TPIN screen and then
                    // starts it. After this, `getIntent` on this activity returns the new intent
                    // instead of the one that launched it.
                    security_MainActivity.setIntent(new Intent(security_MainActivity.getApplicationContext(), ChangeNumber_VerifyTPIN.class));
                    security_MainActivity.startActivity(security_MainActivity.getIntent());
                    return;
                } else {
                    Context securityToastContext = security_MainActivity.getApplicationContext();
                    String errorMessage = security_MainActivity.getString(R.string.network_error);
                    Toast.makeText(securityToastContext, errorMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
            case 20:
                RechargeSuccessful_Activity rechargeSuccessful_Activity = (RechargeSuccessful_Activity) this.target;
                Intent intent = new Intent(rechargeSuccessful_Activity, DashboardActivityNew.class);
                // Flags are added so that the dashboard start also affects the existing task
                // before this success screen finishes.
                intent.addFlags(335544320);
                rechargeSuccessful_Activity.startActivity(intent);
                // Finishing after the start call keeps the success screen from staying on the back
                // stack under the dashboard.
                rechargeSuccessful_Activity.finish();
                return;
            case 21:
                Recharge_Input_Amt_Activity recharge_Input_Amt_Activity = (Recharge_Input_Amt_Activity) this.target;
                recharge_Input_Amt_Activity.finish();
                return;
            case 22:
                Recharge_Main recharge_Main = (Recharge_Main) this.target;
                recharge_Main.finish();
                return;
            case 23:
                Recharge_Mpin_Activity recharge_Mpin_Activity = (Recharge_Mpin_Activity) this.target;
                recharge_Mpin_Activity.finish();
                return;
            case 24:
                Search_Contact_recharge search_Contact_recharge = (Search_Contact_recharge) this.target;
                Uri uri = ContactsContract.Contacts.CONTENT_URI;
                // Opens the system contact picker over the contacts content URI. The chosen
                // contact comes back to this activity's result callback, tagged with
                // `contactPickRequestCode`.
                search_Contact_recharge.startActivityForResult(new Intent("android.intent.action.PICK", uri), search_Contact_recharge.contactPickRequestCode);
                return;
            case 25:
                // Cases 25 to 28 and the default branch pass the clicked view to each receipt
                // screen's static `handleClick`, so one handler can serve several views on that
                // screen.
                BTServicesRecepiet.handleClick((BTServicesRecepiet) this.target, view);
                return;
            case 26:
                Billar_shamuh_tashi_electric_Recipt.handleClick((Billar_shamuh_tashi_electric_Recipt) this.target, view);
                return;
            case 27:
                NotificationAcceptDeclineReceipt.handleClick((NotificationAcceptDeclineReceipt) this.target, view);
                return;
            case 28:
                Receipt_ScanAndPay.handleClick((Receipt_ScanAndPay) this.target, view);
                return;
            default:
                // Every id outside 0 to 28 lands here. The target must be a
                // `Recepiet_Send_Module`, or the cast throws.
                Recepiet_Send_Module.handleClick((Recepiet_Send_Module) this.target, view);
                return;
        }
    }
}
