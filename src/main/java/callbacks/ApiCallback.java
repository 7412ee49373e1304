package callbacks;

import android.util.Log;

import app.repository.RequestMoneyRepository;

import com.quavavia.bnbwallet.requestmoney.model.RequestMoney_Response_Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands a reply to the repository its kind names.
 * Kind 3: the money request (REQUESTMONEY); the body, or null on failure, goes to
 * RequestMoneyRepository.responseLiveData.
 */
public final class ApiCallback<T> implements Callback<T> {
    private final int kind;
    private final Object target;

    public ApiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        switch (kind) {
            case 3:
                ((RequestMoneyRepository) target).responseLiveData.postValue((RequestMoney_Response_Model) response.body());
                return;
            default:
                Log.w("ApiCallback", "no handler for kind " + kind);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        switch (kind) {
            case 3:
                ((RequestMoneyRepository) target).responseLiveData.postValue(null);
                return;
            default:
                Log.w("ApiCallback", "no handler for kind " + kind, t);
        }
    }
}
