/*
 * Runs a bill payment screen where an eight-character meter number starts an outstanding-bill
 * lookup and a PIN field controls the confirm button. Results from SetupViewModel's LiveData
 * appear as toasts. The view model must be assigned before any observer is attached. Payment
 * requests reach paymentCoroutine through the nested PaymentCoroutine wrapper.
 */
package com.quavavia.bnbwallet.biller.bpc_electricity.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_FinalBillPayment_Request_Model
import com.quavavia.bnbwallet.utilities.Util

import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PreferencesStore
import app.ui.binding.PinEntryBinding
import com.quavavia.bnbwallet.biller.databinding.BpcElectricityBinding
import app.clicks.ResponseObserver
import app.payment.BPCElectricityCustomerCoroutine
import app.payment.PaymentClickListener
import app.viewmodel2.BPCFinalPaymentCoroutine
import androidx.lifecycle.lifecycleScope
import app.viewmodel2.SetupViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BPC_Electricity : InactivityTimeoutActivity() {

lateinit var session: PreferencesStore
    lateinit var binding: BpcElectricityBinding
    @JvmField var pin: String? = null
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Set only when the field reaches eight characters, so it keeps the last complete meter number
     * even after the field is shortened.
     */
    var meterNumber: String? = null
    val viewModelLazy: Lazy<LoadingDialog> = lazy { LoadingDialog(this) }
    lateinit var Bpcelectricviewmodel: SetupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BpcElectricityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        session = PreferencesStore(this)
        val encryptionKey: String = session.get("EncryptionKey",String::class.java,"")
        val ivKey: String = session.get("ivKey", String::class.java, "")

        // The view model is scoped to this activity, so it survives configuration changes while
        // this screen is alive.
        Bpcelectricviewmodel=ViewModelProvider(this).get(SetupViewModel::class.java)

        binding.backBtn.setOnClickListener { finish() }

        // Once a full 8-digit meter number is entered, look up the outstanding bill
        binding.meterNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // This check runs after every edit, so typing the eighth digit starts a lookup,
                // and deleting then retyping a digit starts another. The dialog is shown only when
                // a network is found, but the lookup call is made in both cases.
                if( binding.meterNumberEt.text.length == 8){
                    meterNumber = binding.meterNumberEt.text.toString()
                    if (Util.Helper.isNetworkAvailable(this@BPC_Electricity.applicationContext)) {
                        viewModelLazy.value.show()

                    }

                    BPCElectricityCustomerCoroutine(this@BPC_Electricity)
                }
            }
        })

        // The confirm button is enabled only for a complete 4-digit PIN
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    try {
                        // An emptied field clears pin and disables the button.
                        if (s.toString().isNotEmpty()) {
                            pin = s.toString()
                            // For example, "123" is stored but leaves confirm disabled, "1234"
                            // enables it, and a fifth digit disables it again.
                            binding.confirm.isEnabled = s.length == 4
                        } else {
                            pin = null
                            binding.confirm.isEnabled = false
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        })

        // Only responses whose code is not "00" produce a toast here.
        Bpcelectricviewmodel.repo.outstandingResponse.observe(this) { response ->
            if (response.ResponseCode != "00") {
                Toast.makeText(this@BPC_Electricity, response.ResponseDesc, Toast.LENGTH_LONG).show()
            }
        }
        // This is a second observer on the same LiveData, so each outstanding response reaches
        // both this ResponseObserver and the toast above.
        Bpcelectricviewmodel.repo.outstandingResponse.observe(this, ResponseObserver(22, this))
        // Every payment result is shown as its toString text, whatever its response code.
        Bpcelectricviewmodel.repopayment.paymentResponse.observe(this) { response ->
            Toast.makeText(this@BPC_Electricity, response.toString(), Toast.LENGTH_LONG).show()
        }

        binding.confirm.setOnClickListener(PaymentClickListener(this, encryptionKey, ivKey, 0))
    }
    suspend fun paymentCoroutine(data: BPC_FinalBillPayment_Request_Model) {
        val viewModel = Bpcelectricviewmodel
        // When offline, no request is sent and only the error toast appears.
        if (Util.Helper.isNetworkAvailable(applicationContext)) {
            // The job runs in viewModelScope on the IO dispatcher, so the call leaves the main
            // thread and outlives a recreated activity. The function returns once the job has
            // started.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.BPCFinalPaymentCoroutine(data)
            }
        } else {
            Toast.makeText(applicationContext, getString(R.string.error_msg),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs paymentCoroutine for a request built by PaymentClickListener, in this screen's scope.
     */
    class PaymentCoroutine(val electricity: BPC_Electricity, val request: BPC_FinalBillPayment_Request_Model) {
        fun invoke() {
            // lifecycleScope cancels this launch when the activity is destroyed. The payment job
            // it starts runs in viewModelScope, so it is not cancelled with the activity.
            electricity.lifecycleScope.launch { electricity.paymentCoroutine(request) }
        }
    }
}
