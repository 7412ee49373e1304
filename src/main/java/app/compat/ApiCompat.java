/*
 * Gathers one-line static wrappers around platform and AndroidX calls that exist only on newer
 * Android levels, such as blend-mode colour filters, the WindowInsets builder, styleable attribute
 * saving and notification delegates. No level check is made here, so callers must reach these
 * methods only on a platform that provides the APIs.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ApiCompat {
    public static BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void saveStyleableForCoordinator(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Unlike the recycler wrapper, this one passes a fixed default style attribute resource id
        // instead of taking it from the caller. It also passes 0 as the default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 2130968872, 0);
    }

    public static void saveStyleableForRecycler(RecyclerView recyclerView, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // The caller supplies the default style attribute; the default style resource is 0.
        recyclerView.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }

    public static void saveStyleableForViewPager(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 for both the default style attribute and the default style resource, so no
        // default style is recorded.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Names the given package as this app's notification delegate, which lets that package
        // post notifications on the app's behalf.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
