package app.forex;

import androidx.lifecycle.G_2;
import androidx.lifecycle.I_2;

import com.quavavia.bnbwallet.registrationmvvm.forexrate.view.ForexRate;

import y0.c_2;

/**
 * Factory that builds the forex rate view model around the screen passed in.
 */
public final class ForexViewModelFactory implements I_2.b_2 {
    public final ForexRate forexRate;

    public ForexViewModelFactory(ForexRate forexRate) {
        this.forexRate = forexRate;
    }

    @Override // androidx.lifecycle.I_2.b_2
    public final <T extends G_2> T a(Class<T> cls) {
        // This also accepts any supertype of ForexRateViewModel. Every other class throws.
        if (cls.isAssignableFrom(ForexRateViewModel.class)) {
            return (T) new ForexRateViewModel(this.forexRate);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }

    @Override // androidx.lifecycle.I_2.b_2
    public final G_2 b(Class cls, c_2 extras) {
        return B.i_2.d(this, cls, extras);
    }
}
