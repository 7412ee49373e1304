/*
 * Starts a bill payment submission on a background coroutine when the pay button is tapped. It
 * serves either the enterprise leased-line or the fixed-line payment screen. The screen and four
 * shared holders are captured at construction and passed unchanged to the submission block, which
 * does the work.
 */
package app.biller.btpayment;

import kotlin.jvm.internal.Ref;

import app.common.InactivityTimeoutActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import android.view.View;

import com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine_Payment;
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLinePayment;
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLinePayment$SubmitPayment;
import com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine_Payment$SubmitPayment;

public final class PaymentStartClickListener implements View.OnClickListener {
    // 0: enterprise leased line payment, otherwise fixed line payment
    public final int which;
    public final InactivityTimeoutActivity activity;
    /**
     * The holder objects themselves are passed on, not their current elements, so values the
     * screen stores in them later can still reach the submission.
     */
    public final Ref.ObjectRef firstRef;
    public final Ref.ObjectRef secondRef;
    public final Ref.ObjectRef thirdRef;
    public final Ref.ObjectRef fourthRef;

    public PaymentStartClickListener(InactivityTimeoutActivity activity, Ref.ObjectRef firstRef, Ref.ObjectRef secondRef, Ref.ObjectRef thirdRef, Ref.ObjectRef fourthRef, int which) {
        this.which = which;
        this.activity = activity;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.fourthRef = fourthRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast assumes the screen matches which; a mismatch throws ClassCastException on the
        // click.
        switch (this.which) {
            case 0:
                EnterpriseLeasedLine_Payment leasedLinePayment = (EnterpriseLeasedLine_Payment) this.activity;
                // A new scope on the Default dispatcher is built for each tap and not stored. Each
                // tap starts its own submission off the main thread, and nothing here cancels it.
                // The trailing null is the block's continuation.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EnterpriseLeasedLine_Payment$SubmitPayment(leasedLinePayment, this.firstRef, this.secondRef, this.thirdRef, this.fourthRef, null));
                return;
            default:
                FixedLinePayment fixedLinePayment = (FixedLinePayment) this.activity;
                // Fixed-line variant, launched the same way with the same four holders.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FixedLinePayment$SubmitPayment(fixedLinePayment, this.firstRef, this.secondRef, this.thirdRef, this.fourthRef, null));
                return;
        }
    }
}
