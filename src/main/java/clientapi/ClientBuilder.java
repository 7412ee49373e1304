/*
 * Builds the Api.Client for a Play services API; the framework passes buildClient the context,
 * looper, client settings, options and connection callbacks.
 */
package clientapi;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientBuilder extends Api.AbstractClientBuilder<Api.Client, Object> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
                               GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // A null options value passes this cast, while options of any other type throw
        // ClassCastException here.
        AuthOptions authOptions = (AuthOptions) options;
        throw null;
    }
}
