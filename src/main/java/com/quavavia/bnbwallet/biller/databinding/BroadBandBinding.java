package com.quavavia.bnbwallet.biller.databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout broad_band_bt, in the order BroadBand_BT looks them up.
 */
public final class BroadBandBinding {
    public final ConstraintLayout root;
    public final ImageView btnPay;
    public final LinearLayout billLayout;
    public final TextView btnSubmitBroadBand;
    /** The same view under the name the dispatchers read. */
    public final Button payButton;
    public final Button idContactGotoArrow;
    public final TextView packageNameTextView;
    /** The same view under the name the dispatchers read. */
    public final TextView broadbandtotalamount;
    public final EditText accountEditText;
    /** The same view under the name the dispatchers read. */
    public final EditText broadbandnumberedittext;
    public final EditText confirmNumberEditText;
    /** The same view under the name the dispatchers read. */
    public final EditText broadbandnumberedittextpostpaid;
    public final ImageView cardTopUp;
    public final RecyclerView billsRecyclerView;
    /** The same view under the name the dispatchers read. */
    public final RecyclerView billList;
    public final LinearLayout postpaidLayout;
    public final RadioButton postpaidRadioButton;
    public final LinearLayout prepaidLayout;
    public final RadioButton prepaidRadioButton;
    public final RadioGroup radioGroup;
    public final CheckBox chkConfirmNo;

    public BroadBandBinding(ConstraintLayout root, ImageView btnPay, LinearLayout billLayout, TextView btnSubmitBroadBand, Button idContactGotoArrow, TextView packageNameTextView, EditText accountEditText, EditText confirmNumberEditText, ImageView cardTopUp, RecyclerView billsRecyclerView, LinearLayout postpaidLayout, RadioButton postpaidRadioButton, LinearLayout prepaidLayout, RadioButton prepaidRadioButton, RadioGroup radioGroup, CheckBox chkConfirmNo) {
        this.root = root;
        this.btnPay = btnPay;
        this.billLayout = billLayout;
        this.btnSubmitBroadBand = btnSubmitBroadBand;
        this.idContactGotoArrow = idContactGotoArrow;
        this.payButton = this.idContactGotoArrow;
        this.packageNameTextView = packageNameTextView;
        this.broadbandtotalamount = this.packageNameTextView;
        this.accountEditText = accountEditText;
        this.broadbandnumberedittext = this.accountEditText;
        this.confirmNumberEditText = confirmNumberEditText;
        this.broadbandnumberedittextpostpaid = this.confirmNumberEditText;
        this.cardTopUp = cardTopUp;
        this.billsRecyclerView = billsRecyclerView;
        this.billList = this.billsRecyclerView;
        this.postpaidLayout = postpaidLayout;
        this.postpaidRadioButton = postpaidRadioButton;
        this.prepaidLayout = prepaidLayout;
        this.prepaidRadioButton = prepaidRadioButton;
        this.radioGroup = radioGroup;
        this.chkConfirmNo = chkConfirmNo;
    }
}
