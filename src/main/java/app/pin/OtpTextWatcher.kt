/*
 * Watches edits to OtpVerifyFragment's pinView and starts OTP verification once four characters
 * are entered. When that happens it hides the keyboard, posts a valid or invalid OTPFormState to
 * the view model, then, only if Util reports a network, shows the fragment's loader and launches
 * VerifyOtpCoroutine with the OTP and Android ID. Otherwise it shows a short toast. It reads the
 * fragment's binding, viewModel and loader, so it relies on onViewCreated having set them.
 */
package app.pin

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.forgotpassword.VerifyOtpCoroutine
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.registrationmvvm.registration.model.data.OTPFormState
import com.quavavia.bnbwallet.utilities.Util

class OtpTextWatcher(
   val fragment: OtpVerifyFragment
) : TextWatcher {

   override fun beforeTextChanged(
      s: CharSequence?, start: Int,
      count: Int, after: Int
   ) {
      /* do nothing */
   }

   override fun onTextChanged(
      s: CharSequence?, start: Int,
      before: Int, count: Int
   ) {
      // Fires only at exactly four characters. Typing a fifth or deleting to three does nothing,
      // but deleting and retyping to four again starts another verification.
      if (s.toString().length == 4) {

         /*We Use following Lines of code to hide default Keyboard*/
         fragment.binding.pinView.let { view ->
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
         }

         /*Update the OTP form state from the length of the entered pin*/
         val otpFormState = fragment.viewModel._otpState
         if (fragment.binding.pinView.text.toString().length == 4)
            // postValue delivers the state to observers later on the main thread.
            otpFormState.postValue(OTPFormState(null, true))
         else
            otpFormState.postValue(OTPFormState(R.string.error_invalid_password, false))

         val ctx = fragment.requireActivity().applicationContext
         if (Util.isNetworkAvailable(ctx)) {
            // The loader is dismissed here only if building or launching the coroutine throws.
            try {
                fragment.loader.show()
               VerifyOtpCoroutine(
                  viewModel =fragment.viewModel,
                  androidId =Util.getAndroidId(fragment.requireActivity().contentResolver),
                  otp = fragment.binding.pinView.text.toString()
               ).launch()

            } catch (e: Exception) { fragment.loader.dismiss() }
         } else
            Toast.makeText(ctx, fragment.requireActivity().getString(R.string.network_not_available), Toast.LENGTH_SHORT)
               .show()
      }
   }

   override fun afterTextChanged(s: Editable?) {}
}
