/*
 * Watches the pin field and, once it holds exactly four characters, hides the keyboard, posts a
 * form state and starts OTP verification if a network is available. It reaches the view, ViewModel
 * and loader through the fragment, so it must only fire after onViewCreated has set them.
 */
package app.registration.otp

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.otp.VerifyOtpCoroutine
import com.chaos.view.PinView
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.registrationmvvm.registration.model.data.OTPFormState
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtpTextWatcher(val frg: OtpFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Fires on every edit; any length other than four is ignored, so verification starts each
        // time the text reaches four characters.
        if (s.toString().length == 4) {
            (frg.binding.pinView as PinView).let {
                val imm: InputMethodManager =
                    it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
            if ((frg.binding.pinView as PinView).text.toString().length == 4) {
                // The fragment observes formStateLive through ResponseObserver.
                frg.viewModel.formStateLive.value = OTPFormState(null, true)
            } else {
                frg.viewModel.formStateLive.value = OTPFormState(R.string.error_invalid_password, false)
            }

            // Without a network only a toast appears; no loader or request is started.
            if (!Util.Helper.isNetworkAvailable(frg.requireActivity().applicationContext)) {
                Toast.makeText(
                    frg.requireActivity().applicationContext,
                    frg.requireActivity().getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                try {
                    frg.loader.show()
                    frg.viewModel.let {
                        val otp = (frg.binding.pinView as PinView).text.toString()
                        val androidId = Util.Helper.getAndroidId(
                            frg.requireActivity().contentResolver
                        )
                        // Runs in viewModelScope on Dispatchers.Default, so verification continues
                        // if the view is destroyed and is cancelled only when the ViewModel is
                        // cleared.
                        it.viewModelScope.launch(Dispatchers.Default) {
                            VerifyOtpCoroutine(it, otp, androidId).execute()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The loader is dismissed here only when setup before the launch throws.
                    frg.loader.dismiss()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
