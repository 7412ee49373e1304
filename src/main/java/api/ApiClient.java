package api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. The server's base URL is the setting "api.base.url"
 * (a system property), which points at the bank server's stand-in on this machine by default.
 * Callbacks of enqueued calls run on the main thread, where the screens' observers expect them.
 */
public final class ApiClient {
    public static final String BASE_URL_SETTING = "api.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static BnbWalletApi apiService;
    private static String apiServiceUrl;

    private ApiClient() {
    }

    public static synchronized BnbWalletApi getApiService() {
        String baseUrl = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
        if (apiService == null || !baseUrl.equals(apiServiceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(BnbWalletApi.class);
            apiServiceUrl = baseUrl;
        }
        return apiService;
    }
}
