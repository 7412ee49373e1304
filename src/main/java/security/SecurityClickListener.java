/*
 * One listener class serves three views of the security screen. The kind fixed at construction
 * decides whether a click finishes the screen or starts the change-password or deregister screen.
 */
package security;

import android.content.Intent;
import android.view.View;

import com.quavavia.bnbwallet.settingModule.view.ChangePassword_Activity;
import com.quavavia.bnbwallet.settingModule.view.DeRegister_Mpin;
import com.quavavia.bnbwallet.settingModule.view.Security_MainActivity;

/**
 * Clicks of the security screen: kind 0 is the back icon (closes the screen), 1 the change
 * password card, 2 the deregister row.
 */
public final class SecurityClickListener implements View.OnClickListener {
    public final Security_MainActivity activity;
    public final int kind;

    public SecurityClickListener(Security_MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0, 1 or 2 does nothing. Kinds 1 and 2 do not call finish, so the
        // security screen stays under the screen they start.
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, ChangePassword_Activity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, DeRegister_Mpin.class));
                break;
            default:
                break;
        }
    }
}
