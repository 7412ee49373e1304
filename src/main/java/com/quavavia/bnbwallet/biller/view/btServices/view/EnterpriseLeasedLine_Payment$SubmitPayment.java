/*
 * Coroutine body that reads the payment values held in shared Ref holders and the PIN currently
 * typed into the activity, then passes them all with the activity's view model to
 * launchLeasedLinePayment. The holders are kept by reference, so invokeSuspend sees whatever their
 * element fields hold when it runs, not when the block was built. invoke makes a fresh copy
 * through create and runs it straight away; invokeSuspend has no suspension point, so it completes
 * in a single pass and returns Unit.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;


import com.chaos.view.PinView;

import kotlin.ResultKt;
import kotlin.Unit;

import app.billing.LeasedLinePaymentCoroutine;
import app.billing.LeasedLinePaymentCoroutineKt;
import app.billing.LeasedLinePaymentViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block that sends the entered PIN with the payment details to the view model.
 */
@DebugMetadata(
        c = "com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine_Payment$onCreate$1$2$1",
        f = "EnterpriseLeasedLine_Payment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class EnterpriseLeasedLine_Payment$SubmitPayment extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose view model and PIN field are read each time the block runs.
    public final EnterpriseLeasedLine_Payment payment;

    // This and the three holders below are shared by reference with whoever built the block; only
    // their element values are read, in invokeSuspend.
    public final Ref.ObjectRef<Double> amountRef;

    public final Ref.ObjectRef<String> lineNumberRef;

    public final Ref.ObjectRef<String> billNoRef;

    public final Ref.ObjectRef<String> serviceIdRef;

    public EnterpriseLeasedLine_Payment$SubmitPayment(
            EnterpriseLeasedLine_Payment payment,
            Ref.ObjectRef<Double> amountRef, Ref.ObjectRef<String> lineNumberRef, Ref.ObjectRef<String> billNoRef, Ref.ObjectRef<String> serviceIdRef,
            Continuation<? super EnterpriseLeasedLine_Payment$SubmitPayment> completion) {
        // Arity 2 matches Function2: a scope and a completion continuation.
        super(2, (Continuation) completion);
        this.payment = payment;
        this.amountRef = amountRef;
        this.lineNumberRef = lineNumberRef;
        this.billNoRef = billNoRef;
        this.serviceIdRef = serviceIdRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the incoming result carries a failure, before any payment work
        // starts.
        ResultKt.throwOnFailure(result);
        EnterpriseLeasedLine_Payment activity = this.payment;
        LeasedLinePaymentViewModel viewModel = activity.leasedLinePaymentViewModel;
        // A view model that onCreate has not assigned yet ends here with Kotlin's
        // uninitialized-property exception; the throw null only satisfies the compiler and is
        // never reached.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leasedLinePaymentViewModel");
            throw null;
        }

        Double amount = this.amountRef.element;
        String lineNumber = this.lineNumberRef.element;
        String billNo = this.billNoRef.element;
        String serviceId = this.serviceIdRef.element;
        // String.valueOf turns a null Editable into the text "null" instead of throwing, so the
        // PIN passed on is never a null reference.
        String pin = String.valueOf(((PinView) activity.getBinding().pinView).getText());
        // The argument order differs from the field order: service id goes before bill number.
        LeasedLinePaymentCoroutineKt.launchLeasedLinePayment(viewModel, pin, amount, lineNumber, serviceId, billNo);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the holder references, not their values, into a new instance bound to the given
        // continuation; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new EnterpriseLeasedLine_Payment$SubmitPayment(this.payment, this.amountRef, this.lineNumberRef, this.billNoRef, this.serviceIdRef, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance for this scope and runs it at once with Unit.INSTANCE as its result.
        return ((EnterpriseLeasedLine_Payment$SubmitPayment) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
