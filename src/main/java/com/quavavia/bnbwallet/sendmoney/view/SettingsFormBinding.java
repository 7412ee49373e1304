package com.quavavia.bnbwallet.sendmoney.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

/**
 * Views of the wallet-to-wallet screen (layout activity_send_wallet_amount): the account holder's
 * name, back, send, amount, remark, the contacts icon, the mobile number and the PIN.
 * Named as the screen's code names its binding; the SettingsFormBinding in app.ui.binding is another
 * layout's, so users outside this package import this one by its full name.
 */
public final class SettingsFormBinding {
    public final ConstraintLayout root;
    public final TextView nameText;
    /** The same view as nameText, under the name the lookup observer reads. */
    public final TextView accountHolderText;
    public final ImageView backButton;
    public final Button sendButton;
    public final EditText amountInput;
    public final EditText remarkInput;
    public final ImageView contactIcon;
    public final EditText numberInput;
    public final PinView pinView;

    public SettingsFormBinding(ConstraintLayout root, TextView nameText, ImageView backButton, Button sendButton,
            EditText amountInput, EditText remarkInput, ImageView contactIcon, EditText numberInput, PinView pinView) {
        this.root = root;
        this.nameText = nameText;
        this.accountHolderText = nameText;
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.amountInput = amountInput;
        this.remarkInput = remarkInput;
        this.contactIcon = contactIcon;
        this.numberInput = numberInput;
        this.pinView = pinView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
