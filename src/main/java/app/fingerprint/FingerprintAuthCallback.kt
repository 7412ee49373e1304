package app.fingerprint

import android.hardware.fingerprint.FingerprintManager
import android.widget.Toast
import app.login.viewmodel.FingerprintLoginCoroutine
import app.login.viewmodel.LoginViewModel

/**
 * Fingerprint result on Android 6 to 8.1: success starts the fingerprint login, an error or a
 * failed match is shown as a toast.
 */
@Suppress("DEPRECATION")
class FingerprintAuthCallback(private val viewModel: LoginViewModel) : FingerprintManager.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
        viewModel.fragment.sessionStore.show()
        FingerprintLoginCoroutine(viewModel).launch()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        Toast.makeText(viewModel.fragment.requireContext(), "Error $errString", Toast.LENGTH_SHORT).show()
    }

    override fun onAuthenticationFailed() {
        Toast.makeText(viewModel.fragment.requireContext(), "Fingerprint not recognised", Toast.LENGTH_SHORT).show()
    }
}
