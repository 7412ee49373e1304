package app.fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands the reply of an enqueued call to the repository that asked for
 * it. A reply without a body (an HTTP error status) is dropped, as the screens only act on bodies.
 */
public final class RepositoryCallback<T> implements Callback<T> {
    public final int kind;
    public final ReplyReceiver target;

    public RepositoryCallback(int kind, ReplyReceiver target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (body != null) {
            try {
                target.onReply(kind, body);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable error) {
        target.onReplyFailed(kind, error);
    }
}
