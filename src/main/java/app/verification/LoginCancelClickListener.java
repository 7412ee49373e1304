/*
 * Handles a click on any dialog button by showing a short "Login Cancelled" toast, using the
 * fragment's getListener() result as the context; the button index is ignored.
 */
package app.verification;

import android.content.DialogInterface;
import android.widget.Toast;

public final class LoginCancelClickListener implements DialogInterface.OnClickListener {
  public LoginCancelClickListener(OtpVerificationFragment verificationFragment) {
    this.fragment = verificationFragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    OtpVerificationFragment verificationFragment = this.fragment;
    Toast.makeText(verificationFragment.getListener(), "Login Cancelled", Toast.LENGTH_SHORT).show();
  }

  public final OtpVerificationFragment fragment;
}
