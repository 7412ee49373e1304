package app.pin

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.clicks.ResponseObserver
import app.clicks.ResponseObserver2
import app.clicks.ResultObserver
import app.common.LoadingDialog
import app.forgotpassword.OtpViewModel
import app.forgotpassword.OtpViewModelFactory
import app.ui.binding.OtpVerifyBinding
import com.quavavia.bnbwallet.R

/**
 * Shows the OTP entry screen for the number passed in arguments. onCreateView inflates the binding
 * and reads "mobile_number". onViewCreated then builds OtpViewModel from that number, so the read
 * must come first. It shows a masked copy of the number and wires the verify and resend
 * PinClickListeners, OtpTextWatcher on pinView, and observers for the OTP form state, verify
 * response and resend response. binding, viewModel and loader are public so these helpers can use
 * them.
 */
class OtpVerifyFragment : Fragment() {
   /**
    * Replaced in onCreateView by the argument value, which may be null.
    */
   var mobileNumber: String?=""

   /*Binding Variable*/
   @SuppressLint("StaticFieldLeak")
   lateinit var binding: OtpVerifyBinding

   /**
    * Built on first use, so requireActivity runs only once an activity is attached.
    */
   val loader by lazy {
      LoadingDialog(requireActivity())
   }

   lateinit var viewModel: OtpViewModel

   @SuppressLint("SetTextI18n")
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      viewModel = ViewModelProvider(this,
         OtpViewModelFactory( mobileNumber,  this,
        )).get(OtpViewModel::class.java)
      viewModel.fragmentInstance = this

      try {
         // Keeps the first six characters and adds "**": "12345678" gives "+975 123456**". Fewer
         // than six characters throws in substring, which is caught and leaves the message
         // unchanged. A null number gives "We sent OTP Code to null".
         val mobileNumSpl = mobileNumber?.let { "+975 " + it.substring(0,6) + "**" }
         binding.messageText.text = "We sent OTP Code to " + mobileNumSpl
      } catch (e: Exception) { e.printStackTrace() }


      /*Setting Title and Click Listener on Button*/
      binding.titleText.setText(R.string.verification_code)
      // The second argument tells the listener which button it serves: 1 here for verify, 0 below
      // for resend.
      binding.verifyButton.setOnClickListener(PinClickListener(this, 1))


      /*Setting TextChange Watcher for an Entered OTP*/
      binding.pinView.addTextChangedListener(OtpTextWatcher(this))

      /*Requesting Focus On the EditText*/
      binding.pinView.requestFocus()

      // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
      binding.pinView.apply {
         requestFocus()
         val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
         imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
      }

      // All three observers use viewLifecycleOwner, so they stop when the view is destroyed.
      viewModel.otpState.observe(viewLifecycleOwner, ResultObserver(19, this))

      viewModel.repository.getOtp_verify_liveDAta()
         .observe(viewLifecycleOwner, ResponseObserver2(16, this))

      viewModel.repository.getResendOTP_liveDAta().observe(viewLifecycleOwner, ResponseObserver(23, this))
      binding.resendButton.setOnClickListener(PinClickListener(this, 0))

   }

   override fun onResume() {
      super.onResume()
   }

   override fun onAttach(context: Context) {
      super.onAttach(context)
   }



   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      binding = OtpVerifyBinding.inflate(layoutInflater)
      // mobileNumber stays null if arguments is null or has no "mobile_number" entry.
      mobileNumber = arguments?.getString("mobile_number")
      // mobileNumber is now set for onViewCreated, which runs after this returns.
      return binding.root
   }

   override fun onDetach() {
      super.onDetach()
   }

}
