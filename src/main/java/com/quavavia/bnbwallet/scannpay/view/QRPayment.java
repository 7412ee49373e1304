/*
 * Builds a payment screen from a scanned QR string passed in the intent extra "SCAN_RESULT".
 * onCreate first inflates the layout and checks that every required view is present. It then walks
 * the string as fields made of a two-character tag, a two-digit length and a value, pulling out
 * the merchant account and a reference. Two digits of the account are mapped to a bank name, and
 * all three values are shown. The parse state lives in the public fields, with remainingData
 * shrinking as each field is consumed; the amount input gets a decimal filter and a watcher, and
 * the pay button is handled by AmountClickListener.
 */
package com.quavavia.bnbwallet.scannpay.view;
import androidx.viewbinding.ViewBindings;

import binding.SettingsFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.common.DecimalInputFilter;
import app.scanpay.AmountClickListener;

public class QRPayment extends AppCompatActivity {
    public SettingsFragment binding;
    /**
     * Each of these stays null unless the scan string parses far enough to set it; reference is
     * set only when a sub-field with tag 02 and a length of 08 or 11 is found.
     */
    public String scanResult,bankCode,merchantAccount,reference,comingFrom;
    /**
     * remainingData is the unparsed tail of scanResult; every step cuts the characters it has
     * consumed from its front.
     */
    public String remainingData;
    public String bankName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, and root is later cast to ConstraintLayout, so
        // the layout's root view must be one.
        View root = getLayoutInflater().inflate(2131558445, null, false);
        SettingsFragment inflated = null;
        // each required view is looked up in turn; the first missing one is reported
        int missingId = 2131361893;
        // AppBarLayout and MaterialToolbar are only checked for presence; they are not passed to
        // SettingsFragment.
        if ((AppBarLayout) ViewBindings.findChildViewById(root, 2131361893) != null) {
            missingId = 2131361907;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, 2131361907);
            if (backButton != null) {
                missingId = 2131361943;
                Button payButton = (Button) ViewBindings.findChildViewById(root, 2131361943);
                if (payButton != null) {
                    missingId = 2131362118;
                    EditText firstInput = (EditText) ViewBindings.findChildViewById(root, 2131362118);
                    if (firstInput != null) {
                        missingId = 2131362121;
                        EditText secondInput = (EditText) ViewBindings.findChildViewById(root, 2131362121);
                        if (secondInput != null) {
                            missingId = 2131362677;
                            if ((MaterialToolbar) ViewBindings.findChildViewById(root, 2131362677) != null) {
                                missingId = 2131362706;
                                TextView firstLabel = (TextView) ViewBindings.findChildViewById(root, 2131362706);
                                if (firstLabel != null) {
                                    missingId = 2131362711;
                                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(root, 2131362711);
                                    if (secondLabel != null) {
                                        missingId = 2131362712;
                                        TextView thirdLabel = (TextView) ViewBindings.findChildViewById(root, 2131362712);
                                        if (thirdLabel != null) {
                                            ConstraintLayout layout = (ConstraintLayout) root;
                                            inflated = new SettingsFragment(layout, backButton, payButton, firstInput,
                                                    secondInput, firstLabel, secondLabel, thirdLabel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        setContentView(root);
        binding.backButton.setOnClickListener(v -> QRPayment.this.finish());
        // Parsing runs only when a non-empty scan string is passed; otherwise the parse fields
        // stay null and the labels keep their layout text.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("SCAN_RESULT"))) {
            String stringExtra = getIntent().getStringExtra("SCAN_RESULT");
            try {
                remainingData = stringExtra;
                scanResult = stringExtra;
                String[] tag = new String[2000];
                // The first 12 characters are skipped unread before the first tag.
                remainingData = scanResult.substring(12);

                String tag0 = remainingData.substring(0, 2);
                tag[0] += tag0;
                remainingData = remainingData.substring(tag0.length());
                String tag1Len = remainingData.substring(0, 2);
                tag[1] += tag1Len;
                remainingData = remainingData.substring(tag1Len.length());

                // The length is parsed as decimal, so a length field of "16" makes the next 16
                // characters the merchant account.
                int tagType1Len = Integer.parseInt(tag1Len);
                merchantAccount = remainingData.substring(0,tagType1Len);

                remainingData = remainingData.substring(tagType1Len);
                // status starts 15 characters past the account. When its first tag is "54",
                // parsing continues from status; otherwise it continues 21 characters past the
                // account in remainingData, not in status.
                String status =  remainingData.substring(15);
                int index = 2;
                String statusTag = status.substring(0,2);
                if (statusTag.equalsIgnoreCase("54")){
                    index = 4;
                    tag[2] += statusTag;
                    remainingData = status.substring(statusTag.length());
                    String tag3Len = remainingData.substring(0,2);
                    tag[3] += tag3Len;
                    remainingData = remainingData.substring(tag3Len.length());
                    int tagType3Len = Integer.parseInt(tag3Len);
                    String skipField1 = remainingData.substring(0,tagType3Len);
                    remainingData = remainingData.substring(tagType3Len);
                    // After the value of tag 54, another 6 characters are dropped unread.
                    remainingData = remainingData.substring(6);

                }
                else{
                    remainingData = remainingData.substring(21);
                }
                // The next field is read and its value dropped; the merchant name field after it
                // is handled the same way.
                String fieldTag = remainingData.substring(0,2);
                tag[index] += fieldTag;
                remainingData = remainingData.substring(fieldTag.length());
                index = index + 1;
                String fieldLen = remainingData.substring(0,2);
                tag[index] += fieldLen;
                remainingData = remainingData.substring(fieldLen.length());
                index = index + 1;
                int tagType3Len = Integer.parseInt(fieldLen);
                String skipField1 =  remainingData.substring(0,tagType3Len);
                remainingData = remainingData.substring(tagType3Len);
                String nameTag = remainingData.substring(0,2);
                tag[index] += nameTag;
                remainingData = remainingData.substring(nameTag.length());
                index = index + 1;
                String nameLen = remainingData.substring(0,2);
                tag[index] += nameLen;
                remainingData = remainingData.substring(nameLen.length());
                index = index + 1;
                tagType3Len = Integer.parseInt(nameLen);
                // the merchant name is skipped
                remainingData = remainingData.substring(tagType3Len);
                String additionalTag = remainingData.substring(0,2);
                // Tag 62 is optional; when another tag appears here, nothing more is parsed and
                // reference stays null.
                if (additionalTag.equalsIgnoreCase("62")){
                    tag[index] += additionalTag;
                    remainingData = remainingData.substring(additionalTag.length());
                    index = index + 1;
                    String additionalLen = remainingData.substring(0,2);
                    tag[index] += additionalLen;
                    remainingData = remainingData.substring(additionalLen.length());
                    index = index + 1;
                    tagType3Len = Integer.parseInt(additionalLen);
                    // the sub-fields of tag 62 are read in place
                    skipField1 = remainingData.substring(0,tagType3Len);
                    // remainingData is not advanced past the tag 62 value, so subTag is the tag of
                    // the first sub-field inside it.
                    String subTag = remainingData.substring(0,2);
                    if (subTag.equalsIgnoreCase("02")) {
                        tag[index] += subTag;
                        index = index + 1;
                        remainingData = remainingData.substring(subTag.length());
                        String subLen = remainingData.substring(0, 2);
                        tag[index] += subLen;
                        remainingData = remainingData.substring(subLen.length());
                        // A length of 11 drops the first 3 characters, so "ABC12345678" gives
                        // "12345678". Any other length shows a toast and leaves reference null,
                        // but parsing still goes on to the bank lookup.
                        if (subTag.equalsIgnoreCase("02") && (subLen.equalsIgnoreCase("08") || subLen.equalsIgnoreCase("11"))) {
                            int tagTypeLen = Integer.parseInt(subLen);
                            reference = remainingData.substring(0, tagTypeLen);
                            remainingData = remainingData.substring(tagTypeLen);
                            if (subLen.equalsIgnoreCase("11")) {
                                reference = reference.substring(3);
                            }
                        }else {
                            Toast.makeText(this, "Invalid Data", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                    // This path reads two sub-fields and takes reference from the second one
                    // when it is sub-tag 02 with a length of 08 or 11.
                    tag[index] += subTag;
                    remainingData = remainingData.substring(subTag.length());
                    index = index + 1;
                    String firstSubLen = remainingData.substring(0,2);
                    tag[index] += firstSubLen;
                    remainingData = remainingData.substring(firstSubLen.length());
                    index = index + 1;
                    tagType3Len = Integer.parseInt(firstSubLen);
                    skipField1 =  remainingData.substring(0,tagType3Len);
                    remainingData = remainingData.substring(tagType3Len);
                    String secondSubTag = remainingData.substring(0,2);
                    tag[index] += secondSubTag;
                    remainingData = remainingData.substring(secondSubTag.length());
                    index = index + 1;
                    String secondSubLen = remainingData.substring(0,2);
                    tag[index] += secondSubLen;
                    remainingData = remainingData.substring(secondSubLen.length());
                    tagType3Len = Integer.parseInt(secondSubLen);
                    // The second sub-field is read whatever its tag; it becomes reference only if
                    // it passes the check below, otherwise reference stays null.
                    String otherReference = remainingData.substring(0,tagType3Len);
                    remainingData = remainingData.substring(tagType3Len);
                    if (secondSubTag.equalsIgnoreCase("02") && (secondSubLen.equalsIgnoreCase("08") || secondSubLen.equalsIgnoreCase("11"))) {
                        if (secondSubLen.equalsIgnoreCase("11")) {
                            otherReference = otherReference.substring(3);
                        }
                        reference = otherReference;
                    }
                }
                }

                // bankCode is the characters at index 6 and 7 of the account, so "123456017890"
                // gives "01". A code outside the list leaves bankName null on a new activity, and
                // an account shorter than 8 characters throws into the catch.
                bankCode = merchantAccount.substring(6,8);
                if (bankCode.equalsIgnoreCase("00")){
                    bankName = "Bank Of Bhutan Ltd.";
                }
                else if (bankCode.equalsIgnoreCase("01")){
                    bankName = "Bhutan National Bank Ltd.";
                }
                else if (bankCode.equalsIgnoreCase("02")){
                    bankName = "Druk PNB Bank Ltd.";
                }

                else if (bankCode.equalsIgnoreCase("03")){
                    bankName = "TBank Ltd.";
                }
                else if (bankCode.equalsIgnoreCase("04")){
                    bankName = "Bhutan Development Bank Ltd.";
                }
                else if (bankCode.equalsIgnoreCase("05")){
                    bankName = "DK Bank.";
                }
                else if (bankCode.equalsIgnoreCase("99")) {
                    bankName = "BNB Wallet";
                }
                // The labels are filled only after the whole parse succeeds; an exception earlier
                // leaves them untouched, while fields already set keep their values.
                binding.accountText.setText(merchantAccount);
                binding.referenceText.setText(reference);
                binding.bankNameText.setText(bankName);
            } catch (Exception e) {

                // This catches substring range errors from a short string and
                // NumberFormatException from a length that is not a number.
                Toast.makeText(this, "Invalid data", Toast.LENGTH_SHORT).show();
            }
        }

        // comingFrom stays null when the extra is missing or empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("comingfrom"))) {
            comingFrom = getIntent().getStringExtra("comingfrom");
         }
        ((EditText) binding.amountInput).setFilters(new InputFilter[]{new DecimalInputFilter()});
        // The click listener receives this activity, so it can read the public fields set above.
        binding.payButton.setOnClickListener(new AmountClickListener(this));
        ((EditText) binding.amountInput).addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i1, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i1, int i2, int i3) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // substring(0) is the whole text, so only text exactly equal to "0" is cleared;
                // typing a leading 0 clears the field at once. The setText call fires this watcher
                // again with empty text, which then shows the empty-amount toast.
                if (editable.toString().substring(0).equals("0")) {
                    ((EditText) binding.amountInput).setText("");
                    ((EditText) binding.amountInput).requestFocus();
                    Toast.makeText(QRPayment.this, "First character should be greater than zero.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (editable.toString().isEmpty()) {
                    Toast.makeText(QRPayment.this, "Amount Should not be Empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The watcher only ever enables the button; both early returns above leave its
                // state unchanged.
                binding.payButton.setEnabled(true);
            }
        });
    }
}
