package app.requestmoney;

import app.repository.RequestMoneyRepository;

import androidx.lifecycle.G_2;

/**
 * repository has no constructor argument. The factory assigns it right after creating the model.
 */
public final class RequestMoneyViewModel extends G_2 {
    public RequestMoneyRepository repository;
}
