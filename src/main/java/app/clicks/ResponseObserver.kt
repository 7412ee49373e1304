/*
 * Routes LiveData emissions from many screens' network and form-validation results into per-screen
 * UI work: the integer kind picks the handler, and target is the screen it acts on. Each branch
 * casts the emitted value and the target to the types it expects, then branches on responseCode:
 * "00" takes the success path (a receipt screen, a list adapter or saved profile fields), other
 * codes show responseDesc, and a null code shows a generic server message. Branches fed a
 * SingleUseHolder first take() the wrapped StateValue: EmptyState shows a loader, ValueState
 * dismisses it and reads the value, and ErrorState dismisses it and reports a connection failure.
 * The observer keeps no state of its own, so all changes land in the target's fields and views,
 * and each kind must be constructed with the matching target and fed the matching data type.
 */
package app.clicks

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.TransactionsAdapter
import app.adapters2.PaymentRequestAdapter
import app.billing.fetchBTPostPaidDataContinuation
import app.common.OkClickListener
import app.common.SingleUseHolder
import app.common.StateValue
import kotlinx.coroutines.launch
import app.home.HomeFragment
import com.google.gson.Gson
import app.menu.ExpandableChildClickListener
import app.menu.ExpandableGroupCollapseListener
import app.menu.ExpandableGroupExpandListener
import app.menu.ExpandableMenuAdapter
import app.pin.CreatePasswordFragment
import app.pin.OtpVerifyFragment
import app.recharge.RecentRechargeAdapter
import app.registration.otp.OtpFragment
import app.subscription.VcinemaPlanAdapter as SubscriptionPlanAdapter
import app.ui.bills.BillAdapter
import app.ui.recipients.AccountAdapter
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_Outstanding_Response_model
import com.quavavia.bnbwallet.biller.bpc_electricity.view.BPC_Electricity
import com.quavavia.bnbwallet.biller.samhu.view.VcenemaPlan
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_LeasedLine_response_Model
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Leasedlind
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Postpaid
import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanMainResponseModel
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaidRequest
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPayment_PostPaid_Resp
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPostPaid_Response
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BT
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BTPayment
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew
import com.quavavia.bnbwallet.dashboard.model.RecentTransactionResponse
import com.quavavia.bnbwallet.loadwallet.model.AccountNumber_Varification_Response_Model
import com.quavavia.bnbwallet.loadwallet.model.AccountToWallet_Transfer_Response_Model
import com.quavavia.bnbwallet.loadwallet.view.AddBankTPin
import com.quavavia.bnbwallet.loadwallet.view.Add_Bank_Activity
import com.quavavia.bnbwallet.passbook.model.Passbook_Response_Model
import com.quavavia.bnbwallet.passbook.view.PassBook
import com.quavavia.bnbwallet.recepiet_screen.view.BTServicesRecepiet
import com.quavavia.bnbwallet.recepiet_screen.view.Billar_shamuh_tashi_electric_Recipt
import com.quavavia.bnbwallet.recepiet_screen.view.Receipt_ScanAndPay
import com.quavavia.bnbwallet.recepiet_screen.view.Recepiet_Send_Module
import com.quavavia.bnbwallet.recepiet_screen.view.Successful_Recepiet_Screen
import com.quavavia.bnbwallet.recharge.model.RecentRecharge
import com.quavavia.bnbwallet.recharge.model.RechargeFormState
import com.quavavia.bnbwallet.recharge.view.RechargeSuccessful_Activity
import com.quavavia.bnbwallet.recharge.view.Recharge_Main
import com.quavavia.bnbwallet.referAndEarn.model.ResponseReferEarn
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity
import com.quavavia.bnbwallet.registrationmvvm.create_password.model.data.CreatePasswordFormState
import com.quavavia.bnbwallet.registrationmvvm.faq.model.FAQ_Response
import com.quavavia.bnbwallet.registrationmvvm.faq.view.FrequantlyAskedQutions
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.CreateNew_Password_response
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Response
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Response
import com.quavavia.bnbwallet.registrationmvvm.registration.model.data.OTPFormState
import com.quavavia.bnbwallet.requestmoney.model.PaymentRequestModel
import com.quavavia.bnbwallet.requestmoney.view.Request_Payment
import com.quavavia.bnbwallet.scannpay.model.NQRCFundTransferResponse
import com.quavavia.bnbwallet.scannpay.view.TIPINActivity
import com.quavavia.bnbwallet.scannpay.view.`TIPINActivity$PinClearAndDashboardListener`
import com.quavavia.bnbwallet.sendmoney.model.AccountTransferResponse
import com.quavavia.bnbwallet.sendmoney.model.FTHistoryResponse
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Response
import com.quavavia.bnbwallet.sendmoney.view.Add_Bank_Activity_sendMoney
import com.quavavia.bnbwallet.sendmoney.view.SendMoneyActivity
import com.quavavia.bnbwallet.setting.personalinformation.model.data.Update_Response
import com.quavavia.bnbwallet.setting.personalinformation.view.Personal_info_setting
import com.quavavia.bnbwallet.settingModule.module.ChangeNumberResponse
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyTPIN
import com.quavavia.bnbwallet.settingModule.view.ForgotMpin
import com.quavavia.bnbwallet.settingModule.view.VerifyOTP_Activity
import com.quavavia.bnbwallet.splitbill.view.SplitBills
import com.quavavia.bnbwallet.utilities.Util
import pinentry.PinEntryFragment

// Shared observer for many screens: [kind] selects the handler that runs against [target].
class ResponseObserver(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * LiveData calls this for each new value. The casts of data and target sit outside every try
     * block, so a kind paired with the wrong data or target type throws ClassCastException out of
     * onChanged. A null data value also fails for every kind that casts to a non-null type, such
     * as 0, 1 or 9. Kinds 2, 5, 20 and 24 cast to nullable types and accept null.
     */
    override fun onChanged(data: Any?) {
        val owner = target
        // Kinds 0 through 24 each have a branch, and every other value, negative ones included,
        // falls to the else branch for the plan screen. Kinds 3, 4, 6, 7, 8, 11, 12, 15, 17, 18
        // and 19 unwrap a SingleUseHolder of StateValue. Kinds 2, 5 and 20 handle form states.
        // Kind 1 takes a message string, and the rest take a response model directly.
        when (kind) {
            0 -> {
                val model = data as Tashi_Payment_LeasedLine_response_Model
                val leasedlind = owner as Tashi_Leasedlind
                // The helper is dismissed before the code is checked, so the loader closes on
                // every outcome, including a null responseCode and an exception inside the try.
                leasedlind.helper.dismiss()
                try {
                    if (model.responseCode != null) {
                        // On success the receipt screen receives the amount, date, time, reference
                        // and header from the response, fixed paidTo and title labels, and the
                        // service number as typed on this screen. CLEAR_TASK together with
                        // NEW_TASK makes the receipt the root of an emptied task, so Back cannot
                        // return to the PIN entry.
                        if (model.responseCode == "00") {
                            val intent = Intent(leasedlind, Billar_shamuh_tashi_electric_Recipt::class.java)
                            intent.putExtra("TxnAmount", model.txnamt)
                            intent.putExtra("date", model.date)
                            intent.putExtra("time", model.time)
                            intent.putExtra("referenceNumber", model.referenceNumber)
                            intent.putExtra("RecepitHeader", model.recieptHeader)
                            intent.putExtra("paidTo", "Tashi InfoComm Ltd")
                            intent.putExtra("title", "Service No:")
                            intent.putExtra("number", leasedlind.binding.serviceNumberInput.text.toString())
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            leasedlind.startActivity(intent)
                        } else if (model.responseCode == "55") {
                            val text = leasedlind.binding.pinInput.text
                            text?.clear()
                            Toast.makeText(leasedlind, model.responseDesc, Toast.LENGTH_SHORT).show()
                        } else {
                            val text = leasedlind.binding.pinInput.text
                            text?.clear()
                            Toast.makeText(leasedlind, model.responseDesc, Toast.LENGTH_SHORT).show()
                            val intent = Intent(leasedlind, DashboardActivityNew::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            leasedlind.startActivity(intent)
                        }
                    } else {
                        // A null responseCode only shows a toast. The screen stays open and the
                        // PIN field keeps its text.
                        Toast.makeText(leasedlind.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // Exceptions from reading the binding or starting the activity are printed and
                    // otherwise dropped. By then the helper is already dismissed.
                    e.printStackTrace()
                }
            }
            1 -> {
                val message = data as String
                val postpaid = owner as Tashi_Postpaid
                // Whatever the message says, this branch closes the loader, shows the text through
                // applicationContext and finishes the screen.
                postpaid.loadingDialog.dismiss()
                Toast.makeText(postpaid.applicationContext, message, Toast.LENGTH_SHORT).show()
                postpaid.finish()
            }
            2 -> {
                // A null state changes nothing. On every non-null emission submitButton follows
                // isDataValid, so the button is disabled again as soon as the input becomes
                // invalid.
                val state = data as OTPFormState?
                val fragment = owner as OtpFragment
                if (state != null) {
                    val binding = fragment.binding
                    binding.submitButton.isEnabled = state.isDataValid
                    // pinError holds a string resource id that getString resolves to text. This
                    // branch only sets the error on pinView and does not clear it when pinError is
                    // null, so an earlier message stays until something else resets it.
                    if (state.pinError != null) {
                        val errorResource = state.pinError
                        val s = fragment.getString(errorResource!!)
                        binding.pinView.error = s
                    }
                }
            }
            3 -> {
                val holder = data as SingleUseHolder<StateValue<*>>
                val bt = owner as BroadBand_BT
                // take() supplies the wrapped StateValue. When it yields null the branch does
                // nothing at all, and the loader is neither shown nor dismissed.
                val state = holder.take() as StateValue?
                if (state != null) {
                    val value = state.value
                    if (state is StateValue.ValueState) {
                        try {
                            // The dismiss is the first step inside the try, so any failure further
                            // down still leaves the loader closed.
                            bt.requestHelper.dismiss()
                            val response = value as BroadBandPostPaid_Response?
                            if (response?.responseCode != null) {
                                if (response.responseCode == "00") {
                                    try {
                                        // These safe-call chains end in toString(), so a missing
                                        // link stores the text "null" rather than a Kotlin null.
                                        // For example, a response with no mfs object leaves both
                                        // customerNumber and confirmNumber equal to "null".
                                        bt.customerNumber = response.btoutstandingdetails?.mfs?.txid.toString()
                                        bt.confirmNumber = response.btoutstandingdetails?.mfs?.billdetails?.billsummary?.sessionserviceid.toString()
                                        // billDetails is stored on the screen and then read back
                                        // through !!. The list appears only when it holds at least
                                        // one bill; a missing or empty list leaves billLayout and
                                        // the pay button as they were.
                                        bt.billDetails = response.btoutstandingdetails?.mfs?.billdetails?.billsummary?.billdetails
                                        if (bt.billDetails != null && bt.billDetails!!.size > 0) {
                                            bt.binding.billLayout.visibility = View.VISIBLE
                                            // Every bill is reset to unchecked and the pay button
                                            // starts disabled, so nothing is selected when the
                                            // list first appears.
                                            for (i in 0 until bt.billDetails!!.size) {
                                                bt.billDetails!![i].IsItemChecked = false
                                            }
                                            bt.binding.payButton.isEnabled = false
                                            // Each successful lookup builds a new BillAdapter and
                                            // a vertical layout manager, and these replace
                                            // whatever billList showed before.
                                            bt.adapter = BillAdapter(bt, bt.billDetails!!)
                                            bt.binding.billList.layoutManager = LinearLayoutManager(bt, LinearLayoutManager.VERTICAL, false)
                                            bt.binding.billList.adapter = bt.adapter
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    Toast.makeText(bt.applicationContext, response.responseDesc, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(bt.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (state is StateValue.ErrorState) {
                        // ErrorState always closes the loader. The toast appears only when the
                        // error carries a message, so an error with a null message gives the user
                        // no feedback.
                        bt.requestHelper.dismiss()
                        if (state.message != null) {
                            Toast.makeText(bt, "Error: Failed to connect to Server", Toast.LENGTH_LONG).show()
                        }
                    } else if (state is StateValue.EmptyState) {
                        // EmptyState only shows the loader. The matching dismiss comes from a
                        // later ValueState or ErrorState emission.
                        bt.requestHelper.show()
                    }
                }
            }
            4 -> {
                val holder = data as SingleUseHolder<StateValue<*>>
                val payment = owner as BroadBand_BTPayment
                val state = holder.take() as StateValue?
                if (state != null) {
                    if (state is StateValue.ValueState) {
                        // The dialog is dismissed before the response is read, so all three
                        // response outcomes below run with it closed.
                        payment.progressDialog.dismiss()
                        val value = state.value
                        val resp = value as BroadBandPayment_PostPaid_Resp?
                        if (resp?.responseCode != null) {
                            if (resp.responseCode == "00") {
                                try {
                                    // The receipt extras follow the same keys as kind 0, but the
                                    // number comes from the screen's broadBandNumber field rather
                                    // than from an input view.
                                    val intent = Intent(payment, BTServicesRecepiet::class.java)
                                    intent.putExtra("TxnAmount", resp.txnamt)
                                    intent.putExtra("date", resp.date)
                                    intent.putExtra("time", resp.time)
                                    intent.putExtra("referenceNumber", resp.referenceNumber)
                                    intent.putExtra("RecepitHeader", resp.recieptHeader)
                                    intent.putExtra("paidTo", "Bhutan Telecom Ltd")
                                    intent.putExtra("title", "Broadband No:")
                                    intent.putExtra("number", payment.broadBandNumber)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    payment.startActivity(intent)
                                } catch (e: Exception) {
                                    // A failure while building or starting the receipt intent is
                                    // only printed. The user stays on the payment screen with the
                                    // dialog already closed.
                                    try {
                                        e.printStackTrace()
                                    } catch (inner: Exception) {
                                        inner.printStackTrace()
                                    }
                                }
                            } else if (resp.responseCode == "55") {
                                // As in kind 0, "55" clears the PIN and stays on the screen, while
                                // any other non-"00" code clears it, toasts and resets to the
                                // dashboard.
                                val text = payment.binding.pinInput.text
                                text?.clear()
                                Toast.makeText(payment.applicationContext, resp.responseDesc, Toast.LENGTH_SHORT).show()
                            } else {
                                val text = payment.binding.pinInput.text
                                text?.clear()
                                Toast.makeText(payment.applicationContext, resp.responseDesc, Toast.LENGTH_SHORT).show()
                                val intent = Intent(payment, DashboardActivityNew::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                payment.startActivity(intent)
                            }
                        } else {
                            // A null responseCode only toasts and leaves the payment screen open.
                            Toast.makeText(payment.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                        }
                    } else if (state is StateValue.ErrorState) {
                        // The dialog is dismissed on every error. The alert appears only when the
                        // error carries a message.
                        payment.progressDialog.dismiss()
                        if (state.message != null) {
                            try {
                                // The alert cannot be cancelled, so its single OK button, routed
                                // through OkClickListener to ClearAndFinishListener, is the only
                                // way to leave it. Any exception while building or showing the
                                // alert is discarded.
                                val listener = BroadBand_BTPayment.ClearAndFinishListener(payment)
                                AlertDialog.Builder(payment).apply {
                                    setMessage("Error: Failed to connect to Server")
                                    setCancelable(false)
                                    setPositiveButton("OK", OkClickListener(listener))
                                }.create().show()
                            } catch (e: Exception) {
                            }
                        }
                    } else if (state is StateValue.EmptyState) {
                        // This loader is shown here and dismissed by the ValueState and ErrorState
                        // paths above.
                        payment.progressDialog.show()
                    }
                }
            }
            5 -> {
                // A null state is ignored. Otherwise, a number error marks and focuses the input
                // and sends nothing; without an error, the lookup request is built and sent.
                val state = data as RechargeFormState?
                val bt = owner as PostPaid_BT
                if (state != null) {
                    try {
                        if (state.numberError != null) {
                            // The message comes from a fixed resource, not from numberError
                            // itself, so every kind of number error shows the same text.
                            bt.binding.numberInput.error = (bt.getString(R.string.error_enter_valid_number))
                            bt.binding.numberInput.requestFocus()
                        } else {
                            // The account number, mobile number and wallet id are read from
                            // activityHelper with "" as the default. If activityHelper itself is
                            // null, the safe calls yield null, and that null goes into
                            // BTPostPaidRequest.
                            val accNum = bt.activityHelper?.get("accountNUmber", String::class.java, "")
                            val device_id = Util.getAndroidId(bt.contentResolver)
                            val mobNum = bt.activityHelper?.get("contact_number", String::class.java, "")
                            // A reference code is generated on every valid emission rather than
                            // being stored and reused.
                            val rrn = Util.generateReferenceCode()
                            val walletId = bt.activityHelper?.get("walletID", String::class.java, "")
                            val telNum = bt.binding.numberInput.text.toString()
                            val btPostPaidRequest = BTPostPaidRequest(accNum, device_id, mobNum, rrn, walletId, telNum)
                            Gson().toJson(btPostPaidRequest)
                            // The fetch runs in viewModelScope, so the coroutine belongs to the
                            // view model's lifetime, not to this activity's, and this handler
                            // returns before the fetch finishes.
                            bt.viewModel.viewModelScope.launch { bt.viewModel.fetchBTPostPaidDataContinuation(btPostPaidRequest) }
                        }
                    } catch (e: Exception) {
                        // Exceptions while reading inputs or building the request are printed, and
                        // no request is sent.
                        e.printStackTrace()
                    }
                }
            }
            6 -> {
                val holder = data as SingleUseHolder<StateValue<*>>
                val fragment = owner as HomeFragment
                val state = holder.take() as StateValue?
                if (state != null) {
                    val value = state.value
                    if (state is StateValue.ValueState) {
                        // requireContext and requireActivity throw when the fragment is detached.
                        // Inside this try, that throw lands in the empty catch, and the list is
                        // left unchanged.
                        try {
                            fragment.progressDialog.dismiss()
                            val response = value as RecentTransactionResponse?
                            if (response?.responseCode != null) {
                                if (response?.responseCode == "00") {
                                    // The list is stored on the fragment and then wrapped in a new
                                    // TransactionsAdapter. When it is null, let yields null, and
                                    // the RecyclerView's adapter is set to null, which clears any
                                    // earlier list.
                                    fragment.recentTransactions = response?.recentTransactions
                                    fragment.binding.transactionList.adapter =
                                            fragment.recentTransactions?.let { TransactionsAdapter(fragment.requireContext(), it) }
                                } else {
                                    // Any code other than "00" is reported as finding no recent
                                    // transactions, and responseDesc is not shown.
                                    Toast.makeText(fragment.requireActivity().applicationContext, "No Recent Transaction Found", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(fragment.requireActivity().applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                        }
                    } else if (state is StateValue.ErrorState) {
                        // This path is outside any try, so requireActivity here needs the fragment
                        // to be attached.
                        fragment.progressDialog.dismiss()
                        if (state.message != null) {
                            Toast.makeText(fragment.requireActivity().applicationContext, "Error: Failed to connect to Server", Toast.LENGTH_SHORT).show()
                        }
                    } else if (state is StateValue.EmptyState) {
                        // The ValueState and ErrorState branches dismiss this dialog.
                        fragment.progressDialog.show()
                    }
                }
            }
            7 -> {
                val holder = data as SingleUseHolder<StateValue<*>>
                val requestPayment = owner as Request_Payment
                val state = holder.take() as StateValue?
                if (state != null) {
                    if (state is StateValue.ValueState) {
                        try {
                            // payerAdapter is a Lazy, and reading value creates the object on
                            // first use. Its dismiss and show calls in this branch are the loader
                            // for the number lookup.
                            requestPayment.payerAdapter.value.dismiss()
                            val value = state.value
                            // A null value leads to the generic server toast. A non-null value of
                            // another type throws ClassCastException, which the empty catch at the
                            // end of the try absorbs.
                            if (value != null) {
                                val verify = value as Verify_Number_Response
                                if (verify.responseCode != null) {
                                    if (verify.responseCode == "00") {
                                        // On "00" the number field is cleared and a payer is
                                        // appended from the verified account holder, the selected
                                        // number and photo, and calculateSplitAmount() as it
                                        // stands now. No existing entry is checked, so verifying
                                        // the same number twice appends two entries.
                                        requestPayment.binding.numberInput.setText("")
                                        requestPayment.payers.add(
                                            PaymentRequestModel(
                                                verify.accountHolder,
                                                requestPayment.selectedNumber, requestPayment.photoUri, requestPayment.calculateSplitAmount()
                                            )
                                        )
                                        // The adapter is rebuilt from the full payers list on
                                        // every addition. It receives the note text as it is at
                                        // this moment and the fixed "req" tag.
                                        val payerAdapter =
                                            PaymentRequestAdapter(requestPayment.payers, requestPayment, requestPayment.binding.noteInput.text.toString(), "req")
                                        requestPayment.binding.payersList.layoutManager = LinearLayoutManager(requestPayment, LinearLayoutManager.VERTICAL, false)
                                        requestPayment.binding.payersList.adapter = payerAdapter
                                    } else {
                                        // A failed verification clears the number field and shows
                                        // responseDesc as a long toast. The payers list is
                                        // untouched.
                                        requestPayment.binding.numberInput.setText("")
                                        Toast.makeText(requestPayment, verify.responseDesc, Toast.LENGTH_LONG).show()
                                    }
                                } else {
                                    Toast.makeText(requestPayment.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(requestPayment.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                        }
                    } else if (state is StateValue.ErrorState) {
                        requestPayment.payerAdapter.value.dismiss()
                        if (state.message != null) {
                            Toast.makeText(requestPayment.applicationContext, "Error: Failed to connect to Server", Toast.LENGTH_SHORT).show()
                        }
                    } else if (state is StateValue.EmptyState) {
                        // The EmptyState shows the same lazily created object that the value and
                        // error paths dismiss.
                        requestPayment.payerAdapter.value.show()
                    }
                }
            }
            8 -> {
                val holder = data as SingleUseHolder<StateValue<*>>
                val activity = owner as TIPINActivity
                val state = holder.take() as StateValue?
                if (state != null) {
                    val value = state.value
                    if (state is StateValue.ValueState) {
                        try {
                            // The loader is closed and payButton is disabled on every value
                            // result, before the code is checked. No path in this handler enables
                            // the button again.
                            activity.deviceHelper.dismiss()
                            activity.binding.payButton.isEnabled = false
                            val response = value as NQRCFundTransferResponse?
                            if (response?.responseCode != null) {
                                if (response.responseCode == "00") {
                                    val intent = Intent(activity, Receipt_ScanAndPay::class.java)
                                    // The amount is read through getTXNAMT() here. Together with
                                    // merchantName, masked identifier, remark and comingFrom,
                                    // these extras feed Receipt_ScanAndPay.
                                    intent.putExtra("TxnAmount", response.getTXNAMT())
                                    intent.putExtra("date", response.date)
                                    intent.putExtra("time", response.time)
                                    intent.putExtra("referenceNumber", response.referenceNumber)
                                    intent.putExtra("RecepitHeader", response.recieptHeader)
                                    intent.putExtra("merchantName", response.merchantName)
                                    intent.putExtra("PAN", response.maskMerchantidentifier)
                                    intent.putExtra("remark", response.remark)
                                    intent.putExtra("comingFrom", activity.comingFrom)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    activity.startActivity(intent)
                                } else {
                                    // "55" clears the PIN view and stays on the screen. Other
                                    // failure codes also clear it but then reset the task to the
                                    // dashboard.
                                    if (response.responseCode == "55") {
                                        activity.binding.pinView.setText("")
                                        Toast.makeText(activity, response.responseDesc, Toast.LENGTH_LONG).show()
                                    } else {
                                        activity.binding.pinView.setText("")
                                        Toast.makeText(activity, response.responseDesc, Toast.LENGTH_LONG).show()
                                        val intent = Intent(activity, DashboardActivityNew::class.java)
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        activity.startActivity(intent)
                                    }
                                }
                            } else {
                                // Unlike kinds 0 and 4, a null responseCode here also resets the
                                // task to the dashboard after the toast.
                                Toast.makeText(activity.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                                val intent = Intent(activity, DashboardActivityNew::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                activity.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (state is StateValue.ErrorState) {
                        // The loader closes on every error, but the alert appears only when the
                        // error has a message.
                        activity.deviceHelper.dismiss()
                        if (state.message != null) {
                            try {
                                // The OK button of this non-cancelable alert is wired to the
                                // listener built here, so pressing OK is the only way out of the
                                // alert. Exceptions while building the alert are printed.
                                val listener = `TIPINActivity$PinClearAndDashboardListener`(activity)
                                AlertDialog.Builder(activity).apply {
                                    setMessage("Error: Failed to connect to Server")
                                    setCancelable(false)
                                    setPositiveButton("OK", OkClickListener(listener))
                                }.create().show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (state is StateValue.EmptyState) {
                        // EmptyState only shows deviceHelper, and the value and error paths
                        // dismiss it.
                        activity.deviceHelper.show()
                    }
                }
            }
            9 -> {
                val model = data as AccountToWallet_Transfer_Response_Model
                val activity = owner as AddBankTPin
                try {
                    if (model.responseCode != null) {
                        // equals on the String responseCode compares the text exactly, which is
                        // the same test as == used by the other branches.
                        if (model.responseCode.equals("00")) {
                            // progressDialog is dismissed inside each outcome rather than once up
                            // front, so every path below, including the null-code path, closes it.
                            activity.progressDialog.dismiss()
                            val intent = Intent(activity, Successful_Recepiet_Screen::class.java)
                            intent.putExtra("TxnAmount", model.txnamt)
                            intent.putExtra("date", model.date)
                            intent.putExtra("time", model.time)
                            intent.putExtra("referenceNumber", model.referenceNumber)
                            // This receipt gets its header under the key "RecieptHeader", while
                            // the other receipts here use "RecepitHeader". Extras are looked up by
                            // their exact key string, so the key must match what
                            // Successful_Recepiet_Screen reads.
                            intent.putExtra("RecieptHeader", model.recieptHeader)
                            // The source shown on the receipt is the masked remitter account from
                            // the response, labelled by the fixed fromTitle text.
                            intent.putExtra("from", model.remiiterMaskBankAccount)
                            intent.putExtra("fromTitle", "From Account:")
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            activity.startActivity(intent)
                        } else if (model.responseCode.equals("55")) {
                            // "55" clears the PIN view and keeps the screen open. Other failure
                            // codes clear it and reset the task to the dashboard.
                            activity.progressDialog.dismiss()
                            activity.binding.pinView.setText("")
                            Toast.makeText(activity, model.responseDesc, Toast.LENGTH_SHORT).show()
                        } else {
                            activity.progressDialog.dismiss()
                            activity.binding.pinView.setText("")
                            Toast.makeText(activity, model.responseDesc, Toast.LENGTH_SHORT).show()
                            val intent = Intent(activity, DashboardActivityNew::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            activity.startActivity(intent)
                        }
                    } else {
                        // A null responseCode also sends the user back to a fresh dashboard task
                        // after the toast.
                        activity.progressDialog.dismiss()
                        Toast.makeText(activity, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                        val intent = Intent(activity, DashboardActivityNew::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        activity.startActivity(intent)
                    }
                } catch (e: Exception) {
                    // The toast text is "parsing error " followed by the exception message. For an
                    // exception with no message, the concatenation shows the text "null".
                    Toast.makeText(activity, "parsing error " + e.message, Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
            10 -> {
                val model = data as AccountNumber_Varification_Response_Model
                val activity = owner as Add_Bank_Activity
                try {
                    // The helper is dismissed as the first step, so the loader closes before any
                    // outcome is handled.
                    activity.helper.dismiss()
                    if (model.responseCode != null) {
                        if (model.responseCode == "00") {
                            // isChecked records whether the account verified. The holder name is
                            // joined to "" so that a null accountHolder displays as the text
                            // "null".
                            activity.isChecked = true
                            activity.binding.accountNameInput.setText("" + model.accountHolder)
                        } else {
                            // A failed verification clears isChecked and the name field, enables
                            // accountPin again, and empties both PIN inputs so the user starts
                            // over.
                            activity.isChecked = false
                            activity.binding.accountNameInput.setText("")
                            activity.binding.accountPin.isEnabled = true
                            activity.binding.accountPin.text?.clear()
                            activity.binding.confirmPin.text?.clear()
                            Toast.makeText(activity, model.responseDesc, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // A null code clears isChecked but leaves the inputs as they were.
                        activity.isChecked = false
                        Toast.makeText(activity, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // Failures show "parsing error " plus the exception message, in the same way
                    // as kind 9.
                    Toast.makeText(activity, "parsing error " + e.message, Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
            11 -> {
                val holder = data as SingleUseHolder<StateValue<*>>
                val activity = owner as Add_Bank_Activity_sendMoney
                val state = holder.take() as StateValue?
                if (state != null) {
                    val value = state.value
                    if (state is StateValue.ValueState) {
                        try {
                            // The dialog is closed and submitButton is disabled on every value
                            // result. Nothing in this handler enables the button again.
                            activity.progressDialog.dismiss()
                            activity.binding.submitButton.isEnabled = false
                            val response = value as AccountTransferResponse?
                            if (response?.responseCode != null) {
                                if (response.responseCode == "00") {
                                    // The receipt receives the beneficiary name, the masked
                                    // beneficiary account, the remark and a fixed "Title" label
                                    // along with the usual amount, date, time, reference and
                                    // header.
                                    val intent = Intent(activity, Recepiet_Send_Module::class.java)
                                    intent.putExtra("TxnAmount", response.txnamt)
                                    intent.putExtra("date", response.date)
                                    intent.putExtra("time", response.time)
                                    intent.putExtra("referenceNumber", response.referenceNumber)
                                    intent.putExtra("RecepitHeader", response.recieptHeader)
                                    intent.putExtra("bname", response.benificiaryName)
                                    intent.putExtra("b_mob_account", response.maskBenificiaryBankAccount)
                                    intent.putExtra("remark", response.remark)
                                    intent.putExtra("Title", "Account No:")
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    activity.startActivity(intent)
                                } else {
                                    // "55" clears the PIN and keeps the screen. Other failure
                                    // codes clear it, toast responseDesc joined to "" and reset to
                                    // the dashboard.
                                    if (response.responseCode == "55") {
                                        activity.binding.pinView.text?.clear()
                                        Toast.makeText(activity, "" + response.responseDesc, Toast.LENGTH_SHORT).show()
                                    } else {
                                        activity.binding.pinView.text?.clear()
                                        Toast.makeText(activity, "" + response.responseDesc, Toast.LENGTH_SHORT).show()
                                        val intent = Intent(activity, DashboardActivityNew::class.java)
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        activity.startActivity(intent)
                                    }
                                }
                            } else {
                                // A null responseCode also resets the task to the dashboard.
                                Toast.makeText(activity.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                                val intent = Intent(activity, DashboardActivityNew::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                activity.startActivity(intent)
                            }
                        } catch (e: Exception) {
                        }
                    } else if (state is StateValue.ErrorState) {
                        activity.progressDialog.dismiss()
                        if (state.message != null) {
                            try {
                                // On a connection error the non-cancelable alert's OK button runs
                                // DialogOkClickListener for this activity. Alert failures are
                                // printed.
                                val listener = Add_Bank_Activity_sendMoney.DialogOkClickListener(activity)
                                AlertDialog.Builder(activity).apply {
                                    setMessage("Error: Failed to connect to Server")
                                    setCancelable(false)
                                    setPositiveButton("OK", OkClickListener(listener))
                                }.create().show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (state is StateValue.EmptyState) {
                        activity.progressDialog.show()
                    }
                }
            }
            12 -> {
                val holder = data as SingleUseHolder<StateValue<*>>
                val activity = owner as SendMoneyActivity
                val state = holder.take() as StateValue?
                if (state != null) {
                    val value = state.value
                    if (state is StateValue.ValueState) {
                        try {
                            // The helper closes before the response is read. Only "00" with a
                            // non-empty list changes the UI; other codes and a null code do
                            // nothing else.
                            activity.helper.dismiss()
                            val response = value as FTHistoryResponse?
                            if (response?.responseCode != null) {
                                if (response.responseCode == "00") {
                                    if ((value as FTHistoryResponse).recentTransactions.size > 0) {
                                        // Recent recipients are laid out horizontally in
                                        // transactionsList.
                                        activity.binding.transactionsList.setLayoutManager(
                                            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                                        )
                                        val recentTransactions = (value as FTHistoryResponse).recentTransactions
                                        // A new AccountAdapter gets the list and is stored on the
                                        // activity before it is attached. bankRecipients keeps the
                                        // same list, and the activity is set as item click
                                        // listener after attachment, through the field just
                                        // assigned.
                                        val walletAdapter = AccountAdapter()
                                        walletAdapter.transactions = recentTransactions
                                        activity.walletAdapter = walletAdapter
                                        activity.binding.transactionsList.adapter = walletAdapter
                                        activity.bankRecipients = (value as FTHistoryResponse).recentTransactions
                                        activity.walletAdapter!!.itemClickListener = activity
                                    } else {
                                        activity.binding.emptyText.visibility = View.GONE
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (state is StateValue.ErrorState) {
                        activity.helper.dismiss()
                        if (state.message != null) {
                            Toast.makeText(activity.applicationContext, "Error: Failed to connect to Server", Toast.LENGTH_SHORT).show()
                        }
                    } else if (state is StateValue.EmptyState) {
                        activity.helper.show()
                    }
                }
            }
            13 -> {
                val model = data as Passbook_Response_Model
                val passBook = owner as PassBook
                // loadingLazy's value is created on first access and dismissed here before
                // anything else, so every outcome below runs with it closed.
                passBook.loadingLazy.value.dismiss()
                if (model.responseCode != null) {
                    if (model.responseCode == "00") {
                        try {
                            // totalExpense and totalIncome are set on the screen before
                            // showMinistatement receives the statement list. Exceptions in these
                            // steps are printed and the screen stays as it was.
                            passBook.totalExpense = model.totalExpense
                            passBook.totalIncome = model.totalIncome
                            passBook.showMinistatement(model.ministatement)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // A non-"00" code shows responseDesc with the activity as context. A null
                        // code uses the generic message instead.
                        Toast.makeText(passBook, model.responseDesc, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(passBook.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                }
            }
            14 -> {
                val response = data as Update_Response
                val activity = owner as Personal_info_setting
                try {
                    if (response.responseCode != null) {
                        if (response.responseCode == "00") {
                            // On success the session gets the screen's gender field, the current
                            // email and date-of-birth text, and the profile image string that the
                            // server returned. These writes happen before the loader is dismissed
                            // and the screen finishes.
                            activity.session.put("cust_gender", String::class.java, activity.gender)
                            activity.session.put("cust_mailid", String::class.java, activity.binding.emailInput.text.toString())
                            activity.session.put("dob", String::class.java, activity.binding.dobInput.text.toString())
                            activity.session.put("profile_base64", String::class.java, response.profileImage)
                            activity.lazyHelper.value.dismiss()
                            activity.finish()
                            // The toast is raised through applicationContext after finish() has
                            // been called.
                            Toast.makeText(activity.applicationContext, "Profile Update Successful", Toast.LENGTH_SHORT).show()
                        } else {
                            activity.lazyHelper.value.dismiss()
                            Toast.makeText(activity.applicationContext, response.responseDesc, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // For a null code the toast comes before the dismiss. The screen stays
                        // open in both failure paths.
                        Toast.makeText(activity.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                        activity.lazyHelper.value.dismiss()
                    }
                } catch (e: Exception) {
                    // Any exception shows only "Error."; the details are not printed.
                    Toast.makeText(activity.applicationContext, "Error.", Toast.LENGTH_SHORT).show()
                }
            }
            15 -> {
                val holder = data as SingleUseHolder<StateValue<*>>
                val activity = owner as ChangeNumber_VerifyTPIN
                val state = holder.take() as StateValue?
                if (state != null) {
                    if (state is StateValue.ValueState) {
                        // The dialog closes before the response is read on every value result.
                        activity.progressDialog.dismiss()
                        val response = state.value as ChangeNumberResponse?
                        if (response?.responseCode != null) {
                            if (response.responseCode == "00") {
                                // On "00" both PIN inputs are emptied, the OTP view is enabled,
                                // and the OTP, password, resend, label, message and submit views
                                // are revealed.
                                activity.binding.otpPinView.text?.clear()
                                activity.binding.passwordInput.text?.clear()
                                activity.binding.otpPinView.isEnabled = true
                                try {
                                    // The message shows the first six characters of the mobile
                                    // input followed by "**". For example, "17123456" becomes "We
                                    // sent OTP Code to +975 171234**". Input shorter than six
                                    // characters makes substring throw, the empty catch absorbs
                                    // it, and otpMessageText keeps its earlier text.
                                    activity.binding.otpMessageText.text = "We sent OTP Code to +975 " + (activity.binding.mobileInput.text.toString()?.substring(0, 6)) + "**"
                                } catch (e: Exception) {
                                }
                                activity.binding.otpPinView.visibility = View.VISIBLE
                                activity.binding.passwordInput.visibility = View.VISIBLE
                                activity.binding.resendView.visibility = View.VISIBLE
                                activity.binding.tpinLabel.visibility = View.VISIBLE
                                activity.binding.otpMessageText.visibility = View.VISIBLE
                                activity.binding.submitButton.visibility = View.VISIBLE
                                // The response's referenceNumber is saved in sharePref under this
                                // key. It is written only on the success path.
                                activity.sharePref.put("rrn_for_forgot_password_process", String::class.java, response.referenceNumber)
                            } else {
                                // A failure code clears the mobile number as well as both PIN
                                // inputs, so the user re-enters everything.
                                activity.binding.mobileInput.setText("")
                                activity.binding.otpPinView.text?.clear()
                                activity.binding.passwordInput.text?.clear()
                                activity.binding.otpPinView.isEnabled = true
                                Toast.makeText(activity, response.responseDesc, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            activity.binding.mobileInput.setText("")
                            activity.binding.otpPinView.text?.clear()
                            activity.binding.passwordInput.text?.clear()
                            activity.binding.otpPinView.isEnabled = true
                            Toast.makeText(activity.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                        }
                    } else if (state is StateValue.ErrorState) {
                        // On a connection error the dialog closes and the mobile input is cleared
                        // even when the error has no message. Only a non-null message shows the
                        // alert.
                        activity.progressDialog.dismiss()
                        activity.binding.mobileInput.setText("")
                        if (state.message != null) {
                            try {
                                // The alert is non-cancelable, and its OK button runs
                                // ClearPinFieldsRetryListener. Exceptions while building it are
                                // discarded.
                                val listener = ChangeNumber_VerifyTPIN.ClearPinFieldsRetryListener(activity)
                                AlertDialog.Builder(activity).apply {
                                    setMessage("Error: Failed to connect to Server")
                                    setCancelable(false)
                                    setPositiveButton("OK", OkClickListener(listener))
                                }.create().show()
                            } catch (e: Exception) {
                            }
                        }
                    } else if (state is StateValue.EmptyState) {
                        activity.progressDialog.show()
                    }
                }
            }
            16 -> {
                val response = data as OTP_Response
                val activity = owner as VerifyOTP_Activity
                if (response.responseCode != null) {
                    if (response.responseCode == "00") {
                        // finish() only marks the activity to close, so the following lines still
                        // run. setIntent replaces this activity's intent with one for ForgotMpin,
                        // and startActivity launches it, so the OTP screen is not left behind
                        // ForgotMpin.
                        Toast.makeText(activity.applicationContext, activity.getString(R.string.otp_verify_toast), Toast.LENGTH_SHORT).show()
                        activity.helper.dismiss()
                        activity.finish()
                        activity.setIntent(Intent(activity.applicationContext, ForgotMpin::class.java))
                        activity.startActivity(activity.getIntent())
                    } else {
                        // Any failure code dismisses the helper, shows responseDesc and clears the
                        // OTP input for another try.
                        activity.helper.dismiss()
                        Toast.makeText(activity.applicationContext, response.responseDesc, Toast.LENGTH_SHORT).show()
                        activity.binding.otpInput.text?.clear()
                    }
                } else {
                    // A null code does the same as a failure code, but with the generic message.
                    activity.helper.dismiss()
                    Toast.makeText(activity, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                    activity.binding.otpInput.text?.clear()
                }
            }
            17 -> {
                val holder = data as SingleUseHolder<StateValue<*>>
                val activity = owner as RechargeSuccessful_Activity
                val state = holder.take() as StateValue?
                if (state != null) {
                    if (state is StateValue.ValueState) {
                        activity.progressDialog.dismiss()
                        // The referral flag is written as the string "False" on every value
                        // result, before the response is inspected and whatever its code.
                        activity.sharePref.put("ISREFERRAL_sts", String::class.java, "False")
                        val response = state.value as ResponseReferEarn?
                        if (response?.responseCode != null) {
                            // The comparison result is not used.
                            response.responseCode == "00"
                        }
                    } else if (state is StateValue.ErrorState) {
                        // Errors only close the dialog; nothing is shown to the user.
                        activity.progressDialog.dismiss()
                    } else if (state is StateValue.EmptyState) {
                        activity.progressDialog.show()
                    }
                }
            }
            18 -> {
                val holder = data as SingleUseHolder<StateValue<*>>
                val activity = owner as Recharge_Main
                val state = holder.take() as StateValue?
                if (state != null) {
                    val value = state.value
                    if (state is StateValue.ValueState) {
                        try {
                            // viewModelDelegate is a Lazy. Its value is created on first access
                            // and then closed before the response is read.
                            activity.viewModelDelegate.value.dismiss()
                            val recharge = value as RecentRecharge.Response_recent_Recharge?
                            if (recharge?.responseCode != null) {
                                if (recharge.responseCode == "00") {
                                    val recentTransactions = recharge.recentTransactions
                                    // If recentTransactions is null, size!! throws
                                    // NullPointerException. The catch below prints it and the list
                                    // is left unchanged.
                                    if (recentTransactions?.size!! > 0) {
                                        // A non-empty list replaces rechargeList's adapter with a
                                        // new RecentRechargeAdapter.
                                        activity.binding.rechargeList.setAdapter(RecentRechargeAdapter(activity, recentTransactions))
                                    } else {
                                        activity.binding.emptyText.visibility = View.GONE
                                    }
                                } else {
                                    // A failure code shows responseDesc joined to "", so a null
                                    // description shows as "null".
                                    Toast.makeText(activity, "" + recharge.responseDesc, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(activity.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (state is StateValue.ErrorState) {
                        activity.viewModelDelegate.value.dismiss()
                        if (state.message != null) {
                            Toast.makeText(activity.applicationContext, "Error: Failed to connect to Server", Toast.LENGTH_SHORT).show()
                        }
                    } else if (state is StateValue.EmptyState) {
                        activity.viewModelDelegate.value.show()
                    }
                }
            }
            19 -> {
                val holder = data as SingleUseHolder<StateValue<*>>
                val splitBills = owner as SplitBills
                val state = holder.take() as StateValue?
                if (state != null) {
                    if (state is StateValue.ValueState) {
                        try {
                            // lazyService's value is created on first access and closes before the
                            // verification result is read.
                            splitBills.lazyService.value.dismiss()
                            val value = state.value
                            if (value != null) {
                                val verify = value as Verify_Number_Response
                                if (verify.responseCode != null) {
                                    if (verify.responseCode == "00") {
                                        splitBills.binding.phoneInput.setText("")
                                        // The new payer's amount is taken from
                                        // computeSplitAmount() before the payers list changes.
                                        val payer = PaymentRequestModel(verify.accountHolder, splitBills.phoneNumber, splitBills.photoUri, splitBills.computeSplitAmount())
                                        var hasSelectedNumber = "false"
                                        // Every existing payer is given the current
                                        // computeSplitAmount() result. The loop also records
                                        // whether the verified number is already present,
                                        // comparing with ignoreCase false, so the match is
                                        // case-sensitive.
                                        for (i in 0 until splitBills.payers.size) {
                                            splitBills.payers[i].setAmount(splitBills.computeSplitAmount())
                                            if (splitBills.phoneNumber.equals(splitBills.payers[i].getPhonenumber(), false)) {
                                                hasSelectedNumber = "true"
                                            }
                                        }
                                        // hasSelectedNumber is a "true"/"false" string. For payers
                                        // A and B and a phoneNumber equal to B's, the flag becomes
                                        // "true", a toast appears and nothing is added.
                                        // setupPayerList runs in both cases, so the rewritten
                                        // amounts are shown either way.
                                        if (hasSelectedNumber.equals("true")) {
                                            Toast.makeText(splitBills, "You have already selected this Contact", Toast.LENGTH_SHORT).show()
                                        } else {
                                            splitBills.payers.add(payer)
                                        }
                                        splitBills.setupPayerList()
                                    } else {
                                        // A failed verification clears phoneInput and shows
                                        // responseDesc. The payer list and amounts are untouched.
                                        splitBills.binding.phoneInput.setText("")
                                        Toast.makeText(splitBills, verify.responseDesc, Toast.LENGTH_LONG).show()
                                    }
                                } else {
                                    // Any exception in this value path reaches the empty catch
                                    // below, with lazyService already dismissed.
                                    Toast.makeText(splitBills.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(splitBills.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                        }
                    } else if (state is StateValue.ErrorState) {
                        splitBills.lazyService.value.dismiss()
                        if (state.message != null) {
                            Toast.makeText(splitBills.applicationContext, "Error: Failed to connect to Server", Toast.LENGTH_SHORT).show()
                        }
                    } else if (state is StateValue.EmptyState) {
                        splitBills.lazyService.value.show()
                    }
                }
            }
            20 -> {
                // A null state is ignored. Otherwise submitButton tracks isDataValid on every
                // emission.
                val state = data as CreatePasswordFormState?
                val fragment = owner as PinEntryFragment
                if (state != null) {
                    val binding = fragment.binding
                    binding.submitButton.isEnabled = state.isDataValid
                }
            }
            21 -> {
                val response = data as FAQ_Response
                val activity = owner as FrequantlyAskedQutions
                if (response.responseCode != null) {
                    // The loader is dismissed in both the null-code and non-null-code paths, so it
                    // closes for every response.
                    activity.helperLazy.value.dismiss()
                    if (response.responseCode == "00") {
                        activity.faqResponse = response
                        activity.getBinding()
                        // A LinkedHashMap keeps the questions in the order the response lists
                        // them. A repeated question keeps its first position but takes the later
                        // answer: questions A, B, A give the keys A, B, with A holding the third
                        // answer.
                        val faqData: MutableMap<String, MutableList<String>> = LinkedHashMap()
                        for (i in activity.faqResponse.contactDetails.indices) {
                            val faqList = mutableListOf<String>()
                            // Each answer and question is joined to "", so a null field becomes
                            // the text "null", and several null questions collapse into one "null"
                            // key.
                            faqList.add("" + activity.faqResponse.contactDetails[i].answer)
                            faqData["" + activity.faqResponse.contactDetails[i].question] = faqList
                        }
                        // contacts is the ordered list of unique questions. The adapter stored in
                        // faqData gets both contacts and the question-to-answers map.
                        activity.contacts = ArrayList(faqData.keys)
                        activity.faqData = ExpandableMenuAdapter(activity, activity.contacts, faqData)
                        activity.getBinding().faqList.setAdapter(activity.faqData)
                        // The expand, collapse and child-click listeners are set again on every
                        // successful response, replacing any earlier ones.
                        activity.getBinding().faqList.setOnGroupExpandListener(ExpandableGroupExpandListener())
                        activity.getBinding().faqList.setOnGroupCollapseListener(ExpandableGroupCollapseListener())
                        activity.getBinding().faqList.setOnChildClickListener(ExpandableChildClickListener())
                    } else {
                        // A failure code shows responseDesc and leaves any earlier FAQ list in
                        // place.
                        Toast.makeText(activity, response.responseDesc, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    activity.helperLazy.value.dismiss()
                    Toast.makeText(activity, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                }
            }
            22 -> {
                val responseModel = data as BPC_Outstanding_Response_model
                val activity = owner as BPC_Electricity
                // viewModelLazy's value closes before the response is examined.
                activity.viewModelLazy.value.dismiss()
                Gson().toJson(responseModel)
                // The outstanding layout is shown for any non-null responseCode, failure codes
                // included. Each field is prefixed with ": ", so a null outstandingAmount displays
                // as ": null". A null code leaves the layout as it was.
                if (responseModel.responseCode != null) {
                    activity.getBinding().outstandingLayout.setVisibility(View.VISIBLE)
                    activity.getBinding().outstandingAmountText.setText(": " + responseModel.outstandingAmount)
                    activity.getBinding().consumerNameText.setText(": " + responseModel.consumerName)
                    activity.getBinding().merchantNameText.setText(": " + responseModel.merchantName)
                    activity.getBinding().amountText.setText(": " + responseModel.txnamt)
                }
            }
            23 -> {
                val response = data as ResendOTP_Response
                val fragment = owner as OtpVerifyFragment
                if (response.responseCode != null) {
                    // For a non-null code the loader closes, and "00" shows nothing further; only
                    // other codes display responseDesc as a long toast.
                    fragment.loader.dismiss()
                    if (response.responseCode != "00") {
                        Toast.makeText(fragment.requireActivity().applicationContext, response.responseDesc, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // A null code closes the loader and shows the generic message through
                    // requireContext, which needs the fragment attached.
                    fragment.loader.dismiss()
                    Toast.makeText(fragment.requireContext(), "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                }
            }
            24 -> {
                val passwordResponse = data as CreateNew_Password_response?
                val fragment = owner as CreatePasswordFragment
                // A null response or a null code goes to the generic branch. Both the success and
                // failure codes first empty the password and confirm inputs.
                if (passwordResponse?.responseCode != null) {
                    if (passwordResponse.responseCode == "00") {
                        fragment.binding.passwordPinView.text?.clear()
                        fragment.binding.confirmPinView.text?.clear()
                        fragment.loader.dismiss()
                        // The success toast uses fragment.context, which is null when the fragment
                        // is detached.
                        Toast.makeText(fragment.context, fragment.getString(R.string.success_new_pass), Toast.LENGTH_LONG).show()
                        // The fragment's context must be a RegistrationActivity. Any other host,
                        // or a null context, makes this cast throw before showFragment(true) is
                        // called.
                        val context = fragment.context as RegistrationActivity
                        context.showFragment(true)
                    } else {
                        fragment.binding.passwordPinView.text?.clear()
                        fragment.binding.confirmPinView.text?.clear()
                        fragment.loader.dismiss()
                        // A failure code shows responseDesc, and the cleared inputs let the user
                        // enter a new password.
                        Toast.makeText(fragment.context, passwordResponse.responseDesc, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    fragment.loader.dismiss()
                    // requireContext needs the fragment attached.
                    Toast.makeText(fragment.requireContext(), "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val model = data as ShamuVcinemaPlanMainResponseModel
                val plan = owner as VcenemaPlan
                try {
                    // lazyFactory's value closes first inside the try, so later failures still
                    // leave the loader closed.
                    plan.lazyFactory.value.dismiss()
                    if (model.responseCode != null) {
                        if (model.responseCode == "00") {
                            val jsonSerializer = Gson()
                            val response = jsonSerializer.toJson(model)
                            val monthlyPlan = model.monthlyPlan
                            // The adapter receives the plan screen twice, as a constructor
                            // argument and through planActivity, before it is attached with a
                            // vertical layout manager.
                            val subscriptionPlanAdapter = SubscriptionPlanAdapter(plan, monthlyPlan)
                            subscriptionPlanAdapter.planActivity = plan
                            plan.binding.plansList.setLayoutManager(LinearLayoutManager(plan, LinearLayoutManager.VERTICAL, false))
                            plan.binding.plansList.setAdapter(subscriptionPlanAdapter)
                        } else {
                            // A failure code shows responseDesc and leaves any earlier plan list
                            // in place.
                            Toast.makeText(plan, model.responseDesc, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // A null code shows the generic message.
                        Toast.makeText(plan.applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // Exceptions while building the list are printed, and the screen keeps its
                    // current contents.
                    e.printStackTrace()
                }
            }
        }
    }
}
