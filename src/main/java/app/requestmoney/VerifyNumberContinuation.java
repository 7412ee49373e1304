package app.requestmoney;

import z6.c_2;

@z6.e_2(c = "com.quavavia.bnbwallet.requestmoney.ViewModel.VerifyNumberViewModel", f = "VerifyNumberViewModel.kt", l = 36, m = "verify")
public final class VerifyNumberContinuation extends c_2 {
    public int label;
    public final VerifyNumberViewModel viewModel;
    public Object result;
    public VerifyNumberViewModel viewModelRef;

    public VerifyNumberContinuation(VerifyNumberViewModel verifyNumberViewModel, c_2 baseContinuation) {
        super(baseContinuation);
        this.viewModel = verifyNumberViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so verifyToNumber can tell it apart
        // from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return VerifyNumberViewModel.access$verifyToNumber(this.viewModel, null, this);
    }
}
