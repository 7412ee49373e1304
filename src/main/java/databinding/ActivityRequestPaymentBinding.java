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
    public final EditText et;
    public final ImageView imgContact;
    public final EditText etAmount;
    public final RecyclerView payerList;

    public ActivityRequestPaymentBinding(RelativeLayout root, ImageView backButton, Button btnSendRequest, EditText etPhoneNumber,
            EditText et, ImageView imgContact, EditText etAmount, RecyclerView payerList) {
        this.root = root;
        this.backButton = backButton;
        this.btnSendRequest = btnSendRequest;
        this.etPhoneNumber = etPhoneNumber;
        this.et = et;
        this.imgContact = imgContact;
        this.etAmount = etAmount;
        this.payerList = payerList;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
