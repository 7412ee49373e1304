package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the request-money screen (layout activity_request_payment): back, send, the payer's
 * number, the remark (et), the contact picker, the amount and the payer list.
 */
public final class ActivityRequestPaymentBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final Button btnSendRequest;
    public final EditText etPhoneNumber;
    /** The same view under the name the dispatchers read. */
    public final EditText numberInput;
    public final EditText et;
    /** The same view under the name the dispatchers read. */
    public final EditText noteInput;
    public final ImageView imgContact;
    public final EditText etAmount;
    /** The same view under the name the dispatchers read. */
    public final EditText amountInput;
    public final RecyclerView payerList;
    /** The same view under the name the dispatchers read. */
    public final RecyclerView payersList;

    public ActivityRequestPaymentBinding(RelativeLayout root, ImageView backButton, Button btnSendRequest, EditText etPhoneNumber,
            EditText et, ImageView imgContact, EditText etAmount, RecyclerView payerList) {
        this.root = root;
        this.backButton = backButton;
        this.btnSendRequest = btnSendRequest;
        this.etPhoneNumber = etPhoneNumber;
        this.numberInput = this.etPhoneNumber;
        this.et = et;
        this.noteInput = this.et;
        this.imgContact = imgContact;
        this.etAmount = etAmount;
        this.amountInput = this.etAmount;
        this.payerList = payerList;
        this.payersList = this.payerList;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
