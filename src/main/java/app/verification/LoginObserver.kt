/*
 * Handles LiveData updates for three view model outputs, chosen by mode: the login result, the
 * forgot-password result, and the login form's validity. On login code "00" it copies
 * Login_Response fields into fragment.session under fixed keys, sets "islogin" and opens the
 * dashboard. Other login codes clear the PIN and show responseDesc, and code "19" also calls
 * showFragment(true) on the RegistrationActivity. A successful forgot-password reply stores the
 * reference number and swaps in the activity's otpFragment. In modes 0 and 1 every outcome calls
 * fragment.sessionStore.dismiss(), except when an exception interrupts a branch first.
 */
package app.verification

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import app.common.PreferencesStore
import com.chaos.view.PinView
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Forgot_password_response
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.LoginFormState
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_Response

/**
 * Observes ViewModel data changes and updates the UI accordingly.
 * [mode] selects the observed data: 0 for the login response,
 * 1 for the forgot password response, anything else for the login form state.
 */
class LoginObserver(
    val fragment: OtpVerificationFragment,
    val mode: Int
) : Observer<Any?> {

    /**
     * The object's type is never checked, so the mode passed to the constructor must match the
     * LiveData this observer is attached to.
     */
    override fun onChanged(obj: Any?) {
        when (mode) {

            /**
             * Observer for Login API response.
             */
            0 -> {
                // The cast sits outside the try, so a wrong type throws out of onChanged. A null
                // value passes the cast and then fails at lr!!, which the catch below turns into
                // the "Error." toast.
                val lr = obj as Login_Response?
                try {
                    when {
                        lr!!.responseCode != null -> {

                            // Success
                            if (lr.responseCode == "00") {

                                // The dismiss comes before the session writes, so it still runs if
                                // a later write or the mobile-number step fails.
                                fragment.sessionStore.dismiss()

                                // Store session data
                                fragment.session.put(
                                    "cust_mailid",
                                    String::class.java,
                                    lr.mailID
                                )
                                fragment.session.put(
                                    "dob",
                                    String::class.java,
                                    lr.getDOB()
                                )
                                fragment.session.put(
                                    "CID",
                                    String::class.java,
                                    lr.getCID()
                                )
                                fragment.session.put(
                                    "cust_gender",
                                    String::class.java,
                                    lr.getGender()
                                )
                                fragment.session.put(
                                    "customer_name",
                                    String::class.java,
                                    lr.customerName
                                )
                                // The wallet-to-bank charges value is stored under the key "note",
                                // so readers must use that key.
                                fragment.session.put(
                                    "note",
                                    String::class.java,
                                    lr.getWalletToBankCharges()
                                )
                                fragment.session.put(
                                    "BeyulExternalCharges",
                                    String::class.java,
                                    lr.getBeyulExtraChargesByBank()
                                )
                                fragment.session.put(
                                    "profile_base64",
                                    String::class.java,
                                    lr.getProfileImage()
                                )
                                // The key is spelled "accountNUmber", and code reading it must use
                                // this exact spelling.
                                fragment.session.put(
                                    "accountNUmber",
                                    String::class.java,
                                    lr.accountNumber
                                )
                                fragment.session.put(
                                    "walletID",
                                    String::class.java,
                                    lr.getWalletID()
                                )
                                fragment.session.put(
                                    "ReferEarnTostMsg",
                                    String::class.java,
                                    lr.getReferEarnTostMsg()
                                )
                                fragment.session.put(
                                    "ReferEarnAmount",
                                    String::class.java,
                                    lr.getReferEarnAMT()
                                )
                                // The login flag is stored as the String "true", not as a Boolean,
                                // so readers must compare strings.
                                fragment.session.put(
                                    "islogin",
                                    String::class.java,
                                    "true"
                                )

                                // Extract last 8 digits of mobile number
                                var cNumber = lr.mobileNumber
                                // Only the last 8 characters are kept: "919876543210" becomes
                                // "76543210", and numbers of 8 or fewer characters are kept whole.
                                // A null number throws here, the error is printed, and null is
                                // stored.
                                try {
                                    if (cNumber!!.length > 8) {
                                        cNumber =
                                            cNumber.substring(cNumber.length - 8, cNumber.length)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                fragment.session.put(
                                    "contact_number",
                                    String::class.java,
                                    cNumber
                                )

                                // The dashboard opens only after all session values above have
                                // been written.
                                fragment.showToastAndOpenDashboard(
                                    fragment.getString(R.string.login_success)
                                )
                            }

                            // Code 19: clear the PIN and notify the activity
                            else if (lr.responseCode == "19") {

                                (fragment.binding.pinView as PinView).text?.clear()
                                // The PIN is cleared before dismiss and the toast, so the user can
                                // re-enter it right away.
                                fragment.sessionStore.dismiss()

                                // responseDesc is shown exactly as the server sent it.
                                fragment.showShortToast(lr.responseDesc)

                                (fragment.context as RegistrationActivity)
                                    .showFragment(true)
                            }

                            // Other errors
                            else {
                                (fragment.binding.pinView as PinView).text?.clear()
                                // Any code other than "00" or "19" clears the PIN and dismisses,
                                // but does not change the shown fragment.
                                fragment.sessionStore.dismiss()
                                fragment.showShortToast(lr.responseDesc)
                            }
                        }

                        // No response code
                        else -> {
                            // A response whose responseCode is null ends up here and shows a fixed
                            // message.
                            fragment.sessionStore.dismiss()
                            Toast.makeText(
                                fragment.requireContext(),
                                "Unable to get response from server.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception raised in this branch lands here, including a context that is
                    // not a RegistrationActivity; this handler does not call dismiss().
                    e.printStackTrace()
                    Toast.makeText(
                        fragment.requireActivity().applicationContext,
                        "Error.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            /**
             * Observer for Forgot Password API response.
             */
            1 -> {
                // This branch has no try/catch. A context that is not a RegistrationActivity
                // throws out of onChanged; a null response gets the no-reply toast below.
                val flr = obj as Forgot_password_response?
                when {
                    // The safe call sends a null response to the else branch instead of throwing.
                    flr?.responseCode != null -> {

                        // Only "00" counts as success; every other code shows the server's
                        // responseDesc.
                        if (flr.responseCode == "00") {

                            // The dismiss comes before the fragment swap, which takes effect after
                            // the transaction commits.
                            fragment.sessionStore.dismiss()

                            // Save reference number for further process
                            PreferencesStore(
                                fragment.requireActivity().applicationContext
                            ).put(
                                "rrn_for_forgot_password_process",
                                String::class.java,
                                flr.referenceNumber
                            )

                            // Despite its name, this value holds the activity's FragmentManager,
                            // not the activity.
                            val activity =
                                (fragment.context as RegistrationActivity)
                                    .supportFragmentManager

                            val fragmentTransaction = activity.beginTransaction()

                            val bundle = Bundle()
                            // The mobile number comes from the activity's preferences under
                            // "contact_number", with "" as the default when no value is stored.
                            bundle.putString(
                                "mobile_number",
                                (fragment.context as RegistrationActivity)
                                    .preferences!!.get(
                                        "contact_number",
                                        String::class.java,
                                        ""
                                    )
                            )

                            // The activity's single otpFragment instance is reused, so its
                            // arguments are overwritten on each success.
                            val otpFragment =
                                (fragment.context as RegistrationActivity)
                                    .otpFragment

                            otpFragment.arguments = bundle

                            // Whatever fragment sits in container 2131362310 is replaced, and the
                            // new one is tagged "FORGOT_PASSWORD_VERIFY" so it can be found later
                            // by tag.
                            fragmentTransaction.replace(
                                2131362310,
                                otpFragment,
                                "FORGOT_PASSWORD_VERIFY"
                            )

                            // commit() schedules the transaction, so the swap happens after
                            // onChanged returns.
                            fragmentTransaction.commit()
                        } else {
                            // A failed code shows responseDesc and does not store a reference
                            // number.
                            fragment.sessionStore.dismiss()
                            fragment.showShortToast(flr.responseDesc)
                        }
                    }

                    else -> {
                        // A null response or a missing code both show the same fixed message.
                        fragment.sessionStore.dismiss()
                        Toast.makeText(
                            fragment.requireContext(),
                            "Unable to get response from server.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            /**
             * Observer for Login Form state (input validation).
             */
            else -> {
                // A null form state is ignored, so the button keeps its current enabled state.
                val loginState = obj as LoginFormState?
                loginState?.let {
                    // The login button is enabled only while the form state reports valid data.
                    fragment.binding.loginButton.isEnabled = it.isDataValid
                }
            }
        }
    }
}
