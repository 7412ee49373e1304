/*
 * Shows the chosen subscription plan with the stored mobile number, collects a PIN and sends a
 * subscription payment request through SamuhPaymentViewModel. onCreate builds the view model,
 * reads the plan from the launching intent's "data" extra, fills the labels, and wires the PIN
 * field, cancel button, pay button and payment-result observer in that order. The TextWatcher
 * keeps enteredPin in step with the PIN field and enables paying only at four characters. The pay
 * button's listener gets the stored key and IV strings and reaches this screen through
 * getPaymentModel and submitPayment. Results come back through paymentResult to a ResultObserver
 * bound to this activity.
 */
package com.quavavia.bnbwallet.biller.samhu.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.clicks.PaymentClickListener
import app.clicks.ResultObserver
import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanResponseModel
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhSubscriptionPaymentRequest
import com.quavavia.bnbwallet.recepiet_screen.view.CardClickListener
import com.quavavia.bnbwallet.utilities.DialogClickLisner
import app.common.AppViewModelFactory
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PaymentRepository
import app.common.PreferencesStore
import com.quavavia.bnbwallet.biller.databinding.PaymentFormBinding
import kotlinx.coroutines.launch
import app.biller.viewmodel.SamuhPaymentViewModel
import app.biller.viewmodel.SamuhMakePaymentCoroutine

class SubscriptionPayment : InactivityTimeoutActivity() {

    // region Static Constants
    companion object {

        const val DEFAULT_INT = 0
    }
    //endregion

    //region
    lateinit var binding: PaymentFormBinding
    //endregion

    //region
    lateinit var session: PreferencesStore
    //endregion

    //region
    lateinit var paymentmodel: ShamuSubscriptionPlanResponseModel
    //endregion

    //region
    @JvmField var enteredPin: String? = null
    //endregion

    //region
    val dependency = lazy {
        // The dialog is built only on the first read of dependency.value, so it is never created
        // before the activity exists.
        LoadingDialog(this)
    }
    //endregion

    //region
    lateinit var samuhPaymentViewModel: SamuhPaymentViewModel
    //endregion

    // region OnCreate
    override fun onCreate(savedInstanceState: Bundle?
    )
    {

        super.onCreate(savedInstanceState)
        binding = PaymentFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        session = PreferencesStore(this)
        val paymentRepository =
            PaymentRepository()
        val factory = AppViewModelFactory(
            application,
            paymentRepository
        )
        // The factory passes the application and a fresh PaymentRepository into the view model,
        // and ViewModelProvider hands back the same instance for this activity across
        // configuration changes.
        samuhPaymentViewModel = ViewModelProvider(this, factory)[SamuhPaymentViewModel::class.java]
        // Both strings fall back to the given default when absent and are handed unchanged to the
        // pay button's listener.
        val hashKeyString = session.get(
            "EncryptionKey",
            String::class.java,
            ""
        )
        val initVector = session.get(
            "ivKey",
            String::class.java,
            ""
        )

        try {
            // paymentmodel is set only when extras exist and "data" casts to the plan type; any
            // failure is swallowed, so the property can stay uninitialised.
            if (intent.extras != null) {
                paymentmodel =
                    intent?.extras?.getSerializable("data") as ShamuSubscriptionPlanResponseModel
            }

        } catch (e: Exception) {

        }

        try {

                // If paymentmodel was never set, the number label is still filled, but reading
                // paymentmodel on the next line throws and the catch leaves the amount and plan
                // labels unset.
                binding.number.text = ": " + session.get(
                    "mobile_number_plan",
                    String::class.java,
                    ""
                )
                binding.amount.text = ": " + paymentmodel.Prices_Price
                binding.planName.text = ": " + paymentmodel.name_ar

        } catch (e: Exception) {
        }

        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {


                try {
                    // Empty text clears enteredPin and disables the button.
                    if (s != null && s.toString().isNotEmpty()) {
                        enteredPin = s.toString()
                            // Any non-empty text is kept as enteredPin, but the button turns on
                            // only at exactly four characters: "123" and "12345" leave it off,
                            // "1234" turns it on.
                            binding.btnPayment.isEnabled = s.length == 4

                    } else {
                        enteredPin = null
                        binding.btnPayment.isEnabled = false
                    }
                } catch (e: Exception) {

                }
            }
        })

        binding.cancelButton.setOnClickListener(
            CardClickListener(
                9,
                this
            )
        )

        binding.btnPayment.setOnClickListener(
            PaymentClickListener(
                this,
                hashKeyString,
                initVector,
                1
            )
        )

        // Bound to this activity's lifecycle, so results are delivered only while it is started
        // and the observer is dropped when it is destroyed.
        samuhPaymentViewModel.paymentResult.observe(
            this,
            ResultObserver(
                21,
                this
            )
        )

    }
    //endregion

    // region Payment Sending Method
    fun submitPayment(requestModel: ShamuhSubscriptionPaymentRequest
    )
    {
        val viewModel = samuhPaymentViewModel
        // The launch runs in the view model's scope, so the request survives activity recreation
        // and is cancelled only when the view model is cleared; this method returns at once.
        viewModel.viewModelScope.launch { SamuhMakePaymentCoroutine(viewModel,requestModel) }

    }
    //endregion


    /** The plan being paid for, under the getter name the pay button's listener calls. */
    fun getPaymentModel() = paymentmodel

    /**
     * submitPayment as the coroutine block the pay button's listener launches with
     * `SubmitPaymentCoroutine(screen, request, null)`; the third argument is the continuation slot
     * of that calling form and is not used.
     */
    class SubmitPaymentCoroutine(
        private val screen: SubscriptionPayment,
        private val request: ShamuhSubscriptionPaymentRequest,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * The scope argument is ignored; invoke just calls submitPayment, which starts its own
         * coroutine and returns without waiting.
         */
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = screen.submitPayment(request)
    }

    // region Dialog onClickListener
    class ClearPinDialogListener(private  val context: SubscriptionPayment) : DialogClickLisner {
        override fun onokClicked() {
            // The PIN is cleared before finishing so the entered digits are not left in the field.
            context.binding.pinView.text?.clear()
            context.finish()
        }

    }
    //endregion

}
