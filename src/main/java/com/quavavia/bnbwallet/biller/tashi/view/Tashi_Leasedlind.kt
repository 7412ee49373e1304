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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Tashi_Leasedlind : InactivityTimeoutActivity() {

    lateinit var Leasedlineviewmodel: PaymentViewModel
    lateinit var session: PreferencesStore

    lateinit var binding: ProfileFormBinding
    private val helper by lazy { LoadingDialog(this) }
    private var pin: String? = null
    private var pendingValue: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        session = PreferencesStore(this)
        // Both keys are read once here and captured by the confirm listener, so later changes in
        // the store are not seen by this screen.
        val encryptionKey = session.get("EncryptionKey", String::class.java, "")
        val ivKey: String = session.get("ivKey", String::class.java, "")

        Leasedlineviewmodel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        val nerFilter: InputFilter = DecimalInputFilter()
        // Assigning the array replaces any filters already set on the field.
        binding.amountInput.filters = arrayOf(nerFilter)
        // This goes through the back dispatcher so registered back callbacks run, unlike the back
        // button, which finishes directly.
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
                        // An empty field leaves the last stored PIN and the button state as they
                        // were.
                        if (editable.toString().isNotEmpty()) {
                            pin = editable.toString()
                            // The confirm button is only usable with a complete 4-digit PIN
                            binding.confirmButton.isEnabled = editable.length == 4
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        })

        binding.confirmButton.setOnClickListener {
            val payment = Tashi_Payment_LeasedLine_Request_Model(
                amount = binding.amountInput.text.toString(),
                pin = pin.orEmpty(),
                encryptionKey = encryptionKey,
                ivKey = ivKey,
            )
            lifecycleScope.launch {
                val viewModel = Leasedlineviewmodel
                if (Util.isNetworkAvailable(applicationContext)) {
                    // The network check runs on the main thread, while the payment call runs on
                    // the IO dispatcher in the ViewModel's scope, so a configuration change does
                    // not cancel it.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.repoleasedlinepayment.payLeasedLine(payment)
                    }
                } else {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.connected_to_network),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // The outstanding and payment flags drive the same dialog, so whichever emits last decides
        // whether it shows.
        Leasedlineviewmodel.repoleasedlinepayment.paymentState.observe(this) { isLoading ->
            if (isLoading == true) helper.show() else helper.dismiss()
        }

        Leasedlineviewmodel.repoleaseline.outstandingState.observe(this) { isLoading ->
            if (isLoading == true) helper.show() else helper.dismiss()
        }

        Leasedlineviewmodel.repoleaseline.outstandingResult.observe(this) { result ->
            if (result == null) return@observe
            if (!result.success) {
                binding.empty.text = result.message.toString()
            }
        }

        Leasedlineviewmodel.repoleasedlinepayment.paymentResult.observe(this) { result ->
            if (result == null) return@observe
            if (!result.success) {
                binding.empty.text = result.message.toString()
            } else {
                // Only a successful result updates the stored pending value.
                pendingValue = result.pending.toString()
                binding.empty.text = result.message.toString()
            }
        }
    }
}
