package app.settings.viewmodel;

import z6.c_2;
import z6.e_2;

/**
 * Holds the resume state for changeMpin. invokeSuspend saves the resumed value and re-enters
 * changeMpin with this object.
 */
@e_2(c = "com.quavavia.bnbwallet.settingModule.viewmodel.ChangeMpinVIewModule", f = "ChangeMpinVIewModule.kt", l = 34, m = "change_Mpin")
public final class ChangeMpinContinuation2 extends c_2 {
    public int label;
    public Object result;

    public ChangeMpinViewModel owner;

    public final ChangeMpinViewModel viewModel;

    public ChangeMpinContinuation2(ChangeMpinViewModel changeMpinViewModel, c_2 baseContinuation) {
        super(baseContinuation);
        viewModel = changeMpinViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // The middle argument is null here; state for the resumed call travels only in this
        // object.
        return ChangeMpinViewModel.changeMpin(viewModel, null, this);
    }
}
