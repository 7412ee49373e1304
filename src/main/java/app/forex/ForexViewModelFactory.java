/*
 * ViewModelProvider factory that builds ForexRateViewModel instances around a single ForexRate
 * supplied at construction, and refuses any other requested class.
 */
package app.forex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quavavia.bnbwallet.registrationmvvm.forexrate.view.ForexRate;

import com.quavavia.bnbwallet.registrationmvvm.forexrate.viewmodel.ForexRateViewModel;

public final class ForexViewModelFactory implements ViewModelProvider.Factory {
    public final ForexRate forexRate;

    public ForexViewModelFactory(ForexRate forexRate) {
        this.forexRate = forexRate;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom accepts ForexRateViewModel and any of its supertypes, such as ViewModel
        // itself. Each accepted request gets a new instance sharing the same forexRate. Any other
        // class throws IllegalArgumentException.
        if (cls.isAssignableFrom(ForexRateViewModel.class)) {
            return (T) new ForexRateViewModel(this.forexRate);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
