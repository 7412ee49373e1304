/*
 * Collects what removing a linked account needs: session values, the account from the extras, and
 * a DeleteAccountViewModel built through AppViewModelFactory with a new PaymentRepository, whose
 * result is observed. The submit button tracks the PIN length.
 */
package com.quavavia.bnbwallet.loadwallet.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import app.clicks.ClickActionListener
import app.clicks.ClickHandler
import app.clicks.ResponseObserver2
import app.common.AppViewModelFactory
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PaymentRepository
import app.common.PreferencesStore
import app.ui.binding.DeleteAccountTpinBinding
import app.viewmodel.DeleteAccountViewModel

/**
 * Removes a linked account (DELTEACCOUNT) once the PIN is entered. The account comes in the
 * "AccountNumber" and "AccountType" extras.
 */
class DeleteAccountTpin : InactivityTimeoutActivity() {

    lateinit var binding: DeleteAccountTpinBinding
    lateinit var deleteAccountViewModel: DeleteAccountViewModel
    lateinit var progressDialog: LoadingDialog
    @JvmField var customerName: String = ""
    @JvmField var accountNumber: String = ""
    @JvmField var walletId: String = ""
    @JvmField var contactNumber: String = ""
    /**
     * Nullable because Bundle.getString returns null for a missing key. They keep their empty
     * default only when the intent has no extras at all.
     */
    @JvmField var intentAccountNumber: String? = ""
    @JvmField var intentAccountType: String? = ""
    @JvmField var encryptionKey: String = ""
    @JvmField var ivKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeleteAccountTpinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressDialog = LoadingDialog(this)

        val session = PreferencesStore(applicationContext)
        customerName = session.get("customer_name", String::class.java, "")
        accountNumber = session.get("accountNUmber", String::class.java, "")
        walletId = session.get("walletID", String::class.java, "")
        contactNumber = session.get("contact_number", String::class.java, "")
        encryptionKey = session.get("EncryptionKey", String::class.java, "")
        ivKey = session.get("ivKey", String::class.java, "")
        intent.extras?.let {
            intentAccountNumber = it.getString("AccountNumber")
            intentAccountType = it.getString("AccountType")
        }
        // With extras present but no AccountNumber, the field is null and the label reads
        // "Account: " with nothing after it.
        binding.accountText.text = "Account: " + (intentAccountNumber ?: "")

        // ViewModelProvider returns the instance already held for this activity if one exists, so
        // a recreation reuses it instead of building another.
        deleteAccountViewModel = ViewModelProvider(this, AppViewModelFactory(application, PaymentRepository()))
            .get(DeleteAccountViewModel::class.java)
        deleteAccountViewModel.result.observe(this, ResponseObserver2(6, this))

        // Remove is enabled at exactly four PIN digits.
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Checked on every edit, so typing a fourth digit enables the button and deleting
                // back to three disables it again.
                binding.submitButton.isEnabled = s != null && s.length == 4
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.submitButton.setOnClickListener(ClickHandler(9, this))
        binding.backIcon.setOnClickListener(ClickActionListener(12, this))
    }
}
