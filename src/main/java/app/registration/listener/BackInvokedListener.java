/*
 * OnBackInvokedCallback, which BackCallbackRegistrar can register, that forwards each system back
 * event to the wrapped RegistrationActivity's navigateBack.
 */
package app.registration.listener;

import kotlin.jvm.internal.Intrinsics;

import android.window.OnBackInvokedCallback;

import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity;

public final class BackInvokedListener implements OnBackInvokedCallback {
    
    public final RegistrationActivity activity;

    public BackInvokedListener(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onBackInvoked() {
        RegistrationActivity registrationActivity = this.activity;
        // The check below throws if the listener was built with a null activity, before
        // navigateBack is reached.
        int i = RegistrationActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(registrationActivity, "this$0");
        registrationActivity.navigateBack();
    }
}
