/*
 * Carries the paused progress of ChangeNumberViewModel.submitChgNumber between suspension points.
 * Each resume stores the incoming value and re-enters that method with this object.
 */
package app.settings.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavavia.bnbwallet.settingModule.viewmodel.ChangeNumberVIewModule", f = "ChangeNumberVIewModule.kt", l = 69, m = "change_Number")
public final class ChangeNumberContinuation2 extends ContinuationImpl {
    public final ChangeNumberViewModel viewModel;

    public ChangeNumberViewModel owner;
    public int label;
    /**
     * Holds the value the awaited step resumed with, read by submitChgNumber when it continues.
     */
    public Object result;

    public ChangeNumberContinuation2(ChangeNumberViewModel changeNumberViewModel, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        viewModel = changeNumberViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // Null stands in for the first argument; the state needed to continue comes from this
        // continuation's label and fields.
        return viewModel.submitChgNumber(null, this);
    }
}
