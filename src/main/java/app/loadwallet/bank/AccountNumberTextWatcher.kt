/*
 * Handles typing in the account number field of Add_Bank_Activity. Once the entry is exactly 13
 * characters, it is checked against the activity's saved account details. A match shows a blocking
 * dialog and clears isEnabled. Otherwise the watcher fills the activity's shared
 * accountVerificationRequest and starts AccountNumberCheckJob, which reads that same object back
 * from the activity and passes it to verifyAccount.
 */
package app.loadwallet.bank

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.app.AlertDialog

import app.common.OkClickListener
import app.common.PreferencesStore
import com.quavavia.bnbwallet.utilities.DialogClickLisner
import app.viewmodel.LoadWalletRepository

import com.quavavia.bnbwallet.loadwallet.model.AccountNumber_Varification_Request_Model
import com.quavavia.bnbwallet.loadwallet.view.Add_Bank_Activity
import com.quavavia.bnbwallet.utilities.Util

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountNumberTextWatcher(private val activity: Add_Bank_Activity) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    /**
     * Only a length of exactly 13 triggers any work: typing the 13th character runs the check,
     * while 12 or 14 characters only clear activity.isChecked.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            val account_len = editable.length

            if (account_len == 13) {
                val sizeofAda = activity.accountDetails
                if (sizeofAda != null) {

                    // Compares the whole text to each saved ACCOUNTNUMBER and stops at the first
                    // match; a null accountDetails list skips the comparison entirely.
                    for (j in 0 until sizeofAda.size) {

                        if (editable.toString()==sizeofAda.get(j).ACCOUNTNUMBER) {

                            try {
                                // Pressing OK finishes the activity, and the dialog is not
                                // cancelable, so OK is the only way to close it.
                                val dialogClickListener = DialogClickLisner { activity.finish() }
                                val builder = AlertDialog.Builder(activity)
                                builder.setMessage("Account number already exists.")
                                builder.setCancelable(false)
                                builder.setPositiveButton("OK", OkClickListener(dialogClickListener))
                                val alertDialog = builder.create()
                                alertDialog.show()

                            } catch (e: Exception) {

                            }

                            // Runs even if showing the dialog threw, so a duplicate always blocks
                            // the verification below; this watcher never sets isEnabled back to
                            // true.
                            activity.isEnabled = false
                            break
                        }
                    }
                }

                if (activity.isEnabled) {

                    // Missing preference entries come back as empty strings; only
                    // RemiiterBankAccount carries the typed text.
                    val preferences = PreferencesStore(activity.applicationContext)
                    val request = activity.accountVerificationRequest
                    request.DeviceID = Util.Helper.getAndroidId(activity.contentResolver)
                    request.MobileNumber =
                        preferences.get("contact_number", String::class.java, "")
                    request.AccountNumber =
                        preferences.get("accountNUmber", String::class.java, "")
                    request.WalletID =
                        preferences.get("walletID", String::class.java, "")
                    request.ReferenceNumber = Util.Helper.generateReferenceCode()
                    request.MailID =
                        preferences.get("cust_mailid", String::class.java, "")
                    request.RemiiterBankAccount = editable.toString()
                    request.SMSType = "IsAccountAdd"
                    request.TransactionAmount = ""

                    activity.helper.show()
                    // A new scope is created on each call and is not tied to the activity's
                    // lifecycle.
                    CoroutineScope(Dispatchers.IO).launch { AccountNumberCheckJob(activity).invokeSuspend() }

                }

            } else {
                activity.isChecked = false
            }
        }

    }

    class AccountNumberCheckJob(private val activity: Add_Bank_Activity) {

        suspend fun invokeSuspend() {
            val repository: LoadWalletRepository = activity.viewModel
            val requestModel: AccountNumber_Varification_Request_Model = activity.accountVerificationRequest
            repository.accountVerification.verifyAccount(requestModel)
        }
    }
}
