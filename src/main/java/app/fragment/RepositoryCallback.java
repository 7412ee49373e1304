package app.fragment;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands the reply of an enqueued call to the repository that asked for
 * it, on the main thread (the repositories set LiveData values). A reply without a body (an HTTP
 * error status) is dropped, as the screens only act on bodies.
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
            onMainThread(() -> {
                try {
                    target.onReply(kind, body);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable error) {
        onMainThread(() -> target.onReplyFailed(kind, error));
    }

    /** Runs task now when called on the main thread, else posts it there. */
    static void onMainThread(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }
}
