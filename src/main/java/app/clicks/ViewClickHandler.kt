/*
 * A single View.OnClickListener serves many screens: clickType picks one branch of onClick, and
 * target is cast to that branch's screen class. Each branch then uses that screen's own members to
 * do its work. Depending on the branch, that work is checking input, building a request, starting
 * the next activity, opening the contact picker, closing the screen, or passing the click to a
 * receipt screen's handler. No state is kept between clicks apart from the two constructor values.
 * So the caller must pair each clickType with a target of the matching class, or the cast in
 * onClick fails.
 */
package app.clicks

import android.content.Intent
import android.provider.ContactsContract
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import app.home.ProfileFragment
import app.loadwallet.bank.NotificationAdapter
import app.payment.PaymentSheet
import app.registration.ui.RegistrationFragment
import com.google.gson.Gson
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.bpc_electricity.view.BPC_Electricity
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Main_Recharge
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Postpaid
import com.quavavia.bnbwallet.biller.view.BillerDashboard
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLine_Request
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLine_Request
import com.quavavia.bnbwallet.biller.view.btServices.view.BTServicesMainActivity
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BT
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BTPayment
import com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine
import com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine_Payment
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLine
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLinePayment
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT
import com.quavavia.bnbwallet.cardlesscash.view.CardlessATMWithdraw
import com.quavavia.bnbwallet.cardlesscash.view.SucessTransfer
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew
import com.quavavia.bnbwallet.loadwallet.view.AddFund
import com.quavavia.bnbwallet.loadwallet.view.AddFundBayulCard
import com.quavavia.bnbwallet.loadwallet.view.SelectPaymentMethodAcitivity
import com.quavavia.bnbwallet.notification.view.Notification_dashboard
import com.quavavia.bnbwallet.recepiet_screen.view.BTServicesRecepiet
import com.quavavia.bnbwallet.recepiet_screen.view.Billar_shamuh_tashi_electric_Recipt
import com.quavavia.bnbwallet.recepiet_screen.view.NotificationAcceptDeclineReceipt
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity
import com.quavavia.bnbwallet.registrationmvvm.term_condition.TermsAndCondition_Activity
import com.quavavia.bnbwallet.requestmoney.view.TransferSuccessfully
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew
import com.quavavia.bnbwallet.sendmoney.view.SendWalletAmount
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyTPIN
import com.quavavia.bnbwallet.settingModule.view.ChangePassword_Activity
import com.quavavia.bnbwallet.settingModule.view.DeRegister_Mpin
import com.quavavia.bnbwallet.settingModule.view.ForgotMpin
import com.quavavia.bnbwallet.settingModule.view.HelpCenter
import com.quavavia.bnbwallet.utilities.Util

// Shared click listener; clickType selects which screen action runs on the target.
class ViewClickHandler(val clickType: Int, val target: Any?) : View.OnClickListener {

    /**
     * Only branches 27, 28 and the else branch use v. Every branch casts target with a plain `as`,
     * so a null target or one of another class throws at the first line of the branch, before any
     * work is done.
     */
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                (target as Tashi_Main_Recharge).apply {
                    // this@apply is the Tashi_Main_Recharge activity, used as the Context for the
                    // explicit intent.
                    startActivity(Intent(this@apply, Tashi_Postpaid::class.java))
                }
            }
            1 -> {
                (target as Tashi_Postpaid).apply {
                    // Any exception from starting the picker, such as no app answering
                    // ACTION_PICK, is printed and the click then does nothing.
                    try {
                        val contactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                        // The picked contact comes back to the target's onActivityResult tagged
                        // with the target's activityRequestCode.
                        startActivityForResult(contactIntent, activityRequestCode)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                (target as BillerDashboard).apply {
                    startActivity(Intent(this@apply, BPC_Electricity::class.java))
                }
            }
            3 -> {
                (target as BTServicesMainActivity).apply {
                    // The application context only supplies the package for the explicit
                    // component; the activity's own startActivity does the launch.
                    startActivity(Intent(this@apply.applicationContext, EnterpriseLeasedLine::class.java))
                }
            }
            4 -> {
                (target as BroadBand_BT).apply {
                    // Only the exact string "Prepaid_BroadBand" takes the prepaid path; any other
                    // serviceType, null included, is treated as postpaid.
                    if (serviceType == "Prepaid_BroadBand") {
                        // The check compares with "", so text made only of spaces counts as
                        // entered.
                        if (binding.broadbandnumberedittext.text.toString() == "") {
                            binding.broadbandnumberedittext.error = "Enter Broadband Number"
                            binding.broadbandnumberedittext.requestFocus()
                        } else if (binding.broadbandtotalamount.text.toString() == "") {
                            Toast.makeText(applicationContext, "Kindly browse plan", Toast.LENGTH_LONG).show()
                        } else {
                            val intent = Intent(applicationContext, BroadBand_BTPayment::class.java)
                            intent.putExtra("totalAmountPayable", binding.broadbandtotalamount.text.toString().toDouble())
                            intent.putExtra("broadBandNumber", binding.broadbandnumberedittext.text.toString())
                            intent.putExtra("TXNID", transactionId)
                            intent.putExtra("BillNo", selectedPackageName)
                            // Both flows open the same payment activity. The comingPage value
                            // differs between them, and only the postpaid flow adds
                            // SESSIONserviceId.
                            intent.putExtra("comingPage", "Prepaid_BroadBand")
                            startActivity(intent)
                        }
                    } else {
                        //Postpaid
                        if (binding.broadbandnumberedittextpostpaid.text.toString() == "") {
                            binding.broadbandnumberedittextpostpaid.error = "Enter Broadband Number"
                            binding.broadbandnumberedittextpostpaid.requestFocus()
                        } else {
                            try {
                                // amountText is a field on the target, so it is reset on every
                                // click to keep pairs from an earlier click from being appended
                                // again.
                                amountText = ""
                                // The loop length comes from adapter.items, but entries are read
                                // from billDetails, so the two lists must line up index by index.
                                // A null list or a shorter billDetails throws, and the catch below
                                // handles it.
                                val billList = adapter.items!!
                                var billAmount = 0.0
                                // Sum the checked bills and join them as "billNo-amount" pairs
                                for (i in 0 until billList.size) {
                                    // Comparing with true treats a null isItemChecked the same as
                                    // unchecked.
                                    if (billDetails!![i].isItemChecked == true) {
                                        billAmount += billDetails!![i].billamount!!.toDouble()
                                        if (amountText == "") {
                                            // The first checked bill starts the text without a
                                            // comma. For example, checked bills 101 at 250.5 and
                                            // 102 at 100 give billAmount 350.5 and amountText
                                            // "101-250.5,102-100".
                                            amountText = billDetails!![i].billno + "-" + billDetails!![i].billamount
                                        } else {
                                            amountText = amountText + "," + billDetails!![i].billno + "-" + billDetails!![i].billamount
                                        }
                                    }
                                }
                                // A total of 0.0 means nothing was checked, or the checked bills
                                // add up to zero, so no payment screen opens.
                                if (billAmount == 0.0) {
                                    Toast.makeText(applicationContext, "Kindly Select Bill", Toast.LENGTH_SHORT).show()
                                } else {
                                    val intent = Intent(applicationContext, BroadBand_BTPayment::class.java)
                                    intent.putExtra("totalAmountPayable", billAmount)
                                    intent.putExtra("broadBandNumber", binding.broadbandnumberedittextpostpaid.text.toString())
                                    // The postpaid flow sends customerNumber as TXNID, while the
                                    // prepaid flow sends transactionId.
                                    intent.putExtra("TXNID", customerNumber)
                                    intent.putExtra("BillNo", amountText)
                                    intent.putExtra("SESSIONserviceId", confirmNumber)
                                    intent.putExtra("comingPage", "Postpaid_BroadBand")
                                    startActivity(intent)
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            5 -> {
                (target as EnterpriseLeasedLine).apply {
                    // The binding field is cast to EditText before its text is read, so the layout
                    // view must be an EditText.
                    if ((binding.leasedLineNumberInput as EditText).text.isNotEmpty()) {
                         // Stored values are read with "" as the default. If preferences itself is
                         // null, the safe call passes null for account number, contact number and
                         // wallet ID. The arguments are, in order: account number, device ID,
                         // contact number, a new reference code on each click, wallet ID, and the
                         // typed number.
                         val requestLeasedLine = LeasedLine_Request(
                            preferences?.get("accountNUmber", String::class.java, ""),
                             Util.getAndroidId(contentResolver),
                             preferences?.get("contact_number", String::class.java, ""),
                             Util.generateReferenceCode(),
                             preferences?.get("walletID", String::class.java, ""),
                             (binding.leasedLineNumberInput as EditText).text.toString()
                        )
                        Gson().toJson(requestLeasedLine)
                        // The request goes to the view model, and this listener neither waits for
                        // nor reads the reply.
                        leasedLineViewModel.getLeasedLineDetails(requestLeasedLine)
                    } else {
                        (binding.leasedLineNumberInput as EditText).error = "Enter Leased Line Number"
                        (binding.leasedLineNumberInput as EditText).requestFocus()
                    }
                }
            }
            // Branches 6, 8, 13, 16, 17 and 21 to 26 do nothing but finish the target activity.
            6 -> {
                (target as EnterpriseLeasedLine_Payment).apply {
                    finish()
                }
            }
            7 -> {
                (target as FixedLine).apply {
                    // Same flow as branch 5, except that the field is used without a cast and a
                    // FixedLine_Request is built from the same six values.
                    if (binding.fixedLineNumberInput.text.isNotEmpty()) {
                         val requestFixedtLine = FixedLine_Request(
                            preferences?.get("accountNUmber", String::class.java, ""),
                             Util.getAndroidId(contentResolver),
                             preferences?.get("contact_number", String::class.java, ""),
                             Util.generateReferenceCode(),
                             preferences?.get("walletID", String::class.java, ""),
                             binding.fixedLineNumberInput.text.toString()
                        )
                        Gson().toJson(requestFixedtLine)
                        fixedLineViewModel.getFixedLineDetails(requestFixedtLine)
                    } else {
                        binding.fixedLineNumberInput.error = "Enter Fixed Line Number"
                        binding.fixedLineNumberInput.requestFocus()
                    }
                }
            }
            8 -> {
                (target as FixedLinePayment).apply {
                    finish()
                }
            }
            9 -> {
                (target as PostPaid_BT).apply {
                    val contactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    // Unlike branch 1, there is no try here, so a failure to start the picker
                    // propagates out of onClick.
                    startActivityForResult(contactIntent, requestCode)
                }
            }
            10 -> {
                (target as RegistrationFragment).apply {
                    binding.run {
                        if (!(emailInput as EditText).text.toString().isBlank()) {
                            val email = (emailInput as EditText).text.toString()
                            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                // Both accepted paths pass the same five values, then switch
                                // fragments through the hosting activity. That activity's context
                                // must be a RegistrationActivity or the cast throws.
                                fragment_communicator.passRegistrationScreen_Data(
                                    (firstNameInput as EditText).text.toString(), (middleNameInput as EditText).text.toString(),
                                    (lastNameInput as EditText).text.toString(), (emailInput as EditText).text.toString(), selectedDate
                                )
                                (context as RegistrationActivity).showFragment(true)
                            } else {
                                (emailInput as EditText).error = "Enter Valid Email Id"
                                (emailInput as EditText).requestFocus()
                            }
                        } else {
                            fragment_communicator.passRegistrationScreen_Data(
                                (firstNameInput as EditText).text.toString(), (middleNameInput as EditText).text.toString(),
                                (lastNameInput as EditText).text.toString(), (emailInput as EditText).text.toString(), selectedDate
                            )
                            (context as RegistrationActivity).showFragment(true)
                        }
                    }
                }
            }
            11 -> {
                (target as CardlessATMWithdraw).apply {
                    when {
                        // When isAmountValid() is false, nothing happens, not even a toast.
                        isAmountValid() -> {
                            // Each click lowers the amount by 100 only while it is above 100. For
                            // example, 250 becomes 150, then 50 can't be reached because 150
                            // becomes 50 only once; 100 stays at 100 and shows the toast. The
                            // field is rewritten with the current amount in every case.
                            if (amount > 100) {
                                amount -= 100
                            } else {
                                Toast.makeText(this@apply, "You can not send less then 100", Toast.LENGTH_SHORT).show()
                            }
                            binding.amountInput.setText("$amount")
                        }
                    }
                }
            }
            12 -> {
                (target as SucessTransfer).apply {
                    val intent = Intent(this@apply, DashboardActivityNew::class.java)
                    // With CLEAR_TOP, a dashboard already in the back stack is brought forward and
                    // the activities above it are removed. The finish afterwards keeps Back from
                    // returning to the success screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
            }
            13 -> {
                (target as TermsAndCondition_Activity).apply {
                    finish()
                }
            }
            14 -> {
                (target as ProfileFragment).apply {
                    // The network check comes first, so DeRegister_Mpin opens only when a
                    // connection is available; otherwise a toast is shown.
                    if (Util.isNetworkAvailable(requireActivity().applicationContext)) {
                        startActivity(Intent(activity, DeRegister_Mpin::class.java))
                    } else {
                        Toast.makeText(requireActivity().applicationContext, getString(R.string.Network_error_message), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            15 -> {
                (target as TransferSuccessfully).apply {
                    // parentLayout must be a RelativeLayout for the cast to succeed. The file name
                    // is the current timestamp followed by "_mPay_Receipt", so each save gets its
                    // own name as long as the timestamps differ.
                    Util.saveReceiptToFile(binding.parentLayout as RelativeLayout, this@apply, Util.getTimestamp() + "_mPay_Receipt")
                }
            }
            16 -> {
                (target as ScanAndPayNew).apply {
                    finish()
                }
            }
            17 -> {
                (target as AddFundBayulCard).apply {
                    finish()
                }
            }
            18 -> {
                (target as NotificationAdapter.NotificationViewHolder).apply {
                    // The row's amount field starts disabled in practice only if the adapter sets
                    // it so; this click turns it on and moves focus there for typing.
                    amountView.isEnabled = true
                    amountView.requestFocus()
                }
            }
            19 -> {
                (target as SelectPaymentMethodAcitivity).apply {
                    startActivity(Intent(applicationContext, AddFund::class.java))
                }
            }
            20 -> {
                (target as PaymentSheet).apply {
                    // The flag is cleared before closeBottomSheet runs, so the sheet is closed
                    // with releasePlayer already false.
                    releasePlayer = false
                    closeBottomSheet()
                }
            }
            21 -> {
                (target as Notification_dashboard).apply {
                    finish()
                }
            }
            22 -> {
                (target as SendWalletAmount).apply {
                    finish()
                }
            }
            23 -> {
                (target as ChangeNumber_VerifyTPIN).apply {
                    finish()
                }
            }
            24 -> {
                (target as ChangePassword_Activity).apply {
                    finish()
                }
            }
            25 -> {
                (target as ForgotMpin).apply {
                    finish()
                }
            }
            26 -> {
                (target as HelpCenter).apply {
                    finish()
                }
            }
            27 -> {
                // This and the next branch hand the click to a static onReceiptClick on the
                // receipt screen. Passing v lets that handler see which view was tapped.
                BTServicesRecepiet.onReceiptClick(target as BTServicesRecepiet, v)
            }
            28 -> {
                Billar_shamuh_tashi_electric_Recipt.onReceiptClick(target as Billar_shamuh_tashi_electric_Recipt, v)
            }
            else -> {
                // The else branch takes every clickType not listed above, including negatives and
                // values above 28. So any unplanned type ends up casting target to
                // NotificationAcceptDeclineReceipt.
                NotificationAcceptDeclineReceipt.onReceiptClick(target as NotificationAcceptDeclineReceipt, v)
            }
        }
    }
}
