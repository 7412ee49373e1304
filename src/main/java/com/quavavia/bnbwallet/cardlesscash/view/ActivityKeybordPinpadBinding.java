/*
 * Holds the four views of the cardless PIN pad as public final fields, set once from the
 * constructor with no lookup or null check. getRoot returns the same RelativeLayout as the root
 * field.
 */
package com.quavavia.bnbwallet.cardlesscash.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chaos.view.PinView;

/**
 * Views of the cardless PIN pad (layout activity_keybord_pinpad): submit, back and the 4-digit PIN.
 */
public final class ActivityKeybordPinpadBinding {
    public final RelativeLayout root;
    public final Button submitButton;
    public final ImageView backIcon;
    public final PinView pinView;

    public ActivityKeybordPinpadBinding(RelativeLayout root, Button submitButton, ImageView backIcon, PinView pinView) {
        this.root = root;
        this.submitButton = submitButton;
        this.backIcon = backIcon;
        this.pinView = pinView;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
