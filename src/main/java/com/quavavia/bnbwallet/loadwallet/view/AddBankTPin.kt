/*
 * Runs a bank-to-wallet load screen. On creation it reads the amount, remitter account and
 * remitter name from the intent, fills an account-verification request from stored preferences and
 * sends it on an IO coroutine. When the OTP field reaches four characters, an OTP request that
 * reuses the verification request's reference number is sent. The button checks both pins and
 * otpVerified, then builds a transfer request carrying the AES-encrypted TPIN and sends it.
 * Responses return through LiveData observers registered at the end of onCreate, and the nested
 * dialog listener clears both pins and restarts the dashboard in a fresh task.
 */
package com.quavavia.bnbwallet.loadwallet.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.clicks.ClickHandler2
import app.clicks.LiveDataObserver
import app.clicks.ResponseHandler
import app.clicks.ResponseObserver
import app.clicks.ResultObserver
import app.common.AesCipher
import app.common.DebouncedClickListener
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PreferencesStore
import app.ui.binding.RechargeMainBinding
import app.ui.binding.AddBankTpinBinding
import app.viewmodel.LoadWalletRepository
import com.chaos.view.PinView
import com.google.android.material.appbar.AppBarLayout
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew
import com.quavavia.bnbwallet.loadwallet.model.AccountNumber_Varification_Request_Model
import com.quavavia.bnbwallet.loadwallet.model.AccountToWallet_Trasfer_Request_Model
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request
import com.quavavia.bnbwallet.utilities.DialogClickLisner
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddBankTPin : InactivityTimeoutActivity() {

    lateinit var binding: AddBankTpinBinding
    lateinit var bindingviewmodel: LoadWalletRepository
    /**
     * Filled from intent extras in onCreate, and left null when the extras or a key are absent.
     */
    var amount: String? =null
    var accountNumber: String? =null
    var remitterName: String? =null
    /**
     * Each request is built once with empty strings and then mutated through apply. The OTP
     * request copies ReferenceNumber from accountVerificationRequest, so both calls share one
     * reference.
     */
    val accountVerificationRequest = AccountNumber_Varification_Request_Model("","","","","","","","","")
    val transferRequest = AccountToWallet_Trasfer_Request_Model("","","","","","","","","","","","")
    /**
     * Only the exact string "false" blocks the transfer in the click handler. Any other value lets
     * it through.
     */
    var otpVerified = "false"
     val otpRequest = OTP_Request("","",
        "","","")
    
     /**
      * LazyThreadSafetyMode.NONE skips locking, so the dialog must be created on one thread. Here
      * it is only shown from onCreate and from UI listeners.
      */
     val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this@AddBankTPin) }


    /**
     * The custom getter returns 0 on every access instead of storing a backing field.
     */
    companion object { val INITIAL_VALUE: Int get() = 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and bind its views, failing on the first required view that is missing
        val view = layoutInflater.inflate(2131558428, null, false)
        // findChildViewById returns null for an absent id. This helper turns that into an
        // exception naming the resource, so a layout mismatch fails at startup.
        fun requireView(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // These views are checked for presence only. Just the button, back icon and two pin views
        // are handed to the binding.
        requireView(2131361898) as AppBarLayout
        val button = requireView(2131361944) as Button
        requireView(2131362113) as TextView
        requireView(2131362174) as TextView
        val backIcon = requireView(2131362202) as ImageView
        val tpinPin = requireView(2131362442) as PinView
        val otpPin = requireView(2131362448) as PinView
        // Casting the inflated root to RelativeLayout throws ClassCastException if the layout's
        // root is another type.
        binding = AddBankTpinBinding(view as RelativeLayout, button, backIcon, tpinPin, otpPin)
        setContentView(binding.root)

        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        bindingviewmodel = ViewModelProvider(this).get(LoadWalletRepository::class.java)
        binding.backIcon.setOnClickListener(ClickHandler2(9, this))
        // Any failure while reading extras or building the request is printed and swallowed. The
        // listeners and observers below are therefore still registered.
        try {
            val extras = intent.extras
            if (extras != null) {
                try {
                    amount = extras.getString("amount")
                    accountNumber = extras.getString("AccountNumber")
                    remitterName = extras.getString("remitterName")
                }catch (_:Exception){}
            }
            accountVerificationRequest.apply {
               val prefs =PreferencesStore(applicationContext)
                DeviceID = Util.Helper.getAndroidId(contentResolver)
                MobileNumber = prefs.get("contact_number",String::class.java,"")
                AccountNumber = prefs.get("accountNUmber",String::class.java,"")
                WalletID = prefs.get("walletID",String::class.java,"")
                // A fresh reference code is generated here and later copied into the OTP request.
                // This ties the OTP check to this verification.
                ReferenceNumber = Util.Helper.generateReferenceCode()
                MailID = prefs.get("cust_mailid",String::class.java,"")
                RemiiterBankAccount = accountNumber.toString()
                SMSType = "IsFundAdd"
                TransactionAmount = amount
            }
            // Without a network, no verification is sent and the loading dialog is not shown; only
            // a toast appears.
            if (Util.Helper.isNetworkAvailable(applicationContext)){
                loadingDialog.show()
                // The call runs in its own IO scope. Its result arrives through
                // accountVerification.liveData, observed below, which delivers only while the
                // activity is at least started.
                CoroutineScope(Dispatchers.IO).launch {
                    bindingviewmodel.accountVerification.verifyAccount(accountVerificationRequest)
                }
            }
            else{
                Toast.makeText(applicationContext,getString(R.string.str_InternetConnectionEx),Toast.LENGTH_SHORT).show()
            }

        }catch (ex: Exception){ex.printStackTrace() }

        // The button is enabled only at exactly four characters. For example, typing the fourth
        // digit enables it, and deleting one disables it again.
        binding.tpinPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    try {
                        binding.button.isEnabled = s.length == 4 }
                    catch (_: Exception) {} } }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {} })
        
        binding.otpPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    // Each edit that leaves the OTP at length 4 sends another verification.
                    // Replacing one digit of a full OTP sends a second request.
                    if (s != null && s.length == 4){
                        val prefs = PreferencesStore(applicationContext)
                        otpRequest.apply {
                            setOTP(s.toString())
                            setAccountNumber(prefs.get("accountNUmber",String::class.java,""))
                            // ANDROID_ID is read directly from Settings.Secure here, whereas the
                            // other requests use Util.Helper.getAndroidId.
                            setDeviceID(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
                            setMobileNumber(prefs.get("contact_number",String::class.java,""))
                            setReferenceNumber(accountVerificationRequest.ReferenceNumber)
                        }
                        loadingDialog.show()
                        CoroutineScope(Dispatchers.IO).launch {
                            bindingviewmodel.otpVerification.verifyOtp(otpRequest)
                        }
                    } }
                catch (_: Exception) {}}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {} })
        
        // Clicks within 2000 ms of the last accepted one are debounced. Checks run in order: OTP
        // length, then TPIN length, then otpVerified. Only the first failing check shows its
        // toast.
        binding.button.setOnClickListener(DebouncedClickListener(2_000L) {
            if (binding.otpPin.length()!=4){
                Toast.makeText(this@AddBankTPin,"Please enter valid 4 digit OTP",Toast.LENGTH_SHORT).show()
            }
            else if (binding.tpinPin.length()!=4){
                Toast.makeText(this@AddBankTPin,"Please enter valid 4 digit TPIN",Toast.LENGTH_SHORT).show()
            }else if ( otpVerified =="false"){
                Toast.makeText(this@AddBankTPin,"OTP is not verified Please check and enter",Toast.LENGTH_SHORT).show()
            }
            else{
                // The button is disabled before sending to prevent duplicate transfers. It also
                // stays disabled after the no-network toast, until the TPIN watcher re-enables it
                // on the next edit.
                binding.button.isEnabled = false
                if(Util.Helper.isNetworkAvailable(applicationContext)){
                    loadingDialog.show()
                    val prefs = PreferencesStore(applicationContext)
                    val encryptionKey = prefs.get("EncryptionKey", String::class.java, "")
                    val ivKey = prefs.get("ivKey", String::class.java, "")
                    val android_id = Util.Helper.getAndroidId(contentResolver)
                    transferRequest.apply {
                        DeviceID = android_id
                        WalletID = prefs.get("walletID", String::class.java, "")
                        AccountNumber = prefs.get("accountNUmber", String::class.java, "")
                        MailID = prefs.get("cust_mailid", String::class.java, "")
                        MobileNumber = prefs.get("contact_number", String::class.java, "")
                        RemiiterName = remitterName
                        BenificiaryName = prefs.get("customer_name", String::class.java, "")
                        // The beneficiary account comes from the same preference as AccountNumber
                        // above.
                        BenificiaryAccount = prefs.get("accountNUmber", String::class.java, "")
                        RemiiterBankAccount = accountNumber
                        // This is a new reference code, separate from the one used for
                        // verification and OTP.
                        ReferenceNumber = Util.Helper.generateReferenceCode()
                        // If amount is null, TXNAMT keeps its initial empty string.
                        amount?.let { TXNAMT = it }
                        val txtMPIN = binding.tpinPin.text.toString()
                        // The typed TPIN and the key are encoded as UTF-8 bytes and encrypted with
                        // ivKey. Only the hex ciphertext is placed in mPIN.
                        mPIN = (AesCipher.encryptAesHex(txtMPIN.toByteArray(Charsets.UTF_8),
                            encryptionKey.toByteArray(Charsets.UTF_8), ivKey
                        ))
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        bindingviewmodel.walletTransfer.transfer(transferRequest)
                    }
                }else{
                    Toast.makeText(applicationContext,getString(R.string.str_InternetConnectionEx),Toast.LENGTH_SHORT).show()
                }
            } })

        // All observers are registered after the listeners are set up. LiveData also delivers its
        // latest value to an observer once the activity becomes active.
        bindingviewmodel.walletTransfer.liveData.observe(this, ResponseObserver(9, this))
        bindingviewmodel.accountVerification.liveData.observe(this, ResponseHandler(9, this))
        bindingviewmodel.otpVerification.liveData.observe(this, ResultObserver(5, this))
        bindingviewmodel.accountVerification.error.observe(this, LiveDataObserver(5, this))
    }
    /**
     * A nested, not inner, class, so it holds the activity explicitly through pin and reaches its
     * binding that way.
     */
    class ClearPinsDialogListener(private val pin: AddBankTPin) : DialogClickLisner {
        override fun onokClicked() {
            pin.binding.tpinPin.text?.clear()
            pin.binding.otpPin.text?.clear()
            // FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK removes the existing task's activities,
            // including this one, before the dashboard starts.
            val intent = Intent(pin, DashboardActivityNew::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
            pin.startActivity(intent)
        }
    }
}
