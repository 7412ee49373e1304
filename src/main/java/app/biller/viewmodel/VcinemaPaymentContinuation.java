/*
 * Carries the state of VcinemaPaymentViewModel's suspended payment call for the Kotlin coroutine
 * machinery. When the awaited value arrives, invokeSuspend saves it in result and calls
 * makePayment again, passing this same object as its continuation, so the call resumes where it
 * stopped rather than starting a new payment.
 */
package app.biller.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavavia.bnbwallet.biller.samhu.viewmodel.VcinemaPaymentViewModel", f = "VcinemaPaymentViewModel.kt", l = {39}, m = "payment")
public final class VcinemaPaymentContinuation extends ContinuationImpl {
    public VcinemaPaymentViewModel capturedViewModel;
    public Object result;
    public int stateFlags;
    public final VcinemaPaymentViewModel viewModel;

    public VcinemaPaymentContinuation(VcinemaPaymentViewModel viewModel, ContinuationImpl continuation) {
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
