/*
 * Dialog button listener that finishes the dashboard activity and every activity below it in the
 * same task, through finishAffinity.
 */
package dialogs;

import android.content.DialogInterface;

import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;

/**
 * "Yes" of the dashboard's exit dialog: closes the app's screens.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final DashboardActivityNew activity;
    public final int type;

    public ExitClickListener(DashboardActivityNew activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button is not checked, so this listener belongs only on the button meant to
        // exit.
        activity.finishAffinity();
    }
}
