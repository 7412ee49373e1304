/*
 * Keeps the suspended progress of DeRegisterViewModel.deRegister. Each resume records the incoming
 * value and calls that method again with this object.
 */
package app.settings.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavavia.bnbwallet.settingModule.viewmodel.DerigsterViewModel", f = "DerigsterViewModel.kt", l = 31, m = "deRegister")
public final class DeRegisterContinuation extends ContinuationImpl {

    public DeRegisterViewModel owner;
    public int label;
    /**
     * The awaited step's outcome, saved before re-entry so deRegister can proceed from it.
     */
    public Object result;

    public final DeRegisterViewModel viewModel;

    public DeRegisterContinuation(DeRegisterViewModel deRegisterViewModel, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        viewModel = deRegisterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // Null fills the first argument; the resumed call finds its place through this
        // continuation.
        return viewModel.deRegister(null, this);
    }
}
