/*
 * Shows the OTP entry screen for the number passed in the fragment arguments and wires its pin
 * input, buttons and LiveData observers to an OtpViewModel. onCreateView reads the number before
 * onViewCreated builds the ViewModel from it, so that order must hold. OtpTextWatcher reads
 * binding, viewModel and loader back from this fragment, and three observers tied to the view
 * lifecycle receive the form, OTP and result states.
 */
package app.registration.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.clicks.ResponseHandler
import app.clicks.ResponseObserver
import app.clicks.ResultObserver
import com.chaos.view.PinView
import com.quavavia.bnbwallet.R
import app.common.LoadingDialog
import app.otp.FragmentViewModelFactory
import app.otp.OtpViewModel
import app.ui.binding.OtpVerifyBinding

class OtpFragment : Fragment() {
    lateinit var binding: OtpVerifyBinding
    lateinit var viewModel: OtpViewModel
    var mobileNumber: String? = ""
    /**
     * Lazy so requireActivity runs only on first use of loader, after the fragment is attached;
     * evaluating it at construction would throw.
     */
    private val loaderLazy = lazy { LoadingDialog(requireActivity()) }
    val loader: LoadingDialog by loaderLazy

    override fun onStart() {
        super.onStart()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OtpVerifyBinding.inflate(layoutInflater)
        mobileNumber = arguments?.getString("mobile_number")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            this, FragmentViewModelFactory(
                mobileNumber,
                this
            )
        )[OtpViewModel::class.java]
        viewModel.fragmentInstance = this
        try {
            // Keeps the first six characters, so "17123456" shows "+975 171234**"; a shorter
            // number makes substring throw, which is only logged and leaves the text unset.
            binding.otpMessage.text =
                "We sent OTP Code to " + mobileNumber?.let { "+975 " + it.substring(0, 6) + "**" }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.stepTitle.text = getString(R.string.verify_step1)

        // Both buttons use OtpClickListener, told apart by its second argument.
        binding.actionView.setOnClickListener(OtpClickListener(this, 0))
        (binding.pinView as PinView).addTextChangedListener(OtpTextWatcher(this))
        (binding.pinView as PinView).requestFocus()
        (binding.pinView as PinView).let {
            it.requestFocus()
            val imm: InputMethodManager =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }

        // viewLifecycleOwner detaches these observers when the view is destroyed, so a recreated
        // view does not stack duplicates.
        viewModel.formStateLive.observe(this.viewLifecycleOwner,
            ResponseObserver(2, this)
        )
        viewModel.repository.otpState.observe(this.viewLifecycleOwner,
            ResponseHandler(2, this)
        )
        viewModel.repository.resultState.observe(this.viewLifecycleOwner,
            ResultObserver(2, this)
        )

        (binding.verifyButton as Button).setOnClickListener(OtpClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
    }
}
