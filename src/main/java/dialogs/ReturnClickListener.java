package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;

/**
 * OK on a result dialog: closes it and returns from the target screen to the dashboard on a fresh
 * task, so back cannot reach the finished request. Mode 1 (the declined money request) is the one
 * the app uses.
 */
public final class ReturnClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int mode;

    public ReturnClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = (Activity) this.target;
        dialog.dismiss();
        Intent intent = new Intent(activity, DashboardActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
