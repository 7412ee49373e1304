/*
 * Handles three HomeFragment clicks, chosen by type. 0 opens SplitBills. 1 finishes the host
 * activity and opens RegistrationActivity. Every other value opens PassBook.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavavia.bnbwallet.passbook.view.PassBook;
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity;
import com.quavavia.bnbwallet.splitbill.view.SplitBills;

public final class ServicesNavListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;

    public ServicesNavListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // requireActivity() throws when the fragment is detached. A null getContext() then
                // leaves the click with no effect.
                Intent intent = new Intent(homeFragment.requireActivity(), SplitBills.class);
                Context context = homeFragment.getContext();
                if (context != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                // The host activity is finished first. Because finish() does not destroy it at
                // once, startActivity through the fragment still works.
                homeFragment2.requireActivity().finish();
                homeFragment2.startActivity(new Intent(homeFragment2.getContext(), RegistrationActivity.class));
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                // Type values 2 and above, and negative ones, all land here.
                Intent intent2 = new Intent(homeFragment3.requireActivity(), PassBook.class);
                Context context2 = homeFragment3.getContext();
                if (context2 != null) {
                    context2.startActivity(intent2);
                    return;
                }
                return;
        }
    }
}
