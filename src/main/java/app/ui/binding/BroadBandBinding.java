package app.ui.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the BT broadband screen (layout broad_band_bt) and of the security settings screen
 * (layout security_main), one constructor per layout; each constructor fills root and its own
 * layout's views, the others stay null.
 */
public final class BroadBandBinding {
    public final ConstraintLayout root;

    // BroadBand_BT, in the order it looks the views up.
    public ImageView btnPay;
    public LinearLayout billLayout;
    public TextView btnSubmitBroadBand;
    public Button idContactGotoArrow;
    /** The same view as idContactGotoArrow, under the name the dispatchers read. */
    public Button payButton;
    /** The plan amount. */
    public TextView broadbandtotalamount;
    public EditText accountEditText;
    /** The same view as accountEditText, under the name the dispatchers read. */
    public EditText broadbandnumberedittext;
    public EditText confirmNumberEditText;
    /** The same view as confirmNumberEditText, under the name the dispatchers read. */
    public EditText broadbandnumberedittextpostpaid;
    public ImageView cardTopUp;
    public RecyclerView billsRecyclerView;
    /** The same view as billsRecyclerView, under the name the dispatchers read. */
    public RecyclerView billList;
    public LinearLayout postpaidLayout;
    public RadioButton postpaidRadioButton;
    public LinearLayout prepaidLayout;
    public RadioButton prepaidRadioButton;
    public RadioGroup radioGroup;
    public CheckBox chkConfirmNo;

    // Security_MainActivity: a back, b change TPIN, c change number, d change password, e forgot
    // TPIN, f the biometric login switch.
    public ImageView a;
    public CardView b;
    public CardView c;
    public CardView d;
    public CardView e;
    public Switch f;
    /** The same view as f, under the name its readers use. */
    public Switch biometricSwitch;

    /** Layout of BroadBand_BT. */
    public BroadBandBinding(ConstraintLayout root, ImageView btnPay, LinearLayout billLayout, TextView btnSubmitBroadBand, Button idContactGotoArrow, TextView broadbandtotalamount, EditText accountEditText, EditText confirmNumberEditText, ImageView cardTopUp, RecyclerView billsRecyclerView, LinearLayout postpaidLayout, RadioButton postpaidRadioButton, LinearLayout prepaidLayout, RadioButton prepaidRadioButton, RadioGroup radioGroup, CheckBox chkConfirmNo) {
        this.root = root;
        this.btnPay = btnPay;
        this.billLayout = billLayout;
        this.btnSubmitBroadBand = btnSubmitBroadBand;
        this.idContactGotoArrow = idContactGotoArrow;
        this.payButton = idContactGotoArrow;
        this.broadbandtotalamount = broadbandtotalamount;
        this.accountEditText = accountEditText;
        this.broadbandnumberedittext = accountEditText;
        this.confirmNumberEditText = confirmNumberEditText;
        this.broadbandnumberedittextpostpaid = confirmNumberEditText;
        this.cardTopUp = cardTopUp;
        this.billsRecyclerView = billsRecyclerView;
        this.billList = billsRecyclerView;
        this.postpaidLayout = postpaidLayout;
        this.postpaidRadioButton = postpaidRadioButton;
        this.prepaidLayout = prepaidLayout;
        this.prepaidRadioButton = prepaidRadioButton;
        this.radioGroup = radioGroup;
        this.chkConfirmNo = chkConfirmNo;
    }

    /** Layout of Security_MainActivity. */
    public BroadBandBinding(ConstraintLayout root, ImageView a, CardView b, CardView c, CardView d, CardView e, Switch f) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.biometricSwitch = f;
    }
}
