/*
 * Stores the paused progress of HelpCenterViewModel.getProductCall. When resumed, it saves the
 * value and hands control back to that method with itself.
 */
package app.settings.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavavia.bnbwallet.settingModule.viewmodel.HelpCenterVIewModule", f = "HelpCenterVIewModule.kt", l = 61, m = "get_product")
public final class GetProductContinuation extends ContinuationImpl {

    public HelpCenterViewModel owner;
    public int label;
    /**
     * The awaited step's outcome, kept here for getProductCall to read once it resumes.
     */
    public Object result;

    public final HelpCenterViewModel viewModel;

    public GetProductContinuation(HelpCenterViewModel helpCenterViewModel, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        viewModel = helpCenterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // Null is passed for the first argument; continuing depends on this continuation's stored
        // label and fields.
        return viewModel.getProductCall(null, this);
    }
}
