package app.settings.viewmodel;

import androidx.lifecycle.G_2;
import androidx.lifecycle.I_2;

import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.Verify_OTP_repo;
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyTPIN;

/**
 * Supplies ChangeNumberOtpViewModel bound to this screen; it refuses any other view model class.
 */
public final class ChangeNumberViewModelFactory implements I_2.b_2 {

    public final ChangeNumber_VerifyTPIN activity;

    public ChangeNumberViewModelFactory(ChangeNumber_VerifyTPIN changeNumber_VerifyTPIN) {
        this.activity = changeNumber_VerifyTPIN;
    }

    @Override
    public final <T extends G_2> T a(Class<T> cls) {
        G6.i_2.e("modelClass", cls);
        // Accepts ChangeNumberOtpViewModel or one of its supertypes; each call builds a new
        // Verify_OTP_repo.
        if (cls.isAssignableFrom(ChangeNumberOtpViewModel.class)) {
            return (T) new ChangeNumberOtpViewModel(new Verify_OTP_repo(), this.activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public final G_2 b(Class cls, y0.c_2 extras) {
        // The extras overload hands off with this factory; the extras are not read here.
        return B.i_2.d(this, cls, extras);
    }
}
