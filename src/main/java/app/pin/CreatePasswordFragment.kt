/*
 * Builds the new-password screen. onAttach keeps the host activity in callback, onCreateView
 * inflates the binding, and onViewCreated uses both to fetch CreatePasswordViewModel through
 * PasswordViewModelFactory, give it this fragment, and hook up observers, text watchers and the
 * submit click listener. Because binding and viewModel are lateinit, touching them before
 * onCreateView or onViewCreated has run throws UninitializedPropertyAccessException.
 */
package app.pin

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clicks.ResponseObserver
import app.clicks.ResultObserver
import app.common.LoadingDialog
import app.forgotpassword.CreatePasswordViewModel
import app.forgotpassword.PasswordViewModelFactory
import bindings.FragmentPasswordBinding
import app.registration.ui.FormFieldWatcher
import com.quavavia.bnbwallet.recepiet_screen.view.ContactClickListener
import pinentry.PinTextWatcher

class CreatePasswordFragment : Fragment() {
   /*Binding Variable*/
   @SuppressLint("StaticFieldLeak")
   lateinit var binding: FragmentPasswordBinding

   lateinit var viewModel: CreatePasswordViewModel
   var callback: FragmentActivity? = null

   /**
    * Built on first use, not with the fragment, so requireActivity is only called once an activity
    * is attached; called earlier it throws IllegalStateException.
    */
   val loader by lazy {
      LoadingDialog(requireActivity())
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      viewModel = ViewModelProvider(
         this,
         PasswordViewModelFactory( this)
      ).get(CreatePasswordViewModel::class.java)
      // The view model keeps a direct reference to this fragment.
      viewModel.fragmentInstance = this

      /*Setting Title Text*/
      (binding.titleText as TextView).text = "New Password"

      /*Requesting Focus on Password Input*/
      binding.passwordInput.requestFocus()
      // callback is set from onAttach until onDetach, so here it is normally non-null and the
      // keyboard is opened through the activity's InputMethodManager with no flags.
      callback?.let {
         binding.passwordInput.apply {
            requestFocus()
            val ims = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            ims.showSoftInput(this, 0)
         }
      }


      // Observing with viewLifecycleOwner drops these observers when the view is destroyed, even
      // if the fragment itself lives on.
      viewModel.formState.observe(viewLifecycleOwner, ResultObserver(20, this))
      binding.passwordInput.addTextChangedListener(FormFieldWatcher(1, this))
      binding.confirmInput.addTextChangedListener(PinTextWatcher(1, this))
      binding.submitButton.setOnClickListener(ContactClickListener(bit = 7,  this))

      viewModel.repository.getCreatePassword_liveDAta()
         .observe(viewLifecycleOwner, ResponseObserver(24, this))

      binding.confirmInput.addTextChangedListener(app.pin.PinTextWatcher(this))
   }

   override fun onResume() {
      super.onResume()
   }

   override fun onAttach(context: Context) {
      super.onAttach(context)
      // This cast throws ClassCastException if the context is not a FragmentActivity.
      callback = context as FragmentActivity
   }



   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      // Inflates with the fragment's own layoutInflater and no parent container; the result is
      // kept in binding for onViewCreated.
      binding = FragmentPasswordBinding.inflate(layoutInflater)
      return binding.root
   }

   override fun onDetach() {
      super.onDetach()
      // Clears the activity reference so the fragment holds none after detaching.
      callback = null
   }

}
