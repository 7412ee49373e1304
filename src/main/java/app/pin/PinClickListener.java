/*
 * Handles clicks for two buttons of the OTP verification screen, with the action chosen by the
 * mode given at construction. Mode 0 asks the screen's view model to resend the OTP. Any other
 * mode reads the entered PIN and launches a verification coroutine with the view model, the PIN
 * and the device's Android ID. Both paths check network availability first and show a toast if
 * there is none. They show the screen's loader before starting the work and dismiss it only when
 * that work throws.
 */
package app.pin;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.OtpVerifyBinding;


import app.forgotpassword.OtpViewModel;
import app.forgotpassword.VerifyOtpCoroutine;


import android.content.ContentResolver;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.utilities.Util;

public final class PinClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 means resend, and every other value means verify.
     */
    public final int mode;
    public final OtpVerifyFragment owner;

    public PinClickListener(OtpVerifyFragment v, int i) {
        this.mode = i;
        this.owner = v;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String string;
        switch (this.mode) {
            case 0:
                OtpVerifyFragment fragment = this.owner;
                Context applicationContext = fragment.requireActivity().getApplicationContext();
                if (Util.Companion.isNetworkAvailable(applicationContext)) {
                    try {
                        // On success this method does not dismiss the loader; only the catch below
                        // hides it.
                        fragment.getLoader().show();
                        OtpViewModel otpViewModel = fragment.viewModel;
                        if (otpViewModel != null) {
                            otpViewModel.reSendOTP();
                            return;
                        } else {
                            // A view model that was never assigned raises Kotlin's
                            // uninitialized-property exception, which the catch below handles by
                            // dismissing the loader.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } catch (Exception e) {
                        // Any failure, including the uninitialized-property exceptions above, is
                        // printed and the loader dismissed, so the loader does not stay visible
                        // after an error.
                        e.printStackTrace();
                        fragment.getLoader().dismiss();
                        return;
                    }
                }
                Context applicationContext2 = fragment.requireActivity().getApplicationContext();
                Toast.makeText(applicationContext2, fragment.requireActivity().getString(R.string.no_internet_available), 0).show();
                return;
            default:
                OtpVerifyFragment verifyFragment = this.owner;
                Context applicationContext3 = verifyFragment.requireActivity().getApplicationContext();
                if (Util.Companion.isNetworkAvailable(applicationContext3)) {
                    try {
                        verifyFragment.getLoader().show();
                        OtpViewModel otpViewModel2 = verifyFragment.viewModel;
                        if (otpViewModel2 != null) {
                            OtpVerifyBinding otpVerifyBinding = verifyFragment.binding;
                            if (otpVerifyBinding != null) {
                                string = String.valueOf(((PinView) otpVerifyBinding.pinView).getText());
                                ContentResolver contentResolver = verifyFragment.requireActivity().getContentResolver();
                                // Reads the Android ID through the activity's content resolver; it
                                // goes to the coroutine along with the view model and the PIN.
                                String androidId = Util.Companion.getAndroidId(contentResolver);
                                new VerifyOtpCoroutine(otpViewModel2, androidId, string).launch();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } catch (Exception e2) {
                        // Unlike the resend branch, this branch does not print the exception; it
                        // only dismisses the loader.
                        verifyFragment.getLoader().dismiss();
                        return;
                    }
                }
                Context applicationContext4 = verifyFragment.requireActivity().getApplicationContext();
                Toast.makeText(applicationContext4, verifyFragment.requireActivity().getString(R.string.no_internet_available), 0).show();
                return;
        }
    }
}
