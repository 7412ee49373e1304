/*
 * Reacts to biometric prompt results for the OTP verification fragment. An error shows a short
 * toast. A success starts a fingerprint login only when the network is available and the session
 * flag "BiomatricEnable" is true. On that path, the object from getSessionStore() is shown and
 * then a FingerprintLoginCoroutine is launched on the fragment's view model. If anything in that
 * block throws, the stack trace is printed and the same object is dismissed. In every other case a
 * toast explains why no login started.
 */
package app.verification;

import app.login.viewmodel.FingerprintLoginCoroutine;
import app.login.viewmodel.LoginViewModel;


import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.widget.Toast;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.utilities.Util;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
  public BiometricAuthCallback(OtpVerificationFragment verificationFragment) {
    this.fragment = verificationFragment;

  }

  @Override
  public final void onAuthenticationError(int errorCode, CharSequence errString) {
    super.onAuthenticationError(errorCode, errString);
    OtpVerificationFragment verificationFragment = this.fragment;
    // The platform text is only prefixed, so an errString of "Cancelled" is shown as "Error
    // Cancelled".
    String msg = "Error " + errString;
    Toast.makeText(verificationFragment.getListener(), msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
    super.onAuthenticationSucceeded(result);
    Context applicationContext = this.fragment.requireActivity().getApplicationContext();
    Context context;
    if (Util.Helper.isNetworkAvailable(applicationContext)) {
      try {
        // The default is Boolean.FALSE, so a session without this key is treated as having
        // biometric login switched off.
        boolean shouldLoginWithBiometric = this.fragment.getSession().getValue("BiomatricEnable", boolean.class, Boolean.FALSE).booleanValue();

        if (shouldLoginWithBiometric)
        {
          this.fragment.getSessionStore().show();
          LoginViewModel viewModel = this.fragment.getViewModel();

          new FingerprintLoginCoroutine(viewModel).launch();
        } else {
          context = this.fragment.requireActivity().getApplicationContext();
          Toast.makeText(context, "Biometric Login is not enable", Toast.LENGTH_SHORT).show();
        }
      } catch (Exception exception) {
        exception.printStackTrace();
        // Dismiss runs for any exception in the try block, including one raised while reading the
        // flag, before anything was shown.
        this.fragment.getSessionStore().dismiss();
      }

    } else {
      context = this.fragment.requireActivity().getApplicationContext();
      Toast.makeText(context, this.fragment.requireActivity().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

  }

  /**
   * This fragment supplies the activity, session, view model and toast context for both callbacks.
   */
  public final OtpVerificationFragment fragment;

}
