/*
 * Carries the paused progress of ChangeNumberViewModel.submitChangeNumber across suspension. When
 * resumed, it records the result and calls back into that method with itself.
 */
package app.settings.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavavia.bnbwallet.settingModule.viewmodel.ChangeNumberVIewModule", f = "ChangeNumberVIewModule.kt", l = 121, m = "sendOTP")
public final class ChangeNumberSendOtpContinuation extends ContinuationImpl {

    public ChangeNumberViewModel owner;
    public int label;
    /**
     * The outcome of the awaited step, stored before re-entry so submitChangeNumber can continue
     * from it.
     */
    public Object result;

    public final ChangeNumberViewModel viewModel;

    public ChangeNumberSendOtpContinuation(ChangeNumberViewModel changeNumberViewModel, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        viewModel = changeNumberViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // Passing null for the first argument is enough on resumption, since progress is taken
        // from this object.
        return viewModel.submitChangeNumber(null, this);
    }
}
