/*
 * Runs a multi-step registration and login flow inside one fragment container. showFragment moves
 * forward and navigateBack moves backward, and each picks the next screen by comparing the
 * displayed fragment against the fragment instances held in fields. The screens hand their data
 * back through the Communicator callbacks, which store it in three Bundles; each Bundle is
 * attached as arguments just before the next fragment is shown. onCreate shows a loading dialog
 * and starts a background request built from a generated reference code and the Android ID. The
 * dialog closes when the repository's LiveData delivers the support number into title, and every
 * back gesture or back icon goes through navigateBack.
 */
package com.quavavia.bnbwallet.registrationmvvm

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.window.OnBackInvokedDispatcher

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import app.registration.ui.RegistrationFragment
import app.registration.otp.OtpFragment
import pinentry.PinEntryFragment
import app.registration.ui2.MobileSignupFragment
import notify.compat.RegistrationImageFragment
import app.pin.OtpVerifyFragment
import app.pin.CreatePasswordFragment
import app.login.viewmodel.WhatsappViewModel
import app.camera2.ActivityRegistrationBinding
import app.registration.listener.RegistrationActionListener
import com.quavavia.bnbwallet.recepiet_screen.view.CardClickListener
import com.quavavia.bnbwallet.recepiet_screen.view.ImageClickListener
import app.common.LoadingDialog
import app.common.PreferencesStore
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Whatsapp_number_login_request
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each screen is created once per activity instance and reused, because the when blocks in
 * showFragment and navigateBack match the current fragment by object identity; creating a new
 * instance elsewhere would match no branch.
 */
class RegistrationActivity : AppCompatActivity(), FragmentChangeListener,
    Communicator {
    private val registerFragment = RegistrationFragment()
    @JvmField val verifyFragment = OtpFragment()
    @JvmField val createPasswordFragment = PinEntryFragment()
    private val welcomeFragment = MobileSignupFragment()
    /**
     * Compared against requestCode in onRequestPermissionsResult to pick out the camera request.
     */
    @JvmField val cameraPermissionRequestCode = 101
    @JvmField var title: String?=""
    /**
     * Set once in onCreate to the number of installed packages named com.whatsapp or
     * com.whatsapp.w4b, so 0, 1 or 2.
     */
    @JvmField var whatsappAppCount: Int =0
    /**
     * Registered at construction time, as registerForActivityResult requires before the activity
     * starts; the callback is empty, so the granted result is not acted on here.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) {
        }
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var whatsappViewModel : WhatsappViewModel

    private val passwordLoginFragment = RegistrationImageFragment()
    @JvmField val otpFragment = OtpVerifyFragment()
    private val passwordResetFragment = CreatePasswordFragment()
    @JvmField val loginFragment = app.verification.OtpVerificationFragment() //Login Screen
    lateinit var binding: ActivityRegistrationBinding
    /**
     * Stays null until onCreate creates it, which is why it is dereferenced with !! there.
     */
    @JvmField var preferences: PreferencesStore? = null
    /**
     * The three Bundles live as long as the activity, so a repeated callback overwrites the same
     * keys instead of adding new ones.
     */
    private val mobileNumberArgs: Bundle = Bundle()
    private val registrationArgs: Bundle = Bundle()
    private val finalRegistrationArgs: Bundle = Bundle()
    /**
     * Built on first access, which is the show() call in onCreate, and reused by the observer and
     * onDestroy.
     */
    private val permissionHelperLazy by lazy { LoadingDialog(this)}
    /**
     * The number stored under "mobile_number" reaches verifyFragment when showFragment leaves
     * welcomeFragment.
     */
    override fun passDataCom(editTextInput: String) {
        mobileNumberArgs.putString("mobile_number",editTextInput)
    }

    /**
     * These values become passwordLoginFragment's arguments when showFragment leaves
     * registerFragment.
     */
    override fun passRegistrationScreen_Data(
        name: String,
        dob: String,
        cid: String,
        emailId: String,
        gender: String,
    ) {
        registrationArgs.run {
            putString("reg_name", name) // Key-value pairs
            putString("reg_dob",dob)
             putString("reg_cid",cid)
            putString("emailId",emailId)
            putString("gender",gender)
        }

    }

    /**
     * Nullable values are stored as null entries; the image travels under the key "img_base64",
     * and the Bundle becomes createPasswordFragment's arguments.
     */
    override fun passFinal_RegistrationScreen_Data(
        reg_name: String?,
        reg_dob: String?,
        reg_cid: String?,
        image_base64: String?,
        emailId: String?,
        gender: String?,
    ) {  finalRegistrationArgs.run {
        putString("reg_name", reg_name) // Key-value pairs
        putString("reg_dob",reg_dob)
        putString("reg_cid",reg_cid)
        putString("img_base64",image_base64)
        putString("emailId",emailId)
        putString("gender",gender)
    }}

    /**
     * Unlike the welcome-to-verify step in showFragment, this shows verifyFragment without
     * attaching mobileNumberArgs, and it also sets the title text.
     */
    override fun replaceFragment() {
        supportFragmentManager.commit{
            binding.titleButton.text="Verify"
            replace(R.id.fragmentContainer, verifyFragment, "VERIFY")
        }

    }

    /**
     * Forward step: for example, if registerFragment is showing, passwordLoginFragment receives
     * registrationArgs and replaces it. fromCreatePassword is read only when
     * createPasswordFragment is showing (true leads to login, false to welcome). A fragment not
     * listed leaves the screen unchanged, and since no transaction is added to the back stack,
     * only navigateBack undoes these steps.
     */
    fun showFragment(fromCreatePassword: Boolean) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

        when (currentFragment) {
            welcomeFragment -> {
                supportFragmentManager.commit{
                    // Arguments are assigned before the replace is committed, so the fragment can
                    // read them when it is created.
                    verifyFragment.arguments = mobileNumberArgs
                    replace(R.id.fragmentContainer, verifyFragment, "VERIFY")
                }
            }
            verifyFragment -> {
                supportFragmentManager.commit{
                    replace(R.id.fragmentContainer, registerFragment, "REGISTER")
                }
            }
            registerFragment -> {
                supportFragmentManager.commit{
                    passwordLoginFragment.arguments = registrationArgs
                    replace(R.id.fragmentContainer, passwordLoginFragment, "LOGIN")
                }
            }
            passwordLoginFragment -> {
                supportFragmentManager.commit{
                    createPasswordFragment.arguments = finalRegistrationArgs
                    replace(R.id.fragmentContainer, createPasswordFragment, "CREATE_PASSWORD")
                }
            }
            // otpFragment and passwordLoginFragment lead into separate chains, though both
            // passwordResetFragment and createPasswordFragment use the tag "CREATE_PASSWORD".
            otpFragment -> {
                supportFragmentManager.commit{
                    replace(R.id.fragmentContainer, passwordResetFragment, "CREATE_PASSWORD")
                }
            }
            passwordResetFragment -> {
                // CreatePasswordFragment -> loginFragment
                supportFragmentManager.commit{
                    replace(R.id.fragmentContainer, loginFragment, "LOGIN")
                }
            }
            createPasswordFragment ->{
                if (fromCreatePassword){
                    supportFragmentManager.commit{
                        replace(R.id.fragmentContainer, loginFragment, "LOGIN")
                    }
                }else{
                    supportFragmentManager.commit{
                        replace(R.id.fragmentContainer, welcomeFragment, "WELCOME")
                    }
                }

            }
            loginFragment ->{
                supportFragmentManager.commit{
                   replace(R.id.fragmentContainer, welcomeFragment, "WELCOME")
                }
            }
            else -> {

            }
        }
    }
    /**
     * Delegates entirely to the superclass.
     */
    override fun onSupportNavigateUp(): Boolean {
        return super.onSupportNavigateUp()
    }
    /**
     * Backward step: for example, createPasswordFragment goes back to registerFragment and skips
     * passwordLoginFragment. welcomeFragment, loginFragment, an empty container and any unlisted
     * fragment fall to else and close the activity.
     */
    fun navigateBack() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        when (currentFragment) {
            verifyFragment -> {
                supportFragmentManager.commit{
                    replace(R.id.fragmentContainer, welcomeFragment, "MOBILE")
                }
            }
            registerFragment -> {
                supportFragmentManager.commit{
                    replace(R.id.fragmentContainer, welcomeFragment, "MOBILE")
                }
            }
            createPasswordFragment -> {
                supportFragmentManager.commit{
                    replace(R.id.fragmentContainer, registerFragment, "REGISTER")
                }
            }
            otpFragment ->{
                supportFragmentManager.commit{
                    replace(R.id.fragmentContainer, loginFragment, "LOGIN")
                }
            }
            passwordResetFragment ->{
                supportFragmentManager.commit{
                    replace(R.id.fragmentContainer, loginFragment, "LOGIN")
                }
            }
            passwordLoginFragment ->{
                supportFragmentManager.commit{
                    replace(R.id.fragmentContainer, registerFragment, "REGISTER")
                }
            }
            else -> {
                finish()
            }
        }
    }
    companion object {
        const val DEFAULT_CODE = 0
    }
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @SuppressLint("SetTextI18n", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Shown before the request starts; it is dismissed by the LiveData observer below, or in
        // onDestroy if no data arrives.
        permissionHelperLazy.show()
        whatsappViewModel = ViewModelProvider(this)[WhatsappViewModel::class.java]
        // The reference code and the Android ID together form the request body.
        val ref_no = Util.Helper.generateReferenceCode()

        val contentResolver: ContentResolver = contentResolver
        // below code is use for to get the unique device id of the device.......................................
        val android_id = Util.Helper.getAndroidId(contentResolver)
        val whatsapp_request = Whatsapp_number_login_request(ref_no,android_id)
        // The call runs on the IO dispatcher, off the main thread, and its return value is not
        // used; the screen reacts only to the LiveData observed below.
        CoroutineScope(Dispatchers.IO).launch {
            whatsappViewModel.repository.getStatmentdetils(whatsapp_request)
        }
        val packageManager: PackageManager = packageManager
        // This local counter is copied to the field after the try block, so anything counted
        // before an exception is still kept.
        var whatsappAppCount = 0

        try {
            val applications = packageManager.getInstalledApplications(
                android.content.pm.PackageManager.GET_META_DATA)

            for (applicationInfo in applications) {
                // Package names are compared ignoring case, and each matching installed app adds
                // one.
                if (applicationInfo.packageName.equals("com.whatsapp", ignoreCase = true) ||
                    applicationInfo.packageName.equals("com.whatsapp.w4b", ignoreCase = true)) {
                    whatsappAppCount++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.whatsappAppCount =  whatsappAppCount
        // The observer is bound to this activity's lifecycle and runs on the main thread; every
        // emission dismisses the loading dialog, including a null one.
        whatsappViewModel.repository.getWhatsappNumberLivedata().observe(this) {
            permissionHelperLazy.dismiss()
            // The support number is kept in title for the WhatsApp listener; "" means none came.
            title = it?.whatsappNumber ?: ""
        }
        binding.closeIcon.setOnClickListener {
            finish()
        }
        // Exit confirmation sheet: "no" only closes the sheet, while "yes" finishes the activity.
        // findViewById may return null, and the safe calls then skip wiring that button.
        binding.header.backArrowTxt.setOnClickListener {
            val dialog = BottomSheetDialog(this)
            //setContentView in BottomSheetDialog
            dialog.setContentView(R.layout.exit_dialogbox)
            val no = dialog.findViewById<RelativeLayout>(R.id.no_id)
            val yes = dialog.findViewById<RelativeLayout>(R.id.yes_id)

            no?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })
            yes?.setOnClickListener{
                finish()
            }
            //show dialog
            dialog.show()
        }
        // Menu sheet using the SheetDialog2 style; its exit entry finishes the activity directly,
        // without confirmation.
        binding.header.listeners.setOnClickListener {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog2)
            //setContentView in BottomSheetDialog
            dialog.setContentView(R.layout.dialogbox)
            val exit = dialog.findViewById<TextView>(R.id.exit_id)

            exit?.setOnClickListener{
                finish()
            }
            // The menu's help entries: contact us, FAQ, forex rates and WhatsApp support.
            dialog.findViewById<TextView>(R.id.contact_us_id)?.setOnClickListener(ImageClickListener(3, this))
            dialog.findViewById<TextView>(R.id.faq_id)?.setOnClickListener(CardClickListener(6, this))
            dialog.findViewById<TextView>(R.id.forex_id)?.setOnClickListener(RegistrationActionListener(this, 0))
            dialog.findViewById<TextView>(R.id.whatsapp_id)?.setOnClickListener(RegistrationActionListener(this, 1))
            //show dialog
            dialog.show()
        }
        // The back icon and the activeFragments header view both use the same backward rules as
        // the system back gesture.
        binding.backIcon.setOnClickListener {
            navigateBack()
        }
        binding.header.activeFragments.setOnClickListener {
            navigateBack()
        }

         preferences = PreferencesStore(this)
         // The stored flag defaults to false when absent. If true, the flow starts at
         // loginFragment; otherwise it starts at welcomeFragment. The title text is set inside the
         // commit lambda, which runs immediately while the transaction is built.
         if (preferences!!.get("Registration_process_Status", Boolean::class.java,false)){
             supportFragmentManager.commit {
                 binding.titleButton.text="Login"
                 replace(R.id.fragmentContainer, loginFragment, "LOGIN")
             }
         }else{
             supportFragmentManager.commit {
                 binding.titleButton.text="Welcome"
                 replace(R.id.fragmentContainer, welcomeFragment, "WELCOME")
             }
         }
         // The title button opens an informational sheet whose only button dismisses it.
         binding.titleButton.setOnClickListener {
             val dialog = BottomSheetDialog(this)
             //setContentView in BottomSheetDialog
             dialog.setContentView(R.layout.dialogbox_integrated)
             val install = dialog.findViewById<TextView>(R.id.install_id)
             install?.setOnClickListener{
                 dialog.dismiss()
             }
             //show dialog
             dialog.show()
         }

         // handle back button press ........................................................................

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the callback goes to OnBackInvokedDispatcher, and below that to
            // OnBackPressedDispatcher. Either way every back press is intercepted and sent to
            // navigateBack, which finishes the activity only when no rule matches.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            ) {
                Log.i("TAG", "handleOnBackPressed: Exit")
                navigateBack()
            }
        } else {

            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.i("TAG", "handleOnBackPressed: Exit")
                   navigateBack()
                }
            })
        }



    }

    override fun onDestroy() {
        // Closes the loading dialog in case the LiveData never delivered, before the activity's
        // window is torn down.
        permissionHelperLazy.dismiss()
        super.onDestroy()
    }

    /**
     * Only results carrying cameraPermissionRequestCode are checked. An empty grantResults array,
     * as when the request is interrupted, counts as a denial and shows the toast. Results from
     * requestPermissionLauncher do not arrive here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == cameraPermissionRequestCode) {
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Camera Permission is Required to Use camera.", Toast.LENGTH_SHORT).show()
            }
        }
    }


}
