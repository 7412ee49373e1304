package app.biller.viewmodel;

import z6.c_2;
import z6.e_2;

/**
 * State of one suspended VcinemaStausViewModel.verify call, which invokeSuspend resumes.
 */
@e_2(c = "com.quavavia.bnbwallet.biller.samhu.viewmodel.VcinemaStausViewModel", f = "VcinemaStausViewModel.kt", l = {37}, m = "verify")
public final class VcinemaVerifyContinuation extends c_2 {
    public VcinemaStausViewModel capturedViewModel;
    public Object result;
    public int stateFlags;
    public final VcinemaStausViewModel viewModel;

    public VcinemaVerifyContinuation(VcinemaStausViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks this call as a resumption of the suspended verification
        this.stateFlags |= Integer.MIN_VALUE;
        // The first argument is null when resuming, so the call's state is carried by this object.
        return VcinemaStausViewModel.verify(this.viewModel, null, this);
    }
}
