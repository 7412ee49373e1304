package app.settings.viewmodel;

import androidx.lifecycle.G_2;
import androidx.lifecycle.I_2;

import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.Verify_OTP_repo;
import com.quavavia.bnbwallet.settingModule.view.VerifyOTP_Activity;

/**
 * Supplies OtpViewModel with the mobile number and screen given at construction; it refuses any
 * other view model class.
 */
public final class VerifyOtpViewModelFactory implements I_2.b_2 {
    public final String mobileNumber;

    public final VerifyOTP_Activity activity;

    public VerifyOtpViewModelFactory(String str, VerifyOTP_Activity verifyOTP_Activity) {
        mobileNumber = str;
        this.activity = verifyOTP_Activity;
    }

    @Override
    public final <T extends G_2> T a(Class<T> cls) {
        G6.i_2.e("modelClass", cls);
        // Accepts OtpViewModel or one of its supertypes; every call builds a new Verify_OTP_repo
        // but reuses the same number.
        if (cls.isAssignableFrom(OtpViewModel.class)) {
            return (T) new OtpViewModel(new Verify_OTP_repo(), mobileNumber, this.activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public final G_2 b(Class cls, y0.c_2 extras) {
        // The extras overload hands off with this factory; the extras are not read here.
        return B.i_2.d(this, cls, extras);
    }
}
