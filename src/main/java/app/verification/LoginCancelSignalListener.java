/*
 * Reports a cancelled biometric login by showing a short toast when the cancellation signal fires,
 * using the OTP verification fragment's getListener() result as the toast context.
 */
package app.verification;

import android.os.CancellationSignal;
import android.widget.Toast;

public final class LoginCancelSignalListener implements CancellationSignal.OnCancelListener {

  public LoginCancelSignalListener(OtpVerificationFragment verificationFragment) {
    this.fragment = verificationFragment;
  }

  @Override
  public final void onCancel() {
    OtpVerificationFragment verificationFragment = this.fragment;
    Toast.makeText(verificationFragment.getListener(), "Login was Cancelled by the user", Toast.LENGTH_SHORT).show();
  }

  public final OtpVerificationFragment fragment;
}
