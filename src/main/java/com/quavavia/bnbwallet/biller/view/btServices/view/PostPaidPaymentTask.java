/*
 * Coroutine body that sends one payment from a BroadBand_BTPayment screen. It reads the screen's
 * view model, amount, broadband number, bill number and PIN text and passes them to
 * launchPrePaidPayment. It holds no state beyond the activity: create builds a fresh instance for
 * each start, and invoke creates one and runs it at once with Unit. The body has no suspension
 * point, so invokeSuspend finishes in a single call.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import app.billing.BroadBandPaymentViewModel;
import app.billing.BroadBandPrePaidPaymentCoroutine;
import app.billing.BroadBandPrePaidPaymentCoroutineKt;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BTPayment$onCreate$1$2$1", f = "BroadBand_BTPayment.kt", l = {}, m = "invokeSuspend")
public final class PostPaidPaymentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BroadBand_BTPayment activity;

    public PostPaidPaymentTask(BroadBand_BTPayment activity, Continuation<? super PostPaidPaymentTask> $completion) {
        // Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
        super(2, (Continuation) $completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new PostPaidPaymentTask(this.activity, (Continuation<? super PostPaidPaymentTask>) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostPaidPaymentTask) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before the body runs.
        ResultKt.throwOnFailure($result);
        BroadBandPaymentViewModel broadBandPaymentViewModel = this.activity.viewModel;
        if (broadBandPaymentViewModel != null) {
            Double totalAmount = this.activity.totalAmountPayable;
            String broadBandNumber = this.activity.broadBandNumber;
            // String.valueOf turns a null PIN text into the string "null" instead of throwing.
            String pin = String.valueOf(this.activity.getBinding().pinView.getText());
            String billNo = this.activity.billNo;
            BroadBandPrePaidPaymentCoroutineKt.launchPrePaidPayment(broadBandPaymentViewModel, pin, totalAmount, broadBandNumber, billNo);

            return Unit.INSTANCE;
        }
        // Throws when the view model field is still null, so return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("btPostPaidPaymentViewModel");
        return null;
    }
}
