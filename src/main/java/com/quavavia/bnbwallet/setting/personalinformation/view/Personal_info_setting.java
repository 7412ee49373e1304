/*
 * Shows and edits the user's stored profile. onCreate binds the layout's views, fills them from
 * PreferencesStore entries, wires the listeners and observes the repository's LiveData for update
 * results. An image chosen through the picker started in onRequestPermissionsResult comes back
 * through onActivityResult, which displays it and keeps it as Base64 JPEG text. The submit button
 * checks the network, e-mail and CID, and then submitProfile packs the fields into an
 * UpdateRequest and launches it through the view model. The gender and profileBase64 fields carry
 * state between these steps: onCreate seeds them and submitProfile reads them.
 */
package com.quavavia.bnbwallet.setting.personalinformation.view;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import app.biller.btpayment.RadioGroupListener;

import app.clicks.ClickActionListener;
import app.clicks.ClickHandler;
import app.clicks.ClickHandler2;
import app.clicks.ResponseObserver;

import app.common.DebouncedClickListener;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PreferencesStore;

import databinding.PersonalInfoBinding;


import viewmodel.ProfileViewModel;
import viewmodel.ProfileViewModelFactory;
import viewmodel.SubmitProfileAction;
import com.github.dhaval2404.imagepicker.ImagePicker;



import kotlin.Lazy;
import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.setting.personalinformation.model.data.UpdateRequest;
import com.quavavia.bnbwallet.setting.personalinformation.model.repository.UpdateProfile_Repository;
import com.quavavia.bnbwallet.utilities.Util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Base64;
import java.util.Objects;

public final class Personal_info_setting extends InactivityTimeoutActivity {
    public static final int IDLE_STATE = 0;
    public PersonalInfoBinding binding;
    public PreferencesStore session;
    public ClipData clipData;
    public ClipboardManager clipboardManager;
    /**
     * Permission request code that onRequestPermissionsResult matches; it ignores results with any
     * other code.
     */
    public final int cameraRequestCode = 101;
    /**
     * Base64 text of the profile image that each update sends, with empty meaning no image.
     * onCreate sets it from preferences and onActivityResult replaces it.
     */
    public String profileBase64 = "";
    // Progress dialog, created on first use
    public final Lazy<LoadingDialog> helper = LazyKt.lazy(() -> new LoadingDialog(this));
    /**
     * onCreate sets this to "Female" or "Male" from the stored gender and leaves it empty
     * otherwise; submitProfile sends it unchanged.
     */
    public String gender = "";
    public ProfileViewModel viewModel;

    public final PersonalInfoBinding getBinding() {
        return this.binding;
    }

    public final PreferencesStore getSession() {
        return this.session;
    }

    /**
     * Builds the request from the current screen text, plus the wallet ID and account number from
     * preferences, then shows the loading dialog and hands the request to the view model. The
     * outcome arrives later through the observer registered in onCreate.
     */
    public final void submitProfile() {
        String referenceCode = Util.Connectivity.generateReferenceCode();
        ContentResolver contentResolver = getContentResolver();
        // Argument order must match the UpdateRequest constructor. The account number comes from
        // preferences, not from the on-screen accountNumber view.
        UpdateRequest updateRequest = new UpdateRequest(referenceCode, Util.Connectivity.getAndroidId(contentResolver), getBinding().dob.getText().toString(), this.gender, getBinding().email.getText().toString(), getBinding().cid.getText().toString(), getSession().get("walletID", String.class, ""), getSession().get("accountNUmber", String.class, ""), getBinding().contactNumber.getText().toString(), this.profileBase64);
        helper.getValue().show();
        // The coroutine runs in the view model's scope, so it survives activity recreation and is
        // cancelled only when the view model is cleared.
        ProfileViewModel profileViewModel = this.viewModel;
        // Sends the update in the background
        BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubmitProfileAction(profileViewModel, updateRequest, null));
    }

    /**
     * Handles the image picker's result in three cases. -1 (RESULT_OK) shows and encodes the
     * image. 64 toasts the "extra.error" extra, or "Unknown Error!" when it is absent. Any other
     * code toasts "Task Cancelled". Every result that reaches this activity takes these paths,
     * whatever its requestCode.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String errorMessage = null;
        if (resultCode != -1) {
            if (resultCode != 64) {
                Context applicationContext = getApplicationContext();
                Toast.makeText(applicationContext, "Task Cancelled", Toast.LENGTH_SHORT).show();
            } else {
                Context applicationContext = getApplicationContext();
                if (data != null) {
                    errorMessage = data.getStringExtra("extra.error");
                }
                Toast.makeText(applicationContext, errorMessage == null ? "Unknown Error!" : errorMessage, Toast.LENGTH_SHORT).show();
            }
        } else {
            Uri uri;
            if (data != null) {
                uri = data.getData();
            } else {
                uri = null;
            }
            // A RESULT_OK with no data or no URI throws here, before the image view or
            // profileBase64 changes.
            Objects.requireNonNull(uri);
            // The view shows the picked image even if the encoding below fails.
            getBinding().profileImage.setImageURI(uri);
            String encodedImage;
            try {
                ContentResolver contentResolver = getContentResolver();
                Bitmap bitmap;
                // try-with-resources closes the stream right after decoding.
                try (InputStream inputStream = contentResolver != null
                        ? contentResolver.openInputStream(uri) : null) {
                    bitmap = BitmapFactory.decodeStream(inputStream, null, null);
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (bitmap != null) {
                    // Re-encodes at JPEG quality 50, so the text that is sent holds the
                    // recompressed image, not the picked file. If decoding gave no bitmap, baos
                    // stays empty, imageBytes has length 0 and the encoded string is empty.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                }
                byte[] imageBytes = baos.toByteArray();
                // java.util.Base64 exists only from API 26; older devices use android.util.Base64.
                if (Build.VERSION.SDK_INT >= 26) {
                    encodedImage = Base64.getEncoder().encodeToString(imageBytes);
                } else {
                    encodedImage = android.util.Base64.encodeToString(imageBytes, 0);
                }
            } catch (Exception e) {
                // A failure while opening, decoding or compressing stores an empty string. The
                // next submit then sends no image while the view still shows the picked one.
                encodedImage = "";
            }
            this.profileBase64 = encodedImage;
        }
    }

    /**
     * Order matters here: the binding must exist before setContentView and every getBinding call,
     * the session before the fields are filled, and the view model before its LiveData is
     * observed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558599, null, false);
        // Looks up the layout's views; the first missing one is reported
        int id;
        PersonalInfoBinding inflated = null;
        // A break leaves this block with inflated still null and id holding the view that failed,
        // which the check after the block turns into the exception message.
        bindViews:
        {
            id = 2131361898;
            // The app bar and the two CardViews are only checked for presence; they are not passed
            // into the binding.
            if ((AppBarLayout) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = 2131361945;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break bindViews;
            }
            id = 2131361936;
            Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break bindViews;
            }
            id = 2131361976;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = 2131361978;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = 2131362010;
            TextView cid = (TextView) ViewBindings.findChildViewById(view, id);
            if (cid == null) {
                break bindViews;
            }
            id = 2131362119;
            TextView customerName = (TextView) ViewBindings.findChildViewById(view, id);
            if (customerName == null) {
                break bindViews;
            }
            id = 2131362120;
            TextView dob = (TextView) ViewBindings.findChildViewById(view, id);
            if (dob == null) {
                break bindViews;
            }
            id = 2131362134;
            ImageView pickImageButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (pickImageButton == null) {
                break bindViews;
            }
            id = 2131362137;
            EditText email = (EditText) ViewBindings.findChildViewById(view, id);
            if (email == null) {
                break bindViews;
            }
            id = 2131362145;
            TextView contactNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (contactNumber == null) {
                break bindViews;
            }
            id = 2131362202;
            ImageView editButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (editButton == null) {
                break bindViews;
            }
            id = 2131362221;
            ImageView profileImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (profileImage == null) {
                break bindViews;
            }
            id = 2131362468;
            RadioGroup genderRadioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
            if (genderRadioGroup == null) {
                break bindViews;
            }
            id = 2131362472;
            RadioButton femaleRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (femaleRadio == null) {
                break bindViews;
            }
            id = 2131362473;
            RadioButton maleRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (maleRadio == null) {
                break bindViews;
            }
            id = 2131362784;
            ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break bindViews;
            }
            id = 2131362810;
            TextView accountNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (accountNumber == null) {
                break bindViews;
            }
            // Argument order must match PersonalInfoBinding's constructor, and the root must be a
            // RelativeLayout or the cast fails.
            inflated = new PersonalInfoBinding((RelativeLayout) view, backButton, submitButton, cid, customerName,
                    dob, pickImageButton, email, contactNumber, editButton, profileImage,
                    genderRadioGroup, femaleRadio, maleRadio, cancelButton, accountNumber);
        }
        if (inflated == null) {
            // The message carries the resource name of the first missing view, so an absent submit
            // button names that button's ID.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        this.binding = inflated;
        setContentView(getBinding().rootView);
        // After a configuration change, ViewModelProvider returns the existing ProfileViewModel,
        // so the observer below reads that view model's own repository field rather than this new
        // local.
        UpdateProfile_Repository repository = new UpdateProfile_Repository();
        ProfileViewModelFactory factory = new ProfileViewModelFactory(repository);
        this.viewModel = new ViewModelProvider(this, factory).get(ProfileViewModel.class);
        Context applicationContext = getApplicationContext();
        this.session = new PreferencesStore(applicationContext);
        // Failures while reading preferences are logged, and the screen still opens with whatever
        // fields were filled before the failure.
        try {
            getBinding().customerName.setText(getSession().get("customer_name", String.class, ""));
            getBinding().contactNumber.setText(getSession().get("contact_number", String.class, ""));
            getBinding().dob.setText(getSession().get("dob", String.class, ""));
            getBinding().cid.setText(getSession().get("CID", String.class, ""));
            getBinding().email.setText(getSession().get("cust_mailid", String.class, ""));
            getBinding().accountNumber.setText(getSession().get("accountNUmber", String.class, ""));
            // The stored gender must equal "Female" or "Male" exactly, case included. Any other
            // value leaves gender empty and neither radio button checked.
            if (getSession().get("cust_gender", String.class, "").equals("Female")) {
                this.gender = "Female";
                getBinding().femaleRadio.setChecked(true);
            } else if (getSession().get("cust_gender", String.class, "").equals("Male")) {
                this.gender = "Male";
                getBinding().maleRadio.setChecked(true);
            }
            try {
                // Seeding profileBase64 from the stored image means a submit without a newly
                // picked image resends the stored one.
                if (!getSession().get("profile_base64", String.class, "").equals("")) {
                    this.profileBase64 = getSession().get("profile_base64", String.class, "");
                    ImageView imageView = getBinding().profileImage;
                    String encodedImage = getSession().get("profile_base64", String.class, "");
                    Bitmap bitmap = null;
                    try {
                        if (Build.VERSION.SDK_INT >= 26) {
                            byte[] imageBytes = Base64.getDecoder().decode(encodedImage);
                            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        } else {
                            byte[] imageBytes = android.util.Base64.decode(encodedImage, 0);
                            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A failed decode leaves bitmap null, and the default drawable is shown.
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        imageView.setImageResource(R.drawable.img_profile);
                    }
                } else {
                    getBinding().profileImage.setImageResource(R.drawable.img_profile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getBinding().backButton.setOnClickListener(new ClickHandler2(19, this));
        // The checks run in order network, e-mail, then CID, and the first failure shows its toast
        // and stops. CID length is checked only when an e-mail is entered, so a blank e-mail with
        // a short CID still submits.
        getBinding().submitButton.setOnClickListener(new DebouncedClickListener(2000L, it -> {
            if (Util.Connectivity.isNetworkAvailable(getApplicationContext())) {
                // An empty e-mail is accepted; a filled one must be valid
                if (!StringsKt.isBlank(getBinding().email.getText().toString())) {
                    String enteredEmail = getBinding().email.getText().toString();
                    if (Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()) {
                        // The CID needs at least 5 characters: "12345" passes, while "1234" shows
                        // "Enter Valid CID".
                        if (getBinding().cid.getText().toString().length() >= 5) {
                            submitProfile();
                        } else {
                            Toast.makeText(getApplicationContext(), "Enter Valid CID", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Enter Valid EmailId", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    submitProfile();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        }));
        getBinding().pickImageButton.setOnClickListener(new ClickActionListener(17, this));
        getBinding().editButton.setOnClickListener(new ClickActionListener(17, this));
        ProfileViewModel profileViewModel = this.viewModel;
        // The observer has this activity as owner, so it gets values only while the activity is
        // started and is removed on destroy. A value set earlier, for example by a submit before a
        // rotation, is delivered again to this new observer.
        profileViewModel.repository.getUpdate_profile_liveDAta().observe(this, new ResponseObserver(14, this));
        getBinding().genderRadioGroup.setOnCheckedChangeListener(new RadioGroupListener(2, this));
        getBinding().cancelButton.setOnClickListener(new ClickHandler(16, this));
    }

    /**
     * Only the first grant result is checked, so the request is expected to ask for the camera
     * permission alone. An empty result, as when the request is interrupted, counts as denied.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != this.cameraRequestCode) {
            return;
        }
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getApplicationContext(), "Camera Permission is Required to Use camera.", Toast.LENGTH_SHORT).show();
        } else {
            // Opens the image picker once the camera permission is granted
            ImagePicker.Builder imagePicker = ImagePicker.with(this);
            // Crops to a square, 1:1 aspect ratio.
            imagePicker.crop(1.0F, 1.0F);
            // 2048 KB = 2,097,152 bytes.
            imagePicker.compress(2048);
            // The picker's result returns through onActivityResult above.
            imagePicker.start();
        }
    }
}
