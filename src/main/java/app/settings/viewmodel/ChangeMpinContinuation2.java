/*
 * Holds the suspended state of ChangeMpinViewModel.performChangeMpin. The call keeps its label and
 * progress here, and resuming feeds the result back into that same method.
 */
package app.settings.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavavia.bnbwallet.settingModule.viewmodel.ChangeMpinVIewModule", f = "ChangeMpinVIewModule.kt", l = 34, m = "change_Mpin")
public final class ChangeMpinContinuation2 extends ContinuationImpl {
    public int label;
    /**
     * Set from the resume value before re-entry so performChangeMpin can pick up what the awaited
     * step produced.
     */
    public Object result;

    public ChangeMpinViewModel owner;

    public final ChangeMpinViewModel viewModel;

    public ChangeMpinContinuation2(ChangeMpinViewModel changeMpinViewModel, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        viewModel = changeMpinViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // The first argument is passed as null; the resumed call relies on the label and fields
        // stored here rather than on it.
        return viewModel.performChangeMpin(null, this);
    }
}
