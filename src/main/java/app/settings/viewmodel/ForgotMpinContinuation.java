package app.settings.viewmodel;

import z6.c_2;
import z6.e_2;

/**
 * Holds the resume state for forgotMpin. result keeps the resumed value, and forgotMpin is
 * re-entered with this object.
 */
@e_2(c = "com.quavavia.bnbwallet.settingModule.viewmodel.ForgotMpinVIewModule", f = "ForgotMpinVIewModule.kt", l = 35, m = "forgot_Mpin")
public final class ForgotMpinContinuation extends c_2 {

    public ForgotMpinViewModel owner;
    public int label;
    public Object result;

    public final ForgotMpinViewModel viewModel;

    public ForgotMpinContinuation(ForgotMpinViewModel forgotMpinViewModel, c_2 baseContinuation) {
        super(baseContinuation);
        viewModel = forgotMpinViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // null goes in the middle argument; this object alone carries state into the resumed call.
        return ForgotMpinViewModel.forgotMpin(viewModel, null, this);
    }
}
