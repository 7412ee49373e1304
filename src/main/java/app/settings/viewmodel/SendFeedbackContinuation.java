/*
 * Stores the paused progress of HelpCenterViewModel.sendFeedbackCall. Each resume keeps the
 * incoming value and re-enters that method with this object.
 */
package app.settings.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavavia.bnbwallet.settingModule.viewmodel.HelpCenterVIewModule", f = "HelpCenterVIewModule.kt", l = 108, m = "send_feedback")
public final class SendFeedbackContinuation extends ContinuationImpl {

    public HelpCenterViewModel owner;
    public int label;
    /**
     * Receives the resume value before re-entry so sendFeedbackCall can continue from it.
     */
    public Object result;

    public final HelpCenterViewModel viewModel;

    public SendFeedbackContinuation(HelpCenterViewModel helpCenterViewModel, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        viewModel = helpCenterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // The null first argument is ignored on resumption; the method recovers its place from
        // this continuation.
        return viewModel.sendFeedbackCall(null, this);
    }
}
