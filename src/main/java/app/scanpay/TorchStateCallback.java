/*
 * A one-argument Kotlin function that receives an Integer state and writes whether it equals 1
 * into the scan screen's pending flag. DispatchClickListener reads that flag to choose the
 * opposite torch state.
 */
package app.scanpay;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;


import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;

import kotlin.Unit;

public final class TorchStateCallback extends Lambda implements Function1 {
    public final ScanAndPayNew scanAndPay;

    public TorchStateCallback(ScanAndPayNew scanAndPay) {
        super(1);
        this.scanAndPay = scanAndPay;
    }

    // Stores whether the observed state equals 1.
    @Override
    public final Object invoke(Object p) {
        Integer torchState = (Integer) p;
        // A null state leaves the flag unchanged; Unit is returned either way.
        if (torchState != null) {
            boolean pending = torchState.intValue() == 1;
            scanAndPay.pending = pending;
        }
        return Unit.INSTANCE;
    }
}
