/*
 * Collects an amount and a 9-character account number for a wallet load, checking each as it is
 * typed. Typing into the account field, or pre-filling it from a "remitname" extra, builds a
 * Verify_Account_Request from stored preferences and runs ValidateAccountViewModel.verifyAccount
 * in its viewModelScope, and ResponseHandler observes verifyResult. The amount field keeps a
 * decimal filter and rejects a leading zero, and isValidAmount applies the minimum and format
 * rules on demand. Both view models come from one AppViewModelFactory built around a single
 * PaymentRepository.
 */
package com.quavavia.bnbwallet.loadwallet.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.loadwallet.model.LoadWallet_Bank_Details_Response_Model
import com.quavavia.bnbwallet.sendmoney.model.Verify_Account_Request
import com.quavavia.bnbwallet.utilities.Util
import app.common.DecimalInputFilter
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PaymentRepository
import app.common.PreferencesStore
import app.common.AppViewModelFactory
import app.clicks.ClickActionListener
import app.clicks.ClickHandler
import app.clicks.ClickHandler2
import app.clicks.ResponseHandler
import app.loadwallet.bank.AddFundClickListener
import app.sendmoney.viewmodel.ValidateAccountViewModel
import app.ui.binding.AddFundBinding
import dashboard.BalanceViewModel
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class AddFund : InactivityTimeoutActivity(),View.OnClickListener {
    lateinit var progressDialog: LoadingDialog
    lateinit var validateAccountViewModel: ValidateAccountViewModel
    lateinit var balanceViewModel: BalanceViewModel
    lateinit var session: PreferencesStore
    companion object {
        const val ZERO = 0
    }
    /**
     * Starts at 100 and is overwritten by each isValidAmount call with the whole part of the
     * entered amount, or ZERO when the field is empty.
     */
    @JvmField var amount: Int = 100

    lateinit var binding: AddFundBinding
    /**
     * Returns false, after a toast, on the first failed rule, so callers only need the Boolean
     * result. Empty text becomes ZERO and is caught by the minimum check, which also writes "10"
     * back into the field.
     */
    fun isValidAmount(): Boolean {
        try {
            amount = if (TextUtils.isEmpty(binding.etCardlessAmount.text.toString())) {
                ZERO
            } else {
                // Decimal text such as "10.5" is parsed and truncated to its whole part for the
                // minimum check.
                binding.etCardlessAmount.text.toString().toDouble().toInt()
            }

            // The minimum check runs before the format check, so "5.123" is reset to "10" rather
            // than cleared, while "10.555" (10 passes) is then cleared by the pattern.
            if (amount < 10) {
                Toast.makeText(this, "Amount shouldn\u2019t be less than Nu.10", Toast.LENGTH_SHORT).show()
                binding.etCardlessAmount.setText("10")
                return false
            } else if (!Pattern.compile("([0-9]{1,6})(\\.[0-9]{0,2})?").matcher(binding.etCardlessAmount.text.toString()).matches()) {
                Toast.makeText(this, "Please Enter valid amount", Toast.LENGTH_SHORT).show()
                binding.etCardlessAmount.text.clear()
                return false
            }
            return if (binding.etCardlessAmount.text.length == 0) {
                false
            } else !binding.etCardlessAmount.text.equals("")
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Each preset writes its value as text, which runs the amount watcher. None of the presets
     * starts with "0", so the value is kept.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_hundread -> binding.etCardlessAmount.setText("100")
            R.id.tv_fivehundread -> binding.etCardlessAmount.setText("500")
            R.id.tv_thousand -> binding.etCardlessAmount.setText("1000")
            R.id.tv_fifthousand -> binding.etCardlessAmount.setText("1500")
            R.id.tv_twothousand -> binding.etCardlessAmount.setText("2000")
            R.id.tv_threethousand -> binding.etCardlessAmount.setText("3000")
        }
    }
    /**
     * The binding is inflated before setContentView, and every listener below reads it, so it must
     * be set first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddFundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressDialog = LoadingDialog(this)
        val repository = PaymentRepository()
        val factory = AppViewModelFactory(application,repository)
        balanceViewModel = ViewModelProvider(this, factory).get(BalanceViewModel::class.java)
        validateAccountViewModel = ViewModelProvider(this, factory).get(ValidateAccountViewModel::class.java)

        val i=intent.extras
        if (i!=null){
            val serData = i.getSerializable("remitname") as LoadWallet_Bank_Details_Response_Model
        }

        // setFilters replaces all of the field's existing input filters, which leaves
        // DecimalInputFilter as the only one.
        val FilterArray = arrayOfNulls<InputFilter>(1)
        FilterArray[0] = DecimalInputFilter()
        binding.etCardlessAmount.setFilters(FilterArray)

        binding.ivBack.setOnClickListener(AddFundClickListener(this,ZERO))
        binding.tvHundread.setOnClickListener(this)
        binding.tvFivehundread.setOnClickListener(this)
        binding.tvThousand.setOnClickListener(this)
        binding.tvFifthousand.setOnClickListener(this)
        binding.tvTwothousand.setOnClickListener(this)
        binding.tvThreethousand.setOnClickListener(this)

        session = PreferencesStore(applicationContext)
        // The stored "total balance" string is appended to the label, or nothing is appended when
        // the key is absent.
        binding.tvBalance. text = getString(R.string.lw_balance)+session.get("total balance",String::class.java,"")

        binding.btnShowBalance.setOnClickListener( ClickHandler(8,this))
        binding.btnSubmit.setOnClickListener(ClickActionListener(11,this))

        binding.etAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // This runs after every edit, so the account name is cleared or re-verified on
                // each change.
                try {
                    // Emptying the field clears tvAccountName and returns here.
                    if (s.toString().length <= 0) { binding.tvAccountName.setText(""); return }
                    // A complete account number has 9 characters; verify it once it is fully entered
                    if (s.toString().length == 9) {
                        try {
                            val session = PreferencesStore(applicationContext)
                            // A new reference code is generated each time the text reaches 9
                            // characters. Deleting one character and typing it again sends a
                            // second request.
                            val referenceCode = Util.Helper.generateReferenceCode()
                            val android_id = Util.Helper.getAndroidId(getContentResolver())
                            val walletId = session.get("walletID", String::class.java, "")
                            val accountNum = session.get("accountNUmber", String::class.java, "")
                            val contactNumber = session.get("contact_number", String::class.java, "")
                            // The typed account number is what goes into the request's sixth
                            // argument, accountAmount.
                            val accountAmount = s.toString()
                            val customerMailId = session.get("cust_mailid", String::class.java, "")

                            val verify_account_request = Verify_Account_Request(referenceCode, android_id, walletId, accountNum, contactNumber, accountAmount, customerMailId)

                            val viewModel = validateAccountViewModel
                            // The call runs in the view model's scope rather than the activity's,
                            // and its result reaches the screen only through the verifyResult
                            // observer registered below.
                            viewModel.viewModelScope.launch {
                                viewModel.verifyAccount(verify_account_request)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        // Lengths 1 to 8, or over 9, blank the name shown for the account holder.
                        binding.tvAccountName.setText("")
                    }
                } catch (e: Exception) {
                }

            }
        })
        binding.etCardlessAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // Empty text makes substring(0, 1) throw, and the catch below silently
                    // swallows it. Clearing the field therefore ends here.
                    val firstChar = s.toString().substring(0, 1)
                    if (firstChar == "0") {
                        // clear() fires this watcher again with empty text, which goes straight to
                        // the catch.
                        binding.etCardlessAmount.getText().clear()
                        binding.etCardlessAmount.requestFocus()
                        Toast.makeText(applicationContext, "First character should be greater than zero.", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                }

            }
        })
        binding.tvExtraAction.setOnClickListener( ClickHandler2(10,this))

        binding.tvSecondaryAction.setOnClickListener(AddFundClickListener(this, 1))


        // The observer is tied to this activity's lifecycle, so verification results arrive only
        // while it is at least started.
        validateAccountViewModel.verifyResult.observe(this, ResponseHandler(10,this))

        // The chosen row's account goes in only now, once the watcher above is attached, so it is
        // verified (and its holder named) like a typed one.
        (intent.extras?.getSerializable("remitname") as LoadWallet_Bank_Details_Response_Model?)?.let {
            binding.etAccountNumber.setText(it.ACCOUNTNUMBER)
        }
    }

    /**
     * The balance text is filled once in onCreate, but every resume hides it again and shows
     * btnShowBalance.
     */
    override fun onResume() {
        super.onResume()
        binding.btnShowBalance.visibility = View.VISIBLE
        binding.tvBalance.visibility = View.GONE
    }
}
