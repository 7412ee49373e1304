/*
 * Factory that TelemetryClient.API is created with: its b override builds a TelemetryServiceClient
 * from the given arguments, casting the untyped options to p_2, so non-null options of any other
 * type throw ClassCastException.
 */
package app.telemetry.client;

import S1.p_2;

import android.content.Context;
import android.os.Looper;

public final class TelemetryClientBuilder extends Q1.a_2.a_3<TelemetryServiceClient, p_2> {
    @Override // Q1.a_2.a_3
    public final Q1.a_2.f_2 b(Context context, Looper looper, S1.c_2 clientSettings, Object options, Q1.d_2.a_2 connectionCallbacks, Q1.d_2.b_2 connectionFailedListener) {
        return new TelemetryServiceClient(context, looper, clientSettings, (p_2) options, connectionCallbacks, connectionFailedListener);
    }
}
