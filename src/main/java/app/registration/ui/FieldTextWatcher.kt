/*
 * One TextWatcher serves two screens, chosen by property. A value of 0 means the fragment is a
 * RegistrationFragment, and any other value means an OtpVerificationFragment. A mismatched
 * fragment fails with a ClassCastException when text changes. beforeTextChanged and onTextChanged
 * do nothing for either value, so all the work is in afterTextChanged. For registration, each edit
 * re-runs validation of the name, date and email fields together with selectedDate. For OTP, a
 * four-character PIN hides the keyboard, checks the network, shows sessionStore, and starts
 * loginUser2 on an IO coroutine.
 */
package app.registration.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.verification.OtpVerificationFragment
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FieldTextWatcher(val property: Int, val fragment: Fragment) : TextWatcher {

    private fun unusedAssign(start: Int, before: Int, count: Int, text: CharSequence?) {}
    private fun unusedAcquire(start: Int, before: Int, count: Int, text: CharSequence?) {}
    private fun unusedLease(start: Int, before: Int, count: Int, text: CharSequence?) {}
    private fun unusedOccupy(start: Int, before: Int, count: Int, text: CharSequence?) {}

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        when(property){
            0->{
            }
            else->{
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        when(property){
            0->{
            }
            else->{
            }
        }
    }

    override fun afterTextChanged(it: Editable?) {
        when(property){
            0->{

                with(fragment as RegistrationFragment) {

                    // All three fields are revalidated on every change, not just the edited one.
                    // This lets the view model judge the form as a whole.
                    viewModel.validateInput(
                        viewBinding!!.nameField.text.toString(),
                        viewBinding!!.dateField.text.toString(),
                        viewBinding!!.emailField.text.toString(),
                        selectedDate
                    )
                }


            }
            else->{

                (fragment as OtpVerificationFragment).let {

                    // This fires each time an edit leaves exactly four characters. For example,
                    // deleting one digit and typing it again starts another login.
                    if (it.binding.pinView.text.toString().length==4){
                        var imm: InputMethodManager = it.binding.pinView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(it.binding.pinView.getWindowToken(), 0)

                        if (Util.isNetworkAvailable(it.requireActivity().applicationContext)) {
                            // This try covers only show and launch. A failure inside
                            // loginUser2 happens later on the IO coroutine and is not caught here,
                            // so dismiss is not called for it.
                            try {
                                it.sessionStore.show()

                                val viewModel = it.viewModel
                                // The PIN is read here on the main thread, so the IO coroutine
                                // works with the text as it was at this edit rather than touching
                                // the view.
                                val pin = it.binding.pinView.text.toString()
                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                    viewModel.loginUser2(pin)
                                }
                            }catch(exception: Exception) {

                                exception.printStackTrace()
                                it.sessionStore.dismiss()

                            }
                        } else {
                            // Without a network, sessionStore is not shown and no login starts.
                            // Only this short toast appears.
                            Toast.makeText(
                                it.requireActivity().applicationContext,
                                it.requireActivity().getString(R.string.err_no_internet),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }


                }
            }
        }
    }

}
