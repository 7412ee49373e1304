package viewmodel;

import androidx.lifecycle.ViewModel;

import repository.SplitRepository;

/**
 * The split-bill screen's view model: it only carries the repository the factory gives it.
 */
public final class SplitBillViewModel extends ViewModel {
    public SplitRepository repo;
}
