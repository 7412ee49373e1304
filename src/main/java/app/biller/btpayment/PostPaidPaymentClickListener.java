/*
 * Starts the postpaid bill payment submission on a background coroutine when the pay button is
 * tapped. It passes the payment screen and four shared holders, captured at construction, to the
 * submission block.
 */
package app.biller.btpayment;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import android.view.View;

import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT_Payement;
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaidPaymentSubmit;

public final class PostPaidPaymentClickListener implements View.OnClickListener {
    public final PostPaid_BT_Payement payment;
    /**
     * Holders are passed by reference, not by their current elements.
     */
    public final Ref.ObjectRef firstRef;
    public final Ref.ObjectRef secondRef;
    public final Ref.ObjectRef thirdRef;
    public final Ref.ObjectRef fourthRef;

    public PostPaidPaymentClickListener(PostPaid_BT_Payement payment, Ref.ObjectRef firstRef, Ref.ObjectRef secondRef, Ref.ObjectRef thirdRef, Ref.ObjectRef fourthRef) {
        this.payment = payment;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.fourthRef = fourthRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostPaid_BT_Payement payment = this.payment;
        // Each tap builds a fresh scope on the Default dispatcher and launches its own submission,
        // which nothing here keeps or cancels. The null is the block's continuation.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostPaidPaymentSubmit(payment, this.firstRef, this.secondRef, this.thirdRef, this.fourthRef, null));
    }
}
