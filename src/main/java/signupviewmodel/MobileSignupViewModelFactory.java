/*
 * Gives the ViewModelProvider a MobileSignupViewModel built from the repository and fragment
 * passed in at construction, so the view model keeps a reference to that fragment. A request for
 * any class that MobileSignupViewModel cannot be assigned to throws IllegalArgumentException.
 */
package signupviewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.registration.ui2.MobileSignupFragment;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.repository.MobileRepository;

/**
 * Builds the sign-up screen's MobileSignupViewModel from its repository and fragment.
 */
public final class MobileSignupViewModelFactory implements ViewModelProvider.Factory {
    private final MobileRepository repository;
    private final MobileSignupFragment fragment;

    public MobileSignupViewModelFactory(MobileRepository repository, MobileSignupFragment fragment) {
        this.repository = repository;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MobileSignupViewModel.class)) {
            // The isAssignableFrom check just above is what makes this unchecked cast hold.
            return (T) new MobileSignupViewModel(repository, fragment);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
