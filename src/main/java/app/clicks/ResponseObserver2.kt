/*
 * Routes LiveData emissions for many screens through one Observer. The constructor's kind picks a
 * branch of onChanged. That branch casts owner to its screen and t to its payload, then updates
 * the screen's views, dialogs, session data and navigation. Many payloads arrive as a
 * SingleUseHolder whose take() yields a StateValue: EmptyState shows the screen's loading dialog,
 * ValueState dismisses it and inspects the response, and ErrorState dismisses it and reports a
 * connection failure. Other payloads are a response model, a form state that toggles a submit
 * button, or a plain String. In response branches a null responseCode is reported as no server
 * response and "00" is handled as success, while kinds 13 and 14 delegate to handlers on the
 * receipt screens.
 */
package app.clicks

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.biller.viewmodel.SubscriptionPlanHelper
import app.common.LoadingDialog
import app.common.OkClickListener
import app.common.SingleUseHolder
import app.common.StateValue
import app.forex.ForexRateAdapter
import app.home.HomeFragment
import app.listener.AccountListAdapter
import app.pin.OtpVerifyFragment
import app.registration.ui.RegistrationFragment
import app.ui.recipients.RecentTransactionsAdapter
import app.verification.OtpVerificationFragment
import com.google.gson.Gson
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanMainResponseModel
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhUserDetails_Response_Model
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaConfirmResponse
import com.quavavia.bnbwallet.biller.samhu.view.ShamhuMainpage
import com.quavavia.bnbwallet.biller.samhu.view.SubscriptionPlan
import com.quavavia.bnbwallet.biller.samhu.view.VcinemaPayment
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_postpaid_response_Model
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Leasedlind
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Postpaid
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew
import com.quavavia.bnbwallet.loadwallet.model.DeleteAccountResponse
import com.quavavia.bnbwallet.loadwallet.model.LoadWallet_Main_Bank_Details_Response_model
import com.quavavia.bnbwallet.loadwallet.view.AddBankTPin
import com.quavavia.bnbwallet.loadwallet.view.DeleteAccountTpin
import com.quavavia.bnbwallet.loadwallet.view.SelectPaymentMethodAcitivity
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Main_Reponse_Money_Model
import com.quavavia.bnbwallet.recepiet_screen.view.BTServicesRecepiet
import com.quavavia.bnbwallet.recepiet_screen.view.Billar_shamuh_tashi_electric_Recipt
import com.quavavia.bnbwallet.recepiet_screen.view.NotificationAcceptDeclineReceipt
import com.quavavia.bnbwallet.recharge.model.RechargeFormState
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity
import com.quavavia.bnbwallet.registrationmvvm.forexrate.model.Forex_response
import com.quavavia.bnbwallet.registrationmvvm.forexrate.view.ForexRate
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_Response
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Response
import com.quavavia.bnbwallet.registrationmvvm.profile.data.RegistrationFormState
import com.quavavia.bnbwallet.registrationmvvm.term_condition.TermsAndCondition_Activity
import com.quavavia.bnbwallet.registrationmvvm.term_condition.model.Terms_Main_Response_Model
import com.quavavia.bnbwallet.registrationmvvm.term_condition.model.Terms_Response_Model
import com.quavavia.bnbwallet.sendmoney.model.FTHistoryResponse
import com.quavavia.bnbwallet.sendmoney.model.RecentTransactions
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Response
import com.quavavia.bnbwallet.sendmoney.view.SendMoneyActivity
import com.quavavia.bnbwallet.sendmoney.view.SendWalletAmount
import com.quavavia.bnbwallet.settingModule.module.DeRegister
import com.quavavia.bnbwallet.settingModule.module.StateRequest
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyTPIN
import com.quavavia.bnbwallet.settingModule.view.DeRegister_Mpin
import com.quavavia.bnbwallet.settingModule.view.HelpCenter
import com.quavavia.bnbwallet.welcome.view.SplashScreen

/**
 * kind and owner must agree: each branch assumes one screen type for owner and one payload type
 * for t. The same instance is never reused across screens with a different kind. Any kind outside
 * 0 to 19 takes the else branch, which treats owner as a VcinemaPayment.
 */
class ResponseObserver2(val kind: Int, val owner: Any?) :
    Observer<Any?> {
    /**
     * The first casts of t and owner in every branch run before any try block. A payload or owner
     * of the wrong type therefore throws ClassCastException out of onChanged instead of being
     * caught here.
     */
    override fun onChanged(t: Any?) {

        // Each case reads kind once per emission. Nothing from earlier emissions is kept on this
        // observer, so all state lives on the owner screen.
        when (kind) {
            // The payload is a finished message String. The screen's helper dialog is dismissed,
            // the text is shown as a toast, and the screen closes whatever the message says.
            0 -> {
                val message = t as String
                val activity = owner as Tashi_Leasedlind

                // The dialog is dismissed before finish() so it does not outlive the window it is
                // attached to.
                activity.helper.dismiss()
                Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
                activity.finish()
            }

            1 -> {
                // The payload is the outstanding-amount lookup result for the postpaid screen,
                // delivered directly rather than wrapped in a StateValue.
                val postpaidResponse = t as Tashi_Outstanding_postpaid_response_Model
                val activity = owner as Tashi_Postpaid

                // The loading dialog is closed first, on every outcome, so no later path has to
                // remember to do it.
                activity.loadingDialog.dismiss()
                try {
                    // A null responseCode is read as the server not answering, not as a rejection.
                    if (postpaidResponse.responseCode != null) {
                        // On "00" the hidden details layout is revealed and filled.
                        if (postpaidResponse.responseCode == "00") {
                            activity.binding.detailsLayout.visibility = View.VISIBLE

                            // The label mirrors what the user typed into amountInput with a ": "
                            // prefix, so typing 250 shows ": 250".
                            activity.binding.amountLabel.text =
                                ": " + activity.binding.amountInput.text

                            // The outstanding and reference labels show the server's values. They
                            // come from the response, not from user input.
                            activity.binding.outstandingLabel.text =
                                ": " + postpaidResponse.outstandingAmount
                            activity.binding.referenceLabel.text =
                                ": " + postpaidResponse.referenceNumber
                            // The server's outstanding amount is also copied into the editable
                            // input, replacing anything typed there before.
                            activity.binding.outstandingInput.setText(postpaidResponse.outstandingAmount)


                        } else {
                            // Any non-"00" code shows the server's own description as the toast
                            // text.
                            Toast.makeText(
                                activity,
                                postpaidResponse.responseDesc,
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    } else {
                        Toast.makeText(
                            activity.applicationContext,
                            "Unable to get response from server.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    // Failures while touching the binding are printed and otherwise ignored. The
                    // dialog was already dismissed above, so the screen is left usable.
                    e.printStackTrace()
                }

            }

            2 -> {
                // A null form state is skipped by the ?.let below, leaving the button as it was.
                val loginFormState = t as RegistrationFormState?
                val fragment = owner as RegistrationFragment

                loginFormState?.let {
                    // Enable the submit button only if the form is valid
                    fragment.binding.submitButton.isEnabled = it.isDataValid
                }
            }

            3 -> {
                // The payload is the terms response. The whole branch is unguarded by try, so a
                // failure while building the text propagates out of onChanged.
                val termsResponse = t as Terms_Main_Response_Model
                val activity = owner as TermsAndCondition_Activity
                // Both outer paths dismiss activity.viewModel.value. The !! throws if that value
                // is null.
                if (termsResponse.getResponseCode() != null) {
                    activity.viewModel.value!!.dismiss()
                    // Only "00" replaces the text. Any other code keeps the previous selectedTerm
                    // and shows the server's description.
                    if (termsResponse.getResponseCode() == "00") {
                        var terms = ""
                        // Each item's srNo and l1 are joined with no separator. For example, items
                        // ("1.", "<b>A</b>") and ("2.", "B") give "1.<b>A</b>2.B".
                        for (i in 0 until termsResponse.getTermsCondition().size) {
                            val item: Terms_Response_Model = termsResponse.getTermsCondition().get(i)
                            terms += item.srNo + item.l1
                        }
                        // selectedTerm keeps the raw HTML string, while the view below receives a
                        // plain-text rendering of it.
                        activity.selectedTerm = terms

                        // Html.fromHtml parses the markup and toString() drops the styling spans.
                        // "1.<b>A</b>" is therefore displayed as "1.A".
                        activity.binding.source.text =
                            Html.fromHtml(activity.selectedTerm).toString()

                    } else {
                        Toast.makeText(activity, termsResponse.getResponseDesc(), Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    activity.viewModel.value!!.dismiss()
                    Toast.makeText(
                        activity,
                        "Unable to get response from server.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            4 -> {
                // The payload is a one-shot holder. take() is called on every emission, and a null
                // result skips all handling below.
                val response = t as SingleUseHolder<*>
                val fragment = owner as HomeFragment

                val value = response.take()
                // The nullable cast lets a null from take() through, and the null check then
                // ignores that emission.
                val responeState = value as StateValue<*>?


                if (responeState != null) {
                    // The wrapped value is read before the type dispatch so the ValueState case
                    // can use it. For the other states it is not used.
                    val responseModel: Any? = (responeState as StateValue<*>).value


                    // The dispatch is on the StateValue subtype. EmptyState marks a request in
                    // flight, ValueState carries the response and ErrorState carries a failure
                    // message.
                    when (responeState) {
                        is StateValue.ValueState -> {
                            // The progress dialog opened by EmptyState is closed before the
                            // response is examined.
                            fragment.progressDialog.dismiss()

                            try {
                                // The model cast sits inside the try, so a payload of another type
                                // ends in the empty catch and leaves the badge untouched. A null
                                // model makes the ?.-chained equals compare null with "00", which
                                // is false, so the badge is hidden.
                                val categoryModel =
                                    responseModel as Notification_Dashboard_Main_Reponse_Money_Model?

                                if (categoryModel?.responseCode.equals(
                                        "00",
                                        ignoreCase = false
                                    )
                                ) {
                                    // The full response is stored on the fragment, so other
                                    // fragment code can read it after this branch returns.
                                    fragment.notificationResponse = categoryModel!!

                                    // notificationCount is parsed as an Int. "3" shows the badge
                                    // with text "3" and "0" hides it. A non-numeric or null count
                                    // throws, and the empty catch then leaves the badge as it was.
                                    if (categoryModel.notificationCount!!.toInt() > 0) {
                                        fragment.binding.badgeView.setVisibility(View.VISIBLE)
                                        fragment.binding.badgeCount.text =
                                            categoryModel.notificationCount

                                    } else {
                                        // INVISIBLE hides the badge but keeps its space in the
                                        // layout, so surrounding views do not shift.
                                        fragment.binding.badgeView.setVisibility(View.INVISIBLE)
                                    }
                                } else {
                                    // Any non-"00" code hides the badge rather than showing an
                                    // error.
                                    fragment.binding.badgeView.setVisibility(View.INVISIBLE)
                                }
                            } catch (e: Exception) {

                            }
                        }

                        is StateValue.ErrorState -> {
                            // The dialog is dismissed whether or not an error message is present.
                            fragment.progressDialog.dismiss()
                            // The toast appears only when the error carries a message, and its
                            // text is fixed instead of the message itself.
                            if (responeState.message != null) {
                                Toast.makeText(
                                    fragment.requireActivity().applicationContext,
                                    "Error: Failed to connect to Server",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        is StateValue.EmptyState -> {
                            // EmptyState is the signal that a request has started, so the dialog
                            // is shown here and dismissed by the ValueState or ErrorState that
                            // follows.
                            fragment.progressDialog.show()
                        }

                        else -> {

                        }
                    }
                }
            }

            5 -> {
                // This branch reports a connection failure with a fixed message whatever String
                // arrives.
                val response = t as String
                val activity = owner as AddBankTPin

                // The progress dialog is closed before the alert replaces it.
                activity.progressDialog.dismiss()
                try {
                    // The alert is non-cancelable, so back presses and outside taps do not close
                    // it. The user has to press OK.
                    val builder =
                        AlertDialog.Builder(activity)
                    builder
                        .setMessage("Error: Failed to connect to Server").setCancelable(false)
                    // The OK press goes through OkClickListener to
                    // AddBankTPin.ClearPinsDialogListener, bound to this activity instance.
                    builder.setPositiveButton(
                        "OK",
                        OkClickListener(AddBankTPin.ClearPinsDialogListener(activity))
                    )
                    val alert = builder.create()
                    alert.show()
                } catch (e: Exception) {
                    // Failures while building or showing the alert are only printed, so the
                    // activity is not taken down.
                    e.printStackTrace()
                }
            }

            6 -> {
                // The payload is the same one-shot StateValue holder used by the home and
                // send-money branches.
                val response = t as SingleUseHolder<*>
                val activity = owner as DeleteAccountTpin

                val value = response.take()
                // A null from take() or a null state skips all handling.
                val deleteAccount = value as StateValue<*>?

                if (deleteAccount != null) {
                    // The raw value is read up front, and only the ValueState path casts it to the
                    // account-deletion response.
                    val deleteModel: Any? = (deleteAccount as StateValue<*>).value

                    // The state check is an if/else chain, so a StateValue of any other subtype
                    // falls through with no effect.
                    if (deleteAccount is StateValue.ValueState) {

                        // The dialog shown by EmptyState is closed before the response is
                        // examined.
                        activity.progressDialog.dismiss()

                        // A null model passes the nullable cast and is then treated like a missing
                        // responseCode.
                        val deleteAccountModel = deleteModel as DeleteAccountResponse?

                        if (deleteAccountModel?.responseCode != null) {
                            // On "00" the server's description is shown and the user is sent to
                            // the dashboard.
                            if (deleteAccountModel?.responseCode == "00") {
                                Toast.makeText(
                                    activity,
                                    deleteAccountModel?.responseDesc,
                                    Toast.LENGTH_LONG
                                ).show()
                                // The dashboard is started with NEW_TASK and CLEAR_TASK. These
                                // flags clear the current task, so back does not return to the PIN
                                // screen.
                                val intent = Intent(
                                    activity,
                                    DashboardActivityNew::class.java
                                )
                                // CLEAR_TASK has an effect only together with NEW_TASK, which is
                                // why both flags are combined here.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                // This screen is not finished explicitly. CLEAR_TASK removes it
                                // along with the rest of the task.
                                activity.startActivity(intent)
                            } else {
                                // On any other code the PIN field is emptied so the user can enter
                                // it again, and the server's reason is shown.
                                activity.binding.pinView.setText("")
                                Toast.makeText(
                                    activity,
                                    deleteAccountModel?.responseDesc,
                                    Toast.LENGTH_LONG
                                ).show()
                            }


                        } else {
                            // A null model or null code is reported as no server response.
                            Toast.makeText(
                                activity.applicationContext,
                                "Unable to get response from server.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    } else if (deleteAccount is StateValue.ErrorState) {
                        // An error closes the dialog even when no message is attached.
                        activity.progressDialog.dismiss()

                        // The toast uses a fixed text and appears only when the error has a
                        // message.
                        if (deleteAccount.message != null) {
                            Toast.makeText(
                                activity.applicationContext,
                                "Error: Failed to connect to Server",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } else if (deleteAccount is StateValue.EmptyState) {
                        // EmptyState opens the dialog that the next ValueState or ErrorState
                        // closes.
                        activity.progressDialog.show()
                    }
                }
            }

            7 -> {
                // The payload is the bank-details response, delivered directly.
                val response = t as LoadWallet_Main_Bank_Details_Response_model
                val activity = owner as SelectPaymentMethodAcitivity

                (activity.viewModelLazy.value as LoadingDialog).dismiss()

                try {
                    // A null responseCode is reported as no server response.
                    if (response.responseCode != null) {
                        // equals is safe here because the null case was handled by the enclosing
                        // check.
                        if (response.responseCode.equals("00")) {

                            // The linked accounts list drives both the stored methods and the list
                            // view.
                            val mpayAccounts = response.mpayAccounts
                            // paymentMethods is assigned even when the list is null, so a null
                            // response clears any earlier list on the activity.
                            activity.paymentMethods = mpayAccounts


                            if (mpayAccounts != null) {
                                // The adapter is built only for a non-null list. With a null list
                                // the recycler keeps whatever adapter it had.
                                val adapter = AccountListAdapter(mpayAccounts, activity)
                                activity.binding.recyclerView.adapter = adapter
                                // The activity receives item clicks, so it must implement the
                                // adapter's click-listener type.
                                adapter.itemClickListener = activity
                            }


                        } else {
                            // Any non-"00" code shows the server's description.
                            Toast.makeText(activity, response.responseDesc, Toast.LENGTH_SHORT)
                                .show()
                        }

                    } else {
                        Toast.makeText(
                            activity,
                            "Unable to get response from server.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } catch (e: Exception) {
                    // Exceptions inside the try are shown to the user with their message appended.
                    // A null message shows as "Parse Error.null", because toString() on a null
                    // value yields "null".
                    Toast.makeText(
                        activity,
                        "Parse Error." + e.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The trace is also printed after the toast.
                    e.printStackTrace()
                }
            }

            8 -> {
                // The payload is the one-shot StateValue holder carrying the recent-transfer
                // history.
                val response = t as SingleUseHolder<*>
                val activity = owner as SendMoneyActivity

                val value = response.take()
                // A null from take() or a null state is ignored.
                val responeState = value as StateValue<*>?
                if (responeState != null) {
                    // The raw value is read before the type checks, and only ValueState casts it.
                    val responseModel: Any? = (responeState as StateValue<*>).value
                    // ValueState handling is wrapped in try, so a bad cast or view failure is
                    // printed rather than thrown.
                    if (responeState is StateValue.ValueState) {

                        try {
                            // The helper dialog is closed inside the try, before the model is
                            // cast.
                            activity.helper.dismiss()

                            // A null model skips everything, and a null responseCode inside it
                            // also shows nothing.
                            val categoryModel = responseModel as FTHistoryResponse?

                            if (categoryModel != null) {
                                // Only a non-null code is examined. With a null code the screen
                                // gets no message, only the dismissed dialog.
                                if (categoryModel.responseCode != null) {
                                    // On "00" the recent recipients are bound to a horizontal
                                    // list.
                                    if (categoryModel.responseCode == "00") {
                                        // recentTransactions is read as a non-null list, so size
                                        // can be checked directly.
                                        val recipients: ArrayList<RecentTransactions> =
                                            categoryModel.recentTransactions

                                        // An empty list skips building the adapter.
                                        if (recipients.size > 0) {
                                            // The layout manager scrolls horizontally and is not
                                            // reversed, so the first recipient appears at the
                                            // start.
                                            activity.binding.recyclerView.setLayoutManager(
                                                LinearLayoutManager(
                                                    activity,
                                                    RecyclerView.HORIZONTAL,
                                                    false
                                                )
                                            )
                                            // The adapter is kept on the activity so its listener
                                            // can be set and other code can reach it.
                                            activity.bankAdapter =
                                                RecentTransactionsAdapter(
                                                    activity,
                                                    recipients
                                                )
                                            // The same adapter instance stored on the activity is
                                            // the one attached to the recycler.
                                            activity.binding.recyclerView.setAdapter(activity.bankAdapter)
                                            // walletRecipients holds the same list the adapter
                                            // displays.
                                            activity.walletRecipients = recipients

                                            // The activity handles recipient taps, so it must
                                            // implement the adapter's listener type. This is set
                                            // after the adapter is created and attached.
                                            activity.bankAdapter!!.listener = activity
                                        } else {
                                            activity.binding.emptyView.setVisibility(View.GONE)
                                        }
                                    } else {
                                        // Prefixing with "" turns a null description into the text
                                        // "null" instead of passing null to the toast.
                                        Toast.makeText(
                                            activity,
                                            "" + categoryModel.responseDesc,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }


                                }
                            }
                        } catch (e: Exception) {
                            // Any failure in the ValueState path is printed only.
                            e.printStackTrace()
                        }
                    } else if (responeState is StateValue.ErrorState) {
                        // An error closes the helper dialog even without a message.
                        activity.helper.dismiss()
                        // The fixed failure toast appears only when the error has a message.
                        if (responeState.message != null) {
                            Toast.makeText(
                                activity.applicationContext,
                                "Error: Failed to connect to Server",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else if (responeState is StateValue.EmptyState) {
                        // EmptyState shows the helper dialog that the next ValueState or
                        // ErrorState closes.
                        activity.helper.show()
                    }
                }
            }

            9 -> {
                // The payload is the one-shot holder carrying the beneficiary number check.
                val response = t as SingleUseHolder<*>
                val activity = owner as SendWalletAmount

                val value = response.take()
                // A null from take() or a null state is ignored.
                val responeState = value as StateValue<*>?
                if (responeState != null) {
                    // The raw value is read up front and cast only on the ValueState path.
                    val responseModel: Any? = (responeState as StateValue<*>).value
                    if (responeState is StateValue.ValueState) {
                        // The dialog is dismissed before the response is examined.
                        activity.progressDialog.dismiss()

                        // A null response value is reported as no server response.
                        if (responseModel != null) {
                            // The !! on the following line relies on the null check above.
                            val models = responseModel as Verify_Number_Response?

                            if (models!!.responseCode == "00") {
                                // beneficiaryNameShown records that the number was accepted,
                                // whatever name is then displayed.
                                activity.beneficiaryNameShown = true
                                // beneficiaryMobile is compared with the stored "contact_number",
                                // which the login branch saves as the last 8 digits. When they
                                // match, the entered number is the user's own and no holder name
                                // is shown. preferences!! throws if preferences is null.
                                if (activity.beneficiaryMobile != activity.preferences!!.get(
                                        "contact_number",
                                        String::class.java,
                                        ""
                                    )
                                ) {
                                    // The account holder name from the response fills the text
                                    // field.
                                    activity.binding.accountHolderText.setText(models.accountHolder)
                                } else {
                                    // For the user's own number the field is cleared rather than
                                    // left holding an earlier name.
                                    activity.binding.accountHolderText.setText("")
                                }

                            } else {
                                // A rejected number resets the flag, the name and the amount, so
                                // nothing from an earlier lookup remains.
                                activity.beneficiaryNameShown = false
                                activity.binding.accountHolderText.setText("")
                                // The amount is cleared as well, so a failed lookup discards what
                                // the user typed.
                                activity.binding.amountInput.setText("")
                                // "" + turns a null description into "null" text.
                                Toast.makeText(
                                    activity,
                                    "" + models.responseDesc,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        } else {
                            // This toast covers only a null response value. A non-null response
                            // with an unexpected code is handled above.
                            Toast.makeText(
                                activity.applicationContext,
                                "Unable to get response from server.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else if (responeState is StateValue.ErrorState) {
                        // An error closes the dialog whether or not a message is attached.
                        activity.progressDialog.dismiss()
                        // The fixed failure toast appears only when the error has a message.
                        if (responeState.message != null) {
                            Toast.makeText(
                                activity.applicationContext,
                                "Error: Failed to connect to Server",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else if (responeState is StateValue.EmptyState) {
                        // EmptyState shows the dialog that the next ValueState or ErrorState
                        // closes.
                        activity.progressDialog.show()
                    }
                }
            }

            10 -> {
                // A null form state is skipped by ?.let.
                val loginFormState = t as RechargeFormState?
                val activity = owner as ChangeNumber_VerifyTPIN

                loginFormState?.let {

                    // The submit button follows the form's validity on every emission.
                    activity.binding.submitButton.isEnabled = it.isDataValid

                    try {
                        // A non-null numberError puts a fixed string resource on the input layout.
                        // The error's own value is not shown.
                        if (loginFormState.numberError != null) {
                            activity.binding.numberLayout.error =
                                activity.getString(R.string.error_enter_valid_number)
                        }
                    } catch (e: Exception) {
                        // A failure while setting the error is printed only, and the button state
                        // above is already applied.
                        e.printStackTrace()
                    }

                }
            }

            11 -> {
                val response = t as SingleUseHolder<*>
                // The payload is the one-shot holder carrying the de-registration result.
                val activity = owner as DeRegister_Mpin
                val value = response.take()
                // A null from take() or a null state is ignored.
                val deregisterState = value as StateValue<*>?


                if (deregisterState != null) {
                    // The raw value is read up front. The ValueState path shadows it with a typed
                    // cast.
                    val deregisterModel: Any? = (deregisterState as StateValue<*>).value


                    // The loading dialog held in viewModelLazy is dismissed on entry, and the cast
                    // to LoadingDialog throws if it holds another type.
                    if (deregisterState is StateValue.ValueState) {
                        (activity.viewModelLazy.value as LoadingDialog).dismiss()

                        // The nullable cast lets a null value reach the combined null check below.
                        val deregisterModel = deregisterModel as DeRegister.Response?

                        if (deregisterModel != null && deregisterModel.responseCode != null) {
                            // On "00" the session preferences are wiped and the app restarts from
                            // the splash screen.
                            if (deregisterModel.responseCode == "00") {
                                try {
                                    (activity.viewModelLazy.value as LoadingDialog).dismiss()
                                    // clear() removes every key in the session's preferences,
                                    // including values written by the login branch, such as
                                    // "islogin" and "contact_number".
                                    val editor = activity.session.sharedPreferences.edit()
                                    editor.clear()
                                    // apply() writes asynchronously, so the restart below does not
                                    // wait for the disk write.
                                    editor.apply()
                                    // finish() is called before the splash screen is started.
                                    // NEW_TASK with CLEAR_TASK also clears the rest of the task.
                                    activity.finish()
                                    val intent = Intent(
                                        activity,
                                        SplashScreen::class.java
                                    )
                                    // These flags clear the existing task, so back does not lead
                                    // to any screen from the old session.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    activity.startActivity(intent)
                                } catch (e: Exception) {
                                    // Failures during the wipe or restart are printed only.
                                    e.printStackTrace()
                                }
                            } else {
                                // On any other code the PIN field is emptied for another attempt
                                // and the server's description is shown.
                                activity.binding.pinView.setText("")
                                (activity.viewModelLazy.value as LoadingDialog).dismiss()
                                Toast.makeText(
                                    activity,
                                    deregisterModel.responseDesc,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        } else {
                            // A null model or null code is reported as no server response.
                            Toast.makeText(
                                activity.applicationContext,
                                "Unable to get response from server.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else if (deregisterState is StateValue.ErrorState) {
                        (activity.viewModelLazy.value as LoadingDialog).dismiss()
                        // The fixed failure toast appears only when the error carries a message.
                        // The dialog is dismissed either way.
                        if (deregisterState.message != null) {

                            Toast.makeText(
                                activity.applicationContext,
                                "Error: Failed to connect to Server",
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    } else if (deregisterState is StateValue.EmptyState) {
                        (activity.viewModelLazy.value as LoadingDialog).show()
                    }
                }
            }

            12 -> {
                // A null form state is skipped by ?.let.
                val loginFormState = t as StateRequest?
                val activity = owner as HelpCenter

                loginFormState?.let {

                    // The submit button follows the form's validity on every emission.
                    activity.binding.submitButton.isEnabled = it.isDataValid


                }
            }

            13 -> {
                // All handling for this kind happens in BTServicesRecepiet.handleResponseState,
                // which receives the screen and the one-shot holder unopened.
                BTServicesRecepiet.handleResponseState(owner as BTServicesRecepiet, t as SingleUseHolder<*>)
            }

            14 -> {
                // The holder is passed through unopened, so take() is left to
                // NotificationAcceptDeclineReceipt.handleResponseState.
                NotificationAcceptDeclineReceipt.handleResponseState(
                    owner as NotificationAcceptDeclineReceipt,
                    t as SingleUseHolder<*>
                )
            }

            15 -> {
                // The payload is the forex rate response, delivered directly.
                val response = t as Forex_response
                val fragment = owner as ForexRate

                // Every path below dismisses the helper dialog. Only the null-code path shows a
                // toast.
                if (response.responseCode != null) {
                    // A non-"00" code closes the dialog without telling the user.
                    if (response.responseCode.equals("00")) {
                        if (response.fxRate != null) {
                            // The rate list is bound only when fxRate is present. With no rates
                            // the recycler keeps its previous adapter.
                            fragment.binding.recyclerView.adapter = ForexRateAdapter(response.fxRate)
                            // helperLazy.value!! throws if the lazy value is null.
                            fragment.helperLazy.value!!.dismiss()
                        } else {
                            fragment.helperLazy.value!!.dismiss()
                        }

                    } else {
                        fragment.helperLazy.value!!.dismiss()
                    }
                } else {
                    fragment.helperLazy.value!!.dismiss()
                    Toast.makeText(
                        fragment.applicationContext,
                        "Unable to get response from server.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            16 -> {
                // The payload is the OTP check result, delivered directly.
                val otpResponse = t as OTP_Response
                val fragment = owner as OtpVerifyFragment

                // A null code clears the PIN, closes the loader and reports no server response.
                if (otpResponse.getResponseCode() != null) {

                    // On "00" the PIN is cleared and the registration activity is asked to show
                    // its next fragment.
                    if (otpResponse.getResponseCode().equals("00")) {

                        // The loader is closed before the toast and the fragment switch.
                        fragment.loader.dismiss()
                        val message =
                            fragment.getString(R.string.otp_verify_toast)
                        // The entered PIN is cleared, so returning to this fragment shows an empty
                        // field.
                        fragment.binding.pinView.getText()?.clear()

                        // The next line casts fragment.context to RegistrationActivity, so this
                        // fragment must be hosted by that activity. A detached fragment has a null
                        // context and the cast throws.
                        Toast.makeText(
                            fragment.context,
                            message,
                            Toast.LENGTH_LONG
                        ).show()

                        (fragment.context as RegistrationActivity).showFragment(true)
                    } else {

                        // Any other code clears the PIN, closes the loader and shows the server's
                        // description for a retry.
                        fragment.binding.pinView.getText()?.clear()
                        fragment.loader.dismiss()
                        val message = otpResponse.getResponseDesc()
                        fragment.binding.pinView.getText()?.clear()
                        Toast.makeText(
                            fragment.context,
                            message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {

                    // Clearing here means a null-code response also forces a fresh PIN entry.
                    fragment.binding.pinView.getText()?.clear()
                    fragment.loader.dismiss()
                    Toast.makeText(
                        fragment.requireContext(),
                        "Unable to get response from server.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            17 -> {
                // The payload is the login result, delivered directly.
                val loginResponse = t as Login_Response
                val fragment = owner as OtpVerificationFragment

                // A null code closes sessionStore and reports no server response, with nothing
                // written to the session.
                if (loginResponse.getResponseCode() != null) {

                    // On "00" the profile fields are copied into the session before the dashboard
                    // opens.
                    if (loginResponse.getResponseCode().equals("00")) {

                        // sessionStore is dismissed first, before the writes below.
                        fragment.sessionStore.dismiss()
                        // Each field is stored as a String under a fixed key. Other screens read
                        // these keys back, for example branch 9 reading "contact_number".
                        fragment.session.put(
                            "cust_mailid",
                            String::class.java,
                            loginResponse.getMailID()
                        )
                        fragment.session.put(
                            "dob",
                            String::class.java,
                            loginResponse.getDOB()
                        )
                        fragment.session.put(
                            "CID",
                            String::class.java,
                            loginResponse.getCID()
                        )
                        fragment.session.put(
                            "cust_gender",
                            String::class.java,
                            loginResponse.getGender()
                        )
                        fragment.session.put(
                            "customer_name",
                            String::class.java,
                            loginResponse.getCustomerName()
                        )
                        fragment.session.put(
                            "note",
                            String::class.java,
                            loginResponse.getWalletToBankCharges()
                        )
                        fragment.session.put(
                            "BeyulExternalCharges",
                            String::class.java,
                            loginResponse.getBeyulExtraChargesByBank()
                        )
                        fragment.session.put(
                            "profile_base64",
                            String::class.java,
                            loginResponse.getProfileImage()
                        )
                        fragment.session.put(
                            "accountNUmber",
                            String::class.java,
                            loginResponse.getAccountNumber()
                        )
                        fragment.session.put(
                            "walletID",
                            String::class.java,
                            loginResponse.getWalletID()
                        )
                        fragment.session.put(
                            "ReferEarnTostMsg",
                            String::class.java,
                            loginResponse.getReferEarnTostMsg()
                        )
                        fragment.session.put(
                            "ReferEarnAmount",
                            String::class.java,
                            loginResponse.getReferEarnAMT()
                        )
                        // "islogin" is stored as the text "true", not as a boolean.
                        fragment.session.put("islogin", String::class.java, "true")

                        // The mobile number is trimmed before it is stored under "contact_number".
                        var number = loginResponse.getMobileNumber()

                        // Keep only the last 8 digits of the mobile number
                        try {
                            // Only the last 8 characters are kept. "12345678901", at 11
                            // characters, becomes substring(3), which is "45678901". A number of 8
                            // or fewer characters is stored as is.
                            if (number.length > 8) {
                                number = number.substring(number.length - 8)
                            }
                        } catch (e: Exception) {
                            // If trimming throws, the error is printed and number is stored as it
                            // stood.
                            e.printStackTrace()
                        }

                        // The trimmed value is what branch 9 compares beneficiaryMobile against.
                        fragment.session.put(
                            "contact_number",
                            String::class.java,
                            number
                        )

                        // Navigation to the dashboard, and the success toast, are left to
                        // showToastAndOpenDashboard on the fragment.
                        val message = fragment.getString(R.string.login_success)

                        // This runs only after every session write above has been issued.
                        fragment.showToastAndOpenDashboard(message)
                    } else if (loginResponse.getResponseCode()
                            .equals("19")) {
                        // Code "19" clears the PIN, closes the dialog, shows the server's text and
                        // asks the host activity to show its next fragment, as branch 16 does on
                        // success.
                        fragment.binding.pinView.getText()?.clear()
                        fragment.sessionStore.dismiss()
                        fragment.showShortToast(loginResponse.getResponseDesc())
                        (fragment.context as RegistrationActivity).showFragment(true)
                    } else {

                        // Every other code only clears the PIN, closes the dialog and shows the
                        // server's description, leaving the user on this fragment.
                        fragment.binding.pinView.getText()?.clear()
                        fragment.sessionStore.dismiss()
                        fragment.showShortToast(loginResponse.getResponseDesc())
                    }
                } else {

                    // Nothing is written to the session on this path.
                    fragment.sessionStore.dismiss()
                    Toast.makeText(
                        fragment.requireContext(),
                        "Unable to get response from server.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            18 -> {
                // The payload is the user-details response for this biller screen, delivered
                // directly.
                val model = t as ShamuhUserDetails_Response_Model
                val activity = owner as ShamhuMainpage

                // The dialog in loadingDialog is dismissed before anything else. The !! throws if
                // its value is null.
                activity.loadingDialog.value!!.dismiss()

                val gson = Gson().toJson(model)
                try {
                    // A null code is reported as no server response, and the content layout keeps
                    // its current visibility.
                    if (model.responseCode != null) {
                        if (model.responseCode.equals("00")) {
                            // On "00" the content is revealed and the full response is kept on the
                            // activity for later use.
                            activity.binding.contentLayout.visibility = View.VISIBLE
                            activity.userDetailsResponse = model
                            // The user ID from the response is stored in the session under
                            // "samuhuserID".
                            activity.session.put(
                                "samuhuserID",
                                String::class.java,
                                model.samuhaUserID
                            )
                        } else {
                            // A rejection hides the content and explains why in a blocking alert.
                            activity.binding.contentLayout.visibility = View.GONE

                            val description = model.responseDesc
                            // The alert is non-cancelable, so only OK closes it.
                            val builder = AlertDialog.Builder(activity)
                            builder.setMessage(description)
                            builder.setCancelable(false)
                            // OK is routed through OkClickListener to
                            // ShamhuMainpage.AlertOkAction.
                            builder.setPositiveButton(
                                "OK",
                                OkClickListener(ShamhuMainpage.AlertOkAction())
                            )
                            // create() and show() run in one step, so no reference to the dialog
                            // is kept.
                            builder.create().show()
                        }

                    } else {
                        Toast.makeText(
                            activity.applicationContext,
                            "Unable to get response from server.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {

                }
            }

            19 -> {
                // The payload is the subscription plan response, delivered directly.
                val model = t as ShamuSubscriptionPlanMainResponseModel
                val activity = owner as SubscriptionPlan

                try {
                    // dependency.value!! is dismissed inside the try, so a null value there is
                    // caught below and skips the rest.
                    activity.dependency.value!!.dismiss()
                    // A null code is reported as no server response.
                    if (model.responseCode != null) {
                        if (model.responseCode.equals("00")) {

                            // On "00" the spinner labels are built from the plan lists that are
                            // non-empty.
                            val monthlyPlan = model.monthlyPlan

                            // plans is the activity's own planOptions list. Labels are appended to
                            // whatever it already holds rather than to a fresh list.
                            val plans = activity.planOptions
                            // Labels are added in a fixed order. With two monthly plans, no
                            // quarterly or half-yearly plans and one yearly plan, the list gets
                            // "Monthly" then "Yearly".
                            if (monthlyPlan != null && model.monthlyPlan.size > 0) {
                                plans.add("Monthly")
                            }
                            if (model.quarterlyPlan != null && model.quarterlyPlan.size > 0) {
                                plans.add("Quarterly")
                            }
                            if (model.halfYearlyPlan != null && model.halfYearlyPlan.size > 0) {
                                plans.add("Half Yearly")
                            }
                            if (model.yearlyPlan != null && model.yearlyPlan.size > 0) {
                                plans.add("Yearly")
                            }
                            // "No plan" is added only when all four lists are empty.
                            if ((monthlyPlan == null || monthlyPlan.size == 0) && model.quarterlyPlan.size == 0 &&
                                model.halfYearlyPlan.size == 0&& model.yearlyPlan.size == 0) {
                                plans.add("No plan")
                            }

                            // The response is kept on the activity for later selection changes.
                            activity.planResponse = model
                            val gson = Gson().toJson(model)

                            // The adapter wraps the same planOptions list, using the platform's
                            // stock spinner layouts.
                            val adapter = ArrayAdapter(
                                activity,
                                android.R.layout.simple_spinner_item,
                                plans
                            )

                            // The drop-down rows use a separate stock layout from the closed
                            // spinner.
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            // Setting the adapter lets the spinner pick its default first item.
                            activity.binding.planSpinner.adapter = adapter

                            activity.updatePlanSelection()
                            activity.updatePlanSelection()

                            // Show the plans matching the current duration and type
                            SubscriptionPlanHelper.showPlans(activity, SubscriptionPlanHelper.filterPlans(activity, model ,activity.planDuration , activity.planType ))

                        } else {


                                // Any non-"00" code shows the server's description and leaves the
                                // spinner untouched.
                                Toast.makeText(
                                    activity,
                                    model.responseDesc,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                    } else {
                        // This toast covers only a null code.
                        Toast.makeText(
                            activity.applicationContext,
                            "Unable to get response from server.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                } catch (e: Exception) {
                    // Any failure in this branch, including the dialog dismissal, is printed only.
                    e.printStackTrace()

                }

            }

            else -> {
                // This branch runs for any kind not matched above. It expects the one-shot holder
                // with the payment confirmation.
                val response = t as SingleUseHolder<*>
                val activity = owner as VcinemaPayment

                val value = response.take()
                // A null from take() or a null state is ignored.
                val confirmState = value as StateValue<*>?

                if (confirmState != null) {
                    // The raw value is read up front and shadowed by the typed cast on the
                    // ValueState path.
                    val confirmModel: Any? = (confirmState as StateValue<*>).value


                    // The whole ValueState path is inside an empty catch, so a failure there
                    // leaves the screen as it is.
                    if (confirmState is StateValue.ValueState) {
                        try {
                            (activity.lazyFactory.value as LoadingDialog).dismiss()

                            // A null model fails the responseCode check below and is reported as
                            // no server response.
                            val confirmModel = confirmModel as VcinemaConfirmResponse?

                            if (confirmModel?.responseCode != null) {
                                // On "00" the receipt screen opens with details from the response.
                                if (confirmModel?.responseCode == "00") {
                                    Toast.makeText(
                                        activity.applicationContext,
                                        confirmModel?.responseDesc,
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    // The receipt screen gets the amount, date, time, reference
                                    // and header from the response. Its remaining extras are fixed
                                    // labels or come from this screen.
                                    val intent = Intent(
                                        activity,
                                        Billar_shamuh_tashi_electric_Recipt::class.java
                                    )
                                    intent.putExtra("TxnAmount", confirmModel?.txnamt)
                                    intent.putExtra("date", confirmModel?.date)
                                    intent.putExtra("time", confirmModel?.time)
                                    intent.putExtra("referenceNumber", confirmModel?.referenceNumber)
                                    intent.putExtra("RecepitHeader", confirmModel?.recieptHeader)
                                    // These extras are fixed strings, not values from the
                                    // response.
                                    intent.putExtra("paidTo", "Samuh")
                                    intent.putExtra("title", "Mobile Number:")
                                    // The plan or movie text is copied from this screen's view at
                                    // the moment of confirmation.
                                    intent.putExtra(
                                        "plan_movie",
                                        activity.binding.planMovieText.text.toString()
                                    )
                                    intent.putExtra("plan_movie_title", "Movie Title")
                                    // The number is read from the session under
                                    // "mobile_number_plan". If it is missing, an empty string is
                                    // used.
                                    intent.putExtra(
                                        "number",
                                        activity.session.get(
                                            "mobile_number_plan",
                                            String::class.java,
                                            ""
                                        ) as String
                                    )
                                    // NEW_TASK with CLEAR_TASK clears the task, so back from the
                                    // receipt does not return to payment.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    activity.startActivity(intent)
                                } else if (confirmModel?.responseCode == "55") {
                                    // Code "55" clears the PIN and shows the server's text while
                                    // staying on this screen.
                                    activity.binding.pinView.text?.clear()
                                    Toast.makeText(
                                        activity.applicationContext,
                                        confirmModel?.responseDesc,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    // Any other code clears the PIN, shows the server's text and
                                    // returns to the dashboard with the task cleared.
                                    activity.binding.pinView.text?.clear()
                                    Toast.makeText(
                                        activity.applicationContext,
                                        confirmModel?.responseDesc,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    val intent = Intent(
                                        activity,
                                        DashboardActivityNew::class.java
                                    )
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    activity.startActivity(intent)
                                }
                            } else {
                                // A null model or null code is reported as no server response.
                                Toast.makeText(
                                    activity.applicationContext,
                                    "Unable to get response from server.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Exception) {
                        }
                    } else if (confirmState is StateValue.ErrorState) {
                        (activity.lazyFactory.value as LoadingDialog).dismiss()
                        // With no message attached, the error only closes the dialog.
                        if (confirmState.message != null) {
                            try {
                                // The failure alert is non-cancelable, so only OK closes it.
                                val builder =
                                    AlertDialog.Builder(activity)
                                builder
                                    .setMessage("Error: Failed to connect to Server").setCancelable(false)
                                // OK is routed through OkClickListener to
                                // VcinemaPayment.PinClearOnOkListener, bound to this activity.
                                builder.setPositiveButton(
                                    "OK",
                                    OkClickListener(VcinemaPayment.PinClearOnOkListener(activity))
                                )
                                val alert = builder.create()
                                // Failures while building or showing the alert are swallowed by
                                // the empty catch.
                                alert.show()
                            } catch (e: Exception) {
                            }
                        }
                    } else if (confirmState is StateValue.EmptyState) {
                        (activity.lazyFactory.value as LoadingDialog).show()
                    }
                }
            }
        }
    }
}
