/*
 * Runs one postpaid bill payment screen for one biller. onCreate builds the view binding, reads
 * the encryption key and IV from the preferences store, wires input filters and watchers, and
 * registers observers on the view model's two repositories. Once the account number input reaches
 * eight characters and passes the pattern check, submitPayment sends an outstanding-amount request
 * built from stored customer data. A four-character PIN enables the pay button, whose listener
 * later calls paymentSend through PaymentSendCoroutine. binding and session must be assigned in
 * onCreate before any watcher, onActivityResult or submitPayment uses them.
 */
package com.quavavia.bnbwallet.biller.tashi.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

import com.chaos.view.PinView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_postpaid_Request_Model
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_postpaid_Request_Model
import com.quavavia.bnbwallet.utilities.Util

import app.clicks.ClickHandler2
import app.clicks.PaymentClickListener
import app.clicks.ResponseHandler
import app.clicks.ResponseObserver
import app.clicks.ResponseObserver2
import app.clicks.ResultObserver
import app.clicks.ViewClickHandler
import app.common.DecimalInputFilter
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PreferencesStore
import biller.PaymentViewModel
import result.ImageResultHandler
import com.quavavia.bnbwallet.biller.databinding.TashiPostpaidBinding
import app.validation.NumberPatterns

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Tashi_Postpaid : InactivityTimeoutActivity() {

    lateinit var binding: TashiPostpaidBinding
    /**
     * Request code matched in onActivityResult; results arriving with any other code are ignored.
     */
    val activityRequestCode = 1
    /**
     * Created on first access, which happens in submitPayment after onCreate, so the activity is
     * ready to act as the dialog's context.
     */
    val loadingDialog by lazy {
        LoadingDialog(this)
    }
    lateinit var session: PreferencesStore
    lateinit var postpaidviewmodel: PaymentViewModel
    /**
     * Exposed as a plain field for Java-style callers. It holds the latest non-empty PIN text, or
     * null once the field is cleared.
     */
    @JvmField var pin: String?=null

    /**
     * Only a RESULT_OK reply to request code 1 is handed to ImageResultHandler, along with the
     * account number input. Any exception from that handler is dropped.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == activityRequestCode) {
            if (resultCode == RESULT_OK) {
                try {
                    ImageResultHandler.handle(data,this, binding.numberInput)
                } catch (_: Exception) {
                }
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent. The root is cast to RelativeLayout below, and that cast throws
        // if the layout root has any other type.
        val rootView = layoutInflater.inflate(2131558463, null, false)

        // Finds a required child view, failing the same way a generated view binding does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // The result is not stored, but the lookup still fails fast if the view is missing.
        requireChild<AppBarLayout>(2131361893)
        val firstImage = requireChild<ImageView>(2131361907)
        val button = requireChild<Button>(2131361944)
        requireChild<CardView>(2131361981)
        requireChild<TextView>(2131362113)
        val firstInput = requireChild<EditText>(2131362126)
        val secondInput = requireChild<EditText>(2131362132)
        val secondImage = requireChild<ImageView>(2131362183)
        val layout = requireChild<LinearLayout>(2131362264)
        requireChild<LinearLayout>(2131362271)
        requireChild<TextView>(2131362438)
        val pinInput = requireChild<PinView>(2131362448)
        requireChild<TextView>(2131362669)
        requireChild<MaterialToolbar>(2131362677)
        requireChild<TextView>(2131362701)
        val firstText = requireChild<TextView>(2131362755)
        val secondText = requireChild<TextView>(2131362762)
        val thirdText = requireChild<TextView>(2131362769)
        // The views are passed by position, so their order must match the binding constructor's
        // parameter order.
        val inflate = TashiPostpaidBinding(rootView as RelativeLayout, firstImage, button, firstInput, secondInput,
            secondImage, layout, pinInput, firstText, secondText, thirdText)

        binding = inflate
        setContentView(binding.rootView)
        session = PreferencesStore(this@Tashi_Postpaid)
        // Both values are read once with an empty default and captured by the pay button listener.
        // Later changes in the store do not reach this screen.
        val Key = session.get("EncryptionKey", String::class.java,"")
        val iv = session.get("ivKey", String::class.java,"")
        // Scoped to this activity, so the same view model and its observed results survive a
        // configuration change.
        postpaidviewmodel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        // The amount field gets only the decimal filter. Whatever input rules DecimalInputFilter
        // applies come from that class alone.
        val filters = arrayOf<InputFilter>(DecimalInputFilter())
        binding.amountInput.setFilters(filters)

        binding.backButton.setOnClickListener(ClickHandler2(0,this))
        binding.helpButton.setOnClickListener(ViewClickHandler(1,this))

        binding.numberInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The check reads the field's text rather than the callback argument. Only exactly
                // eight characters trigger it: at 7 or 9 nothing happens. Deleting one character
                // and typing it again sends another request.
                if(binding.numberInput.text.length == 8){
                    if(NumberPatterns.NumberPatternChecks.isValid(binding.numberInput.text)){
                        try{
                            submitPayment(binding.numberInput.text.toString())
                        }catch (_:Exception){

                        }
                    }else{
                        // On an invalid eight-character number, the field shows an error, takes
                        // focus, and no request is sent.
                        binding.numberInput.error =getString(R.string.enter_valid_account_number)
                        binding.numberInput.requestFocus()
                    }

                }
            }
        })
        binding.pinView.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try{
                if(s!=null){
                    if(s.toString().length>0){
                        pin=s.toString()
                        // Any non-empty text is stored in pin, but the pay button is enabled only
                        // at exactly 4 characters. Clearing the field clears pin and disables the
                        // button.
                        if (s.length==4) binding.payButton.isEnabled = true else binding.payButton.isEnabled = false
                    } else {
                        pin = null
                        binding.payButton.isEnabled = false
                    }}
                }catch (_:Exception){

                }

            }
        })

        // The key and IV read above go to the listener. The final argument's meaning is defined by
        // PaymentClickListener.
        binding.payButton.setOnClickListener(PaymentClickListener(this,Key,iv,0))

        // Every observer uses this activity as lifecycle owner, so results are delivered only
        // while it is active, and the observers are removed on destroy.
        postpaidviewmodel.repopostpaidpayment.paymentResult.observe(this, ResultObserver(1,this))

        // Outstanding-amount result and state come from repo, while payment result and status come
        // from repopostpaidpayment. Each is handled by its own handler object.
        postpaidviewmodel.repo.outstandingResult.observe(this, ResponseObserver2(1,this))

        postpaidviewmodel.repo.outstandingState.observe(this, ResponseObserver(1,this))


        postpaidviewmodel.repopostpaidpayment.paymentStatus.observe(this,ResponseHandler(1,this))

    }
    /**
     * The parameter is the searched account number. Each call also fills the request with device
     * ID, contact, account, wallet and name values from the store, plus a freshly generated
     * reference code.
     */
    fun submitPayment(SchoolSearch:String){
        try{
            if (Util.isNetworkAvailable(applicationContext)) {
                // Without a network a message is shown and no request is sent.
                loadingDialog.show()
            } else {
                Toast.makeText(applicationContext, getString(R.string.check_for_check_network_connection), Toast.LENGTH_SHORT).show()
                return
            }

            // Store keys must match exactly, including the capitalisation in accountNUmber. A
            // missing key yields the default value instead.
            val imeiNumber = Util.getAndroidId(this. contentResolver)
            val contactNumber = session.get("contact_number",String::class.java,"")
            val accountNumber = session.get("accountNUmber",String::class.java,"")
            val walletId = session.get("walletID",String::class.java,"")
            val customerName = session.get("customer_name",String::class.java,"")
            val postpaidModel=
                Tashi_Outstanding_postpaid_Request_Model(imeiNumber,contactNumber,accountNumber,walletId,customerName,SchoolSearch,Util.generateReferenceCode())
            Gson().toJson(postpaidModel)
            // A new IO scope is created on each call, and the repository call's return value is
            // not read here. The loading dialog shown above is not dismissed by this method.
            CoroutineScope(Dispatchers.IO).launch {
                postpaidviewmodel.repo.outstandingPostpaid(postpaidModel)
            }


        }catch (_:java.lang.Exception){

        }
    }
    /**
     * Suspends nothing itself. The network call is launched in viewModelScope on IO, so it
     * outlives activity recreation and is cancelled when the view model is cleared.
     */
    suspend fun paymentSend(paymentRequestBody: Tashi_Payment_postpaid_Request_Model){
        if (Util.isNetworkAvailable(applicationContext)) {
            postpaidviewmodel.viewModelScope.launch(Dispatchers.IO) {
                postpaidviewmodel.repopostpaidpayment.postpaidPayment(paymentRequestBody)
            }
        } else {
            Toast.makeText(applicationContext, getString(R.string.check_for_check_network_connection), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * paymentSend for a request built by the pay button's listener, as the coroutine block that
     * listener launches with `PaymentSendCoroutine(screen, request, null)`; the third argument is
     * the continuation slot of that calling form and is not used.
     */
    class PaymentSendCoroutine(
        val postpaid: Tashi_Postpaid,
        val request: Tashi_Payment_postpaid_Request_Model,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * Forwards the captured screen and request to paymentSend. The scope argument is not used.
         */
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = postpaid.paymentSend(request)
    }

}
