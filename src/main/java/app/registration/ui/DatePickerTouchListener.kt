/*
 * Opens a date picker for the registration date field when that field is touched, hiding the soft
 * keyboard first. On each press it writes a fresh calendar, today's year, month and day, and the
 * new dialog into the fragment's fields. The dialog therefore starts on today, and its
 * DateSetListener(0, fragment) hands the chosen date back to the same fragment. Every touch event
 * is consumed, so the field never handles touches itself.
 */
package app.registration.ui

import android.app.DatePickerDialog
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.quavavia.bnbwallet.R
import java.util.Calendar

class DatePickerTouchListener(private val fragment: RegistrationFragment) :
    View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only the initial press opens a dialog. Move and up events are ignored here but still
        // consumed by the return below.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val dateField:EditText=fragment.viewBinding!!.dateField


                (dateField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(dateField.windowToken, 0)

                fragment.calendar = Calendar.getInstance()
                fragment.selectedYear = fragment.calendar!!.get(Calendar.YEAR)
                fragment.selectedMonth = fragment.calendar!!.get(Calendar.MONTH)
                fragment.selectedDay = fragment.calendar!!.get(Calendar.DAY_OF_MONTH)
                fragment.datePicker = DatePickerDialog(
                    fragment.requireActivity(),
                    R.style.DatePickerTheme,
                    DateSetListener(0,fragment),
                    fragment.selectedYear,
                    fragment.selectedMonth,
                    fragment.selectedDay
                )
                // Latest selectable date is ten years before today.
                val calendar: Calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, -10)
                val maxDateMillis: Long = calendar.getTimeInMillis()
                // The limit is applied to the dialog's inner DatePicker after construction and
                // before show, so the user cannot select a day later than exactly ten years ago.
                fragment.datePicker!!.datePicker.maxDate = maxDateMillis


                fragment.datePicker!!.show()

            }
        // Returning true for every event stops the EditText from getting focus or a cursor by
        // touch, so the date can only be set through the dialog.
        return true
    }
}
