package com.quavavia.bnbwallet.sendmoney.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

/**
 * Views of the wallet-to-bank-account screen (layout send_money_add_bank): the beneficiary's name,
 * the account number, back, send, amount, remark and the PIN.
 */
public final class SendMoneyAddBankBinding {
    public final ConstraintLayout root;
    public final TextView beneficiaryNameText;
    public final EditText accountNumberInput;
    public final ImageView backButton;
    public final Button sendButton;
    /** The same view under the name the dispatchers read. */
    public final Button submitButton;
    public final EditText amountInput;
    public final EditText remarkInput;
    public final PinView pinView;

    public SendMoneyAddBankBinding(ConstraintLayout root, TextView beneficiaryNameText, EditText accountNumberInput,
            ImageView backButton, Button sendButton, EditText amountInput, EditText remarkInput, PinView pinView) {
        this.root = root;
        this.beneficiaryNameText = beneficiaryNameText;
        this.accountNumberInput = accountNumberInput;
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.submitButton = this.sendButton;
        this.amountInput = amountInput;
        this.remarkInput = remarkInput;
        this.pinView = pinView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
