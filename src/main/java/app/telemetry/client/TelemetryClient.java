/*
 * Holds the API descriptor named "ClientTelemetry.API" and built by TelemetryClientBuilder. It
 * also defines a client whose sendTelemetryData wraps the given data with code 6 and the c2.d_2.a
 * feature list, then passes it to the inherited b with code 2.
 */
package app.telemetry.client;

import R1.F_2;
import R1.j_2;

import S1.o_2;
import S1.p_2;

import android.content.Context;

import n2.x_2;

public final class TelemetryClient extends Q1.c_2<p_2> {
    public static final Q1.a_2<p_2> API = new Q1.a_2<>("ClientTelemetry.API", new TelemetryClientBuilder(), new Q1.a_2.g_2<>());

    public TelemetryClient(Context context, Q1.a_2 api, Q1.a_2.d_2 apiOptions, Q1.c_2.a_2 settings) {
        super(context, api, apiOptions, settings);
    }

    public final x_2 sendTelemetryData(o_2 telemetryData) {
        j_2.a_2 builder = new j_2.a_2<>();
        P1.d_2[] features = {c2.d_2.a};
        builder.a = new B5.a_2(6, telemetryData);
        return b(2, new F_2(builder, features, false));
    }
}
