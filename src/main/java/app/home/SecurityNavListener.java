/*
 * Handles clicks in a ProfileFragment that open settings screens. Type 0 starts
 * Security_MainActivity, and any other value starts HelpCenter.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.quavavia.bnbwallet.settingModule.view.HelpCenter;
import com.quavavia.bnbwallet.settingModule.view.Security_MainActivity;

public final class SecurityNavListener implements View.OnClickListener {
    public final int type;
    public final ProfileFragment fragment;

    public SecurityNavListener(ProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProfileFragment profileFragment = this.fragment;
                // The fragment's own startActivity is used, so the fragment must be attached when
                // the click arrives.
                profileFragment.startActivity(new Intent(profileFragment.getContext(), Security_MainActivity.class));
                return;
            default:
                ProfileFragment profileFragment2 = this.fragment;
                // Any type other than 0, not just 1, reaches this branch.
                profileFragment2.startActivity(new Intent(profileFragment2.getContext(), HelpCenter.class));
                return;
        }
    }
}
