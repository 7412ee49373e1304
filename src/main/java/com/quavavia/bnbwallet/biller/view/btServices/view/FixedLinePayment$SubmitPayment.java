package com.quavavia.bnbwallet.biller.view.btServices.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import G6.o_2;

import N6.u_2;
import N6.x_2;

import Y1.a_2;

import v6.f_2;
import kotlin.Unit;

import app.billing.FixedLinePaymentContinuation;
import app.billing.FixedLinePaymentViewModel;

import x6.d_2;

import z6.e_2;
import z6.g_2;

/**
 * Suspend block that sends the entered PIN with the payment details to the view model.
 */
@e_2(
        c = "com.quavavia.bnbwallet.biller.view.btServices.view.FixedLinePayment$onCreate$1$2$1",
        f = "FixedLinePayment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FixedLinePayment$SubmitPayment extends g_2 implements Function2 {
    public final FixedLinePayment payment;
    public final o_2<Double> amountRef;
    public final o_2<String> lineNumberRef;
    public final o_2<String> billNoRef;
    public final o_2<String> serviceIdRef;

    public FixedLinePayment$SubmitPayment(FixedLinePayment payment, o_2<Double> amountRef, o_2<String> lineNumberRef, o_2<String> billNoRef, o_2<String> serviceIdRef, d_2<? super FixedLinePayment$SubmitPayment> completion) {
        super(2, (d_2) completion);
        this.payment = payment;
        this.amountRef = amountRef;
        this.lineNumberRef = lineNumberRef;
        this.billNoRef = billNoRef;
        this.serviceIdRef = serviceIdRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f_2.b(result);
        FixedLinePayment activity = this.payment;
        FixedLinePaymentViewModel viewModel = activity.fixedLinePaymentViewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixedLinePaymentViewModel");
            throw null;
        }

        // Read from the shared holders when this block runs, not when it was created.
        Double amount = this.amountRef.i;
        String lineNumber = this.lineNumberRef.i;
        String billNo = this.billNoRef.i;
        String serviceId = this.serviceIdRef.i;
        // Taken from the view at run time. String.valueOf turns a null text into the string
        // "null".
        String pin = String.valueOf(activity.getBinding().pinView.getText());
        // Argument order differs from the field order: serviceId comes before billNo. Keep that
        // order if the call changes.
        x_2.c(
                a_2.q(viewModel),
                null,
                new FixedLinePaymentContinuation(viewModel, pin, amount, lineNumber, serviceId, billNo, null),
                3);
        return Unit.INSTANCE;
    }

    @Override
    public final d_2<Unit> create(Object value, d_2<?> completion) {
        // A fresh instance over the same activity and holders, so every run reads the current
        // holder values.
        return (d_2<Unit>) (d_2) new FixedLinePayment$SubmitPayment(this.payment, this.amountRef, this.lineNumberRef, this.billNoRef, this.serviceIdRef, (d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance for this scope and runs it at once with Unit.INSTANCE as its result.
        return ((FixedLinePayment$SubmitPayment) (Object) this.create((u_2) scope, (d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
