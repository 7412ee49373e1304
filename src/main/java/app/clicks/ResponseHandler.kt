/*
 * Handles one reply for whichever screen observes it. onChanged first unwraps a one-shot holder,
 * showing or dismissing the screen's wait dialog, and then sorts the reply into a plain message, a
 * missing reply, a refusal or a success. failed and succeeded hold the per-screen outcomes; each
 * branch casts target to the class its kind expects. Reply codes and messages are read through
 * field, which serialises the model with Gson, so reply models of unrelated classes are handled
 * alike. loader and context map each supported screen to its dialog and Context.
 */
package app.clicks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.common.LoadingDialog
import app.common.PreferencesStore
import app.common.OkClickListener
import app.common.SingleUseHolder
import app.common.StateValue
import app.registration.otp.OtpFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BTPayment
import com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT
import com.quavavia.bnbwallet.biller.view.btServices.view.ConfirmExitListener
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.BroadBandPayment_PrePaid_Resp
import com.quavavia.bnbwallet.recepiet_screen.view.BTServicesRecepiet
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaidResponse
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLine_Response
import app.ui.bills.BillListAdapter
import app.ui.bills.BillPaymentAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyTPIN
import com.quavavia.bnbwallet.settingModule.view.ChangePassword_Activity
import com.quavavia.bnbwallet.settingModule.view.VerifyOTP_Activity
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Intial_Respone_Model
import com.quavavia.bnbwallet.loadwallet.view.AddFund
import com.quavavia.bnbwallet.loadwallet.view.AddFundBayulCard
import com.quavavia.bnbwallet.loadwallet.view.Add_Bank_Activity
import com.quavavia.bnbwallet.recepiet_screen.view.Request_FinalRecepiet
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity
import com.quavavia.bnbwallet.requestmoney.model.RequestMoney_Response_Model
import com.quavavia.bnbwallet.requestmoney.view.Request_Payment
import com.quavavia.bnbwallet.requestmoney.view.TransferSuccessfully
import com.quavavia.bnbwallet.scannpay.view.QRPayment
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew
import com.quavavia.bnbwallet.sendmoney.model.Verify_Account_Response
import com.quavavia.bnbwallet.sendmoney.view.Add_Bank_Activity_sendMoney
import com.quavavia.bnbwallet.settingModule.module.HelpCenterModule
import com.quavavia.bnbwallet.settingModule.view.HelpCenter
import com.quavavia.bnbwallet.splitbill.model.SplitTransDetails
import com.quavavia.bnbwallet.splitbill.model.SplitRequestMoney_Response_model
import com.quavavia.bnbwallet.splitbill.view.SplitBills
import com.quavavia.bnbwallet.welcome.model.GetKeys_Response
import com.quavavia.bnbwallet.welcome.sliderpage.MainActivity
import com.quavavia.bnbwallet.welcome.view.SplashScreen
import pinentry.PinEntryFragment

/**
 * Shared reply observer: [kind] selects what the reply means for [target], the screen that
 * observes it. The data is either a reply model (null when the call failed), a plain message
 * String, or a SingleUseHolder of a StateValue (Empty while the call runs, then Value or Error).
 * Every reply model carries the server's ResponseCode / ResponseDesc pair; "00" means success.
 */
class ResponseHandler(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * The checks run in a fixed order: holder states, plain strings, null, a missing code, kind
     * 3's refusal, then any other refusal. Because kind 3's refusal comes before the general one,
     * failed never sees kind 3.
     */
    override fun onChanged(data: Any?) {
        // A one-shot holder is consumed here; an already consumed one leaves the screen as it is.
        val reply: Any? = if (data is SingleUseHolder<*>) {
            // Only the empty state, the error state and any state carrying a value are told apart
            // below; anything else yields its value.
            val state = data.take() as StateValue<*>? ?: return
            when (state) {
                is StateValue.EmptyState<*> -> { loader()?.show(); return }
                is StateValue.ErrorState<*> -> {
                    loader()?.dismiss()
                    // Only the kind 3 payment screen gets a blocking dialog for a connection
                    // error; every other kind gets a toast.
                    if (kind == 3) {
                        // The payment screens' connection error: OK clears the PIN and leaves.
                        val screen = target as BroadBand_BTPayment
                        AlertDialog.Builder(screen).setMessage("Error: Failed to connect to Server").setCancelable(false)
                            .setPositiveButton("OK", OkClickListener(ConfirmExitListener(screen))).create().show()
                        return
                    }
                    // The screen stays open, so the user can retry.
                    toast("Error: Failed to connect to Server")
                    return
                }
                else -> { loader()?.dismiss(); state.value }
            }
        } else {
            // A String is left to the branch below, which dismisses the loader itself; any other
            // data, null included, dismisses the loader here.
            if (data !is String) loader()?.dismiss()
            data
        }
        if (reply is String) {
            // A plain message: the screen's request ended; show it and leave the screen.
            loader()?.dismiss()
            toast(reply)
            (target as? Activity)?.finish()
            return
        }
        // The loader was already dismissed above, and the screen stays open.
        if (reply == null) {
            toast("Unable to get response from server.")
            return
        }
        val code = field(reply, "ResponseCode")
        val desc = field(reply, "ResponseDesc")
        // A reply that serialises without a primitive ResponseCode field, or not as a JSON object
        // at all, counts as no reply.
        if (code == null) {
            toast("Unable to get response from server.")
            return
        }
        if (code != "00" && kind == 3) {
            // A payment refused: the PIN is cleared; a wrong PIN ("55") stays on the screen, any
            // other refusal returns to the dashboard.
            val screen = target as BroadBand_BTPayment
            screen.binding.pinInput.text?.clear()
            toast(desc ?: "Unable to get response from server.")
            // Example: code "55" clears the PIN, shows the message and leaves the screen open for
            // another try. Code "51" does the same and then opens the dashboard in a fresh task,
            // which empties the back stack.
            if (code != "55") {
                val intent = Intent(screen, DashboardActivityNew::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                screen.startActivity(intent)
            }
            return
        }
        // Any refusal on another kind goes to failed with the server's description, or a default
        // when it has none.
        if (code != "00") {
            failed(desc)
            return
        }
        succeeded(reply)
    }

    /**
     * Kinds without a branch of their own fall to the last branch and only show the reply's
     * message.
     */
    private fun succeeded(reply: Any) {
        when (kind) {
            25 -> {
                val splash = target as SplashScreen
                val keys = reply as GetKeys_Response
                val session = splash.session
                // Both keys are stored in the session before the next screen starts.
                session.put("EncryptionKey", String::class.java, keys.EncryptionKey)
                session.put("ivKey", String::class.java, keys.IVKey)
                // A device that finished registration goes straight to registration/login; a new
                // one sees the welcome slides first.
                val registered = session.get("Registration_process_Status", Boolean::class.java, false) == true
                val next = if (registered) RegistrationActivity::class.java else MainActivity::class.java
                splash.startActivity(Intent(splash, next))
                splash.finish()
            }
            2 -> {
                val fragment = target as OtpFragment
                fragment.loader.dismiss()
                (fragment.requireActivity() as RegistrationActivity).showFragment(true)
            }
            // Kind 1 serves two kinds of target: the PIN-entry fragment saves the customer's
            // details, and any other screen just confirms and closes.
            1 -> {
                if (target is PinEntryFragment) {
                    val fragment = target
                    fragment.apiServices.dismiss()
                    val session = PreferencesStore(fragment.requireContext())
                    // Each stored value comes from its reply field.
                    for ((key, name) in listOf("customer_name" to "CustomerName", "accountNUmber" to "AccountNumber",
                            "walletID" to "WalletID", "contact_number" to "MobileNumber")) {
                        val value = field(reply, name)
                        // A field missing from the reply is not written, so any value stored
                        // earlier stays.
                        if (value != null) session.put(key, String::class.java, value)
                    }
                    // Set even when some fields were missing; from then on the kind 25 branch
                    // sends the splash screen straight to RegistrationActivity.
                    session.put("Registration_process_Status", Boolean::class.java, true)
                    (fragment.requireActivity() as RegistrationActivity).showFragment(true)
                } else {
                    toast(field(reply, "ResponseDesc") ?: "Success")
                    (target as? Activity)?.finish()
                }
            }
            7 -> {
                val screen = target as Request_Payment
                val model = reply as RequestMoney_Response_Model
                // The receipt screen gets every detail as a String extra rather than the model
                // itself.
                val intent = Intent(screen, Request_FinalRecepiet::class.java)
                intent.putExtra("amount", model.Amount)
                intent.putExtra("header", model.RecieptHeader)
                intent.putExtra("message", model.ResponseDesc)
                intent.putExtra("date", model.Date)
                intent.putExtra("time", model.Time)
                intent.putExtra("referenceNumber", model.ReferenceNumber)
                intent.putExtra("requestTo", model.BenificiaryName)
                intent.putExtra("requestTo_mobilenumber", model.BenificiaryMobileNumber)
                intent.putExtra("remark", model.Remark)
                screen.startActivity(intent)
                // Finishing the request form means Back on the receipt does not return to it.
                screen.finish()
            }
            22 -> {
                val screen = target as SplitBills
                val model = reply as SplitRequestMoney_Response_model
                val intent = Intent(screen, TransferSuccessfully::class.java)
                // TXNAMT is used when present; Amount is the fallback.
                intent.putExtra("amount", model.TXNAMT ?: model.Amount)
                // Each person's share, the list the result screen shows.
                intent.putExtra("data", model.SplitTransDetails ?: ArrayList<SplitTransDetails>())
                intent.putExtra("header", model.RecieptHeader)
                intent.putExtra("date", model.Date)
                intent.putExtra("time", model.Time)
                intent.putExtra("message", model.ResponseDesc)
                screen.startActivity(intent)
                screen.finish()
            }
            8 -> {
                val screen = target as ScanAndPayNew
                val intent = Intent(screen, QRPayment::class.java)
                // This branch reads nothing from the reply; it forwards the scanned value and the
                // screen's origin that the scanner screen kept.
                intent.putExtra("SCAN_RESULT", screen.lastScannedValue)
                intent.putExtra("comingfrom", screen.comingFrom)
                screen.startActivity(intent)
                screen.finish()
            }
            10 -> {
                val screen = target as AddFund
                val details = (reply as Verify_Account_Response).CustomerDetails
                // Only the first customer is used; an empty or null list leaves the name label
                // unchanged.
                val first = details?.firstOrNull()
                if (first != null) {
                    // Missing name parts are dropped: FIRST_NAME "A" and LAST_NAME "B" give "A B",
                    // while "A" with a null LAST_NAME gives "A".
                    screen.binding.tvAccountName.text = listOfNotNull(first.FIRST_NAME, first.LAST_NAME).joinToString(" ")
                }
            }
            14 -> {
                val screen = target as Add_Bank_Activity_sendMoney
                val first = (reply as Verify_Account_Response).CustomerDetails?.firstOrNull()
                // Unlike kind 10, the name is written even without a customer, so it can be empty.
                screen.beneficiaryName = listOfNotNull(first?.FIRST_NAME, first?.LAST_NAME).joinToString(" ")
                screen.binding.beneficiaryNameText.text = screen.beneficiaryName
                screen.binding.beneficiaryNameText.visibility = View.VISIBLE
                screen.accountVerified = true
            }
            11 -> {
                val screen = target as AddFundBayulCard
                // The reply is only stored on the screen; nothing is shown here.
                screen.beyulInitResponse = reply as Beyrul_Intial_Respone_Model
            }
            12 -> {
                val screen = target as Add_Bank_Activity
                // The flag is the String "true", not a Boolean. The first OTP field is then locked
                // and focus moves on to the second.
                screen.statusFlag = "true"
                screen.binding.otpView1.isEnabled = false
                screen.binding.otpView2.requestFocus()
            }
            18 -> {
                val screen = target as HelpCenter
                val products = (reply as HelpCenterModule.Feedback_Product_Response).BankDetails
                // moduleOptions lives on the screen, so later replies add only names not already
                // listed; first-seen order is kept and null names are skipped.
                for (product in products) {
                    val name = product.PRODUTTYPE
                    if (name != null && !screen.moduleOptions.contains(name)) screen.moduleOptions.add(name)
                }
                // The adapter is rebuilt on every reply from the whole accumulated list.
                val adapter = ArrayAdapter<Any?>(screen, android.R.layout.simple_spinner_item, screen.moduleOptions as List<Any?>)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                screen.binding.g.adapter = adapter
            }
            16, 17 -> {
                // Password / TPIN set: confirm and return to the dashboard.
                val activity = target as Activity
                toast(field(reply, "ResponseDesc") ?: "Success")
                val intent = Intent(activity, DashboardActivityNew::class.java)
                // CLEAR_TOP closes any activities above a dashboard that is already in the back
                // stack.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                activity.finish()
            }
            3 -> {
                // BT broadband prepaid plan paid: the receipt, with the task cleared.
                val screen = target as BroadBand_BTPayment
                val resp = reply as BroadBandPayment_PrePaid_Resp
                val intent = Intent(screen, BTServicesRecepiet::class.java)
                intent.putExtra("TxnAmount", resp.TXNAMT)
                intent.putExtra("date", resp.Date)
                intent.putExtra("time", resp.Time)
                intent.putExtra("referenceNumber", resp.ReferenceNumber)
                intent.putExtra("RecepitHeader", resp.RecieptHeader)
                intent.putExtra("paidTo", "Bhutan Telecom Ltd")
                intent.putExtra("title", "Broadband No:")
                intent.putExtra("number", screen.broadBandNumber)
                // Clearing the task removes the payment screen as well, so there is no separate
                // finish call and Back cannot return to it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                screen.startActivity(intent)
            }
            6 -> {
                // BT postpaid mobile bills: TXID and the session service id go with the payment;
                // the bills are listed unticked, to be selected.
                val screen = target as PostPaid_BT
                val mfs = (reply as BTPostPaidResponse).BTOUTSTANDINGDETAILS?.MFS
                // Kotlin's toString on a null value gives the text "null", so a missing TXID or
                // session service id is stored as that text rather than as null.
                screen.mobileNumber = mfs?.TXID.toString()
                screen.billNumber = mfs?.BILLDETAILS?.BILLSUMMARY?.SESSIONSERVICEID.toString()
                val bills = mfs?.BILLDETAILS?.BILLSUMMARY?.BILLDETAILS ?: arrayListOf()
                // Both ids are already stored at this point; with no bills, the list layout stays
                // hidden.
                if (bills.isEmpty()) {
                    toast(field(reply, "ResponseDesc") ?: "No outstanding bills.")
                    return
                }
                // Every bill starts unticked, so the selection begins empty.
                bills.forEach { it.IsItemChecked = false }
                screen.billDetails = bills
                screen.resultHelper = BillListAdapter(screen, bills)
                screen.binding.billsRecyclerView.layoutManager = LinearLayoutManager(screen)
                screen.binding.billsRecyclerView.adapter = screen.resultHelper
                screen.binding.billLayout.visibility = View.VISIBLE
            }
            4 -> {
                // BT enterprise leased-line bills, as kind 6.
                val screen = target as EnterpriseLeasedLine
                val mfs = (reply as LeasedLine_Response).BTOUTSTANDINGDETAILS?.MFS
                // The same reply fields as kind 6, stored under this screen's own field names.
                screen.transactionId = mfs?.TXID.toString()
                screen.serviceId = mfs?.BILLDETAILS?.BILLSUMMARY?.SESSIONSERVICEID.toString()
                val bills = mfs?.BILLDETAILS?.BILLSUMMARY?.BILLDETAILS ?: arrayListOf()
                if (bills.isEmpty()) {
                    toast(field(reply, "ResponseDesc") ?: "No outstanding bills.")
                    return
                }
                bills.forEach { it.IsItemChecked = false }
                screen.billDetails = bills
                screen.listAdapter = BillPaymentAdapter(screen, bills)
                screen.binding.billsRecyclerView.layoutManager = LinearLayoutManager(screen)
                screen.binding.billsRecyclerView.adapter = screen.listAdapter
                screen.binding.billLayout.visibility = View.VISIBLE
            }
            else -> {
                // 9 (OTP sent), 15 (OTP verified), 19 (OTP re-sent): the reply's own message tells
                // the user.
                val desc = field(reply, "ResponseDesc")
                // A success with no description shows nothing.
                if (desc != null) toast(desc)
            }
        }
    }

    /**
     * Before the message appears, PIN or OTP inputs are cleared on the screens that have them; any
     * other target is left untouched.
     */
    private fun failed(desc: String?) {
        val message = desc ?: "Unable to get response from server."
        when (target) {
            is OtpFragment -> (target.binding.pinView as? TextView)?.text = ""
            is Add_Bank_Activity -> target.binding.otpView1.setText("")
            is PinEntryFragment -> {
                target.binding.passwordInput.setText("")
                target.binding.confirmInput.setText("")
            }
        }
        // For kind 17 the message stays up until OK, which also closes the screen; every other
        // kind shows a toast and stays open.
        if (kind == 17) {
            val activity = target as Activity
            AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton("OK") { dialog, _ -> dialog.dismiss(); activity.finish() }
                .show()
            return
        }
        toast(message)
    }

    /** The screen's wait dialog, under whatever name the screen keeps it. */
    private fun loader(): LoadingDialog? {
        val t = target
        return when (t) {
            is OtpFragment -> t.loader
            is PinEntryFragment -> t.apiServices
            is AddFund -> t.progressDialog
            is Add_Bank_Activity_sendMoney -> t.progressDialog
            is HelpCenter -> t.helperLazy.value as LoadingDialog
            is Request_Payment -> t.payerAdapter.value
            is SplitBills -> t.lazyService.value
            is BroadBand_BTPayment -> t.progressDialog
            is EnterpriseLeasedLine -> t.progressDialog
            is PostPaid_BT -> t.dialogHelper
            is ChangeNumber_VerifyTPIN -> t.progressDialog
            is ChangePassword_Activity -> t.`progressDialog$delegate`.value as LoadingDialog
            is VerifyOTP_Activity -> t.helperLazy.value as LoadingDialog
            else -> null
        }
    }

    /**
     * A Fragment that is not attached has no context, so toast silently shows nothing for it.
     */
    private fun context(): Context? = when (val t = target) {
        is Context -> t
        is Fragment -> t.context
        else -> null
    }

    private fun toast(text: String) {
        val c = context() ?: return
        Toast.makeText(c, text, Toast.LENGTH_SHORT).show()
    }

    /** Reads a reply field by its JSON name, whatever the model's Kotlin/Java name is. */
    private fun field(reply: Any, name: String): String? {
        // The whole model is serialised on each call, so keys are Gson's JSON names, including any
        // renamed through annotations.
        val json = Gson().toJsonTree(reply)
        if (!json.isJsonObject) return null
        val obj: JsonObject = json.asJsonObject
        for ((key, value) in obj.entrySet()) {
            // Matching ignores case, so "responsecode" would match "ResponseCode", and the first
            // match wins. Objects, arrays and JSON nulls are skipped; a number is returned as its
            // text, so 0 comes back as "0".
            if (key.equals(name, ignoreCase = true) && value.isJsonPrimitive) return value.asString
        }
        return null
    }
}
