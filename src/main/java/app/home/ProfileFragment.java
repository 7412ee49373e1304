/*
 * Shows the profile screen: the stored customer name, a profile photo and several tappable cards
 * and rows. onCreateView inflates the layout, requires nine child views and builds a
 * ProfileBinding that getBinding guards. onViewCreated creates a PreferencesStore from the
 * application context, fills in the name and attaches click listeners. onResume then decodes a
 * Base64 photo from the same store each time the fragment resumes. The fragment lifecycle calls
 * onViewCreated before onResume, which gives the session that onResume needs.
 */
package app.home;

import app.clicks.ClickHandler;
import app.clicks.ViewClickHandler;
import app.common.PreferencesStore;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Base64;

public final class ProfileFragment extends Fragment {
    /**
     * Set only in onCreateView; reading it through getBinding before then throws
     * UninitializedPropertyAccessException.
     */
    public ProfileBinding binding;
    /**
     * Created in onViewCreated and read again in onResume.
     */
    public PreferencesStore session;

    public final ProfileBinding getBinding() {
        ProfileBinding profileBinding = this.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return profileBinding;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater with no parent, so the container's layout params are
        // not applied to the root.
        View view = getLayoutInflater().inflate(2131558523, null, false);
        // Updated before each lookup so the final exception names the first missing view, in the
        // order the views are checked.
        int id = 2131362048;
        TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131362048);
        if (nameText != null) {
            id = 2131362070;
            CardView cardFirst = (CardView) ViewBindings.findChildViewById(view, 2131362070);
            if (cardFirst != null) {
                id = 2131362101;
                LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(view, 2131362101);
                if (layoutSecond != null) {
                    id = 2131362196;
                    CardView cardThird = (CardView) ViewBindings.findChildViewById(view, 2131362196);
                    if (cardThird != null) {
                        id = 2131362306;
                        LinearLayout layoutFourth = (LinearLayout) ViewBindings.findChildViewById(view, 2131362306);
                        if (layoutFourth != null) {
                            id = 2131362462;
                            ImageView profileImage = (ImageView) ViewBindings.findChildViewById(view, 2131362462);
                            if (profileImage != null) {
                                id = 2131362558;
                                CardView cardFifth = (CardView) ViewBindings.findChildViewById(view, 2131362558);
                                if (cardFifth != null) {
                                    id = 2131362563;
                                    CardView cardSixth = (CardView) ViewBindings.findChildViewById(view, 2131362563);
                                    if (cardSixth != null) {
                                        id = 2131362677;
                                        // The toolbar is required by the layout but not kept in the binding
                                        if ((MaterialToolbar) ViewBindings.findChildViewById(view, 2131362677) != null) {
                                            // The root must be a FrameLayout, or this cast throws.
                                            this.binding = new ProfileBinding((FrameLayout) view, nameText, cardFirst,
                                                    layoutSecond, cardThird, layoutFourth, profileImage, cardFifth,
                                                    cardSixth);
                                            return getBinding().root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the nine lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The application context is used, so the store does not keep a reference to the activity.
        Context applicationContext = requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.session = new PreferencesStore(applicationContext);
        TextView textView = getBinding().nameText;
        PreferencesStore preferencesStore = this.session;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        // Falls back to the given default when no name has been stored.
        textView.setText(preferencesStore.get("customer_name", String.class, ""));
        // The two ProfileNavListener and two SecurityNavListener instances are told apart only by
        // their second argument.
        getBinding().layoutFourth.setOnClickListener(new ProfileNavListener(this, 0));
        getBinding().cardFifth.setOnClickListener(new SecurityNavListener(this, 0));
        // ViewClickHandler and ClickHandler each get a numeric selector and this fragment.
        getBinding().cardFirst.setOnClickListener(new ViewClickHandler(14, this));
        getBinding().cardSixth.setOnClickListener(new ClickHandler(6, this));
        getBinding().layoutSecond.setOnClickListener(new ProfileNavListener(this, 1));
        getBinding().cardThird.setOnClickListener(new SecurityNavListener(this, 1));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        try {
            // getBinding or a missing session throws an unchecked exception here, and the outer
            // catch prints it instead of crashing.
            ImageView imageView = getBinding().profileImage;
            PreferencesStore preferencesStore = this.session;
            Bitmap bitmap = null;
            if (preferencesStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("session");
                throw null;
            }
            // Read again on every resume, so a photo saved while the user was elsewhere shows up
            // when they return.
            String str = preferencesStore.get("profile_base64", String.class, "");
            try {
                // java.util.Base64 is only available from API 26
                if (Build.VERSION.SDK_INT >= 26) {
                    // The basic decoder throws IllegalArgumentException on characters outside the
                    // Base64 alphabet; that is caught below and the bitmap stays null.
                    byte[] decode = Base64.getDecoder().decode(str);
                    bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                } else {
                    // Flag 0 is android.util.Base64.DEFAULT.
                    byte[] decode2 = android.util.Base64.decode(str, 0);
                    bitmap = BitmapFactory.decodeByteArray(decode2, 0, decode2.length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null bitmap, from failed decoding or from bytes that BitmapFactory cannot read,
            // clears whatever image was shown before.
            imageView.setImageBitmap(bitmap);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
