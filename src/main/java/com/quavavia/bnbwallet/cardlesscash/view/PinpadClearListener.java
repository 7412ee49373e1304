/*
 * Dialog OK handler that empties the given KeybordPinpad's PIN and then finishes that activity,
 * closing the screen instead of allowing a retry.
 */
package com.quavavia.bnbwallet.cardlesscash.view;

import android.text.Editable;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.utilities.DialogClickLisner;

public final class PinpadClearListener implements DialogClickLisner {

    public final KeybordPinpad pinpad;


    public PinpadClearListener(KeybordPinpad pinpad) {
        this.pinpad = pinpad;
    }


    @Override
    public final void onokClicked() {
        KeybordPinpad keybordPinpad = this.pinpad;
        ActivityKeybordPinpadBinding binding = keybordPinpad.binding;
        Editable text = ((PinView) binding.pinView).getText();
        // If getText returns null, clearing is skipped but finish still runs.
        if (text != null) {
            text.clear();
        }
        keybordPinpad.finish();
    }
}
