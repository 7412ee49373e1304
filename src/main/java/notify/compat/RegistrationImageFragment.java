/*
 * Registration step that captures a profile photo and keeps it as a Base64 JPEG string for the
 * next step. onCreateView inflates the layout, checks that all required views exist, builds the
 * binding and copies the earlier registration fields from the arguments. onViewCreated then wires
 * the image and continue-button listeners. Once camera permission is granted, ImagePicker is
 * launched, and its result arrives in onActivityResult, which shows the picture, encodes it and
 * enables the continue button only when encoding produced text. The binding field is set only in
 * onCreateView, so every later callback depends on that call having succeeded.
 */
package notify.compat;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import com.github.dhaval2404.imagepicker.ImagePicker;
import app.fragment.RegistrationImageBinding;
import app.clicks.ClickActionListener;
import app.clicks.ClickHandler2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.registrationmvvm.Communicator;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Base64;

public final class RegistrationImageFragment extends Fragment {
    /**
     * Values from earlier registration steps, copied from the arguments in onCreateView.
     */
    public String emailId;
    public String gender;
    public String regName;
    public String regDob;
    public String regCid;
    /**
     * URI of the last picked image, set only on a successful picker result.
     */
    public Uri imageUri;
    /**
     * JPEG image encoded as Base64; it stays empty until a picked image is encoded and is reset to
     * empty when encoding fails.
     */
    public String base64Image;
    public RegistrationImageBinding binding;
    /**
     * The hosting activity, cast to Communicator in onCreateView, so that activity must implement
     * it.
     */
    public Communicator communicator;

    /**
     * Request code for the camera permission, which is checked in onRequestPermissionsResult.
     */
    public final int CAMERA_REQUEST = 101;
    /** The same request code, under the name the photo button's listener uses. */
    public final int permissionRequestCode = CAMERA_REQUEST;

    public RegistrationImageFragment() {
        base64Image = "";
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");

        if (requestCode == CAMERA_REQUEST) {
            // An empty grantResults array means the request was interrupted, and it is treated the
            // same as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), "Camera Permission is Required to Use camera.", Toast.LENGTH_SHORT).show();
            } else {
                // open the image picker with a 1:1 crop and a size limit
                ImagePicker.Builder pickerBuilder = ImagePicker.with(this);
                // A 1:1 crop forces a square image, compress(2048) sets ImagePicker's maximum size
                // for the result, and start() delivers the result to this fragment's
                // onActivityResult.
                pickerBuilder.crop(1.0f, 1.0f);
                pickerBuilder.compress(2048);
                pickerBuilder.start();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // If onCreateView did not build the binding, the field is null here and the
        // uninitialized-property exception is thrown before any listener is set.
        RegistrationImageBinding fragmentStore = binding;
        if (fragmentStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) fragmentStore.listeners).setOnClickListener(
                new ClickActionListener(4, this));

        RegistrationImageBinding fragmentStore2 = binding;
        if (fragmentStore2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) fragmentStore2.activeFragments).setOnClickListener(
                new ClickHandler2(3, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. 64 is treated as the picker's error result, whose message is
        // read from the "extra.error" extra, with a fallback text when that is absent. Any other
        // code counts as a cancel.
        if (resultCode != -1) {
            if (resultCode != 64) {
                Context applicationContext = requireActivity().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                Toast.makeText(applicationContext, "Task Cancelled", Toast.LENGTH_SHORT).show();
            } else {
                Context applicationContext2 = requireActivity().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                String str = null;
                if (intent != null) {
                    str = intent.getStringExtra("extra.error");
                }
                if (str == null) {
                    str = "Unknown Error!";
                }
                Toast.makeText(applicationContext2, str, Toast.LENGTH_SHORT).show();
            }
        } else {
            // A successful result must carry the image URI; checkNotNull throws
            // NullPointerException otherwise.
            Uri data = intent == null ? null : intent.getData();
            Intrinsics.checkNotNull(data);
            imageUri = data;
            RegistrationImageBinding fragmentStore = binding;
            if (fragmentStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) fragmentStore.listeners).setImageURI(data);
            String str2;

            // The picked image is decoded, re-encoded as JPEG at quality 50 and then turned into
            // Base64. If decoding yields no bitmap, nothing is written, so the bytes are empty and
            // the result is an empty string.
            try {
                ContentResolver contentResolver = requireActivity().getContentResolver();
                InputStream iStm = contentResolver != null ? contentResolver.openInputStream(data) : null;
                byte[] bytes;
                Bitmap bitmap = BitmapFactory.decodeStream(iStm, null, null);
                if (iStm != null) {
                    iStm.close();
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                }
                bytes = baos.toByteArray();
                // On API 26 and up, java.util.Base64 gives a single line, while the android.util
                // fallback with DEFAULT inserts line breaks, so the two paths format the same
                // bytes differently.
                if (Build.VERSION.SDK_INT >= 26) {
                    str2 =
                            Base64.getEncoder().encodeToString(bytes);
                    Intrinsics.checkNotNullExpressionValue(str2, "encodeToString(...)");
                } else {
                    str2 = android.util.Base64.encodeToString(bytes, android
                            .util.Base64.DEFAULT);
                    Intrinsics.checkNotNullExpressionValue(str2, "encodeToString(...)");
                }
            } catch (Exception e) {
                // Any failure while opening, decoding or encoding leaves the string empty.
                str2 = "";
            }

            base64Image = str2;
            // Example: a stream that decodes to null gives zero bytes, then an empty string, this
            // toast and a disabled continue button.
            if (str2.isEmpty()) {
                Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }

            // The continue button is enabled only while base64Image holds data, so a failed pick
            // also disables it after an earlier success.
            RegistrationImageBinding fragmentStore2 = binding;
            if (fragmentStore2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) fragmentStore2.activeFragments).setEnabled(!str2.isEmpty());
        }
    }

    /**
     * Only checks that the context is non-null; the Communicator link is made later, in
     * onCreateView.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with the fragment's own inflater rather than the parameter, and
        // with no parent.
        View inflate = getLayoutInflater().inflate(R.layout.reg_image_fragment, null, false);
        // missingId always names the view currently being looked up, so when a lookup fails, the
        // exception at the end reports that ID. Example: if the button is found but ic_cust_camera
        // is not, missingId stays R.id.ic_cust_camera.
        int missingId = R.id.continueRegBtn_frgRI;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.continueRegBtn_frgRI);
        if (button != null) {
            missingId = R.id.ic_cust_camera;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_cust_camera);
            if (imageView != null) {
                missingId = R.id.ir_goto_reg_step_2;
                // The linear layout, progress bar and both text views are only checked to exist;
                // none of them is kept in the binding.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ir_goto_reg_step_2);
                if (linearLayout != null) {
                    missingId = R.id.pb_reg_img;
                    ProgressBar pro_bar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.pb_reg_img);
                    if (pro_bar != null) {
                        // The root is cast to ConstraintLayout, so the layout's root view must be
                        // one, or ClassCastException is thrown.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_top_card_txt_2);
                        if (textView != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_top_card_txt_3);
                            if (textView2 != null) {
                                binding = new RegistrationImageBinding(constraintLayout, button, imageView);
                                // Throws ClassCastException if the activity does not implement
                                // Communicator.
                                communicator = (Communicator) requireActivity();

                                // Each registration value is null when getArguments() is null, and it is also
                                // null when the key is absent.
                                regName = getArguments() != null ? getArguments().getString("reg_name") : null;

                                regDob = getArguments() != null ? getArguments().getString("reg_dob") : null;

                                regCid = getArguments() != null ? getArguments().getString("reg_cid") : null;

                                emailId = getArguments() != null ? getArguments().getString("emailId") : null;

                                gender = getArguments() != null ? getArguments().getString("gender") : null;

                                // The five values are joined by spaces and written to standard
                                // output, with "null" for any that are missing.
                                final String request = "reg page data " + regName + " " + regDob +
                                        " " + regCid + " " + emailId + " " + gender;
                                System.out.println(request);

                                // The returned root is the binding's addedFragments field cast to
                                // ConstraintLayout.
                                RegistrationImageBinding fragmentStore = binding;
                                if (fragmentStore != null) {
                                    return (ConstraintLayout) fragmentStore.addedFragments;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            missingId = R.id.tv_top_card_txt_3;
                        } else {
                            missingId = R.id.tv_top_card_txt_2;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of missingId makes the
        // message point at the absent view.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
