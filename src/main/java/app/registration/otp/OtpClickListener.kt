/*
 * Each button gets its own instance with a fixed mode, and the network check comes first for both.
 * Verify shows the loader and then starts VerifyOtpCoroutine on the view model's scope. That work
 * runs off the main thread and is cancelled together with the view model.
 */
package app.registration.otp

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.otp.VerifyOtpCoroutine
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The registration OTP screen's buttons. mode 0: resend the OTP; mode 1: verify the entered OTP
 * (only once it has 4 digits). Offline, only a toast is shown.
 */
class OtpClickListener(private val fragment: OtpFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.requireActivity()
        if (!Util.isNetworkAvailable(activity.applicationContext)) {
            Toast.makeText(activity.applicationContext, activity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            return
        }
        when (mode) {
            0 -> {
                fragment.loader.show()
                // Resend shows the loader without checking the pin view.
                fragment.viewModel.reSendOTP()
            }
            else -> {
                val otp = fragment.binding.pinView.text.toString()
                // An entry such as "123" is ignored silently: no loader, no request, no message.
                if (otp.length != 4) return
                fragment.loader.show()
                // The device id is read here on the main thread before the work moves to
                // Dispatchers.Default.
                val androidId = Util.getAndroidId(activity.contentResolver)
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    VerifyOtpCoroutine(viewModel, otp, androidId).execute()
                }
            }
        }
    }
}
