package com.quavavia.bnbwallet.recepiet_screen.view

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.pin.CreatePasswordFragment
import app.verification.OtpVerificationFragment
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.samhu.view.ShamhuMainpage
import com.quavavia.bnbwallet.biller.samhu.view.SubscriptionPlan
import com.quavavia.bnbwallet.biller.samhu.view.VcenemaPlan
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity
import com.quavavia.bnbwallet.splitbill.view.SplitBills
import com.quavavia.bnbwallet.utilities.Util
import com.quavavia.bnbwallet.welcome.sliderpage.MainActivity
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens; [bit] selects the action and [target] is the screen or
 * fragment it acts on:
 * 4 split bill: back (finish); 5 welcome slides: Get Started opens the registration/login host;
 * 7 new password: submit when online and both 4-digit PINs match; 8 login: forgot password
 * (asks the server for an OTP); 9 Samuh: a valid number opens the subscription plans;
 * 10 V-Cinema plans: back (finish).
 */
class ContactClickListener(private val bit: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (bit) {
            4 -> (target as SplitBills).finish()
            5 -> {
                val activity = target as MainActivity
                activity.startActivity(Intent(activity, RegistrationActivity::class.java))
                activity.finish()
            }
            7 -> {
                val fragment = target as CreatePasswordFragment
                val pin = (fragment.binding.passwordInput as EditText).text.toString()
                val confirm = (fragment.binding.confirmInput as EditText).text.toString()
                if (!Util.Helper.isNetworkAvailable(fragment.requireContext())) {
                    Toast.makeText(fragment.requireContext(), R.string.network_error, Toast.LENGTH_SHORT).show()
                } else if (pin.length == 4 && confirm.length == 4 && pin == confirm) {
                    fragment.loader.show()
                    fragment.viewModel.createNewPassword(pin)
                }
            }
            8 -> {
                val fragment = target as OtpVerificationFragment
                if (Util.Helper.isNetworkAvailable(fragment.requireContext())) {
                    fragment.sessionStore.show()
                    fragment.viewModel.viewModelScope.launch { fragment.viewModel.forgotPassword() }
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.network_error, Toast.LENGTH_SHORT).show()
                }
            }
            9 -> {
                val page = target as ShamhuMainpage
                // As for the V-Cinema card: the number is kept for the plan screens.
                if (page.isPhoneNumberValid()) {
                    page.session.put("mobile_number_plan", String::class.java, (page.binding.phoneInput as EditText).text.toString())
                    page.startActivity(Intent(page, SubscriptionPlan::class.java))
                }
            }
            10 -> (target as VcenemaPlan).finish()
        }
    }
}
