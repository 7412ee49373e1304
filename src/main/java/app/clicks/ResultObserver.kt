/*
 * Routes each value emitted by a LiveData to the screen that asked for it, using one observer
 * class for many screens. The integer `kind` picks a branch, and `target` is cast to that branch's
 * activity or fragment. Network results arrive either as a bare response model or wrapped in a
 * `SingleUseHolder` of `StateValue`. In the wrapped form, `EmptyState` shows the screen's loading
 * dialog, and `ValueState` or `ErrorState` dismisses it before any other work. Most response
 * branches follow one pattern: a null `responseCode` gives a fixed toast, "00" opens a follow-on
 * screen, and other codes show `responseDesc`, often clearing PIN fields or returning to
 * `DashboardActivityNew`.
 */
package app.clicks

import app.common.LoadingDialog
import app.common.OkClickListener
import app.common.PreferencesStore
import app.common.SingleUseHolder
import app.common.StateValue
import app.registration.otp.OtpFragment
import app.pin.CreatePasswordFragment
import app.pin.OtpVerifyFragment
import app.registration.ui2.MobileSignupFragment
import app.ui.bills.PackageAdapter
import splash.UpdateClickListener
import dialogs.ReturnClickListener

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhSubscriptionPaymnetResponse
import com.quavavia.bnbwallet.biller.samhu.view.SubscriptionPayment
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Paymnet_postpaid_response_Model
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Leasedlind
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Postpaid
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PrePaidPlanResponse
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_PrePaidPlans
import com.quavavia.bnbwallet.cardlesscash.model.Model_Cardless
import com.quavavia.bnbwallet.cardlesscash.view.KeybordPinpad
import com.quavavia.bnbwallet.cardlesscash.view.SucessTransfer
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew
import com.quavavia.bnbwallet.dashboard.model.BalanceResponse
import com.quavavia.bnbwallet.loadwallet.model.Add_New_Account_Response_Model
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Status_Response_Model
import com.quavavia.bnbwallet.loadwallet.view.AddBankTPin
import com.quavavia.bnbwallet.loadwallet.view.AddFund
import com.quavavia.bnbwallet.loadwallet.view.AddFundWebview
import com.quavavia.bnbwallet.loadwallet.view.Add_Bank_Activity
import com.quavavia.bnbwallet.loadwallet.view.SelectPaymentMethodAcitivity
import com.quavavia.bnbwallet.notification.model.Notification_Accept_Money_Response_Model
import com.quavavia.bnbwallet.notification.view.Notification_Accept_Tpin
import com.quavavia.bnbwallet.recepiet_screen.view.Billar_shamuh_tashi_electric_Recipt
import com.quavavia.bnbwallet.recepiet_screen.view.NotificationAcceptDeclineReceipt
import com.quavavia.bnbwallet.recepiet_screen.view.Receipt_ScanAndPay
import com.quavavia.bnbwallet.recepiet_screen.view.Recepiet_Send_Module
import com.quavavia.bnbwallet.recepiet_screen.view.Successful_Recepiet_Screen
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity
import com.quavavia.bnbwallet.registrationmvvm.contactus.ContactUs
import com.quavavia.bnbwallet.registrationmvvm.contactus.model.ContactDetails_Main_Response_Model
import com.quavavia.bnbwallet.registrationmvvm.create_password.model.data.CreatePasswordFormState
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Response
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.Sign_up_response
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Response
import com.quavavia.bnbwallet.registrationmvvm.registration.model.data.OTPFormState
import com.quavavia.bnbwallet.sendmoney.model.WalletTransferResponse
import com.quavavia.bnbwallet.sendmoney.view.SendWalletAmount
import com.quavavia.bnbwallet.settingModule.module.HelpCenterModule
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module
import com.quavavia.bnbwallet.settingModule.view.ChangeMpin
import com.quavavia.bnbwallet.settingModule.view.HelpCenter
import com.quavavia.bnbwallet.settingModule.view.Security_MainActivity
import com.quavavia.bnbwallet.settingModule.view.VerifyOTP_Activity
import com.quavavia.bnbwallet.welcome.model.CheckUpdate_Response
import com.quavavia.bnbwallet.welcome.view.SplashScreen

/**
 * Precondition: the caller must pair `kind` with the matching `target` type and with the value
 * type the observed LiveData emits. A mismatch fails with `ClassCastException` at the first cast.
 * Any `kind` outside 0 to 21 falls to the `else` branch and is handled as a `MobileSignupFragment`
 * sign-up reply.
 */
class ResultObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        // There are three dispatch styles: inline handling, a private `on...Result` method, or,
        // for kinds 14 to 16, a `handleResult` function on the receipt screen itself.
        when (kind) {
            // Kind 0 carries a plain, possibly null, message string rather than a response model.
            // It is always followed by closing the leased-line screen.
            0 -> {
                val message = result as String?
                val leasedlind = target as Tashi_Leasedlind
                // The dialog is dismissed before `finish()` so it is not left attached to an
                // activity that is closing.
                leasedlind.helper.dismiss()
                Toast.makeText(leasedlind.applicationContext, message, Toast.LENGTH_SHORT).show()
                leasedlind.finish()
            }
            1 -> {
                // Kind 1 handles a postpaid bill payment reply. The cast sits outside the `try`,
                // so a wrong type escapes the `catch` below.
                val model = result as Tashi_Paymnet_postpaid_response_Model
                val postpaid = target as Tashi_Postpaid
                postpaid.helper.dismiss()
                try {
                    // The code splits three ways. "00" opens the receipt. "55" only clears the PIN
                    // and stays on the screen so the user can re-enter it. Any other code clears
                    // the PIN and returns to the dashboard.
                    if (model.responseCode != null) {
                        if (model.responseCode == "00") {
                            val intent = Intent(postpaid, Billar_shamuh_tashi_electric_Recipt::class.java)
                            intent.putExtra("TxnAmount", model.TXNAMT)
                            intent.putExtra("date", model.date)
                            intent.putExtra("time", model.time)
                            intent.putExtra("referenceNumber", model.referenceNumber)
                            intent.putExtra("RecepitHeader", model.recieptHeader)
                            intent.putExtra("paidTo", "Tashi InfoComm Ltd")
                            intent.putExtra("title", "Service No:")
                            // The service number is read from the input field at the moment the
                            // reply arrives, not from the request that was sent.
                            intent.putExtra("number", postpaid.binding.serviceNumberInput.text.toString())
                            // `NEW_TASK | CLEAR_TASK` makes the receipt the root of a fresh task,
                            // so Back from the receipt cannot return to the payment form.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            postpaid.startActivity(intent)
                            // `"" +` turns a null description into the text "null" instead of
                            // passing null to the toast.
                            Toast.makeText(postpaid, "" + model.responseDesc, Toast.LENGTH_SHORT).show()
                        } else if (model.responseCode == "55") {
                            postpaid.binding.pinView.text?.clear()
                            Toast.makeText(postpaid, model.responseDesc, Toast.LENGTH_SHORT).show()
                        } else {
                            postpaid.binding.pinView.text?.clear()
                            Toast.makeText(postpaid, model.responseDesc, Toast.LENGTH_SHORT).show()
                            val intent = Intent(postpaid, DashboardActivityNew::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            postpaid.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(postpaid.applicationContext,
                            "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // Any exception in the reply handling is only printed. The helper dialog was
                    // already dismissed before the `try`.
                    e.printStackTrace()
                }
            }
            2 -> {
                // Kind 2 handles a resend-OTP reply. Success only dismisses the dialog with no
                // toast; the dialog is dismissed in all three branches.
                val response = result as ResendOTP_Response
                val fragment = target as OtpFragment
                if (response.responseCode != null) {
                    if (response.responseCode == "00") {
                        fragment.progressDialog.dismiss()
                    } else {
                        fragment.progressDialog.dismiss()
                        Toast.makeText(fragment.requireContext(), response.responseDesc, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    fragment.progressDialog.dismiss()
                    Toast.makeText(fragment.requireContext(),
                        "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> onPrePaidPlansResult(result)
            4 -> onCardlessResult(result)
            5 -> {
                // Kind 5 handles OTP verification on the add-bank TPIN screen. `otpVerified` is a
                // String flag set to "true", not a Boolean.
                val response = result as OTP_Response
                val pin = target as AddBankTPin
                try {
                    pin.helper.dismiss()
                    if (response.responseCode != null) {
                        if (response.responseCode == "00") {
                            pin.otpVerified = "true"
                            Toast.makeText(pin, pin.getString(R.string.otp_verify_toast), Toast.LENGTH_SHORT).show()
                            // After a successful check, the OTP field is locked and focus moves to
                            // the PIN field. This keeps the verified code from being edited before
                            // the PIN is entered.
                            pin.binding.otpView.isEnabled = false
                            pin.binding.pinView.requestFocus()
                        } else {
                            // On a rejected code only the OTP field is cleared, and `otpVerified`
                            // keeps its earlier value.
                            pin.binding.otpView.text?.clear()
                            Toast.makeText(pin, response.responseDesc, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(pin, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // The toast shows "error" joined directly to the exception message, for
                    // example "errornull" when the message is null.
                    Toast.makeText(pin, "error" + e.message, Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
            6 -> onBalanceResult(result)
            7 -> onBeyulStatusResult(result)
            8 -> onAddBankResult(result)
            9 -> onNotificationAcceptResult(result)
            10 -> onSendWalletResult(result)
            11 -> onChangeMpinResult(result)
            12 -> onHelpCenterFeedbackResult(result)
            13 -> onForgotMpinResult(result)
            // Kinds 14 to 16 pass the unopened `SingleUseHolder` to the receipt screen, which
            // reads it itself.
            14 -> Billar_shamuh_tashi_electric_Recipt.handleResult(target as Billar_shamuh_tashi_electric_Recipt, result as SingleUseHolder<*>)
            15 -> Receipt_ScanAndPay.handleResult(target as Receipt_ScanAndPay, result as SingleUseHolder<*>)
            16 -> Recepiet_Send_Module.handleResult(target as Recepiet_Send_Module, result as SingleUseHolder<*>)
            17 -> onContactDetailsResult(result)
            18 -> onCheckUpdateResult(result)
            19 -> onOtpStateChanged(result)
            20 -> {
                // Kind 20 handles create-password form state. A null state leaves the button as it
                // is; otherwise the button's enabled state follows `isDataValid`.
                val state = result as CreatePasswordFormState?
                val fragment = target as CreatePasswordFragment
                if (state != null) {
                    fragment.binding.submitButton.isEnabled = state.isDataValid
                }
            }
            21 -> onSubscriptionPaymentResult(result)
            else -> {
                // This is the fallback sign-up branch, reached by every kind not listed above.
                val signUpResponse = result as Sign_up_response
                val fragment = target as MobileSignupFragment
                if (signUpResponse.responseCode != null) {
                    if (signUpResponse.responseCode == "00") {
                        fragment.progressDialog.dismiss()
                        // A new `PreferencesStore` is built on the application context for each
                        // success. The reference number goes under "rrn_for_registration_process",
                        // a different key from the forgot-TPIN flow further down.
                        PreferencesStore(fragment.requireActivity().applicationContext)
                            .put("rrn_for_registration_process", String::class.java,
                                signUpResponse.referenceNumber)
                        // The typed mobile number is handed to the communicator before the step is
                        // marked complete, so the next step receives the number.
                        fragment.fragment_communicator.passDataCom(fragment.binding.mobileInput.text.toString())
                        // Precondition: the fragment must be attached and hosted by
                        // `RegistrationActivity`. A null or different context fails this cast.
                        val activity = fragment.context as RegistrationActivity
                        activity.setStepCompleted(true)
                    } else {
                        fragment.progressDialog.dismiss()
                        Toast.makeText(fragment.context, signUpResponse.responseDesc, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    fragment.progressDialog.dismiss()
                    Toast.makeText(fragment.requireContext(),
                        "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Broadband prepaid plans: fills the plan list, or closes the screen when none are offered.
    private fun onPrePaidPlansResult(holder: Any?) {
        val plans = target as BroadBand_PrePaidPlans
        // `take()` is the only read of the holder. When it yields null, the method returns before
        // any dialog or view is touched.
        val value = (holder as SingleUseHolder<StateValue<*>>).take() ?: return
        when (value) {
            is StateValue.ValueState -> {
                plans.progressDialog.dismiss()
                val response = value.value as PrePaidPlanResponse?
                when {
                    // The safe call makes this branch catch both a null response and a null code.
                    // In the branches after it, `response` is smart-cast to non-null.
                    response?.responseCode == null ->
                        Toast.makeText(plans.applicationContext,
                            "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                    response.responseCode == "00" -> {
                        try {
                            // Calling `toString()` on a nullable chain gives "null" when any link
                            // is missing, so `transactionId` becomes the text "null" rather than
                            // staying null.
                            plans.transactionId = response.BTPREPAIDRESPHEADER?.MFS?.TXID.toString()
                            val packages = response.BTPREPAIDRESPHEADER?.MFS?.BILLDETAILS?.PACKAGEDETAILS
                            // `packageList` is assigned before the emptiness check, so the screen
                            // keeps the null or empty list even when it is about to close.
                            plans.packageList = packages
                            // Example: a list of 3 packages fills the RecyclerView, while an empty
                            // or null list shows "No Plans Available" and finishes the screen.
                            if (packages != null && packages.size > 0) {
                                val adapter = PackageAdapter(plans.applicationContext, packages)
                                plans.binding.planList.layoutManager = LinearLayoutManager(plans)
                                plans.binding.planList.adapter = adapter
                                // The adapter is given the screen as its listener, so
                                // `BroadBand_PrePaidPlans` must implement the adapter's listener
                                // type.
                                adapter.listener = plans
                            } else {
                                Toast.makeText(plans.applicationContext,
                                    "No Plans Available", Toast.LENGTH_LONG).show()
                                plans.finish()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> Toast.makeText(plans.applicationContext,
                        response.responseDesc, Toast.LENGTH_SHORT).show()
                }
            }
            is StateValue.ErrorState -> {
                plans.progressDialog.dismiss()
                // An `ErrorState` with a null message only dismisses the dialog, with no toast.
                if (value.message != null) {
                    Toast.makeText(plans, "Error: Failed to connect to Server", Toast.LENGTH_LONG).show()
                }
            }
            is StateValue.EmptyState -> plans.progressDialog.show()
        }
    }

    // Cardless cash: opens SucessTransfer on success, otherwise returns to the dashboard.
    private fun onCardlessResult(holder: Any?) {
        val pinpad = target as KeybordPinpad
        val value = (holder as SingleUseHolder<StateValue<*>>).take() ?: return
        // The dialog is reached through `.value` at each use rather than being read once here.
        val helper = pinpad.helperLazy
        when (value) {
            is StateValue.ValueState -> {
                helper.value.dismiss()
                try {
                    val response = value.value as Model_Cardless.CardlessResponse?
                    when {
                        response?.responseCode == null -> {
                            Toast.makeText(pinpad.applicationContext,
                                "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                            // The submit button is disabled before leaving, so no second cardless
                            // request can be sent from this screen.
                            pinpad.binding.submitButton.isEnabled = false
                            val intent = Intent(pinpad, DashboardActivityNew::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            pinpad.startActivity(intent)
                        }
                        response.responseCode == "00" -> {
                            val intent = Intent(pinpad, SucessTransfer::class.java)
                            // The success path sets no task flags, so the pinpad stays on the back
                            // stack under `SucessTransfer`. Both failure paths clear the task and
                            // open the dashboard.
                            pinpad.startActivity(intent.putExtra("Message", response.responseDesc))
                        }
                        else -> {
                            pinpad.binding.submitButton.isEnabled = false
                            Toast.makeText(pinpad.applicationContext,
                                response.responseDesc, Toast.LENGTH_LONG).show()
                            val intent = Intent(pinpad, DashboardActivityNew::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            pinpad.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {}
            }
            is StateValue.ErrorState -> {
                helper.value.dismiss()
                if (value.message != null) {
                    try {
                        // The OK button runs the pinpad's `ErrorDialogListener` through
                        // `OkClickListener`. `setCancelable(false)` means the dialog can only be
                        // closed with that button.
                        val listener = KeybordPinpad.ErrorDialogListener(pinpad)
                        val builder = AlertDialog.Builder(pinpad)
                        builder.setMessage("Error: Failed to connect to Server")
                        builder.setCancelable(false)
                        builder.setPositiveButton("OK", OkClickListener(listener))
                        builder.create().show()
                    } catch (e: Exception) {}
                }
            }
            is StateValue.EmptyState -> helper.value.show()
        }
    }

    // Balance enquiry: shows the available balance and stores it in the session.
    private fun onBalanceResult(holder: Any?) {
        val fund = target as AddFund
        val value = (holder as SingleUseHolder<StateValue<*>>).take() ?: return
        when (value) {
            is StateValue.ValueState -> {
                fund.progressDialog.dismiss()
                val balance = value.value as BalanceResponse?
                when {
                    balance?.responseCode == null ->
                        Toast.makeText(fund.applicationContext,
                            "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                    balance.responseCode == "00" -> {
                        // A "00" reply with a null `avlBalance` leaves the placeholder visible and
                        // the session unchanged.
                        if (balance.avlBalance != null) {
                            fund.binding.balancePlaceholder.visibility = View.GONE
                            fund.binding.balanceText.visibility = View.VISIBLE
                            // Example: `avlBalance` "250.00" is shown as "Nu.250.00".
                            fund.binding.balanceText.text = "Nu." + balance.avlBalance
                            // The raw balance string is stored in the session under the key "total
                            // balance", which contains a space.
                            fund.session.put("total balance", String::class.java, balance.avlBalance)
                        }
                    }
                    else -> Toast.makeText(fund.applicationContext,
                        "Balance Enquiry " + balance.responseDesc, Toast.LENGTH_SHORT).show()
                }
            }
            is StateValue.ErrorState -> {
                fund.progressDialog.dismiss()
                if (value.message != null) {
                    Toast.makeText(fund.applicationContext,
                        "Error: Failed to connect to Server", Toast.LENGTH_SHORT).show()
                }
            }
            is StateValue.EmptyState -> fund.progressDialog.show()
        }
    }

    // Card top-up status: only handled while a status check is pending.
    private fun onBeyulStatusResult(holder: Any?) {
        // Kind 7 delivers the bare model, not a `SingleUseHolder`, and no loading dialog is shown
        // or dismissed here.
        val model = holder as Beyrul_Status_Response_Model
        val webview = target as AddFundWebview
        try {
            if (model.responseCode != null) {
                // The String flag `statusCheckPending` gates all handling. Once it is set to
                // "false", later status replies with a code are ignored, so a receipt or exit
                // happens at most once.
                if (webview.statusCheckPending == "true") {
                    // Both "00" and "000" count as success.
                    if (model.responseCode == "00" || model.responseCode == "000") {
                        webview.paymentFinished = "true"
                        webview.statusCheckPending = "false"
                        val intent = Intent(webview, Successful_Recepiet_Screen::class.java)
                        intent.putExtra("TxnAmount", model.TXNAMT)
                        intent.putExtra("date", model.date)
                        intent.putExtra("time", model.time)
                        intent.putExtra("referenceNumber", model.referenceNumber)
                        intent.putExtra("RecieptHeader", model.recieptHeader)
                        intent.putExtra("from", model.beyulCardHolderName)
                        intent.putExtra("fromTitle", "Card Holder Name: ")
                        webview.startActivity(intent)
                        webview.finish()
                        // The status check is stopped after `finish()` and after the receipt is
                        // started.
                        webview.stopStatusCheck()
                    }
                    // This is a separate `if`, not an `else if`. The two code sets do not overlap,
                    // so at most one of them runs. Any other code leaves the check pending and the
                    // screen open.
                    if (model.responseCode == "257" || model.responseCode == "256"
                        || model.responseCode == "91" || model.responseCode == "96") {
                        webview.statusCheckPending = "false"
                        webview.paymentFinished = "true"
                        webview.finish()
                        webview.stopStatusCheck()
                        Toast.makeText(webview.applicationContext, model.responseDesc, Toast.LENGTH_LONG).show()
                        val intent = Intent(webview, DashboardActivityNew::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        webview.startActivity(intent)
                    }
                }
            } else {
                // A missing code gives a toast even when no status check is pending.
                Toast.makeText(webview, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(webview, "parsing error txt " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    // Opens SelectPaymentMethodAcitivity on success,
    // or shows the server's error text on failure.
    private fun onAddBankResult(holder: Any?) {
        val output = holder as Add_New_Account_Response_Model
        val b = target as Add_Bank_Activity
        try {
            // The dialog is dismissed inside the `try`, before the code is inspected.
            b.helper.dismiss()
            when {
                output.responseCode == null ->
                    Toast.makeText(b, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                output.responseCode == "00" -> {
                    Toast.makeText(b, "Bank Added Successful", Toast.LENGTH_SHORT).show()
                    // The add-bank screen finishes and `SelectPaymentMethodAcitivity` takes its
                    // place. No task flags are set, so earlier screens stay beneath it.
                    b.finish()
                    b.startActivity(Intent(b, SelectPaymentMethodAcitivity::class.java))
                }
                output.responseCode == "55" -> {
                    // "55" clears only the PIN and keeps the verified OTP, so the user can retry
                    // on the same screen.
                    b.binding.pinView.setText("")
                    Toast.makeText(b, output.responseDesc, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // Any other failure clears both fields, then closes the screen.
                    b.binding.otpView.text?.clear()
                    b.binding.pinView.text?.clear()
                    Toast.makeText(b, output.responseDesc, Toast.LENGTH_SHORT).show()
                    b.finish()
                }
            }
        } catch (e: Exception) {
            Toast.makeText(b, "parsing error " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    // Reply to accepting or declining a money request.
    private fun onNotificationAcceptResult(holder: Any?) {
        val out = holder as Notification_Accept_Money_Response_Model
        val n = target as Notification_Accept_Tpin
        try {
            // The whole response object is printed to standard output.
            println("tester" + out)
            (n.submitter.value as LoadingDialog).dismiss()
            // The submit button is disabled before the code is checked, in every branch.
            n.binding.submitButton.isEnabled = false
            if (out.responseCode == null) {
                Toast.makeText(n, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                val fallback = Intent(n, DashboardActivityNew::class.java)
                fallback.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                n.startActivity(fallback)
                // This early return skips the code checks below after sending the user to the
                // dashboard.
                return
            }
            if (out.responseCode == "00") {
                // For a delete request, success shows a non-cancelable dialog whose OK button goes
                // through `ReturnClickListener`. Otherwise it opens the accept/decline receipt.
                if (n.isDeleteRequest!!) {
                    val dlg = AlertDialog.Builder(n)
                    dlg.setMessage(out.responseDesc)
                    dlg.setCancelable(false)
                    dlg.setPositiveButton("OK", ReturnClickListener(n, 1))
                    dlg.create().show()
                } else {
                    // The receipt is filled from the reply, including beneficiary name and mobile
                    // number. It is started with the task cleared, so Back does not return to the
                    // TPIN screen.
                    val recept = Intent(n, NotificationAcceptDeclineReceipt::class.java)
                    recept.putExtra("amount", out.TXNAMT)
                    recept.putExtra("message", out.remark)
                    recept.putExtra("header", out.recieptHeader)
                    recept.putExtra("date", out.date)
                    recept.putExtra("time", out.time)
                    recept.putExtra("requestTo", out.benificiaryName)
                    recept.putExtra("requestTo_mobilenumber", out.benificiaryMobileNumber)
                    recept.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    n.startActivity(recept)
                }
            } else if (out.responseCode == "55") {
                // "55" clears the PIN and stays on the screen, while any other failure also sends
                // the user to the dashboard.
                n.binding.pinView.setText("")
                Toast.makeText(n, out.responseDesc, Toast.LENGTH_SHORT).show()
            } else {
                n.binding.pinView.setText("")
                Toast.makeText(n, out.responseDesc, Toast.LENGTH_SHORT).show()
                val fallback = Intent(n, DashboardActivityNew::class.java)
                fallback.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                n.startActivity(fallback)
            }
        } catch (e: Exception) {
            Toast.makeText(n, "Unable to parse " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    // Wallet transfer reply. Opens a Recepiet_Send_Module receipt on success.
    private fun onSendWalletResult(holder: Any?) {
        val a = target as SendWalletAmount
        val value = (holder as SingleUseHolder<StateValue<*>>).take() ?: return
        when (value) {
            is StateValue.ValueState -> {
                a.progressDialog.dismiss()
                // The send button is disabled for every `ValueState`, whatever the code, so a
                // reply never re-enables it.
                a.binding.sendButton.isEnabled = false
                val item = value.value as WalletTransferResponse?
                when {
                    item?.responseCode == null -> {
                        Toast.makeText(a.applicationContext,
                            "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                        val intent = Intent(a, DashboardActivityNew::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        a.startActivity(intent)
                    }
                    item.responseCode == "00" -> {
                        try {
                            // The receipt gets amount, date, time, reference, header, beneficiary
                            // and remark, with "Mobile No:" as the title label.
                            val parent = Intent(a, Recepiet_Send_Module::class.java)
                            parent.putExtra("TxnAmount", item.TXNAMT)
                            parent.putExtra("date", item.date)
                            parent.putExtra("time", item.time)
                            parent.putExtra("referenceNumber", item.referenceNumber)
                            parent.putExtra("RecepitHeader", item.recieptHeader)
                            parent.putExtra("bname", item.benificiaryName)
                            parent.putExtra("b_mob_account", item.benificiaryMobileNumber)
                            parent.putExtra("remark", item.remark)
                            parent.putExtra("Title", "Mobile No:")
                            parent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            a.startActivity(parent)
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    // "55" clears the PIN and stays on the send screen. Every other code clears it
                    // and opens the dashboard.
                    item.responseCode == "55" -> {
                        a.binding.pinView.text?.clear()
                        Toast.makeText(a, "" + item.responseDesc,
                            Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        a.binding.pinView.setText("")
                        Toast.makeText(a, "" + item.responseDesc,
                            Toast.LENGTH_SHORT).show()
                        val intent = Intent(a, DashboardActivityNew::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        a.startActivity(intent)
                    }
                }
            }
            is StateValue.ErrorState -> {
                a.progressDialog.dismiss()
                if (value.message != null) {
                    try {
                        // On a connection error, the OK button of the non-cancelable dialog runs
                        // `SendWalletAmount.DashboardNavigationListener`.
                        val listener = SendWalletAmount.DashboardNavigationListener(a)
                        val builder = AlertDialog.Builder(a)
                        builder.setMessage("Error: Failed to connect to Server")
                        builder.setCancelable(false)
                        builder.setPositiveButton("OK", OkClickListener(listener))
                        builder.create().show()
                    } catch (e: Exception) { e.printStackTrace() }
                }
            }
            is StateValue.EmptyState -> a.progressDialog.show()
        }
    }

    // Change TPIN reply: closes the screen on success, otherwise clears both PIN fields.
    private fun onChangeMpinResult(holder: Any?) {
        val mpin = target as ChangeMpin
        val value = (holder as SingleUseHolder<StateValue<*>>).take() ?: return
        val helper = mpin.helperLazy
        when (value) {
            is StateValue.ValueState -> {
                helper.value.dismiss()
                val response = value.value as Password_Mpin_Module.ChangeMpinResponse?
                when {
                    response?.responseCode == null ->
                        Toast.makeText(mpin.applicationContext,
                            "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                    response.responseCode == "00" -> {
                        helper.value.dismiss()
                        // The toast uses the application context, so it can still appear after
                        // this activity has finished.
                        mpin.finish()
                        Toast.makeText(mpin.applicationContext,
                            "TPIN Change Successfully", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        helper.value.dismiss()
                        // Both PIN fields are emptied and focus returns to the first one, so
                        // re-entry starts from the top.
                        mpin.binding.secondPinView.text?.clear()
                        mpin.binding.firstPinView.text?.clear()
                        mpin.binding.firstPinView.requestFocus()
                        Toast.makeText(mpin, response.responseDesc, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            is StateValue.ErrorState -> {
                helper.value.dismiss()
                if (value.message != null) {
                    Toast.makeText(mpin.applicationContext,
                        "Error: Failed to connect to Server", Toast.LENGTH_SHORT).show()
                }
            }
            is StateValue.EmptyState -> helper.value.show()
        }
    }

    // Feedback reply from HelpCenter.
    private fun onHelpCenterFeedbackResult(holder: Any?) {
        val b = target as HelpCenter
        val value = (holder as SingleUseHolder<StateValue<*>>).take() ?: return
        when (value) {
            is StateValue.ValueState -> {
                b.helper.dismiss()
                val feedback = value.value as HelpCenterModule.SendFeedBackResponse?
                when {
                    feedback?.responseCode == null ->
                        Toast.makeText(b.applicationContext,
                            "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                    feedback.responseCode == "00" -> {
                        try {
                            Toast.makeText(b.applicationContext,
                                "Query sent successfully", Toast.LENGTH_SHORT).show()
                            // On success the help-center screen closes after the confirmation
                            // toast.
                            b.finish()
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    else -> Toast.makeText(b,
                        "" + feedback.responseDesc, Toast.LENGTH_SHORT).show()
                }
            }
            is StateValue.ErrorState -> {
                // Only the error path re-enables the submit button; the `ValueState` path leaves
                // it as it is.
                b.binding.submitButton.isEnabled = true
                b.helper.dismiss()
                if (value.message != null) {
                    Toast.makeText(b.applicationContext,
                        "Error: Failed to connect to Server", Toast.LENGTH_SHORT).show()
                }
            }
            is StateValue.EmptyState -> b.helper.show()
        }
    }

    // Forgot TPIN reply: stores the reference number and opens OTP verification.
    private fun onForgotMpinResult(holder: Any?) {
        val a = target as Security_MainActivity
        val value = (holder as SingleUseHolder<StateValue<*>>).take() ?: return
        val helper = a.helperLazy
        when (value) {
            is StateValue.ValueState -> {
                helper.value.dismiss()
                val res = value.value as Password_Mpin_Module.ForgotMpinResponse?
                when {
                    res?.responseCode == null ->
                        Toast.makeText(a.applicationContext,
                            "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                    res.responseCode == "00" -> {
                        helper.value.dismiss()
                        // The reference number is saved under "rrn_for_forgot_password_process",
                        // separate from the registration key above.
                        a.session.put(
                            "rrn_for_forgot_password_process",
                            String::class.java,
                            res.referenceNumber
                        )
                        // Assigning `a.intent` calls the activity's `setIntent`, so later `intent`
                        // reads on `Security_MainActivity` return this OTP intent.
                        a.intent = Intent(a.applicationContext, VerifyOTP_Activity::class.java)
                        a.startActivity(a.intent)
                    }
                    else -> {
                        helper.value.dismiss()
                        Toast.makeText(a, res.responseDesc, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            is StateValue.ErrorState -> {
                helper.value.dismiss()
                if (value.message != null) {
                    Toast.makeText(a, "Error: Failed to connect to Server",
                        Toast.LENGTH_LONG).show()
                }
            }
            is StateValue.EmptyState -> helper.value.show()
        }
    }

    // Contact details reply from ContactUs.
    private fun onContactDetailsResult(holder: Any?) {
        // Kind 17 gets the bare model. The cast sits outside any `try`.
        val details = holder as ContactDetails_Main_Response_Model
        val c = target as ContactUs
        val helper = c.helperLazy
        if (details.responseCode != null) {
            // The dialog is dismissed in both the coded and the missing-code branches.
            helper.value.dismiss()
            if (details.responseCode == "00") {
                // On success, the first entry of `contactDetails` is bound through data binding.
                // Precondition: that list must not be empty.
                c.binding.setContactDetails(details.contactDetails.get(0))
            } else {
                Toast.makeText(c, details.responseDesc, Toast.LENGTH_SHORT).show()
            }
        } else {
            helper.value.dismiss()
            Toast.makeText(c, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
        }
    }

    // Version check from SplashScreen:
    //  1. "00" and our version >= the server's → continue in the view model.
    //  2. "00" but we're behind → show the "Update Application" dialog.
    //  3. No response code → toast only.
    private fun onCheckUpdateResult(holder: Any?) {
        // Kind 18 accepts a null reply, which the safe call below routes to the toast branch.
        val res = holder as CheckUpdate_Response?
        val splash = target as SplashScreen
        try {
            // This catches both a null reply and a null code, then returns. A non-"00" code that
            // is present falls through silently with no toast or dialog.
            if (res?.responseCode == null) {
                Toast.makeText(splash.applicationContext,
                    "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                return
            }
            if (res.responseCode == "00") {
                // The bundled version is held as a Double, and `toString()` gives "1.7" for the
                // comparison.
                val bundled: Double = 1.7
                // Versions compare part by part as whole numbers: a server value of "1.8" is above
                // 1.7 and shows the update dialog, "1.7" or "1.6" continues, and "1.10" counts as
                // newer than 1.7. A missing or non-numeric server version throws
                // here, and the catch below only prints it, so neither the key fetch nor the
                // dialog runs.
                if (compareVersions(bundled.toString(), res.checkUpdate?.get(0)?.ANDROIDVERSION!!) >= 0) {
                    // Only when the app is up to date does start-up continue, by asking the splash
                    // view model for the encryption key.
                    splash.welcomeViewMOdel.fetchEncryptionKey()
                } else {
                    val builder = AlertDialog.Builder(splash)
                    builder.setTitle("Update Application")
                    builder.setMessage("Do You Want To Update Application?")
                    builder.setCancelable(false)
                    // The only button is "Update", handled by `UpdateClickListener`. The dialog
                    // cannot be cancelled, so start-up stops there.
                    builder.setPositiveButton("Update", UpdateClickListener(splash))
                    builder.create()
                    builder.create().show()
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    // Compares dotted version strings part by part; missing parts count as 0.
    private fun compareVersions(a: String, b: String): Int {
        // Each part is trimmed and parsed with `toInt()`. A non-numeric part such as "7b", or an
        // empty string, throws `NumberFormatException`.
        val x = a.split(".").map { it.trim().toInt() }
        val y = b.split(".").map { it.trim().toInt() }
        for (i in 0 until maxOf(x.size, y.size)) {
            // Example: "1.7" against "1.7.0" gives [1,7] and [1,7,0]. The third part compares 0
            // with 0, so the result is 0. For "1.10" against "1.9", 10 versus 9 returns a positive
            // value at index 1.
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    // OTP form state: enables the Confirm button when the form is valid
    // and shows an inline error on the PIN field.
    private fun onOtpStateChanged(holder: Any?) {
        val f = target as OtpVerifyFragment
        // A null form state ends the call without changing the button or the field.
        val state = (holder as OTPFormState?) ?: return
        f.binding.confirmButton.isEnabled = state.isDataValid
        if (state.pinError != null) {
            // `pinError` is used as a string resource id. When it is null, any error already set
            // on the PIN field is left as it is.
            f.binding.pinView.error = f.getString(state.pinError)
        }
    }

    // Samuh subscription payment reply. Opens the bill receipt on success.
    private fun onSubscriptionPaymentResult(holder: Any?) {
        val a = target as SubscriptionPayment
        val value = (holder as SingleUseHolder<StateValue<*>>).take() ?: return
        // The loading dialog comes from the screen's `dependency` and is reached through `.value`.
        val helper = a.dependency
        when (value) {
            is StateValue.ValueState -> {
                // In the `ValueState` path, the dismiss call is also inside the `try`, so any
                // failure here is only printed.
                try {
                    helper.value.dismiss()
                    val item = value.value as ShamuhSubscriptionPaymnetResponse?
                    when {
                        item?.responseCode == null ->
                            Toast.makeText(a.applicationContext,
                                "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                        item.responseCode == "00" -> {
                            Toast.makeText(a.applicationContext, item.responseDesc, Toast.LENGTH_SHORT).show()
                            val parent = Intent(a, Billar_shamuh_tashi_electric_Recipt::class.java)
                            parent.putExtra("TxnAmount", item.TXNAMT)
                            parent.putExtra("date", item.date)
                            parent.putExtra("time", item.time)
                            parent.putExtra("referenceNumber", item.referenceNumber)
                            parent.putExtra("RecepitHeader", item.recieptHeader)
                            parent.putExtra("paidTo", "Samuh")
                            parent.putExtra("title", "Mobile Number:")
                            // The plan shown on the receipt is read from the screen's plan text at
                            // reply time.
                            parent.putExtra("plan_movie", a.binding.planText.text.toString())
                            parent.putExtra("plan_movie_title", "Plan")
                            // The mobile number comes from the session key "mobile_number_plan",
                            // with "" as the default when it is not stored.
                            parent.putExtra("number", a.session
                                .get("mobile_number_plan", String::class.java, "") as String)
                            parent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            a.startActivity(parent)
                        }
                        // "55" clears the PIN and stays on the screen. Every other code clears it
                        // and returns to the dashboard.
                        item.responseCode == "55" -> {
                            a.binding.pinView.text?.clear()
                            Toast.makeText(a.applicationContext, item.responseDesc,
                                Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            a.binding.pinView.text?.clear()
                            Toast.makeText(a.applicationContext, item.responseDesc,
                                Toast.LENGTH_SHORT).show()
                            val intent = Intent(a, DashboardActivityNew::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            a.startActivity(intent)
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
            is StateValue.ErrorState -> {
                helper.value.dismiss()
                if (value.message != null) {
                    try {
                        // On a connection error, the OK button runs
                        // `SubscriptionPayment.ClearPinDialogListener` through `OkClickListener`.
                        // The dialog cannot be cancelled any other way.
                        val listener = SubscriptionPayment.ClearPinDialogListener(a)
                        val builder = AlertDialog.Builder(a)
                        builder.setMessage("Error: Failed to connect to Server")
                        builder.setCancelable(false)
                        builder.setPositiveButton("OK", OkClickListener(listener))
                        builder.create().show()
                    } catch (e: Exception) {}
                }
            }
            is StateValue.EmptyState -> helper.value.show()
        }
    }
}
