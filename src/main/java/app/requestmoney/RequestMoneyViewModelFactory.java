package app.requestmoney;

import G6.i_2;

import app.repository.RequestMoneyRepository;

import androidx.lifecycle.G_2;
import androidx.lifecycle.I_2;

public final class RequestMoneyViewModelFactory implements I_2.b_2 {
    @Override
    public final <T extends G_2> T a(Class<T> modelClass) {
        i_2.e("modelClass", modelClass);
        // This succeeds only when modelClass is RequestMoneyViewModel or one of its supertypes.
        // Any other class throws.
        if (modelClass.isAssignableFrom(RequestMoneyViewModel.class)) {
            RequestMoneyViewModel requestMoneyViewModel = new RequestMoneyViewModel();
            // The repository must be set before the model is returned, because the view model has
            // no other way to get it.
            requestMoneyViewModel.repository = new RequestMoneyRepository();
            return (T) requestMoneyViewModel;
        }
        throw new IllegalArgumentException("RequestMoney View Model not found");
    }

    @Override
    public final G_2 b(Class cls, y0.c_2 extras) {
        return B.i_2.d(this, cls, extras);
    }
}
