package app.ui.binding;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;

/**
 * Views of four screens' layouts, one constructor per layout: split bill, help centre, add bank
 * account and the recharge number/amount form. Each constructor fills root, backButton and the
 * fields of its own layout; the fields of the other layouts stay null.
 */
public final class SearchContactBinding {
    public final ViewGroup root;
    public final ImageView backButton;

    // Split bill (layout with payerList)
    public final Button sendButton;
    public final EditText phoneField;
    public final EditText remarkField;
    public final ImageView pickContactButton;
    public final EditText amountField;
    public final RecyclerView payerList;

    // Help centre (layout help_center)
    public final Button sendFeedbackButton;
    public final Button cancelButton;
    public final EditText commentInput;
    public final EditText emailInput;
    public final Spinner moduleSpinner;

    // Add bank account
    public final TextView titleText;
    public final EditText accountNumberEdit;
    public final Button submitButton;
    public final PinView otpView1;
    public final PinView otpView2;

    // Recharge: number and amount
    public final Button continueButton;
    public final EditText mobileEditText;
    public final EditText amountEditText;
    public final ImageView contactPicker;
    public final TextView tv;

    /** Split bill: back, send, phone, remark, pick contact, amount, payers list. */
    public SearchContactBinding(RelativeLayout root, ImageView backButton, Button sendButton,
            EditText phoneField, EditText remarkField, ImageView pickContactButton,
            EditText amountField, RecyclerView payerList) {
        this.root = root;
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.phoneField = phoneField;
        this.remarkField = remarkField;
        this.pickContactButton = pickContactButton;
        this.amountField = amountField;
        this.payerList = payerList;
        this.sendFeedbackButton = null;
        this.cancelButton = null;
        this.commentInput = null;
        this.emailInput = null;
        this.moduleSpinner = null;
        this.titleText = null;
        this.accountNumberEdit = null;
        this.submitButton = null;
        this.otpView1 = null;
        this.otpView2 = null;
        this.continueButton = null;
        this.mobileEditText = null;
        this.amountEditText = null;
        this.contactPicker = null;
        this.tv = null;
    }

    /** Help centre: back (iv_back), send (btn_send), cancel, comment, e-mail, module spinner. */
    public SearchContactBinding(FrameLayout root, ImageView backButton, Button sendFeedbackButton,
            Button cancelButton, EditText commentInput, EditText emailInput, Spinner moduleSpinner) {
        this.root = root;
        this.backButton = backButton;
        this.sendFeedbackButton = sendFeedbackButton;
        this.cancelButton = cancelButton;
        this.commentInput = commentInput;
        this.emailInput = emailInput;
        this.moduleSpinner = moduleSpinner;
        this.sendButton = null;
        this.phoneField = null;
        this.remarkField = null;
        this.pickContactButton = null;
        this.amountField = null;
        this.payerList = null;
        this.titleText = null;
        this.accountNumberEdit = null;
        this.submitButton = null;
        this.otpView1 = null;
        this.otpView2 = null;
        this.continueButton = null;
        this.mobileEditText = null;
        this.amountEditText = null;
        this.contactPicker = null;
        this.tv = null;
    }

    /** Add bank account: title, account number, back, submit, OTP and PIN views. */
    public SearchContactBinding(ConstraintLayout root, TextView titleText, EditText accountNumberEdit,
            ImageView backButton, Button submitButton, PinView otpView1, PinView otpView2) {
        this.root = root;
        this.titleText = titleText;
        this.accountNumberEdit = accountNumberEdit;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.otpView1 = otpView1;
        this.otpView2 = otpView2;
        this.sendButton = null;
        this.phoneField = null;
        this.remarkField = null;
        this.pickContactButton = null;
        this.amountField = null;
        this.payerList = null;
        this.sendFeedbackButton = null;
        this.cancelButton = null;
        this.commentInput = null;
        this.emailInput = null;
        this.moduleSpinner = null;
        this.continueButton = null;
        this.mobileEditText = null;
        this.amountEditText = null;
        this.contactPicker = null;
        this.tv = null;
    }

    /** Recharge number and amount: back, continue, number, amount, contact picker, title. */
    public SearchContactBinding(ConstraintLayout root, ImageView backButton, Button continueButton,
            EditText mobileEditText, EditText amountEditText, ImageView contactPicker, TextView tv) {
        this.root = root;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.mobileEditText = mobileEditText;
        this.amountEditText = amountEditText;
        this.contactPicker = contactPicker;
        this.tv = tv;
        this.sendButton = null;
        this.phoneField = null;
        this.remarkField = null;
        this.pickContactButton = null;
        this.amountField = null;
        this.payerList = null;
        this.sendFeedbackButton = null;
        this.cancelButton = null;
        this.commentInput = null;
        this.emailInput = null;
        this.moduleSpinner = null;
        this.titleText = null;
        this.accountNumberEdit = null;
        this.submitButton = null;
        this.otpView1 = null;
        this.otpView2 = null;
    }
}
