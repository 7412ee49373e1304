package callback;

import com.quavavia.bnbwallet.welcome.model.CheckUpdate_Response;
import com.quavavia.bnbwallet.welcome.model.GetKeys_Response;

import repository.WelcomeRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the start screen's requests. kind 8: the version check reply goes to the
 * repository's resultLiveData; kind 10: the keys reply goes to its responseLiveData. A failed
 * call is logged and posts null there.
 */
public final class TaggedCallback<T> implements Callback<T> {
    private final int kind;
    private final Object repository;

    public TaggedCallback(int kind, Object repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        WelcomeRepository welcomeRepository = (WelcomeRepository) repository;
        switch (kind) {
            case 8:
                welcomeRepository.resultLiveData.setValue((CheckUpdate_Response) response.body());
                return;
            case 10:
                welcomeRepository.responseLiveData.setValue((GetKeys_Response) response.body());
                return;
            default:
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        t.printStackTrace();
        WelcomeRepository welcomeRepository = (WelcomeRepository) repository;
        if (kind == 8) welcomeRepository.resultLiveData.setValue(null);
        if (kind == 10) welcomeRepository.responseLiveData.setValue(null);
    }
}
