/*
 * Builds a non-cancellable progress dialog around an inflated layout that holds a message TextView
 * and a tinted indeterminate ProgressBar inside a translucent card. The constructor does all the
 * setup once: it finds the views, tints the spinner with an API-dependent call, creates the themed
 * WaitDialog, gives the window root a background and an insets listener, then sets the content
 * view. show() writes a fixed message before displaying the dialog, and dismiss() hides it. The
 * context passed in must be an Activity, because the constructor casts it.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import app.compat.ApiCompat;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.quavavia.bnbwallet.R;

/**
 * A loading overlay.
 * Displays an indeterminate ProgressBar with a status message
 * in a dialog that cannot be cancelled.
 *
 * Usage:
 *   LoadingDialog loadingDialog = new LoadingDialog(context);
 *   loadingDialog.show(); // shows default message
 *   loadingDialog.dismiss();
 */
public final class LoadingDialog {
    public final WaitDialog dialog;
    public final TextView messageView;

    /**
     * Adds nothing to Dialog beyond a constructor that takes a theme resource.
     */
    public static final class WaitDialog extends Dialog {
        
        public WaitDialog(Context context, int themeResId) {
            super(context, themeResId);
        }
    }

    /**
     * Constructs a new LoadingDialog attached to the given context.
     *
     * The dialog is initialized with an inflated layout, a background on its
     * window's root view, and no cancellable behavior.
     */
    public LoadingDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The cast throws ClassCastException for any context that is not an Activity, such as an
        // application context; the activity supplies the inflater and the resources.
        Activity activity = (Activity) context;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // Inflated with no parent; the view becomes the dialog's content only at the end of the
        // constructor.
        View inflate = layoutInflater.inflate(2131558603, null);
        View findViewById = inflate.findViewById(R.id.tvMessage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.messageView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.cr_aiv_update);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        CardView cardView = (CardView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.iv_aiv_update);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        ProgressBar progressBar = (ProgressBar) findViewById3;
        // #70000000 is black at alpha 0x70, which is 112 of 255 or about 44% opaque.
        cardView.setCardBackgroundColor(Color.parseColor("#70000000"));
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        Intrinsics.checkNotNullExpressionValue(indeterminateDrawable, "getIndeterminateDrawable(...)");
        Resources resources = activity.getResources();
        int sdkInt = Build.VERSION.SDK_INT;
        int color;
        // From API 23 the color is read through ResourcesCompat; older devices use
        // Resources.getColor with the same resource id.
        if (sdkInt >= 23) {
            color = ResourcesCompat.getColor(resources, 2131099703, null);
        } else {
            color = resources.getColor(2131099703);
        }
        // BlendModeColorFilter exists from API 29. Both branches tint the spinner with SRC_ATOP,
        // so the drawable keeps its shape and alpha while its pixels take the color.
        if (sdkInt >= 29) {
            indeterminateDrawable.setColorFilter(ApiCompat.createBlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        // -1 is 0xFFFFFFFF, opaque white.
        this.messageView.setTextColor(-1);
        WaitDialog materialAlertDialogBuilder = new WaitDialog(context, 2131951895);

        Window window = materialAlertDialogBuilder.getWindow();
        // getWindow can return null, so each window step is guarded and skipped instead of
        // failing.
        View rootView = null;
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                rootView = decorView.getRootView();
            }
            if (rootView != null) {
                rootView.setBackgroundResource(2131099759);
            }
        }
        Window window2 = materialAlertDialogBuilder.getWindow();
        if (window2 != null) {
            View decorView2 = window2.getDecorView();
            if (decorView2 != null) {
                // The listener consumes the system-window insets, so the dialog content is not
                // padded for the status or navigation bars.
                decorView2.setOnApplyWindowInsetsListener(new SystemInsetsListener());
            }
        }
        this.dialog = materialAlertDialogBuilder;
        // With cancelable false, Back and touches outside the dialog do not close it; dismiss() is
        // needed.
        this.dialog.setCancelable(false);
        this.dialog.setContentView(inflate);
    }

    /**
     * Shows the dialog with a default status message.
     */
    public final void show() {
        // The text is reset on every show, overwriting any text set on messageView before the
        // call.
        this.messageView.setText("Please Wait");
        this.dialog.show();
    }

    /**
     * Dismisses the dialog.
     */
    public final void dismiss() {
        this.dialog.dismiss();
    }
}
