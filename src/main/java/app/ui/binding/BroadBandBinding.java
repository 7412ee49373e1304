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
 * Views of the BT broadband screen and of the security settings screen, one constructor per layout; each constructor fills root and its own layout's views, the others stay null.
 */
public final class BroadBandBinding {
    public final ConstraintLayout root;
    public ImageView backImage;
    public LinearLayout accountLayout;
    public TextView submitText;
    public Button contactButton;
    public TextView amountTextView;
    public EditText accountEditText;
    public EditText confirmEditText;
    public ImageView topUpImage;
    public RecyclerView billsList;
    /** The same view under the name the dispatchers read. */
    public final RecyclerView billList;
    public LinearLayout billsLayout;
    public RadioButton firstRadio;
    public LinearLayout detailsLayout;
    public RadioButton secondRadio;
    public RadioGroup radioGroup;
    public CheckBox confirmCheckBox;
    public ImageView imageView;
    public CardView firstCard;
    public CardView secondCard;
    public CardView thirdCard;
    public CardView fourthCard;
    public Switch biometricSwitch;

    /** Layout of BroadBand_BT. */
    public BroadBandBinding(ConstraintLayout root, ImageView backImage, LinearLayout accountLayout, TextView submitText, Button contactButton, TextView amountTextView, EditText accountEditText, EditText confirmEditText, ImageView topUpImage, RecyclerView billsList, LinearLayout billsLayout, RadioButton firstRadio, LinearLayout detailsLayout, RadioButton secondRadio, RadioGroup radioGroup, CheckBox confirmCheckBox) {
        this.root = root;
        this.backImage = backImage;
        this.accountLayout = accountLayout;
        this.submitText = submitText;
        this.contactButton = contactButton;
        this.amountTextView = amountTextView;
        this.accountEditText = accountEditText;
        this.confirmEditText = confirmEditText;
        this.topUpImage = topUpImage;
        this.billsList = billsList;
        this.billList = this.billsList;
        this.billsLayout = billsLayout;
        this.firstRadio = firstRadio;
        this.detailsLayout = detailsLayout;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.confirmCheckBox = confirmCheckBox;
    }

    /** Layout of Security_MainActivity. */
    public BroadBandBinding(ConstraintLayout root, ImageView imageView, CardView firstCard, CardView secondCard, CardView thirdCard, CardView fourthCard, Switch biometricSwitch) {
        this.root = root;
        this.imageView = imageView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.biometricSwitch = biometricSwitch;
        this.billList = this.billsList;
    }
}
