/*
 * Carries the state of VcinemaStatusViewModel's suspended status check for the Kotlin coroutine
 * machinery. When the awaited value arrives, invokeSuspend saves it in result and calls
 * fetchVcinemaStatus again, passing this same object as its continuation, so the check resumes
 * where it stopped rather than starting over.
 */
package app.biller.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavavia.bnbwallet.biller.samhu.viewmodel.VcinemaStausViewModel", f = "VcinemaStausViewModel.kt", l = {37}, m = "verify")
public final class VcinemaVerifyContinuation extends ContinuationImpl {
    public VcinemaStatusViewModel capturedViewModel;
    public Object result;
    public int stateFlags;
    public final VcinemaStatusViewModel viewModel;

    public VcinemaVerifyContinuation(VcinemaStatusViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks this call as a resumption of the suspended verification
        this.stateFlags |= Integer.MIN_VALUE;
        return this.viewModel.fetchVcinemaStatus(null, this);
    }
}
