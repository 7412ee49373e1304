/*
 * Supplies OtpViewModel to a ViewModelProvider for the verify-OTP screen. Each instance gets a new
 * Verify_OTP_repo, the mobile number given to this factory, and the activity.
 */
package app.settings.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.Verify_OTP_repo;
import com.quavavia.bnbwallet.settingModule.view.VerifyOTP_Activity;

public final class VerifyOtpViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Passed unchanged to every OtpViewModel this factory builds; it is not checked for null here.
     */
    public final String mobileNumber;

    public final VerifyOTP_Activity activity;

    public VerifyOtpViewModelFactory(String str, VerifyOTP_Activity verifyOTP_Activity) {
        mobileNumber = str;
        this.activity = verifyOTP_Activity;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Only OtpViewModel or one of its supertypes is accepted; any other requested class throws
        // IllegalArgumentException.
        if (cls.isAssignableFrom(OtpViewModel.class)) {
            return (T) new OtpViewModel(new Verify_OTP_repo(), mobileNumber, this.activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}
