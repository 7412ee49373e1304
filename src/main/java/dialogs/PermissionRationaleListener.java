package dialogs;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;

/**
 * Once the contacts rationale is dismissed, asks for the permission under the dashboard's
 * contacts request code.
 */
public final class PermissionRationaleListener implements DialogInterface.OnDismissListener {
    public final DashboardActivityNew activity;

    public PermissionRationaleListener(DashboardActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS"},
                activity.PERMISSION_CONTACTS_REQUEST_CODE);
    }
}
