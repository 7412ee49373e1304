/*
 * Supplies ChangeNumberOtpViewModel to a ViewModelProvider for the change-number TPIN screen. Each
 * new instance gets its own Verify_OTP_repo plus the screen that created this factory.
 */
package app.settings.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.Verify_OTP_repo;
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyTPIN;

public final class ChangeNumberViewModelFactory implements ViewModelProvider.Factory {

    public final ChangeNumber_VerifyTPIN activity;

    public ChangeNumberViewModelFactory(ChangeNumber_VerifyTPIN changeNumber_VerifyTPIN) {
        this.activity = changeNumber_VerifyTPIN;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom is true when the requested class is ChangeNumberOtpViewModel or one of
        // its supertypes; every other class throws IllegalArgumentException.
        if (cls.isAssignableFrom(ChangeNumberOtpViewModel.class)) {
            return (T) new ChangeNumberOtpViewModel(new Verify_OTP_repo(), this.activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}
