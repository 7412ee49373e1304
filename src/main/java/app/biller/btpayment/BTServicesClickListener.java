/*
 * Handles taps on the BT services main screen, with the action chosen by the type code given at
 * construction. Type 0 closes the activity, and any other value opens the fixed-line screen on top
 * of it.
 */
package app.biller.btpayment;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.quavavia.bnbwallet.biller.view.btServices.view.BTServicesMainActivity;
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLine;

public final class BTServicesClickListener implements View.OnClickListener {
    public final int type;
    public final BTServicesMainActivity activity;

    public BTServicesClickListener(BTServicesMainActivity bTServicesMainActivity, int i) {
        this.type = i;
        this.activity = bTServicesMainActivity;
    }

    @Override
    public final void onClick(View view) {
        BTServicesMainActivity bTServicesMainActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = BTServicesMainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bTServicesMainActivity, "this$0");
                bTServicesMainActivity.finish();
                return;
            default:
                int i2 = BTServicesMainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bTServicesMainActivity, "this$0");
                // The application context only names the target component for the intent. The
                // activity itself starts it, so the fixed-line screen joins this activity's task.
                bTServicesMainActivity.startActivity(new Intent(bTServicesMainActivity.getApplicationContext(), FixedLine.class));
                return;
        }
    }
}
