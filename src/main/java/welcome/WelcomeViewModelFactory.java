/*
 * Captures the four values WelcomeViewModel's constructor takes when the factory is built and
 * passes them unchanged on every create call ViewModelProvider makes. A request for a class the
 * view model cannot be assigned to throws IllegalArgumentException.
 */
package welcome;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.welcome.WelcomeViewModel;
import com.quavavia.bnbwallet.welcome.view.SplashScreen;
import repository.WelcomeRepository;

/**
 * Builds the start screen's WelcomeViewModel from the device id, reference number, screen and
 * repository.
 */
public final class WelcomeViewModelFactory implements ViewModelProvider.Factory {
    private final String userId;
    private final String rrn;
    private final SplashScreen activity;
    private final WelcomeRepository repository;

    public WelcomeViewModelFactory(String userId, String rrn, SplashScreen activity, WelcomeRepository repository) {
        this.userId = userId;
        this.rrn = rrn;
        this.activity = activity;
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(WelcomeViewModel.class)) {
            // Builds a new view model from the same captured values each time; the unchecked cast
            // holds because the class test above passed.
            return (T) new WelcomeViewModel(userId, rrn, activity, repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
