/*
 * Collects a bank account number and two PIN-style entries to add a bank account. onCreate binds
 * the layout and reads the existing account list from the "account_data" extra. It wires each
 * input to its own text watcher and sends submit taps through a debounced AddBankSubmitHandler.
 * Three request models are kept as fields for the activity's lifetime. Three view-model result
 * holders are observed, each through its own observer class built with this activity: account
 * verification, OTP verification and account addition. The flags statusFlag, isEnabled and
 * isChecked, the account list and the request models are public, several as @JvmField, so code
 * outside the class can read and change them.
 */
package com.quavavia.bnbwallet.loadwallet.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.callbacks.PinTextWatcher
import app.clicks.ClickHandler2
import app.clicks.ResponseHandler
import app.clicks.ResponseObserver
import app.clicks.ResultObserver
import app.common.DebouncedClickListener
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.loadwallet.bank.AccountNumberTextWatcher
import app.loadwallet.bank.AddBankSubmitHandler
import app.loadwallet.bank.OtpTextWatcher
import app.ui.binding.SearchContactBinding
import app.ui.binding.AddBankBinding
import app.viewmodel.LoadWalletRepository
import com.chaos.view.PinView
import com.google.android.material.appbar.AppBarLayout
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.loadwallet.model.AccountNumber_Varification_Request_Model
import com.quavavia.bnbwallet.loadwallet.model.Add_New_Account_Request_Model
import com.quavavia.bnbwallet.loadwallet.model.LoadWallet_Bank_Details_Response_Model
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request

class Add_Bank_Activity : InactivityTimeoutActivity()
{

    lateinit var binding: AddBankBinding
    lateinit var viewModel: LoadWalletRepository
    /**
     * This flag is a String holding "true" or "false", not a Boolean.
     */
    @JvmField var statusFlag = "false"
    var isEnabled: Boolean = true
    @JvmField var isChecked: Boolean? = false
    var accountDetails = ArrayList<LoadWallet_Bank_Details_Response_Model>()
    @JvmField val accountVerificationRequest = AccountNumber_Varification_Request_Model("", "", "", "", "", "", "", "", "")
    val otpRequest = OTP_Request("", "", "", "", "")
    @JvmField val addAccountRequest = Add_New_Account_Request_Model("", "", "", "", "", "", "", "", "",)
    /**
     * The dialog is created lazily on first access, after the activity already exists as a
     * Context.
     */
    val helper: LoadingDialog by lazy { LoadingDialog(this) }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Finishes this screen and opens the payment method selection as a new activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        startActivity(Intent(this, SelectPaymentMethodAcitivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout's views, failing with the missing view's resource name
        val view = layoutInflater.inflate(2131558470, null, false)
        val titleText = ViewBindings.findChildViewById<TextView>(view, 2131361845)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361845))
        val accountNumberEdit = ViewBindings.findChildViewById<EditText>(view, 2131361846)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361846))
        // This view and the LinearLayout below are only checked for presence and are not kept in
        // the binding.
        ViewBindings.findChildViewById<AppBarLayout>(view, 2131361897)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361897))
        val backButton = ViewBindings.findChildViewById<ImageView>(view, 2131361907)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361907))
        val submitButton = ViewBindings.findChildViewById<Button>(view, 2131361942)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361942))
        ViewBindings.findChildViewById<LinearLayout>(view, 2131362289)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362289))
        val otpView1 = ViewBindings.findChildViewById<PinView>(view, 2131362448)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362448))
        val otpView2 = ViewBindings.findChildViewById<PinView>(view, 2131362450)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362450))
        binding = AddBankBinding(
            view as ConstraintLayout,
            titleText,
            accountNumberEdit,
            backButton,
            submitButton,
            otpView1,
            otpView2
        )
        setContentView(binding.root)
        val preferences1 =
            applicationContext.getSharedPreferences(
                applicationContext.resources.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
        val bundle = intent.extras
        if (bundle != null) {
            // Generic types are erased, so this cast cannot check the element type; a wrong
            // element type fails only when an element is read.
            accountDetails =
                bundle!!.getSerializable("account_data") as ArrayList<LoadWallet_Bank_Details_Response_Model>
        }

        // Because the view model is scoped to this activity, the same instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this).get(LoadWalletRepository::class.java)
        binding.submitButton.setOnClickListener(DebouncedClickListener(2000L, AddBankSubmitHandler(0, this)))


        // The account number field and the first PIN view each get a watcher built with this
        // activity.
        binding.accountNumberEdit.addTextChangedListener(AccountNumberTextWatcher(this@Add_Bank_Activity))

        binding.otpView1.addTextChangedListener(OtpTextWatcher(this@Add_Bank_Activity))

        // The second PIN view's watcher is built from the value 1 alone, with no reference to this
        // activity.
        binding.otpView2.addTextChangedListener(PinTextWatcher(1))


        // The 2000 ms passed here is the debounce window for submit taps.
        binding.backButton.setOnClickListener(ClickHandler2(12, this))


        // Each observer is tied to this activity's lifecycle, so results arrive only while the
        // activity is started and stop after it is destroyed.
        viewModel.accountVerification.liveData.observe(this, ResponseObserver(10, this))
        viewModel.otpVerification.liveData.observe(this, ResponseHandler(12, this))
        viewModel.addAccountRepository.liveData.observe(this, ResultObserver(8, this))

    }


}
