package app.pin

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.j_2
import androidx.lifecycle.I_2
import app.clicks.ResponseObserver
import app.clicks.ResponseObserver2
import app.clicks.ResultObserver
import app.common.LoadingDialog
import app.forgotpassword.OtpViewModel
import app.forgotpassword.OtpViewModelFactory
import app.ui.binding.OtpVerifyBinding
import com.quavavia.bnbwallet.R

/**
 * Verification screen for the OTP sent to mobileNumber. It wires the watcher, both buttons and
 * three observers.
 */
class OtpVerifyFragment : j_2() {
   var mobileNumber: String?=""

   /*Binding Variable*/
   @SuppressLint("StaticFieldLeak")
   lateinit var binding: OtpVerifyBinding

   /**
    * The dialog is built on first use, not when the fragment is created.
    */
   val loader by lazy {
      LoadingDialog(M())
   }

   lateinit var viewModel: OtpViewModel

   @SuppressLint("SetTextI18n")
   override fun F(view: View) {
      viewModel = I_2(this,
         OtpViewModelFactory( mobileNumber,  this,
        )).a(OtpViewModel::class.java)

      try {
         // For example, "17123456" becomes "+975 171234**". A number shorter than six characters
         // throws in substring, which is caught below and leaves the message unchanged.
         val mobileNumSpl = mobileNumber?.let { "+975 " + it.substring(0,6) + "**" }
         binding.messageText.text = "We sent OTP Code to " + mobileNumSpl
      } catch (e: Exception) { e.printStackTrace() }


      /*Setting Title and Click Listener on Button*/
      binding.titleText.setText(R.string.verification_code)
      // The second argument tells the listener which button it serves: 0 here for verify, 1 below
      // for resend.
      binding.verifyButton.setOnClickListener(PinClickListener(fragment = this, 0))


      /*Setting TextChange Watcher for an Entered OTP*/
      binding.pinView.addTextChangedListener(OtpTextWatcher(fragment = this))

      /*Requesting Focus On the EditText*/
      binding.pinView.requestFocus()

      // SHOW_IMPLICIT is only a request, so the system may still keep the keyboard hidden.
      binding.pinView.apply {
         requestFocus()
         val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
         imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
      }

      viewModel.otpState.e(n(), ResultObserver(19, fragment = this))

      viewModel.repository.getOtp_verify_liveDAta()
         .e(n(), ResponseObserver2(16, fragment = this))

      viewModel.repository.getResendOTP_liveDAta().e(n(), ResponseObserver(23, fragment = this))
      binding.resendButton.setOnClickListener(PinClickListener(fragment = this, 1))

   }

   override fun o() {
      super.o()
   }

   override fun q(context: Context) {
      super.q(context)
   }



   override fun t(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      // binding is lateinit, so any read before this assignment throws.
      binding = OtpVerifyBinding.inflate(j())
      // mobileNumber stays null if g is null or has no "mobile_number" entry.
      mobileNumber = g?.getString("mobile_number")
      return binding.root
   }

   override fun w() {
      super.w()
   }

}
