package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the personal information screen (layout personal_info_setting): the profile texts and fields, the gender radios, the photo and its pick/edit/remove buttons.
 */
public final class PersonalInfoBinding {
    public final RelativeLayout rootView;
    public final ImageView backButton;
    public final Button submitButton;
    public final TextView cid;
    public final TextView customerName;
    public final TextView dob;
    /** The same view under the name the dispatchers read. */
    public final TextView dobInput;
    public final ImageView pickImageButton;
    public final EditText email;
    /** The same view under the name the dispatchers read. */
    public final EditText emailInput;
    public final TextView contactNumber;
    public final ImageView editButton;
    public final ImageView profileImage;
    public final RadioGroup genderRadioGroup;
    public final RadioButton femaleRadio;
    /** The same view as femaleRadio, under the name its readers use. */
    public final RadioButton femaleRadioButton;
    public final RadioButton maleRadio;
    /** The same view as maleRadio, under the name its readers use. */
    public final RadioButton maleRadioButton;
    public final ImageView cancelButton;
    public final TextView accountNumber;
    /** The same view as accountNumber, under the name its readers use. */
    public final TextView profileText;

    public PersonalInfoBinding(RelativeLayout rootView, ImageView backButton, Button submitButton, TextView cid, TextView customerName, TextView dob, ImageView pickImageButton, EditText email, TextView contactNumber, ImageView editButton, ImageView profileImage, RadioGroup genderRadioGroup, RadioButton femaleRadio, RadioButton maleRadio, ImageView cancelButton, TextView accountNumber) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.cid = cid;
        this.customerName = customerName;
        this.dob = dob;
        this.dobInput = this.dob;
        this.pickImageButton = pickImageButton;
        this.email = email;
        this.emailInput = this.email;
        this.contactNumber = contactNumber;
        this.editButton = editButton;
        this.profileImage = profileImage;
        this.genderRadioGroup = genderRadioGroup;
        this.femaleRadio = femaleRadio;
        this.femaleRadioButton = this.femaleRadio;
        this.maleRadio = maleRadio;
        this.maleRadioButton = this.maleRadio;
        this.cancelButton = cancelButton;
        this.accountNumber = accountNumber;
        this.profileText = this.accountNumber;
    }
}
