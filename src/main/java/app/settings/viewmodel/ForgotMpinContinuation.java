/*
 * Stores the paused progress of ForgotMpinViewModel.forgotMpinCall. Resuming records the result
 * and re-enters that method, passing itself along.
 */
package app.settings.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavavia.bnbwallet.settingModule.viewmodel.ForgotMpinVIewModule", f = "ForgotMpinVIewModule.kt", l = 35, m = "forgot_Mpin")
public final class ForgotMpinContinuation extends ContinuationImpl {

    public ForgotMpinViewModel owner;
    public int label;
    /**
     * Set to the resume value so forgotMpinCall can read what the awaited step produced.
     */
    public Object result;

    public final ForgotMpinViewModel viewModel;

    public ForgotMpinContinuation(ForgotMpinViewModel forgotMpinViewModel, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        viewModel = forgotMpinViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // The first argument is null; progress is taken from the label and fields kept in this
        // continuation.
        return viewModel.forgotMpinCall(null, this);
    }
}
