/*
 * Connects to a bound service named by one interface descriptor and one start action, and hands
 * back a TelemetryServiceProxy over the returned IBinder. The constructor forwards everything but
 * options to f_2 with the constant 270 and keeps options, which u then requires to be non-null. r
 * repeats the descriptor that x returns, so changing one means changing both.
 */
package app.telemetry.client;

import S1.f_2;
import S1.p_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends f_2 {
    public final p_2 options;

    public TelemetryServiceClient(Context context, Looper looper, S1.c_2 clientSettings, p_2 options, Q1.d_2.a_2 connectionCallbacks, Q1.d_2.b_2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override // S1.f_2
    public final int f() {
        return 203400000;
    }

    @Override // S1.f_2
    public final IInterface r(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface yields an object only for a binder in this process; anything else,
        // including null for a remote binder, gets wrapped in a new proxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override // S1.f_2
    public final P1.d_2[] t() {
        return c2.d_2.b;
    }

    @Override // S1.f_2
    public final Bundle u() {
        // getClass here throws NullPointerException for a null options before the empty Bundle is
        // returned.
        this.options.getClass();
        return new Bundle();
    }

    @Override // S1.f_2
    public final String x() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // S1.f_2
    public final String y() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // S1.f_2
    public final boolean z() {
        return true;
    }
}
