package app.biller.btpayment;

import android.view.View;

import app.eventloop.CoroutineLauncher;
import app.eventloop.DefaultDispatcher;
import app.fragment.ViewBindings;
import app.util.kotlin.ObjectRef;
import app.util.text.StringUtils;

import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BTPayment;

/**
 * serviceType is a shared mutable holder, so the branch follows its value at click time, not at
 * construction.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final BroadBand_BTPayment activity;
    public final ObjectRef serviceType;

    public PaymentClickListener(ObjectRef objectRef, BroadBand_BTPayment broadBand_BTPayment) {
        this.serviceType = objectRef;
        this.activity = broadBand_BTPayment;
    }

    @Override
    public final void onClick(View view) {
        int i = BroadBand_BTPayment.DEFAULT_INDEX;
        ObjectRef objectRef = this.serviceType;
        BroadBand_BTPayment broadBand_BTPayment = this.activity;
        // A value containing "Prepaid_BroadBand" runs PostPaidPaymentTask; every other value runs
        // ServiceIdPaymentTask.
        if (StringUtils.contains((String)objectRef.element, "Prepaid_BroadBand", false)) {
            // Each click creates a new IO-dispatcher scope for its task.
            CoroutineLauncher.launch(ViewBindings.createScope(DefaultDispatcher.IO), null, new BroadBand_BTPayment.PostPaidPaymentTask(broadBand_BTPayment, null), 3);
        } else {
            CoroutineLauncher.launch(ViewBindings.createScope(DefaultDispatcher.IO), null, new BroadBand_BTPayment.ServiceIdPaymentTask(broadBand_BTPayment, null), 3);
        }
    }
}
