/*
 * Handles clicks for many wallet screens through one listener class, choosing the action from an
 * integer tag fixed when the listener is made. Each branch casts target to the screen type that
 * tag expects, then closes that screen, opens another, adjusts an amount field, or starts a picker
 * or share. Branches that need the network check connectivity first and show the no_internet
 * string as a toast when offline. Any tag outside 0 to 28 falls through to the receipt screen's
 * own click handler.
 */
package app.clicks

import android.content.Intent
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.samhu.view.ShamhuMainpage
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Postpaid
import com.quavavia.bnbwallet.biller.view.BillerDashboard
import com.quavavia.bnbwallet.biller.view.btServices.view.BTServicesMainActivity
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT
import com.quavavia.bnbwallet.cardlesscash.view.CardlessATMWithdraw
import com.quavavia.bnbwallet.cardlesscash.view.KeybordPinpad
import com.quavavia.bnbwallet.loadwallet.view.AddBankTPin
import com.quavavia.bnbwallet.loadwallet.view.AddFund
import com.quavavia.bnbwallet.loadwallet.view.AddFundBayulCard
import com.quavavia.bnbwallet.loadwallet.view.Add_Bank_Activity
import com.quavavia.bnbwallet.loadwallet.view.Add_Card_Activity
import com.quavavia.bnbwallet.loadwallet.view.SelectPaymentMethodAcitivity
import com.quavavia.bnbwallet.passbook.view.PassBook
import com.quavavia.bnbwallet.recepiet_screen.view.Billar_shamuh_tashi_electric_Recipt
import com.quavavia.bnbwallet.recharge.view.RechargeSuccessful_Activity
import com.quavavia.bnbwallet.recharge.view.Recharge_Input_Amt_Activity
import com.quavavia.bnbwallet.recharge.view.Recharge_Main
import com.quavavia.bnbwallet.recharge.view.Search_Contact_recharge
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity
import com.quavavia.bnbwallet.requestmoney.view.Request_Payment
import com.quavavia.bnbwallet.requestmoney.view.TransferSuccessfully
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew
import com.quavavia.bnbwallet.drameRio.view.DrameRio_Activity
import com.quavavia.bnbwallet.sendmoney.view.Add_Bank_Activity_sendMoney
import com.quavavia.bnbwallet.sendmoney.view.SendMoneyActivity
import com.quavavia.bnbwallet.setting.personalinformation.view.Personal_info_setting
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyOTP
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyTPIN
import com.quavavia.bnbwallet.settingModule.view.HelpCenter
import com.quavavia.bnbwallet.settingModule.view.Security_MainActivity
import com.quavavia.bnbwallet.settingModule.view.VerifyOTP_Activity
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.launch
import notify.compat.RegistrationImageFragment
import app.settings.viewmodel.ForgotMpinCoroutine
import java.io.Serializable

/**
 * target is cast to the type its tag expects on every click, so a mismatched pair is only caught
 * at click time, as a ClassCastException.
 */
class ClickHandler2(
    val tag: Int,
    val target: Any
) : View.OnClickListener {
    /**
     * The view v is only passed on by the fallback branch; every other branch acts on target
     * alone.
     */
    override fun onClick(v: View) {
        when (tag) {
            0 -> {
                // Tags 0, 5, 9, 11, 13, 16 to 19, 22 and 28 only close their screen and open
                // nothing else.
                target as Tashi_Postpaid
                target.finish()
            }

            1 -> {
                //From BillerDashboard to ShamhuMainpage
                target as BillerDashboard
                val intent = Intent(target, ShamhuMainpage::class.java)
                target.startActivity(intent)
            }

            2 -> {
                //BTServicesMainActivity-----> To PostPaid_BT view
                target as BTServicesMainActivity
                // The Intent is built from the application context but started from the activity,
                // so the new screen opens in the activity's task.
                val i = Intent(target.applicationContext, PostPaid_BT::class.java)
                target.startActivity(i)
            }

            3 -> {
                //Registration image fragment-----> pass the data to RegistrationActivity
                target as RegistrationImageFragment
                // Only imageUri is checked here; base64Image and the other registration fields are
                // forwarded as they stand.
                if (target.imageUri != null) {
                    // After the data is handed over, the host context is cast to
                    // RegistrationActivity, so this fragment must be attached to that activity.
                    target.communicator.passFinal_RegistrationScreen_Data(
                        target.regName,
                        target.regDob,
                        target.regCid,
                        target.base64Image,
                        target.emailId,
                        target.gender
                    )
                    (target.context as RegistrationActivity).showFragment(true)
                } else {
                    val toast = Toast.makeText(
                        target.requireContext(),
                        "Please Take your Profile Picture",
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

            4 -> {
                //CardlessAtm--validate first, then increase the amount by 100
                target as CardlessATMWithdraw
                if (target.validateAmount()) {
                    try {
                        val binding = target.binding
                        // The stored amount, not the field text, is the base: an empty field
                        // resets it to 0, so a tap gives 100; otherwise a stored 200 becomes 300,
                        // whatever the field shows.
                        if (TextUtils.isEmpty(
                                binding.amountInput.getText().toString()
                            )
                        ) target.amount = 0
                        target.amount = target.amount + 100
                        // Writing the new amount back keeps the field equal to the stored amount
                        // for the next tap.
                        binding.amountInput.setText("" + target.amount)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            5 -> {
                //Keybord pinpad Screen back
                target as KeybordPinpad
                target.finish()
            }

            6 -> {
                //request money: pick a contact once an amount is entered
                target as Request_Payment
                if (TextUtils.isEmpty((target.binding.amountInput as EditText).text.toString())) {
                    Toast.makeText(
                        target,
                        "Please Enter Amount first for Request",
                        Toast.LENGTH_SHORT
                    ).show()
                    (target.binding.amountInput as EditText).requestFocus()
                } else if (target.payers.size > 0) {
                    Toast.makeText(
                        target,
                        "You can select only one Contact delete old to change",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val contactPicker = Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    )
                    // The chosen contact comes back to the activity's result callback under
                    // contactRequestCode.
                    target.startActivityForResult(contactPicker, target.contactRequestCode)
                }
            }

            7 -> {
                target as TransferSuccessfully
                try {
                    // parentLayout must be a RelativeLayout; a failed cast or share is caught and
                    // printed, so the tap then shows nothing.
                    val relativeLayout =
                        target.binding.parentLayout as RelativeLayout
                    Util.Connectivity.shareReceiptImage(
                        relativeLayout,
                        target
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            8 -> {
                target as ScanAndPayNew
                // GET_CONTENT with an image type lets any app that serves images answer, and the
                // chooser lets the user pick one; the result returns under target.requestCode.
                val in2 = Intent()
                in2.type = "image/*"
                in2.action = Intent.ACTION_GET_CONTENT
                target.startActivityForResult(
                    Intent.createChooser(in2, "Select Picture"),
                    target.requestCode
                )
            }

            9 -> {
                target as AddBankTPin
                target.finish()
            }

            10 -> {
                target as AddFund
                try {
                    // An empty field starts at 100; a valid value is parsed and raised by 100, so
                    // 250 becomes 350; an invalid value leaves the field as it is.
                    if (TextUtils.isEmpty(target.binding.amountInput.text.toString())) {
                        target.amount = 100
                        target.binding.amountInput.setText("" + target.amount)
                    } else if (target.isValidAmount) {
                        // A field that does not parse as Int throws NumberFormatException, which
                        // the empty catch below drops without any message.
                        target.amount =
                            target.binding.amountInput.text.toString().toInt() + 100
                        target.binding.amountInput.setText("" + target.amount)
                    }
                } catch (e: Exception) {
                }
            }

            11 -> {
                target as AddFundBayulCard
                target.finish()
            }

            12 -> {
                target as Add_Bank_Activity
                // finish only marks the activity to close, so the following startActivity still
                // runs and replaces it with the payment method screen.
                target.finish()
                // Back to SelectPaymentMethodAcitivity screen
                val i = Intent(target, SelectPaymentMethodAcitivity::class.java)
                target.startActivity(i)
            }

            13 -> {
                target as Add_Card_Activity
                target.finish()
            }

            14 -> {
                //SelectPaymentMethodAcitivity screen to Add_Bank_Activityscreen
                target as SelectPaymentMethodAcitivity

                // Connectivity is checked before finishing, so offline the user stays on this
                // screen and only sees the toast.
                if (Util.Connectivity.isNetworkAvailable(target.applicationContext)) {
                    target.finish()

                    // Passing the payment methods list to Add_Bank_Activity
                    val i = Intent(target, Add_Bank_Activity::class.java)
                    // The cast picks the Serializable overload of putExtra; it throws unless the
                    // list's runtime type implements Serializable.
                    i.putExtra("account_data", target.paymentMethods as Serializable)
                    target.startActivity(i)
                } else Toast.makeText(
                    target.applicationContext,
                    target.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }

            15 -> {
                target as DrameRio_Activity
                // The flag is set before shareQrCode is called, so it is already true while that
                // call runs.
                target.isShareAfterSave = true
                target.shareQrCode()
            }

            16 -> {
                target as Add_Bank_Activity_sendMoney
                target.finish()
            }

            17 -> {
                target as SendMoneyActivity
                target.finish()
            }

            18 -> {
                target as PassBook
                target.finish()
            }

            19 -> {
                target as Personal_info_setting
                target.finish()
            }

            20 -> {
                target as ChangeNumber_VerifyOTP

                if (Util.Connectivity.isNetworkAvailable(target.applicationContext)) {
                    try {
                        // Unlike tags 21 and 24, this branch only shows helper and starts no
                        // request itself; if show throws, the dialog is dismissed.
                        target.helper.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        target.helper.dismiss()
                    }
                } else Toast.makeText(
                    target.applicationContext,
                    target.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }

            21 -> {
                target as ChangeNumber_VerifyTPIN

                if (Util.Connectivity.isNetworkAvailable(target.applicationContext)) {
                    try {
                        // progressDialog must be non-null here. The OTP is resent to the new
                        // number's field.
                        target.progressDialog!!.show()
                        target.tpinViewModel.resendOtp(
                            target.binding.mobileNumberInput.text.toString()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        target.progressDialog!!.dismiss()
                    }
                } else Toast.makeText(
                    target.applicationContext,
                    target.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }

            22 -> {
                target as HelpCenter
                target.finish()
            }

            23 -> {
                //Security_MainActivity ------ forgot MPIN request
                target as Security_MainActivity

                if (Util.Connectivity.isNetworkAvailable(target.applicationContext)) {
                    // A new reference code and the device id go into each request; the session
                    // lookups fall back to an empty string when a key is missing, so a request is
                    // built anyway.
                    val refrenceNumber = Util.Connectivity.generateReferenceCode()
                    val androidDeviceID = Util.Connectivity.getAndroidId(target.contentResolver)
                    val subscriberID =
                        target.session.getValue("contact_number", String::class.java, "")
                    val accountName =
                        target.session.getValue("accountNUmber", String::class.java, "")
                    val emailID =
                        target.session.getValue("cust_mailid", String::class.java, "")
                    val walletID = target.session.getValue("walletID", String::class.java, "")

                    val forgotMPINRequest = Password_Mpin_Module.ForgotMpinRequest(
                        refrenceNumber,
                        androidDeviceID,
                        subscriberID,
                        accountName,
                        emailID,
                        walletID
                    )
                    // The request is serialized to JSON here, while the coroutine below receives
                    // the request object itself.
                    val `object` = Gson().toJson(forgotMPINRequest)

                    val viewModel = target.viewModel
                    // The work runs inside viewModelScope, so it is cancelled when the view model
                    // is cleared; ForgotMpinCoroutine is the block that scope executes.
                    viewModel.viewModelScope.launch(
                        block = ForgotMpinCoroutine(viewModel, forgotMPINRequest)
                    )
                } else Toast.makeText(
                    target.applicationContext,
                    target.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }

            24 -> {
                //VerifyOTP_Activity -- resend OTP
                target as VerifyOTP_Activity

                if (Util.Connectivity.isNetworkAvailable(target.applicationContext)) {
                    try {
                        // The dialog is shown before the resend starts; if showing it or calling
                        // resendOtp throws, the error is printed and the dialog dismissed.
                        target.helper.show()
                        target.viewModel.resendOtp()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        target.helper.dismiss()
                    }
                } else Toast.makeText(
                    target.applicationContext,
                    target.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }

            25 -> {
                //RechargeSuccessful_Activity--------SaveReceipt
                target as RechargeSuccessful_Activity

                // The receipt file name is the current timestamp plus a fixed suffix, so saves
                // made at different timestamps get different names.
                val relativeLayout = target.binding
                    .parentLayout as RelativeLayout
                Util.Connectivity.saveReceiptToFile(
                    relativeLayout, target,
                    Util.Connectivity.getTimestamp() + "_Recharge_Receipt"
                )
            }

            26 -> {
                //Recharge_Input_Amt_Activity---- decrease the amount by 100
                target as Recharge_Input_Amt_Activity
                // Each tap lowers the amount by 100 while it is above 100, so 300 becomes 200. At
                // 100 or below only a toast is shown. The field is rewritten from amount in both cases.
                if (target.validateAmount()) {
                    // The text is parsed outside any try, so validateAmount is the only guard
                    // against a non-numeric field.
                    target.amount = target.binding.amountInput.text.toString().toInt()
                    if (target.amount > 100) {
                        target.amount = target.amount - 100
                    } else Toast.makeText(
                        target,
                        target.getString(R.string.you_cannot_input_less_than_100),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    target.binding.amountInput.setText("" + target.amount)
                }
            }

            27 -> {
                //Recharge_Main -- open the contact search
                target as Recharge_Main
                // Assigning target.intent calls setIntent, so afterwards the activity's getIntent
                // returns this navigation intent instead of the one that started it.
                target.intent = Intent(
                    target,
                    Search_Contact_recharge::class.java
                )
                // The comingFrom extra tells the contact search screen which flow opened it.
                target.intent.putExtra("comingFrom", "TashiCellRecharge")
                target.startActivity(target.intent)
            }

            28 -> {
                target as Search_Contact_recharge
                target.finish()
            }

            else -> {
                // Every tag not matched above lands here, so target must then be the receipt
                // activity, and the view is passed on for it to tell its buttons apart.
                target as Billar_shamuh_tashi_electric_Recipt
                Billar_shamuh_tashi_electric_Recipt.handleClick(target, v)
            }
        }

    }
}
