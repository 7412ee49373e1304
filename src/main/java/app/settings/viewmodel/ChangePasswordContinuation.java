/*
 * Keeps the suspended progress of ChangePasswordViewModel.submitChangePassword. Resuming stores
 * the value that arrived and re-enters that method with this continuation.
 */
package app.settings.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavavia.bnbwallet.settingModule.viewmodel.ChangePasswordVIewModule", f = "ChangePasswordVIewModule.kt", l = 34, m = "change_password")
public final class ChangePasswordContinuation extends ContinuationImpl {

    public ChangePasswordViewModel owner;
    public int label;
    /**
     * Receives the resume value so submitChangePassword can read what its awaited step returned.
     */
    public Object result;

    public final ChangePasswordViewModel viewModel;

    public ChangePasswordContinuation(ChangePasswordViewModel changePasswordViewModel, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        viewModel = changePasswordViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // The null first argument is not used to continue; the label and fields stored here tell
        // the method where it left off.
        return viewModel.submitChangePassword(null, this);
    }
}
