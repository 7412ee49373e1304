/*
 * Holds the paused progress of SetMpinViewModel.performSetMpin. Here the constructor fills the
 * final owner field, and resuming re-enters performSetMpin on that owner.
 */
package app.settings.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavavia.bnbwallet.settingModule.viewmodel.SetMpinVIewModule", f = "SetMpinVIewModule.kt", l = 32, m = "Set_Mpin")
public final class SetMpinContinuation extends ContinuationImpl {
    public final SetMpinViewModel owner;
    /**
     * A mutable slot for a view model reference, separate from the final owner used to resume.
     */
    public SetMpinViewModel viewModel;
    public int label;
    public Object result;

    public SetMpinContinuation(SetMpinViewModel setMpinViewModel, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        owner = setMpinViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // Re-enters performSetMpin with a null first argument; its state comes from the label and
        // result stored here.
        return owner.performSetMpin(null, this);
    }
}
