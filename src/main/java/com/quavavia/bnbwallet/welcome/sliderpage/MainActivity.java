/*
 * Runs the welcome slider: a three-page ViewPager2 with a row of dot indicators, a Next control,
 * and a start button shown only on the last page. onCreate also stores the Firebase Messaging
 * token in preferences. On Android 13 and up it asks for notification permission. A page change
 * callback calls updateIndicator and swaps which controls are visible. The dots must be added in
 * onCreate before updateIndicator first runs, because that method works on whatever children the
 * indicator row holds.
 */
package com.quavavia.bnbwallet.welcome.sliderpage;

import app.camera.ApiHelper;
import app.common.InactivityTimeoutActivity;
import app.common.PreferencesStore;


import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.quavavia.bnbwallet.recepiet_screen.view.ContactClickListener;

import java.util.List;

import slider.PagerAdapter;
import slider.PagerClickListener;
import slider.SliderPage;

public final class MainActivity extends InactivityTimeoutActivity {

    public LinearLayout linear_indicator;

    public final PagerAdapter pagerAdapter;
    public final ActivityResultLauncher<String> permissionLauncher;

    public MainActivity() {
        List sliderPageModels = CollectionsKt.listOf(new SliderPage[]{new SliderPage("Travel Light,\nTravel Safe", 2131231060),
                new SliderPage("Secured\nAccess", 2131231062), new SliderPage("Accessible and\nConvenient", 2131231061)});
        this.pagerAdapter = new PagerAdapter(sliderPageModels);
        // The launcher is registered in the constructor because launchers must be registered
        // before the activity is started. Its result callback ignores whether permission was
        // granted.
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        this.permissionLauncher = registerForActivityResult;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558442);
        // The store is placed in a Ref box that the token callback captures, and that callback
        // runs after onCreate has returned.
        Ref.ObjectRef<PreferencesStore> objectRef = new Ref.ObjectRef<>();
        Context applicationContext = getApplicationContext();
        objectRef.element = new PreferencesStore(applicationContext);
        // Request the Firebase Messaging token.
        try {
            FirebaseMessaging instance = FirebaseMessaging.getInstance();
            instance.getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // The token is written under fcmToken only when the task succeeds, so a failed
                    // task leaves any earlier stored token in place.
                    objectRef.element.put("fcmToken", String.class, task.getResult());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i = Build.VERSION.SDK_INT;
        // The request goes out only when the permission is not granted (0 is
        // PackageManager.PERMISSION_GRANTED) and the rationale check returns false.
        // POST_NOTIFICATIONS exists only from API 33.
        if (i >= 33 && i >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && !ApiHelper.shouldShowNotificationRationale(this)) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        ViewPager2 viewPager2 = (ViewPager2) findViewById(2131362799);
        TextView textView_next = (TextView) findViewById(2131362651);
        Button getStartBtn = (Button) findViewById(2131362600);
        ImageView right_arrow = (ImageView) findViewById(2131362211);
        View indicatorView = findViewById(2131362296);
        this.linear_indicator = (LinearLayout) indicatorView;
        PagerAdapter adapter = this.pagerAdapter;
        viewPager2.setAdapter(adapter);
        // Creates one dot per adapter item, so the number of dots follows the slide list built in
        // the constructor.
        int size = adapter.items.size();
        ImageView[] indicatorViews = new ImageView[size];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // Margins are in raw pixels: 8 on the left and right and 40 below each dot. The same
        // params object is shared by every dot.
        layoutParams.setMargins(8, 0, 8, 40);
        for (int i2 = 0; i2 < size; i2++) {
            indicatorViews[i2] = new ImageView(getApplicationContext());
            indicatorViews[i2].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), 2131230963));
            indicatorViews[i2].setLayoutParams(layoutParams);
            this.linear_indicator.addView(indicatorViews[i2]);
        }
        // ViewPager2 starts on page 0, so the first dot is highlighted before any page change
        // arrives.
        updateIndicator(0);
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int i) {
                MainActivity.this.updateIndicator(i);
                // The last page shows the start button instead of the next controls.
                if (i == 2) {
                    // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the Next text and
                    // the arrow from the layout.
                    getStartBtn.setVisibility(0);
                    textView_next.setVisibility(8);
                    right_arrow.setVisibility(8);
                    return;
                }
                getStartBtn.setVisibility(8);
                textView_next.setVisibility(0);
                right_arrow.setVisibility(0);
            }
        };
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        getStartBtn.setOnClickListener(new ContactClickListener(5, this));
        textView_next.setOnClickListener(new PagerClickListener(0, viewPager2, this));
    }

    /**
     * Highlights the dot at index i and resets every other dot to the plain drawable. For i = 1
     * with three dots, dot 1 gets the selected image and dots 0 and 2 the plain one. An i outside
     * 0 to childCount - 1 leaves every dot plain.
     */
    public final void updateIndicator(int i) {
        LinearLayout linearLayout = this.linear_indicator;
        int childCount = linearLayout.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            LinearLayout linearLayout2 = this.linear_indicator;
            View childAt = linearLayout2.getChildAt(i2);
            // getChildAt returns null for an index outside the row, and this turns that case into
            // an IndexOutOfBoundsException that carries the index and the size.
            if (childAt == null) {
                throw new IndexOutOfBoundsException("Index: " + i2 + ", Size: " + linearLayout2.getChildCount());
            }
            // Every child of the indicator row must be an ImageView, or this cast throws.
            ImageView imageView = (ImageView) childAt;
            if (i2 == i) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), 2131230962));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), 2131230963));
            }
        }
    }
}
