/*
 * Carries the state of SamuhPaymentViewModel's suspended payment call for the Kotlin coroutine
 * machinery. When the awaited value arrives, invokeSuspend stores it in result and calls
 * makePayment again with this same object as its continuation, so the call picks up where it
 * stopped instead of starting over.
 */
package app.biller.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavavia.bnbwallet.biller.samhu.viewmodel.SamuhPaymentViewModel", f = "SamuhPaymentViewModel.kt", l = {36}, m = "payment")
public final class SamuhPaymentContinuation extends ContinuationImpl {
    public SamuhPaymentViewModel capturedViewModel;
    public Object result;
    public int stateFlags;
    public final SamuhPaymentViewModel viewModel;

    public SamuhPaymentContinuation(SamuhPaymentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks this call as a resumption of the suspended payment
        this.stateFlags |= Integer.MIN_VALUE;
        return this.viewModel.makePayment(null, this);
    }
}
