/*
 * Serves as one observer class for two LiveData streams of the sign-up fragment, chosen by
 * observerType. Type 0 handles form validation: it enables the submit button only when the form is
 * valid and the terms are checked, and it shows any PIN error. Any other type handles the
 * already-registered login response. Code "00" stores the profile in PreferencesStore, keeps the
 * last eight digits of the mobile number and adds the login fragment. A null code or any other
 * code shows a toast. Every response branch dismisses the loading dialog first.
 */
package app.registration.ui2

import android.widget.Toast
import androidx.lifecycle.Observer
import app.common.PreferencesStore
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.AlredyReg_Response
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.LoginFormState

class LoginResultObserver(
    private val fragment: MobileSignupFragment,
    private val observerType: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (observerType) {

            // ================= FORM STATE =================
            0 -> {
                // A null form state returns at once and leaves the button and errors as they were.
                val formState = value as LoginFormState? ?: return

                // formValid is written back to the fragment, and the next line combines it with
                // termsChecked.
                fragment.formValid = formState.isDataValid

                // -------- ENABLE / DISABLE BUTTON --------
                if (fragment.formValid && fragment.termsChecked) {
                    // formState.isDataValid is true inside this branch, so the button is enabled.
                    fragment.binding.submitButton.isEnabled = formState.isDataValid
                } else {
                    fragment.binding.submitButton.isEnabled = false
                }

                // -------- PIN ERROR --------
                formState.pinError?.let {
                    // pinError holds a string resource id. A null pinError leaves any earlier
                    // error on the field.
                    fragment.binding.pinEditText.error =
                        fragment.getString(it)
                }
            }

            // ================= LOGIN RESULT =================
            else -> {
                // This cast is unchecked by type. A non-zero observer fed anything other than
                // AlredyReg_Response throws ClassCastException.
                val response = value as AlredyReg_Response

                when (response.responseCode) {

                    "00" -> {
                        fragment.loadingDialog.dismiss()

                        try {
                            val session = PreferencesStore(
                                fragment.requireActivity().applicationContext
                            )

                            // -------- SAVE USER DATA --------
                            session.put("customer_name", String::class.java, response.customerName)
                            // SignUpCoroutine reads "cust_mailid" for its request, so these key
                            // names must stay in step with their readers.
                            session.put("cust_mailid", String::class.java, response.mailID)
                            session.put("walletID", String::class.java, response.walletID)
                            session.put("CID", String::class.java, response.cid)
                            session.put("cust_gender", String::class.java, response.gender)
                            session.put("dob", String::class.java, response.dob)
                            session.put("accountNUmber", String::class.java, response.accountNumber)
                            session.put("profile_base64", String::class.java, response.profileImage)
                            session.put("Registration_process_Status", Boolean::class.java, true)

                            // -------- NORMALIZE MOBILE NUMBER --------
                            var contact = response.mobileNumber
                            try {
                                // For example, "0012345678" (10 chars) becomes substring(2, 10) =
                                // "12345678". A null mobileNumber makes !! throw; the catch prints
                                // the trace, and null is then passed to put.
                                if (contact!!.length > 8) {
                                    contact = contact.substring(
                                        contact.length - 8,
                                        contact.length
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // This overwrites the full number that SignUpCoroutine stored under
                            // the same key with the trimmed number.
                            session.put(
                                "contact_number",
                                String::class.java,
                                contact
                            )

                            // -------- GO TO LOGIN SCREEN --------
                            val activity =
                                fragment.context as RegistrationActivity

                            // add, not replace, keeps the sign-up fragment under the login
                            // fragment. If the context is not a RegistrationActivity, the cast
                            // fails and the outer catch swallows it.
                            activity.supportFragmentManager
                                .beginTransaction().apply {
                                    add(
                                        R.id.fragmentContainer,
                                        activity.loginFragment,
                                        "LOGIN"
                                    )
                                    commit()
                                }

                        } catch (e: Exception) {
                            // By this point the dialog is already dismissed, so a failure here
                            // leaves the user on the current screen with no message.
                            e.printStackTrace()
                        }
                    }

                    // -------- NULL RESPONSE --------
                    null -> {
                        fragment.loadingDialog.dismiss()
                        // requireContext throws if the fragment is no longer attached.
                        Toast.makeText(
                            fragment.requireContext(),
                            "Unable to get response from server.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // -------- ERROR FROM SERVER --------
                    else -> {
                        fragment.loadingDialog.dismiss()
                        Toast.makeText(
                            fragment.context,
                            response.responseDesc,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
