/*
 * Confirms payment for one plan, which arrives as a serializable "data" extra. Without that extra
 * the activity finishes at once. It shows the stored mobile number, the plan's price and its
 * title. The pay button stays disabled until the PIN field holds exactly four characters. A click
 * is handed to PaymentClickListener together with the session's EncryptionKey and ivKey. Payment
 * results reach a ResponseObserver2 with code 20. ConfirmRequestCoroutine starts
 * VcinemaMakePaymentCoroutine on this activity's view model, and PinClearOnOkListener clears the
 * PIN and closes the screen.
 */
package com.quavavia.bnbwallet.biller.samhu.view

import com.quavavia.bnbwallet.biller.databinding.ActivityVcinemaPaymentBinding

import app.common.AppViewModelFactory
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PaymentRepository
import app.common.PreferencesStore
import app.clicks.ResponseObserver2
import app.payment.PaymentClickListener

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanResponseModel
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaConfirmRequest
import com.quavavia.bnbwallet.recepiet_screen.view.ImageClickListener
import com.quavavia.bnbwallet.utilities.DialogClickLisner

import app.biller.viewmodel.VcinemaMakePaymentCoroutine
import app.biller.viewmodel.VcinemaPaymentViewModel

import kotlinx.coroutines.launch

class VcinemaPayment : InactivityTimeoutActivity() {

    lateinit var binding: ActivityVcinemaPaymentBinding
    lateinit var session: PreferencesStore
    @JvmField var enteredPin: String? = null
    lateinit var vcinemaPaymentViewModel: VcinemaPaymentViewModel
    lateinit var paymentmodel: ShamuVcinemaPlanResponseModel
    val loadingDialog = lazy { LoadingDialog(this) }

    companion object {
        const val DEFAULT_CODE: Int = 0;
    }

    /**
     * A nested class rather than an inner one, so it reaches the activity only through the
     * reference passed in.
     */
    class PinClearOnOkListener(private val payment: VcinemaPayment) :
        DialogClickLisner {
        override fun onokClicked() {
            payment.binding.pinView.text?.clear()
            payment.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityVcinemaPaymentBinding.inflate(layoutInflater).apply { binding = this }.root)
        session = PreferencesStore(this)
        vcinemaPaymentViewModel =
            ViewModelProvider(this, AppViewModelFactory(
                this.application,
                PaymentRepository()
            )).get(VcinemaPaymentViewModel::class.java)
        // Missing keys come back as "", and they are read before the plan check, even when the
        // activity is about to finish.
        val encryptionKey: String? = session.get("EncryptionKey", String::class.java, "")
        val ivKey: String? = session.get("ivKey", String::class.java, "")
        // The safe cast leaves paymentmodel unset when the extra is absent or of another type,
        // which the next check catches.
        intent.extras?.let {
            (it.getSerializable("data") as? ShamuVcinemaPlanResponseModel)?.let { plan -> paymentmodel = plan }
        }
        if (!::paymentmodel.isInitialized) {
            // Opened without a plan: nothing to pay for.
            finish()
            // Returning stops the rest of setup, which would otherwise read the uninitialised
            // paymentmodel and throw.
            return
        }
        binding.mobileNumberText.text = ": ${session.get("mobile_number_plan", String::class.java, "")}"
        binding.priceText.text = ": ${paymentmodel.Weekend_cinema_india_bhutan_price}"
        binding.titleText.text = ": ${paymentmodel.title_en}"
        binding.backButton.setOnClickListener(
            ImageClickListener(
                7,
                this
            )
        )
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text clears enteredPin and disables the button.
            override fun afterTextChanged(s: Editable?) {
                // For example, "123" stores "123" and keeps the button disabled, "1234" enables
                // it, and deleting back to "" resets enteredPin to null.
                s?.let {
                    try {
                        if (s.toString().isNotEmpty()) {
                            enteredPin = s.toString()
                            // The PIN is complete once four digits are entered
                            binding.payButton.isEnabled = s.length == 4
                        } else {
                            enteredPin = null
                            binding.payButton.isEnabled = false
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        })
        binding.payButton.setOnClickListener(
            PaymentClickListener(this, encryptionKey, ivKey, 1)
        )
        // The observer is attached last, so it is also skipped when the activity finishes early
        // without a plan.
        vcinemaPaymentViewModel.paymentResult.observe(
            this, ResponseObserver2(
                20,
                this
            )
        )
    }

    /**
     * invoke starts the payment in viewModelScope, so it is tied to the ViewModel's lifetime
     * rather than to the caller's scope.
     */
    class ConfirmRequestCoroutine(val payment: VcinemaPayment, val request: VcinemaConfirmRequest) {
        /**
         * Requires onCreate to have run past the view model setup; otherwise reading
         * vcinemaPaymentViewModel throws, because the property is lateinit.
         */
        fun invoke() {
            val viewModel = payment.vcinemaPaymentViewModel
            viewModel.viewModelScope.launch {
                VcinemaMakePaymentCoroutine(viewModel, request)
            }
        }
    }


}
