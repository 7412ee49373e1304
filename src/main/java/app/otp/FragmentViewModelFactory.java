/*
 * Creates the OtpViewModel for the OTP fragment, passing it new dependencies, the instance key and
 * the fragment. A ViewModelProvider calls create when it has no cached model for the owner.
 */
package app.otp;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.model.ModelFactoryDependencies;
import app.registration.otp.OtpFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModelFactory implements ViewModelProvider.Factory {
    public final String instanceKey;
    public final OtpFragment fragment;

    public FragmentViewModelFactory(String instanceKey, OtpFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment_instance");
        this.instanceKey = instanceKey;
        this.fragment = fragment;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts OtpViewModel or any of its supertypes, such as ViewModel
        // itself. Any other requested class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(OtpViewModel.class)) {
            // A null key is passed on as an empty string.
            return (T) new OtpViewModel(new ModelFactoryDependencies(), instanceKey != null ? instanceKey : "", fragment);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
