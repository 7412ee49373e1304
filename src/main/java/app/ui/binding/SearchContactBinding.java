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
    public Button sendButton;
    public EditText phoneField;
    public EditText remarkField;
    public ImageView pickContactButton;
    public EditText amountField;
    public RecyclerView payerList;
    /** backButton, phoneField and amountField under the names the split-bill screen and its dispatchers read. */
    public ImageView imgBack;
    public EditText phoneInput;
    public EditText amountInput;

    // Help centre (layout help_center)
    public Button sendFeedbackButton;
    public Button cancelButton;
    public EditText commentInput;
    public EditText emailInput;
    public Spinner moduleSpinner;

    // Add bank account
    public TextView titleText;
    public EditText accountNumberEdit;
    public Button submitButton;
    public PinView otpView1;
    public PinView otpView2;

    // Recharge: number and amount
    public Button continueButton;
    public EditText mobileEditText;
    public EditText amountEditText;
    public ImageView contactPicker;
    public TextView tv;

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
        this.imgBack = backButton;
        this.phoneInput = phoneField;
        this.amountInput = amountField;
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
    }
}
