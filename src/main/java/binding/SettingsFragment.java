package binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the QR payment amount screen (layout activity_qr_payment): back, pay, the amount and
 * remarks fields, and the merchant account, bank name and reference texts.
 */
public final class SettingsFragment {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final Button payButton;
    public final EditText amountInput;
    public final EditText remarksInput;
    public final TextView accountText;
    public final TextView bankNameText;
    public final TextView referenceText;

    public SettingsFragment(ConstraintLayout root, ImageView backButton, Button payButton, EditText amountInput,
                            EditText remarksInput, TextView accountText, TextView bankNameText, TextView referenceText) {
        this.root = root;
        this.backButton = backButton;
        this.payButton = payButton;
        this.amountInput = amountInput;
        this.remarksInput = remarksInput;
        this.accountText = accountText;
        this.bankNameText = bankNameText;
        this.referenceText = referenceText;
    }
}
