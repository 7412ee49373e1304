/*
 * Resumption state for the suspending verify call of VerifyNumberViewModel. When resumed, it
 * stores the incoming result, sets the sign bit of label and calls sendVerifyNumberRequest again,
 * passing itself.
 */
package app.requestmoney;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.quavavia.bnbwallet.requestmoney.ViewModel.VerifyNumberViewModel", f = "VerifyNumberViewModel.kt", l = 36, m = "verify")
public final class VerifyNumberContinuation extends ContinuationImpl {
    public int label;
    public final VerifyNumberViewModel viewModel;
    public Object result;
    public VerifyNumberViewModel viewModelRef;

    public VerifyNumberContinuation(VerifyNumberViewModel verifyNumberViewModel, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.viewModel = verifyNumberViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption carrying this continuation's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.sendVerifyNumberRequest(null, this);
    }
}
