/*
 * Creates view models by reflection: create finds the requested class's public (Application,
 * PaymentRepository) constructor and calls it with the two values this factory holds, so one
 * instance serves every such view model.
 */
package app.common;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds any view model whose constructor takes (Application, PaymentRepository).
 */
public final class AppViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final PaymentRepository repository;

    public AppViewModelFactory(Application application, PaymentRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class, PaymentRepository.class)
                    .newInstance(application, repository);
        } catch (ReflectiveOperationException e) {
            // A class without that public constructor, or whose constructor throws or cannot be
            // called, ends here with its name and the original cause.
            throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName(), e);
        }
    }
}
