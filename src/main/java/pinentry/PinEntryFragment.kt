/*
 * Fragment that shows two PinViews, one to enter a PIN and one to confirm it. onCreateView
 * inflates the binding and copies registration values from the arguments into public fields.
 * onViewCreated then gets the CreatePasswordViewModel from its factory, hands this fragment to it,
 * focuses the PIN field and opens the keyboard, and wires the text watchers, a debounced confirm
 * click and two LiveData observers. The host activity is held only between onAttach and onDetach,
 * and is used to reach the input method service.
 */
package pinentry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clicks.ResponseHandler
import app.clicks.ResponseObserver
import app.common.DebouncedClickListener
import app.common.LoadingDialog
import app.createpassword.CreatePasswordViewModel
import createpassword.CreatePasswordViewModelFactory
import bindings.FragmentPasswordBinding
import app.registration.ui.FormTextWatcher
import com.chaos.view.PinView

class PinEntryFragment : Fragment() {

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    lateinit var binding: FragmentPasswordBinding
    lateinit var viewModel: CreatePasswordViewModel
    /**
     * Non-null only between onAttach and onDetach.
     */
    private var host: FragmentActivity? = null
    /**
     * Lazy, so requireActivity() runs on the first read of apiServices rather than at
     * construction, when no activity is attached and the call would throw.
     */
    private val apiService: Lazy<LoadingDialog> = lazy { LoadingDialog(requireActivity()) }
    /**
     * These fields are filled from arguments in onCreateView; a missing key or a missing bundle
     * leaves them null.
     */
    @JvmField var cName: String? = null
    @JvmField var cDob: String? = null
    @JvmField var cId: String? = null
    @JvmField var imgBase64: String? = null
    @JvmField var cEmailid: String? = null
    @JvmField var genderid: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The provider is scoped to this fragment, so the factory runs only when no instance
        // exists yet, and the same model survives configuration changes.
        viewModel =
            ViewModelProvider(
                this,
                CreatePasswordViewModelFactory(this)
            )[CreatePasswordViewModel::class.java]
        // This is reassigned each time a view is created, so a retained model always points at the
        // current fragment.
        viewModel.fragmentInstance = this
        binding.pinView.requestFocus()

        // Skipped if no activity is attached; onAttach normally runs first, so the keyboard is
        // shown.
        host?.let {
            val pinView: PinView = binding.pinView
            pinView.requestFocus()
            val inputMethodManager =
                it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputMethodManager.showSoftInput(pinView, 0)
        }

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed, even if
        // the fragment itself lives on.
        viewModel.formState.observe(viewLifecycleOwner, ResponseObserver(20, this))
        binding.pinView.addTextChangedListener(PinTextWatcher(0, this@PinEntryFragment))
        // The confirm field gets two watchers, and both run on every change.
        binding.confirmPinView.addTextChangedListener(FormTextWatcher(1, this@PinEntryFragment))
        binding.confirmPinView.addTextChangedListener(PinMatchWatcher(this@PinEntryFragment))
        // Taps go through DebouncedClickListener with a 2000 ms value before reaching
        // PinConfirmClick.
        binding.confirmButton.setOnClickListener(
            DebouncedClickListener(
                2000L,
                PinConfirmClick(this)
            )
        )

        viewModel.repository.createPassword_liveDAta.observe(
            viewLifecycleOwner,
            ResponseHandler(1, this@PinEntryFragment)
        )

    }

    /**
     * The first read creates the LoadingDialog for the current activity, and later reads reuse
     * that dialog.
     */
    val apiServices get() = apiService.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a FragmentActivity.
        host = context as FragmentActivity
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // Initialize view binding
        binding = FragmentPasswordBinding.inflate(layoutInflater)
        // These keys must match the ones the caller puts into the arguments bundle.
        imgBase64 = arguments?.getString("img_base64")
        cName = arguments?.getString("reg_name")
        cDob = arguments?.getString("reg_dob")
        cId = arguments?.getString("reg_cid")
        cEmailid = arguments?.getString("emailId")
        genderid = arguments?.getString("gender")


        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }
}
