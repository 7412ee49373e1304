/*
 * Hosts the main dashboard. On creation it asks for contacts access, builds the binding from a
 * checked layout, hooks the bottom navigation to navigationListener, selects the dashboard item
 * and wires an action icon. binding is set once in onCreate and read everywhere through
 * getBinding, which throws if it is still unset. Permission replies arrive later in
 * onRequestPermissionsResult, which only shows toasts on denial. Back opens a confirm dialog
 * instead of leaving directly, and every resume re-enables the second navigation item.
 */
package com.quavavia.bnbwallet.dashboard;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationListener;

import core.ActivityDashboardBinding;

import app.home.HomeFragment;
import app.home.ProfileFragment;
import app.common.InactivityTimeoutActivity;
import app.clicks.ClickActionListener;
import androidx.viewbinding.ViewBindings;

import app.payment.PaymentSheet;

import dialogs.ExitClickListener;
import app.home.DialogCancelListener;
import dialogs.PermissionRationaleListener;


import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.quavavia.bnbwallet.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class DashboardActivityNew extends InactivityTimeoutActivity {
    public static final int $stable = 0;
    public ActivityDashboardBinding binding;
    /**
     * Used for the contacts request in onCreate and matched again when the result arrives.
     */
    public final int PERMISSION_CONTACTS_REQUEST_CODE = 111;
    /**
     * Matched in onRequestPermissionsResult to show a camera toast when that result is denied.
     */
    public final int CAMERA_REQUEST_CODE = 101;
    public final HomeFragment tabStateTracker = new HomeFragment();
    public final ProfileFragment transactionCache = new ProfileFragment();

    {
        // Instance is created but not kept
        new PaymentSheet();
    }

    /**
     * Created at construction with the value 4 and this activity, then attached to the bottom
     * navigation in onCreate.
     */
    public final NavigationListener navigationListener = new NavigationListener(4, this);

    /**
     * Returns binding, or throws UninitializedPropertyAccessException when called before onCreate
     * has assigned it.
     */
    public final ActivityDashboardBinding getBinding() {
        ActivityDashboardBinding activityDashboardBinding = this.binding;
        if (activityDashboardBinding != null) {
            return activityDashboardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("biniding");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so back never leaves by itself. The dialog cannot be
        // dismissed by tapping outside, and what Yes and No do is left to ExitClickListener and
        // DialogCancelListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new ExitClickListener(this, 0));
        DialogCancelListener cancelClickListener = new DialogCancelListener(0);
        builder.setNegativeButton("No", cancelClickListener);
        builder.create().show();
    }

    @Override
    @SuppressLint({"MissingInflatedId"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set here by id and is replaced further down by the separately inflated,
        // checked copy held in binding.
        setContentView(2131558497);
        int sdkInt = Build.VERSION.SDK_INT;
        // Runtime permission checks apply from API level 23. On older levels, or when contacts
        // access is already granted, no request is made.
        if (sdkInt >= 23 && ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            // Decides whether a rationale should be shown before requesting the permission
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_CONTACTS")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Read contacts access needed");
                // OK has no listener, so it only dismisses; the follow-up is left to
                // PermissionRationaleListener, which runs on dismiss.
                builder.setPositiveButton(android.R.string.ok, null);
                builder.setMessage("Please enable access to contacts.");
                builder.setOnDismissListener(new PermissionRationaleListener(this));
                builder.create().show();
            } else {
                // Both permissions go in one request with code 111; the reply comes asynchronously
                // to onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_CONTACTS", "android.permission.ACCESS_NETWORK_STATE"}, this.PERMISSION_CONTACTS_REQUEST_CODE);
            }
        }
        View view = getLayoutInflater().inflate(2131558497, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131361923;
        BottomNavigationView navigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, 2131361923);
        if (navigationView != null) {
            missingId = 2131361967;
            if ((CardView) ViewBindings.findChildViewById(view, 2131361967) != null) {
                missingId = 2131362025;
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362025) != null) {
                    missingId = 2131362026;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362026) != null) {
                        missingId = 2131362177;
                        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362177) != null) {
                            missingId = 2131362537;
                            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131362537);
                            if (iconView != null) {
                                // Only the root, the bottom navigation and the icon are kept; the
                                // card, linear layout, constraint layout and frame layout are only
                                // checked for presence.
                                this.binding = new ActivityDashboardBinding((ConstraintLayout) view, navigationView, iconView);
                                setContentView((ConstraintLayout) getBinding().root);
                                Context applicationContext = getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                // The preferences file name comes from the preference_file_key
                                // string resource.
                                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(applicationContext.getResources().getString(R.string.preference_file_key), 0);
                                // Below, the listener is attached before the dashboard item is
                                // selected, so that selection is passed through navigationListener
                                // like a tap.
                                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                ((BottomNavigationView) getBinding().bottomNavigation).setOnNavigationItemSelectedListener(this.navigationListener);
                                ((BottomNavigationView) getBinding().bottomNavigation).setSelectedItemId(R.id.dashboard);
                                ActivityDashboardBinding activityDashboardBinding = getBinding();
                                // The action icon gets a ClickActionListener built from the value
                                // 7 and this activity.
                                ClickActionListener clickActionListener = new ClickActionListener(7, this);
                                ((ImageView) activityDashboardBinding.actionIcon).setOnClickListener(clickActionListener);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing icon leaves missingId
        // at 2131362537, whose resource name ends up in the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Both arrays are checked for null before anything else.
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only the first result is read, which belongs to READ_CONTACTS because it comes first in
        // the request. For example, results {0, -1} count as granted, since 0 equals
        // PackageManager.PERMISSION_GRANTED. Results {-1, 0}, or an empty array from a cancelled
        // request, show the toast.
        if (i == this.PERMISSION_CONTACTS_REQUEST_CODE) {
            if (iArr.length != 0 && iArr[0] == 0) {
                return;
            }
            Toast.makeText(this, "You have disabled a contacts permission", Toast.LENGTH_LONG).show();
            return;
        }
        // An empty result array also counts as denied here and shows the short camera toast.
        if (i == this.CAMERA_REQUEST_CODE && (iArr.length == 0 || iArr[0] != 0)) {
            Toast.makeText(this, "Camera Permission is Required to Use camera.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        // Runs on every resume, after onCreate has set binding; getItem(1) needs the menu to hold
        // at least two items.
        super.onResume();
        ((BottomNavigationView) getBinding().bottomNavigation).getMenu().getItem(1).setEnabled(true);
    }
}
