package com.quavavia.bnbwallet.biller.samhu.view;

import com.quavavia.bnbwallet.utilities.DialogClickLisner;

/**
 * Dialog callback whose OK action does nothing, so pressing OK has no further effect.
 */
public final class OkClickListener implements DialogClickLisner {
    @Override
    public final void onokClicked() {
    }
}
