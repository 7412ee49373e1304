/*
 * Builds RequestMoneyViewModel instances for a ViewModelProvider, giving each one a new
 * RequestMoneyRepository. Any requested class that cannot hold a RequestMoneyViewModel is rejected
 * with IllegalArgumentException.
 */
package app.requestmoney;

import kotlin.jvm.internal.Intrinsics;

import app.repository.RequestMoneyRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class RequestMoneyViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts supertypes, so a request for ViewModel.class itself gets a
        // RequestMoneyViewModel too.
        if (modelClass.isAssignableFrom(RequestMoneyViewModel.class)) {
            RequestMoneyViewModel requestMoneyViewModel = new RequestMoneyViewModel();
            requestMoneyViewModel.repository = new RequestMoneyRepository();
            return (T) requestMoneyViewModel;
        }
        throw new IllegalArgumentException("RequestMoney View Model not found");
    }
}
