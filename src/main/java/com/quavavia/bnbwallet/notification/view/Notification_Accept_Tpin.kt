/*
 * Shows a pending money request that came from a notification and lets the user either pay it with
 * a 4-digit PIN or delete it. onCreate reads the request and a screen title from the intent
 * extras, fills the labels, and uses the title to choose the mode: delete mode hides the PIN field
 * and enables Confirm at once. A debounced Confirm click checks the network, fills the shared
 * request from the session store and the dashboard data, and sets the payment flag and PIN by
 * title. It then shows the loader and calls the view model on an IO coroutine; the reply comes
 * back through the repository's result LiveData, observed at the end of onCreate.
 */
package com.quavavia.bnbwallet.notification.view

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.notification.model.Notification_Accept_Money_Request_Model
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Response_Money_Model
import com.quavavia.bnbwallet.utilities.Util
import app.clicks.ResultObserver
import app.common.AesCipher
import app.common.DebouncedClickListener
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PreferencesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.binding.TpinBinding
import viewmodel.TpinViewModel

class Notification_Accept_Tpin : InactivityTimeoutActivity() {

    /**
     * The title is matched against exact strings twice: by TextView text for the layout and with
     * case-sensitive equals for the payload; if it matches neither, isPayment and mPIN keep their
     * earlier values.
     */
    private var title: String? = ""
    /**
     * A single request object is reused, so each Confirm click overwrites its fields instead of
     * building a new one.
     */
    private val request = Notification_Accept_Money_Request_Model(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )
    /**
     * Records the branch taken by the last Confirm click: true for delete, false for send.
     */
    var isDeleteRequest: Boolean? = false
    /**
     * Placeholder until the "data" extra replaces it; its fields feed both the labels and the
     * outgoing request.
     */
    private var dashboardData: Notification_Dashboard_Response_Money_Model =
        Notification_Dashboard_Response_Money_Model(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )

    lateinit var binding: TpinBinding
    private lateinit var bindingviewmodel: TpinViewModel
    lateinit var session: PreferencesStore

    /**
     * Lazy, so the dialog is built only on the first Confirm click, once the Activity is fully set
     * up.
     */
    val submitter: Lazy<LoadingDialog> = lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TpinBinding.inflate(layoutInflater).apply { setContentView(root) }
        session = PreferencesStore(applicationContext)
        bindingviewmodel = ViewModelProvider(this)[TpinViewModel::class.java]

        //Close screen
        binding.closeIcon.setOnClickListener { finish() }

        // Confirm is only enabled once a 4-digit PIN has been entered
        val pinValidator = object : TextWatcher {
            // Example: after three digits Confirm stays disabled, the fourth enables it, and
            // deleting one digit disables it again.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (s != null) {
                        binding.confirmButton.isEnabled = s.length == 4
                    }
                } catch (e: Exception) {
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }

        binding.pinView.addTextChangedListener(pinValidator)

        val data = intent.extras
        if (data != null) {
            // Whenever any extras are present, they must carry a "data" entry of this type, or the
            // non-null cast throws.
            dashboardData =
                data.getSerializable("data") as Notification_Dashboard_Response_Money_Model
            title = data.getString("title")
        }
        binding.titleText.text = title

        // No PIN is needed to delete, so Confirm is enabled here directly, because the hidden PIN
        // field never triggers the watcher.
        if (binding.titleText.text == "Delete Request Money") {
            binding.confirmButton.isEnabled = true
            binding.pinView.visibility = View.GONE
            binding.label.visibility = View.GONE
        }


        if (dashboardData != null) {
            binding.amountText.text = "Amount: " + (dashboardData.amount)
            binding.mobileText.text =
                "Mobile Number: " + (dashboardData.BENIFICIARYMOBILENUMBER)
            binding.nameText.text = "Name: " + (dashboardData.benificiaryName)
            binding.validUptoText.text = "valid Upto: " + (dashboardData.validUpto)
        }


        //Send money or delete the request
        binding.confirmButton.setOnClickListener(DebouncedClickListener(
            2000L,
            {
                val applicationContext: Context = applicationContext
                // When offline, only a toast is shown and nothing is sent.
                if (Util.Helper.isNetworkAvailable(applicationContext)) {
                    val androidID = Settings.Secure.getString(
                        contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    request.deviceID = androidID
                    // The key and IV are read again on every click, so the current session values
                    // are used.
                    val key = session["EncryptionKey", String::class.java, ""]
                    val iv = session["ivKey", String::class.java, ""]
                    request.walletID = session["walletID", String::class.java, ""]
                    request.accountNumber =
                        session["accountNUmber", String::class.java, ""]
                    request.mailID = session["cust_mailid", String::class.java, ""]
                    request.mobileNumber =
                        session["contact_number", String::class.java, ""]
                    request.remiiterName = session["customer_name", String::class.java, ""]
                    request.benificiaryName = dashboardData.benificiaryName
                    request.benificiaryAccount = dashboardData.BENIFICIARYACC
                    request.remark = dashboardData.remark
                    request.benificiaryMobileNumber = dashboardData.BENIFICIARYMOBILENUMBER
                    // Send mode encrypts the typed PIN with the session key and IV; delete mode
                    // sends a fixed PIN string and marks the request as not a payment.
                    if (title.equals("Send Money", false)) {
                        isDeleteRequest = false
                        request.isPayment = "true"
                        request.mPIN = AesCipher.encryptAesHex(
                            binding.pinView.text.toString().toByteArray(),
                            key.toByteArray(),
                            iv
                        )
                    } else if (title.equals("Delete Request Money", false)) {
                        isDeleteRequest = true
                        request.isPayment = "false"
                        request.mPIN = "0000"
                    }

                    request.referenceNumber = dashboardData.REFERENCENUMBER
                    request.TXNAMT =  dashboardData.amount
                    // The loader is shown on the main thread before the call starts;
                    // ResultObserver hides it when the reply arrives.
                    submitter.value.show()
                    // The IO dispatcher keeps acceptMoneyRequest off the main thread; its outcome
                    // reaches the UI through repo.result, not through this coroutine.
                    CoroutineScope(Dispatchers.IO).launch {
                        bindingviewmodel.acceptMoneyRequest(request)
                    }
                } else {
                    Toast.makeText(
                        applicationContext, getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        ));

        // Every reply goes to ResultObserver(9): it hides the loader, then shows the receipt or the error.
        bindingviewmodel.repo.result.observe(this, ResultObserver(9, this))



    }
}
