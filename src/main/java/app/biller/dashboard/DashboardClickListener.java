package app.biller.dashboard;

import android.content.Intent;
import android.view.View;

import com.quavavia.bnbwallet.biller.view.BillerDashboard;
import com.quavavia.bnbwallet.biller.view.btServices.view.BTServicesMainActivity;

/**
 * Clicks of the biller dashboard: type 0 (back) closes it, type 1 (the BT services card) opens the
 * BT services menu.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final BillerDashboard activity;
    public final int type;

    public DashboardClickListener(BillerDashboard activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (this.type == 0) {
            this.activity.finish();
            return;
        }
        this.activity.startActivity(new Intent(this.activity, BTServicesMainActivity.class));
    }
}
