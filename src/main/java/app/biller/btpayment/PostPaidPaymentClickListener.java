package app.biller.btpayment;

import G6.o_2;

import app.eventloop.CoroutineLauncher;
import app.eventloop.DefaultDispatcher;
import app.fragment.ViewBindings;

import android.view.View;

import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT_Payement;

/**
 * Click handler with a single target screen. It launches that screen's SubmitPayment in a
 * background-dispatcher scope and passes the four references through unchanged.
 */
public final class PostPaidPaymentClickListener implements View.OnClickListener {
    public final PostPaid_BT_Payement payment;
    public final o_2 firstRef;
    public final o_2 secondRef;
    public final o_2 thirdRef;
    public final o_2 fourthRef;

    public PostPaidPaymentClickListener(PostPaid_BT_Payement payment, o_2 firstRef, o_2 secondRef, o_2 thirdRef, o_2 fourthRef) {
        this.payment = payment;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.fourthRef = fourthRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostPaid_BT_Payement payment = this.payment;
        CoroutineLauncher.launch(ViewBindings.scopeOf(DefaultDispatcher.background), null, new PostPaid_BT_Payement.SubmitPayment(payment, this.firstRef, this.secondRef, this.thirdRef, this.fourthRef, null), 3);
    }
}
