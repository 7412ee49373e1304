/*
 * Answers ViewModelProvider's create requests for the split-bill screen; a class that
 * SplitBillViewModel cannot be assigned to ends in IllegalArgumentException.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.SplitRepository;

/**
 * Creates SplitBillViewModel with a fresh SplitRepository, as RequestMoneyViewModelFactory does for
 * the request screen.
 */
public final class SplitBillViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SplitBillViewModel.class)) {
            SplitBillViewModel splitBillViewModel = new SplitBillViewModel();
            // repo is a public field, not a constructor argument, so it has to be set here before
            // the view model is returned, or it stays null.
            splitBillViewModel.repo = new SplitRepository();
            return (T) splitBillViewModel;
        }
        throw new IllegalArgumentException("SplitBill View Model not found");
    }
}
