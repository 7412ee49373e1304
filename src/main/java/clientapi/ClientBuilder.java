package clientapi;

import android.content.Context;
import android.os.Looper;

import api.ApiConnection;
import api.ApiDefinition;
import apicommon.ClientConfig;

public final class ClientBuilder extends ApiDefinition.ClientFactory {
    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientConfig clientSettings, Object options,
                               ApiConnection.ConnectionListener connectionCallbacks, ApiConnection.FailureListener connectionFailedListener) {
        // options must be an AuthOptions; any other type throws ClassCastException here, while
        // null passes the cast.
        AuthOptions authOptions = (AuthOptions) options;
        throw null;
    }
}
