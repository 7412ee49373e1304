package app.settings.viewmodel;

import z6.c_2;
import z6.e_2;

/**
 * Holds the resume state for deRegister. The resumed value is saved in result, then deRegister is
 * re-entered with this object.
 */
@e_2(c = "com.quavavia.bnbwallet.settingModule.viewmodel.DerigsterViewModel", f = "DerigsterViewModel.kt", l = 31, m = "deRegister")
public final class DeRegisterContinuation extends c_2 {

    public DeRegisterViewModel owner;
    public int label;
    public Object result;

    public final DeRegisterViewModel viewModel;

    public DeRegisterContinuation(DeRegisterViewModel deRegisterViewModel, c_2 baseContinuation) {
        super(baseContinuation);
        viewModel = deRegisterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // The middle argument is null; the resumed deRegister call reads its state only from this
        // object.
        return DeRegisterViewModel.deRegister(viewModel, null, this);
    }
}
