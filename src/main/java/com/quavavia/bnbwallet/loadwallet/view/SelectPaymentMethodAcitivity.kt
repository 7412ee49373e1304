package com.quavavia.bnbwallet.loadwallet.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.clicks.ClickActionListener
import app.clicks.ClickHandler
import app.clicks.ClickHandler2
import app.clicks.ResponseObserver2
import app.clicks.ViewClickHandler
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PreferencesStore
import app.ui.binding.SelectPaymentMethodBinding
import app.viewmodel.LoadWalletBankDetailsViewModel
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.loadwallet.OnItemClickListener
import com.quavavia.bnbwallet.loadwallet.model.LoadWallet_Bank_Details_Request_Model
import com.quavavia.bnbwallet.loadwallet.model.LoadWallet_Bank_Details_Response_Model
import com.quavavia.bnbwallet.utilities.Util

/**
 * Lists the linked accounts (GETMPAYACCOUNTS) and the ways to load the wallet: from a linked bank
 * account, by card, or by linking a new bank account. A row's icon removes that account.
 */
class SelectPaymentMethodAcitivity : InactivityTimeoutActivity(), OnItemClickListener {

    lateinit var binding: SelectPaymentMethodBinding
    var viewModel: LoadWalletBankDetailsViewModel? = null
    /** The linked accounts of the last reply; handed on to the add-bank screen. */
    var paymentMethods: List<LoadWallet_Bank_Details_Response_Model>? = ArrayList()
    val viewModelLazy: Lazy<LoadingDialog> = lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.backIcon.setOnClickListener(ClickHandler(10, this))
        binding.addBankButton.setOnClickListener(ClickHandler2(14, this))
        binding.cardButton.setOnClickListener(ClickActionListener(13, this))
        binding.loadFromBankButton.setOnClickListener(ViewClickHandler(19, this))

        if (Util.Helper.isNetworkAvailable(applicationContext)) {
            val session = PreferencesStore(applicationContext)
            val request = LoadWallet_Bank_Details_Request_Model(
                Util.Helper.getAndroidId(contentResolver),
                session.get("contact_number", String::class.java, ""),
                session.get("accountNUmber", String::class.java, ""),
                session.get("walletID", String::class.java, ""),
                Util.Helper.generateReferenceCode()
            )
            viewModelLazy.value.show()
            // Its constructor sends the request; the reply arrives in its repository.
            val model = LoadWalletBankDetailsViewModel(this, request)
            viewModel = model
            model.repository.data.observe(this, ResponseObserver2(7, this))
            model.repository.error.observe(this) { message ->
                viewModelLazy.value.dismiss()
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(applicationContext, getString(R.string.network_error), Toast.LENGTH_SHORT).show()
        }
    }

    /** A row's icon: remove that linked account after the PIN. */
    override fun onClick(i: Int, str: String?, str2: String?) {
        val intent = Intent(this, DeleteAccountTpin::class.java)
        intent.putExtra("AccountNumber", str)
        intent.putExtra("AccountType", str2)
        startActivity(intent)
    }
}
