/*
 * A period button or a date picked in a field sets fromDate and toDate through the companion's
 * static handlers, which the listener objects built in onCreate call with their captured values.
 * requestStatement sends through the view model only once both dates are set and the network is
 * up, and the view model's live data brings the reply to the observer. showStatement parses the
 * reply's statement text into transactions and rebuilds the list; the download card writes that
 * same list and range to a PDF.
 */
package com.quavavia.bnbwallet.statement.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.InactivityTimeoutActivity
import app.common.PreferencesStore
import app.registration.ui.DateSetListener
import app.ui.binding.StatementBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.passbook.model.TransectionModel
import com.quavavia.bnbwallet.recepiet_screen.view.CardClickListener
import com.quavavia.bnbwallet.recepiet_screen.view.ImageClickListener
import com.quavavia.bnbwallet.statement.DownloadStatement
import com.quavavia.bnbwallet.statement.model.Statment_Request_Model
import com.quavavia.bnbwallet.statement.viewmodel.StatmentViewModel
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.launch
import ui.passbook.TransactionAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Account statement (ACCOUNTSTATEMENT) for a chosen period, shown as a list and downloadable as a
 * PDF. Dates are sent as dd/MM/yyyy.
 */
class Statment : InactivityTimeoutActivity() {

    lateinit var binding: StatementBinding
    lateinit var viewModel: StatmentViewModel
    lateinit var session: PreferencesStore
    /**
     * showStatement replaces this on every reply, and onCardClick downloads whatever it holds.
     */
    var transactions = ArrayList<TransectionModel>()
    /**
     * These stay empty until a period or date is chosen, and requestStatement waits until both are
     * set.
     */
    var fromDate = ""
    var toDate = ""
    /** The date field the open picker fills. */
    var pickedField: TextView? = null

    companion object {
        /**
         * MM prints the month 1-based, so the picker's zero-based month 0 is written as 01.
         */
        private val DATE_FORMAT = SimpleDateFormat("dd/MM/yyyy", Locale.US)

        /** A date picked in the dialog: fills the field it was opened for, then asks again. */
        @JvmStatic
        fun onDateSelected(statment: Statment, datePicker: DatePicker?, year: Int, month: Int, day: Int) {
            val calendar = Calendar.getInstance()
            // The picker's month is zero-based like Calendar's, so it is passed unchanged. The
            // time of day stays at the current time but is not formatted.
            calendar.set(year, month, day)
            val text = DATE_FORMAT.format(calendar.time)
            // This is an identity check: only a pick opened from toDateText fills toDate, and any
            // other field fills fromDate.
            if (statment.pickedField === statment.binding.toDateText) {
                statment.toDate = text
            } else {
                statment.fromDate = text
            }
            statment.pickedField?.text = text
            // The request is sent only if the other date was already chosen.
            statment.requestStatement()
        }

        /**
         * A date field or a period button. For a period button the period ends today and starts
         * the captured number of months back; for a date field the picker opens on the captured
         * date.
         */
        @JvmStatic
        fun onPeriodFilterClick(
            calendarRef: Ref.ObjectRef<Calendar>, yearRef: Ref.IntRef, monthRef: Ref.IntRef, dayRef: Ref.IntRef,
            fieldRef: Ref.ObjectRef<TextView>, statment: Statment, view: View
        ) {
            val field = fieldRef.element
            // Date-field listeners carry their TextView and period listeners carry an empty
            // reference, and that decides the branch.
            if (field != null) {
                statment.pickedField = field
                DatePickerDialog(statment, DateSetListener(1, statment), yearRef.element, monthRef.element, dayRef.element).show()
                return
            }
            val end = Calendar.getInstance()
            // The start was fixed the chosen number of months back when the listener was built in
            // onCreate, and the end is the moment of the tap. Both dates are written to the fields
            // and the request is sent at once.
            val start = calendarRef.element.clone() as Calendar
            statment.toDate = DATE_FORMAT.format(end.time)
            statment.fromDate = DATE_FORMAT.format(start.time)
            statment.binding.fromDateText.text = statment.fromDate
            statment.binding.toDateText.text = statment.toDate
            statment.requestStatement()
        }

        /** Download card: writes the statement shown as a PDF. */
        @JvmStatic
        fun onCardClick(statment: Statment, view: View) {
            // If nothing is shown, no PDF is written and a toast appears instead.
            if (statment.transactions.isEmpty()) {
                Toast.makeText(statment, "No transactions to download.", Toast.LENGTH_SHORT).show()
                return
            }
            // The name and number come from preferences, empty when missing, and the PDF gets the
            // same range the list was requested for.
            DownloadStatement().savePdf(
                statment, statment.transactions,
                statment.session.get("customer_name", String::class.java, ""),
                statment.session.get("contact_number", String::class.java, ""),
                statment.fromDate, statment.toDate
            )
        }

        /** Back icon. */
        @JvmStatic
        fun onImageClick(statment: Statment, view: View) {
            statment.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        session = PreferencesStore(applicationContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewModel = ViewModelProvider(this).get(StatmentViewModel::class.java)
        viewModel.getPassbook_Livedata_Vm().observe(this) { model ->
            // null is a request that failed.
            if (model == null) Toast.makeText(applicationContext, "Unable to get response from server.", Toast.LENGTH_SHORT).show()
            // A null reply passes null here, which empties the list.
            showStatement(model?.Accountstatement)
        }

        // Both fields share one Calendar, so each picker first opens on the day the screen was
        // created.
        val today = Calendar.getInstance()
        binding.fromDateText.setOnClickListener(dateFieldListener(binding.fromDateText, today))
        binding.toDateText.setOnClickListener(dateFieldListener(binding.toDateText, today))
        // Each period button gets its own start date, one, three or six months before now.
        binding.monthButton.setOnClickListener(periodListener(1))
        binding.threeMonthsButton.setOnClickListener(periodListener(3))
        binding.sixMonthsButton.setOnClickListener(periodListener(6))
        binding.downloadCard.setOnClickListener(CardClickListener(4, this))
        binding.backIcon.setOnClickListener(ImageClickListener(1, this))
    }

    private fun dateFieldListener(field: TextView, day: Calendar): StatmentClickListener {
        // StatmentClickListener takes its captured values as Ref holders. calendarRef is not used
        // on the date-field path.
        val calendarRef = Ref.ObjectRef<Calendar>().apply { element = day }
        val year = Ref.IntRef().apply { element = day.get(Calendar.YEAR) }
        val month = Ref.IntRef().apply { element = day.get(Calendar.MONTH) }
        val date = Ref.IntRef().apply { element = day.get(Calendar.DAY_OF_MONTH) }
        val fieldRef = Ref.ObjectRef<TextView>().apply { element = field }
        return StatmentClickListener(calendarRef, year, month, date, fieldRef, this)
    }

    private fun periodListener(months: Int): StatmentClickListener {
        // The start is computed once, here, so the period is measured from when the screen was
        // created.
        val start = Calendar.getInstance().apply { add(Calendar.MONTH, -months) }
        val calendarRef = Ref.ObjectRef<Calendar>().apply { element = start }
        val year = Ref.IntRef().apply { element = start.get(Calendar.YEAR) }
        val month = Ref.IntRef().apply { element = start.get(Calendar.MONTH) }
        val date = Ref.IntRef().apply { element = start.get(Calendar.DAY_OF_MONTH) }
        return StatmentClickListener(calendarRef, year, month, date, Ref.ObjectRef<TextView>(), this)
    }

    /** Sends the request once both dates are set. */
    fun requestStatement() {
        if (fromDate.isEmpty() || toDate.isEmpty()) return
        // Without a network only a toast is shown, and the chosen dates stay set for the next try.
        if (!Util.Helper.isNetworkAvailable(applicationContext)) {
            Toast.makeText(applicationContext, getString(R.string.network_error), Toast.LENGTH_SHORT).show()
            return
        }
        // The arguments are positional: device id, mobile number, wallet id, account number, a
        // fresh reference code, then the from and to dates.
        val request = Statment_Request_Model(
            Util.Helper.getAndroidId(contentResolver),
            session.get("contact_number", String::class.java, ""),
            session.get("walletID", String::class.java, ""),
            session.get("accountNUmber", String::class.java, ""),
            Util.Helper.generateReferenceCode(),
            fromDate, toDate
        )
        // The call is launched in lifecycleScope, so it is cancelled when the activity is
        // destroyed. The reply arrives through the observer set in onCreate.
        lifecycleScope.launch { viewModel.getStatmentDetails(request) }
    }

    private fun showStatement(statement: String?) {
        // The TypeToken keeps the list's element type, so Gson builds TransectionModel objects.
        val listType = object : TypeToken<ArrayList<TransectionModel>>() {}.type
        val parsed: ArrayList<TransectionModel>? =
            if (statement.isNullOrBlank()) null else Gson().fromJson(statement, listType)
        // A null or blank statement gives an empty list rather than null, so onCardClick can test
        // isEmpty.
        transactions = parsed ?: ArrayList()
        // A new adapter is set on every reply instead of updating the old one.
        binding.recyclerView.adapter = TransactionAdapter(transactions, this)
    }
}
