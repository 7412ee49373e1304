/*
 * Supplies ProfileViewModel to ViewModelProvider, passing it the repository given to the factory's
 * constructor, so every view model this factory creates shares that one repository.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quavavia.bnbwallet.setting.personalinformation.model.repository.UpdateProfile_Repository;

/**
 * Builds the personal information screen's ProfileViewModel around the given repository.
 */
public final class ProfileViewModelFactory implements ViewModelProvider.Factory {
    private final UpdateProfile_Repository repository;

    public ProfileViewModelFactory(UpdateProfile_Repository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            // modelClass.cast checks the type at run time, so no unchecked-cast warning needs
            // suppressing here, unlike the Kotlin factories.
            return modelClass.cast(new ProfileViewModel(repository));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
