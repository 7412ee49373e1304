package app.settings.viewmodel;

import z6.c_2;
import z6.e_2;

/**
 * Holds the resume state for getProduct. The resumed value is stored in result before getProduct
 * is re-entered with this object.
 */
@e_2(c = "com.quavavia.bnbwallet.settingModule.viewmodel.HelpCenterVIewModule", f = "HelpCenterVIewModule.kt", l = 61, m = "get_product")
public final class GetProductContinuation extends c_2 {

    public HelpCenterViewModel owner;
    public int label;
    public Object result;

    public final HelpCenterViewModel viewModel;

    public GetProductContinuation(HelpCenterViewModel helpCenterViewModel, c_2 baseContinuation) {
        super(baseContinuation);
        viewModel = helpCenterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        // The middle argument is null; the resumed getProduct call gets its state from this
        // object.
        return HelpCenterViewModel.getProduct(viewModel, null, this);
    }
}
