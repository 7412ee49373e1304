/*
 * Drives a pin-entry fragment that shows the stored customer name, number and profile picture and
 * passes its input to a LoginViewModel. onCreateView builds the SettingsFormBinding by hand,
 * looking up each required child view and throwing if one is absent. onViewCreated depends on that
 * binding, so it relies on Android calling onCreateView first. onViewCreated then creates the view
 * model, fills the screen from PreferencesStore, requests an FCM token if none is stored, and
 * wires up observers, click listeners and a text watcher. showToastAndOpenDashboard replaces the
 * host activity with the dashboard.
 */
package app.verification

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.chaos.view.PinView
import com.google.firebase.messaging.FirebaseMessaging
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew
import com.quavavia.bnbwallet.recepiet_screen.view.CardClickListener
import com.quavavia.bnbwallet.recepiet_screen.view.ContactClickListener
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity
import com.quavavia.bnbwallet.registrationmvvm.login.model.repository.LoginRepository
import app.clicks.ResponseObserver2
import app.common.LoadingDialog
import app.common.PreferencesStore
import app.login.viewmodel.LoginViewModel
import app.login.viewmodel.LoginViewModelFactory
import app.registration.ui.FieldTextWatcher
import app.ui.binding.SettingsFormBinding
import java.util.Base64

class OtpVerificationFragment : Fragment() {

    /**
     * Set in onAttach and again in onViewCreated, and cleared in onDestroyView, so a view recreated
     * without a new attach still has it.
     */
    var listener: FragmentActivity? = null
    lateinit var viewModel: LoginViewModel
    lateinit var binding: SettingsFormBinding
    lateinit var session : PreferencesStore
    /**
     * Built lazily on first access; requireActivity throws if the fragment is not attached at that
     * moment.
     */
    val sessionStore: LoadingDialog by lazy { LoadingDialog(requireActivity()) }
    var cancellationSignal: CancellationSignal? =null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val repository = LoginRepository()
        val viewModelFactory =
            LoginViewModelFactory(repository,this)
        // The provider keeps one LoginViewModel per fragment ViewModelStore, so the factory runs
        // only the first time. Later views reuse that instance, and its fragment field below is
        // reassigned to this fragment each time.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[LoginViewModel::class.java]
        viewModel.fragment = this

         session = PreferencesStore(requireActivity().applicationContext)

        // Keys absent from the store give the empty default, so the name is blank until one is
        // saved.
        val name = session.get("customer_name", String::class.java,"")
        binding.customerName.text = name
        // The prefix is always added, so a missing number shows as "+975 " alone.
        val phonenumber = "+975 "+session.get("contact_number", String::class.java,"")
        binding.contactNumber.text = phonenumber

        // The default doubles as a marker: a new token is requested only while this value comes
        // back.
        val fcmToken = session.get("fcmToken", String::class.java,"Token not generated")

        if(fcmToken=="Token not generated") {
            try {
                // The token arrives asynchronously and is saved only on success. This view does
                // not wait for it, and a failure leaves the marker in place, so the next view
                // creation tries again.
                FirebaseMessaging.getInstance().token.addOnSuccessListener {
                    session.put("fcmToken", String::class.java, it)
                }
            }catch (i : Exception){i.printStackTrace()}
        }

        binding.pinView.requestFocus()

        // The activity supplies the InputMethodManager. Focusing the pin field first lets
        // showSoftInput open the keyboard for it, with flags 0 asking for no special behaviour.
        listener = requireActivity()
        listener?.let {   binding.pinView.requestFocus()
            val imm = it
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.pinView, 0)}


        // Every observer here uses viewLifecycleOwner, so they stop at onDestroyView, and a
        // recreated view registers fresh ones instead of piling up duplicates.
        viewModel.resultLiveData.observe(viewLifecycleOwner, LoginObserver(this,2 ))
        binding.actionText.setOnClickListener(LoginClickListener(this,1))

        viewModel.repository.loginUser_liveDAta.observe(viewLifecycleOwner, ResponseObserver2(17,this))



        viewModel.repository.auth_liveDAta.observe(viewLifecycleOwner, LoginObserver(this,0 ))
        binding.pinView.addTextChangedListener(FieldTextWatcher(1,this))



        binding.button.setOnClickListener(LoginClickListener(this,0))
        binding.contactButton.setOnClickListener(ContactClickListener(8,this))
        binding.cardButton.setOnClickListener(CardClickListener(7,this))

        viewModel.repository.forgotPassword_liveDAta.observe(viewLifecycleOwner, LoginObserver(this,1))


        try {
            var profile = ""
            profile = session.get("profile_base64", String::class.java,"")
            // An empty string means no stored picture, so the bundled drawable is shown instead.
            // A missing photo may be stored as the text "null"; both fall back to the default image.
            if (profile != "" && profile != "null") {
                var bitmap: Bitmap? = null
                try {
                    // java.util.Base64 exists only from API 26; older devices use
                    // android.util.Base64 with flags 0, the default alphabet. Invalid text makes
                    // either decoder throw, which the catch below absorbs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val imageBytes = Base64.getDecoder().decode(profile)
                        bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    } else {
                        val imageBytes = android.util.Base64.decode(profile, 0)
                        bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    }
                } catch (i : Exception){i.printStackTrace()}
                // If decoding throws or yields no bitmap, the drawable is shown instead.
                if (bitmap != null) binding.profileImage.setImageBitmap(bitmap) else binding.profileImage.setImageResource(R.drawable.profile_image)
            } else {
                binding.profileImage.setImageResource(R.drawable.profile_image)
            }
        }catch (i : Exception){i.printStackTrace()}

    }
  fun  showShortToast(msg: String){
      Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
  }

    /**
     * Requires the host to be RegistrationActivity, or the cast throws ClassCastException. finish
     * only schedules the activity's close, so it can still start the dashboard afterwards, leaving
     * the dashboard in its place.
     */
    fun showToastAndOpenDashboard(msg: String) {
        // Show the toast message
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()

        val activity = context as RegistrationActivity


        activity.finish()

        val intent = Intent(activity,DashboardActivityNew::class.java)
        activity.startActivity(intent)

    }


    /**
     * Throws ClassCastException if the host is not a FragmentActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as FragmentActivity
    }

    /**
     * Inflated with no parent, so the root's layout parameters are not resolved against container.
     * The nested checks look up each required child in turn; the first one missing leaves its id
     * set, and control falls through to the throw below. For example, if pinView is absent, id is
     * R.id.pinView when the checks stop.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = layoutInflater.inflate(R.layout.fragment_otpverification, null, false)
        // id tracks the required child view that is checked last, for the error below
        var id = R.id.button_transfers
        val buttonTransfers = ViewBindings.findChildViewById<Button>(view, R.id.button_transfers)
        if (buttonTransfers != null) {
            id = R.id.imageView5
            val imageView5 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView5)
            if (imageView5 != null) {
                id = R.id.linearLayout3
                val linearLayout3 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout3)
                if (linearLayout3 != null) {
                    id = R.id.pinView
                    val pinView = ViewBindings.findChildViewById<PinView>(view, R.id.pinView)
                    if (pinView != null) {
                        id = R.id.popBacBtn
                        val popBacBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.popBacBtn)
                        if (popBacBtn != null) {
                            // The layout root itself must be a ConstraintLayout, or this cast
                            // throws.
                            val clRoot = view as ConstraintLayout
                            val textView50 = ViewBindings.findChildViewById<TextView>(view, R.id.textView50)
                            if (textView50 != null) {
                                val textView52 = ViewBindings.findChildViewById<TextView>(view, R.id.textView52)
                                if (textView52 != null) {
                                    val textView53 = ViewBindings.findChildViewById<TextView>(view, R.id.textView53)
                                    if (textView53 != null) {
                                        val textView54 = ViewBindings.findChildViewById<TextView>(view, R.id.textView54)
                                        if (textView54 != null) {
                                            val textView57 = ViewBindings.findChildViewById<TextView>(view, R.id.textView57)
                                            if (textView57 != null) {
                                                // binding is assigned only here, so any failed
                                                // lookup leaves it uninitialised, and the throw
                                                // stops onViewCreated from ever using it.
                                                binding = SettingsFormBinding(clRoot, buttonTransfers, imageView5, pinView, popBacBtn, textView50, textView52, textView53, textView57)
                                                return clRoot
                                            }
                                            id = R.id.textView57
                                        } else {
                                            id = R.id.textView54
                                        }
                                    } else {
                                        id = R.id.textView53
                                    }
                                } else {
                                    id = R.id.textView52
                                }
                            } else {
                                id = R.id.textView50
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // missing view.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

}
