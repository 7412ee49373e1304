package app.pin

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.j_2
import androidx.fragment.app.k_2
import androidx.lifecycle.I_2
import app.clicks.ResponseObserver
import app.clicks.ResultObserver
import app.common.LoadingDialog
import app.forgotpassword.CreatePasswordViewModel
import app.forgotpassword.PasswordViewModelFactory
import app.layout.FragmentPasswordBinding
import app.registration.ui.FormFieldWatcher
import com.quavavia.bnbwallet.recepiet_screen.view.ContactClickListener
import pinentry.PinTextWatcher

/**
 * New-password screen with a password field and a confirm field.
 */
class CreatePasswordFragment : j_2() {
   /*Binding Variable*/
   @SuppressLint("StaticFieldLeak")
   lateinit var binding: FragmentPasswordBinding

   lateinit var viewModel: CreatePasswordViewModel
   var callback: k_2? = null

   val loader by lazy {
      LoadingDialog(M())
   }

   override fun F(view: View) {
      viewModel = I_2(
         this,
         PasswordViewModelFactory( this)
      ).a(CreatePasswordViewModel::class.java)

      /*Setting Title Text*/
      (binding.titleText as TextView).text = "New Password"

      /*Requesting Focus on Password Input*/
      binding.passwordInput.requestFocus()
      // The keyboard is requested only when callback was set in q, and callback serves as the
      // Context for the system service.
      callback?.let {
         binding.passwordInput.apply {
            requestFocus()
            val ims = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            ims.showSoftInput(this, 0)
         }
      }


      viewModel.formState.e(n(), ResultObserver(20, fragment = this))
      binding.passwordInput.addTextChangedListener(FormFieldWatcher(1, fragment = this))
      // confirmInput gets this watcher and ConfirmPasswordWatcher below. Both run on every change,
      // in the order they were added.
      binding.confirmInput.addTextChangedListener(PinTextWatcher(1, fragment = this))
      binding.submitButton.setOnClickListener(ContactClickListener(bit = 7,  this))

      viewModel.repository.getCreatePassword_liveDAta()
         .e(n(), ResponseObserver(24, fragment = this))

      binding.confirmInput.addTextChangedListener(ConfirmPasswordWatcher(fragment = this))
   }

   override fun o() {
      super.o()
   }

   override fun q(context: Context) {
      super.q(context)
      // This cast throws ClassCastException if the context is not a k_2.
      callback = context as k_2
   }



   override fun t(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      binding = FragmentPasswordBinding.inflate(j())
      return binding.root
   }

   override fun w() {
      super.w()
      // The reference is cleared here so callback is not held past this point.
      callback = null
   }

}
