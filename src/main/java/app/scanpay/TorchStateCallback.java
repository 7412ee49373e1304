package app.scanpay;

import F6.l_2;

import G6.j_2;

import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;

import v6.i_2;

public final class TorchStateCallback extends j_2 implements l_2 {
    public final ScanAndPayNew scanAndPay;

    public TorchStateCallback(ScanAndPayNew scanAndPay) {
        super(1);
        this.scanAndPay = scanAndPay;
    }

    // Stores whether the observed state equals 1.
    @Override
    public final Object invoke(Object p) {
        Integer torchState = (Integer) p;
        // A null state leaves the flag unchanged.
        if (torchState != null) {
            // For example 1 sets pending to true, and 0 or 2 set it to false.
            boolean pending = torchState.intValue() == 1;
            scanAndPay.pending = pending;
        }
        return i_2.a;
    }
}
