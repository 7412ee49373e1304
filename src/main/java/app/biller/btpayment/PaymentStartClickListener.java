package app.biller.btpayment;

import G6.o_2;

import app.common.InactivityTimeoutActivity;
import app.eventloop.CoroutineLauncher;
import app.eventloop.DefaultDispatcher;
import app.fragment.ViewBindings;

import android.view.View;

import com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine_Payment;
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLinePayment;

/**
 * Click handler shared by two payment screens. which picks the screen, and activity must be an
 * instance of that screen or the cast in onClick throws ClassCastException.
 */
public final class PaymentStartClickListener implements View.OnClickListener {
    // 0: enterprise leased line payment, otherwise fixed line payment
    public final int which;
    public final InactivityTimeoutActivity activity;
    public final o_2 firstRef;
    public final o_2 secondRef;
    public final o_2 thirdRef;
    public final o_2 fourthRef;

    public PaymentStartClickListener(InactivityTimeoutActivity activity, o_2 firstRef, o_2 secondRef, o_2 thirdRef, o_2 fourthRef, int which) {
        this.which = which;
        this.activity = activity;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.fourthRef = fourthRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                EnterpriseLeasedLine_Payment leasedLinePayment = (EnterpriseLeasedLine_Payment) this.activity;
                // The four references go unchanged into the screen's SubmitPayment, which is
                // launched in a scope built on the background dispatcher, so the click returns at
                // once.
                CoroutineLauncher.launch(ViewBindings.scopeOf(DefaultDispatcher.background), null, new EnterpriseLeasedLine_Payment.SubmitPayment(leasedLinePayment, this.firstRef, this.secondRef, this.thirdRef, this.fourthRef, null), 3);
                return;
            default:
                FixedLinePayment fixedLinePayment = (FixedLinePayment) this.activity;
                CoroutineLauncher.launch(ViewBindings.scopeOf(DefaultDispatcher.background), null, new FixedLinePayment.SubmitPayment(fixedLinePayment, this.firstRef, this.secondRef, this.thirdRef, this.fourthRef, null), 3);
                return;
        }
    }
}
