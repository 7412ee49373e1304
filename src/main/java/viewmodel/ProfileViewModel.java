package viewmodel;

import androidx.lifecycle.ViewModel;

import com.quavavia.bnbwallet.setting.personalinformation.model.repository.UpdateProfile_Repository;

/**
 * View model of the personal information screen. It keeps the repository whose LiveData carries
 * the UPDATEPROFILE reply, so the reply outlives a configuration change.
 */
public final class ProfileViewModel extends ViewModel {
    public final UpdateProfile_Repository repository;

    public ProfileViewModel(UpdateProfile_Repository repository) {
        this.repository = repository;
    }
}
