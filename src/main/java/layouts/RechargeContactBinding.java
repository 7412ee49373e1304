/*
 * Holds seven views of the recharge screen in final fields, assigned in constructor order. They
 * include the mobile and amount inputs and the contact picker image.
 */
package layouts;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the recharge number and amount screen (layout activity_search_contact_recharge).
 */
public final class RechargeContactBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final Button continueButton;
    /**
     * Being an EditText, this field can be the target of ContactPickerResultHandler.handleResult.
     * That method writes at most the last 8 characters of the picked number, after removing
     * whitespace.
     */
    public final EditText mobileEditText;
    public final EditText amountEditText;
    public final ImageView contactPicker;
    public final TextView tv;

    public RechargeContactBinding(ConstraintLayout root, ImageView backButton, Button continueButton, EditText mobileEditText, EditText amountEditText, ImageView contactPicker, TextView tv) {
        this.root = root;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.mobileEditText = mobileEditText;
        this.amountEditText = amountEditText;
        this.contactPicker = contactPicker;
        this.tv = tv;
    }
}
