/*
 * Starts the broadband payment when the pay button is tapped, choosing the background task by a
 * service type held in a shared Ref.ObjectRef. The reference is read at click time, so any change
 * made through it after construction is seen.
 */
package app.biller.btpayment;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BTPayment;
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaidPaymentTask;
import com.quavavia.bnbwallet.biller.view.btServices.view.ServiceIdPaymentTask;

public final class PaymentClickListener implements View.OnClickListener {
    public final BroadBand_BTPayment activity;
    /**
     * A mutable holder shared with the code that created this listener; its element is expected to
     * be a String.
     */
    public final Ref.ObjectRef serviceType;

    public PaymentClickListener(Ref.ObjectRef objectRef, BroadBand_BTPayment broadBand_BTPayment) {
        this.serviceType = objectRef;
        this.activity = broadBand_BTPayment;
    }

    @Override
    public final void onClick(View view) {
        int i = BroadBand_BTPayment.DEFAULT_INDEX;
        Ref.ObjectRef objectRef = this.serviceType;
        BroadBand_BTPayment broadBand_BTPayment = this.activity;
        // This is a case-sensitive substring test. Any type containing "Prepaid_BroadBand"
        // launches PostPaidPaymentTask; everything else launches ServiceIdPaymentTask.
        if (StringsKt.contains((String)objectRef.element, "Prepaid_BroadBand", false)) {
            // Each tap creates a new IO coroutine scope that no lifecycle cancels. Repeated taps
            // therefore start separate tasks that keep running after the activity closes.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostPaidPaymentTask(broadBand_BTPayment, null));
        } else {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ServiceIdPaymentTask(broadBand_BTPayment, null));
        }
    }
}
