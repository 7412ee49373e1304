/*
 * Handles HomeFragment clicks that open money screens. Type 0 starts Statment, and any other value
 * starts SendMoneyActivity.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavavia.bnbwallet.sendmoney.view.SendMoneyActivity;
import com.quavavia.bnbwallet.statement.view.Statment;

public final class StatementNavListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;

    public StatementNavListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // The intent is built with requireActivity(), but it is launched through
                // getContext(). A null context therefore skips the launch silently.
                Intent intent = new Intent(homeFragment.requireActivity(), Statment.class);
                Context context = homeFragment.getContext();
                if (context != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                // This branch mirrors case 0 with SendMoneyActivity as the target.
                Intent intent2 = new Intent(homeFragment2.requireActivity(), SendMoneyActivity.class);
                Context context2 = homeFragment2.getContext();
                if (context2 != null) {
                    context2.startActivity(intent2);
                    return;
                }
                return;
        }
    }
}
