/*
 * ViewModel whose request-money repository is assigned by its factory after construction.
 */
package app.requestmoney;

import app.repository.RequestMoneyRepository;

import androidx.lifecycle.ViewModel;

public final class RequestMoneyViewModel extends ViewModel {
    public RequestMoneyRepository repository;
}
