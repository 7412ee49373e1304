/*
 * A leased-line bill payment screen that first looks up an outstanding balance and then pays it
 * after a 4-digit PIN is entered. onCreate reads the encryption key and IV from preferences, wires
 * the buttons and the PIN watcher, and registers observers on the view model's lookup and payment
 * LiveData. A successful lookup stores the account id in pendingValue and fills the amount field.
 * The confirm listener receives this screen and the keys, and the payment itself runs through
 * PaymentCoroutine, whose outcome comes back only on the observed LiveData.
 */
package com.quavavia.bnbwallet.biller.tashi.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_LeasedLine_Request_Model
import com.quavavia.bnbwallet.utilities.Util

import app.common.DecimalInputFilter
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PreferencesStore

import biller.PaymentViewModel

import app.ui.binding.ProfileFormBinding
import com.quavavia.bnbwallet.biller.databinding.TashiLeasedLineBinding
import app.clicks.ClickActionListener
import app.clicks.LeasedLinePaymentClickListener
import app.clicks.ResponseObserver
import app.clicks.ResponseObserver2
import app.clicks.ResultObserver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Tashi_Leasedlind : InactivityTimeoutActivity() {

    lateinit var Leasedlineviewmodel: PaymentViewModel
    lateinit var session: PreferencesStore

    lateinit var binding: TashiLeasedLineBinding
    val helper by lazy { LoadingDialog(this) }
    /**
     * Null until the PIN field holds text; it also keeps partial entries, so "12" is stored while
     * confirm stays disabled, and readers must not assume four digits.
     */
    @JvmField var pin: String? = null
    /**
     * Stays empty until a lookup returns code "00".
     */
    @JvmField var pendingValue: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TashiLeasedLineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        session = PreferencesStore(this)
        // Both values are read once with an empty default and handed to the confirm listener
        // below, so a key stored later is not seen until the screen is recreated.
        val encryptionKey = session.get("EncryptionKey", String::class.java, "")
        val ivKey: String = session.get("ivKey", String::class.java, "")

        Leasedlineviewmodel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        val nerFilter: InputFilter = DecimalInputFilter()
        // Assigning the array replaces every filter already on the field, so a length limit set in
        // the layout would no longer apply.
        binding.amountInput.filters = arrayOf(nerFilter)
        // Going through the dispatcher lets any registered back callbacks run, whereas the back
        // button below finishes the screen directly and skips them.
        binding.actionButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.backButton.setOnClickListener { this.finish() }

        binding.pinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    try {
                        // An empty field clears the stored PIN and disables the confirm
                        // button.
                        if (editable.toString().isNotEmpty()) {
                            pin = editable.toString()
                            // The confirm button is only usable with a complete 4-digit PIN
                            binding.confirmButton.isEnabled = editable.length == 4
                        } else {
                            pin = null
                            binding.confirmButton.isEnabled = false
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        })

        binding.searchButton.setOnClickListener(ClickActionListener(0, this))
        binding.confirmButton.setOnClickListener(LeasedLinePaymentClickListener(this, encryptionKey, ivKey))

        // Failures of either request arrive as a message; both close the loader.
        Leasedlineviewmodel.repoleasedlinepayment.paymentState.observe(this, ResultObserver(0, this))
        Leasedlineviewmodel.repoleaseline.outstandingState.observe(this, ResponseObserver2(0, this))

        // A null result returns before the loader is dismissed, so the loader stays up.
        Leasedlineviewmodel.repoleaseline.outstandingResult.observe(this) { result ->
            if (result == null) return@observe
            helper.dismiss()
            if (result.ResponseCode == "00") {
                // The account id goes into the payment request as Account_Id.
                pendingValue = result.AccountId
                // setText passes through the decimal filter set above, so the shown amount is the
                // filtered form of OutstandingAmount.
                binding.amountInput.setText(result.OutstandingAmount)
                binding.empty.text = result.ResponseDesc
            } else {
                binding.empty.text = result.ResponseDesc
            }
        }

        Leasedlineviewmodel.repoleasedlinepayment.paymentResult.observe(this, ResponseObserver(0, this))
    }

    /**
     * The leased-line payment as the coroutine block the pay button's listener launches with
     * `PaymentCoroutine(screen, request, null)`: sends the request through the payment repository,
     * whose reply arrives on its LiveData. The third argument is the continuation slot of that
     * calling form and is not used.
     */
    class PaymentCoroutine(
        private val screen: Tashi_Leasedlind,
        private val request: com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_LeasedLine_Request_Model,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * The value payLeasedLine returns is the block's result and is discarded; the screen
         * learns the outcome only through the paymentResult and paymentState observers registered
         * in onCreate.
         */
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
            screen.Leasedlineviewmodel.repoleasedlinepayment.payLeasedLine(request)
    }
}
