/*
 * Handles clicks in a ProfileFragment. Type 0 closes the host activity and opens
 * RegistrationActivity. Any other value opens Personal_info_setting on top of the current screen.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity;
import com.quavavia.bnbwallet.setting.personalinformation.view.Personal_info_setting;

public final class ProfileNavListener implements View.OnClickListener {
    public final int type;
    public final ProfileFragment fragment;

    public ProfileNavListener(ProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProfileFragment profileFragment = this.fragment;
                // finish() only schedules the activity to close, so the fragment is still attached
                // for the startActivity call on the next line.
                profileFragment.requireActivity().finish();
                profileFragment.startActivity(new Intent(profileFragment.getContext(), RegistrationActivity.class));
                return;
            default:
                ProfileFragment profileFragment2 = this.fragment;
                // The current activity is not finished here, so Back returns to the profile
                // screen.
                profileFragment2.startActivity(new Intent(profileFragment2.getContext(), Personal_info_setting.class));
                return;
        }
    }
}
