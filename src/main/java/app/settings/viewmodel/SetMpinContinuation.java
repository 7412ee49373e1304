package app.settings.viewmodel;

import z6.c_2;
import z6.e_2;

/**
 * Holds the resume state for setMpin. result takes the value it resumed with, and setMpin is
 * re-entered with this object.
 */
@e_2(c = "com.quavavia.bnbwallet.settingModule.viewmodel.SetMpinVIewModule", f = "SetMpinVIewModule.kt", l = 32, m = "Set_Mpin")
public final class SetMpinContinuation extends c_2 {
    public final SetMpinViewModel owner;
    public SetMpinViewModel viewModel;
    public int label;
    public Object result;

    public SetMpinContinuation(SetMpinViewModel setMpinViewModel, c_2 baseContinuation) {
        super(baseContinuation);
        owner = setMpinViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // null goes in the middle argument; only this object carries state into the resumed call.
        return SetMpinViewModel.setMpin(owner, null, this);
    }
}
