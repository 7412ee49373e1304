/*
 * Loads the wallet's mini statement and lists it. onCreate builds the view model over a new
 * PaymentRepository and routes the data stream to ResponseObserver(13, this). It handles the error
 * stream here and starts the request only when the network is up. showMinistatement is the
 * receiving end: it reads totalIncome and totalExpense as they stand when it runs, so they must be
 * set before it is called.
 */
package com.quavavia.bnbwallet.passbook.view

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.clicks.ClickActionListener
import app.clicks.ClickHandler
import app.clicks.ClickHandler2
import app.clicks.ResponseObserver
import app.common.AppViewModelFactory
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PaymentRepository
import app.passbook.viewmodel.PassbookViewModel
import app.ui.binding.PassBookBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.passbook.model.TransectionModel
import com.quavavia.bnbwallet.utilities.Util
import ui.passbook.TransactionAdapter

/**
 * Passbook: the wallet's last transactions (MINISTATEMENT) with the total income and expense.
 */
class PassBook : InactivityTimeoutActivity() {

    lateinit var binding: PassBookBinding
    lateinit var viewModel: PassbookViewModel
    @JvmField var transactions = ArrayList<TransectionModel>()
    val loadingLazy: Lazy<LoadingDialog> = lazy { LoadingDialog(this) }
    var totalExpense: String? = ""
    var totalIncome: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PassBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        viewModel = ViewModelProvider(this, AppViewModelFactory(application, PaymentRepository()))
            .get(PassbookViewModel::class.java)
        viewModel.repository.data.observe(this, ResponseObserver(13, this))
        viewModel.repository.error.observe(this) { message ->
            loadingLazy.value.dismiss()
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

        binding.allTabText.setOnClickListener(ClickActionListener(16, this))
        binding.filterTabText.setOnClickListener(ClickHandler(15, this))
        binding.backIcon.setOnClickListener(ClickHandler2(18, this))

        if (Util.Helper.isNetworkAvailable(applicationContext)) {
            loadingLazy.value.show()
            viewModel.loadMiniStatement()
        } else {
            // When offline there is no loader and no request, and the list is left without an
            // adapter.
            Toast.makeText(applicationContext, getString(R.string.network_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the mini statement: a JSON list of transactions (tran_date, tran_time,
     * tran_describtion, tran_type "CR"/"DR", tran_amount, tran_bal), newest first, and the totals.
     */
    fun showMinistatement(ministatement: String?) {
        // Plain concatenation with no space: "1500.00" gives "Nu.1500.00", and null or empty gives
        // "Nu.".
        binding.creditText.text = "Nu." + (totalIncome ?: "")
        binding.debitText.text = "Nu." + (totalExpense ?: "")
        // The anonymous TypeToken subclass keeps the generic ArrayList<TransectionModel> type at
        // runtime, so Gson builds TransectionModel elements rather than untyped maps.
        val listType = object : TypeToken<ArrayList<TransectionModel>>() {}.type
        val parsed: ArrayList<TransectionModel>? =
            if (ministatement.isNullOrBlank()) null else Gson().fromJson(ministatement, listType)
        // Null or blank input skips parsing, and the elvis also covers a parse that yields null,
        // so transactions is empty rather than null.
        transactions = parsed ?: ArrayList()
        if (transactions.isEmpty()) {
            Toast.makeText(this, "No transactions found.", Toast.LENGTH_SHORT).show()
        }
        // A fresh adapter is set even for an empty list, so rows from an earlier call are cleared.
        binding.recyclerView.adapter = TransactionAdapter(transactions, this)
    }
}
