package listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.quavavia.bnbwallet.cardlesscash.view.CardlessATMWithdraw;

/**
 * The "for another mobile number" checkbox of the cardless withdrawal: it records the choice in
 * the screen's pending flag (submit then asks for the mobile number) and shows or hides the mobile
 * field.
 */
public final class AmountCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CardlessATMWithdraw activity;

    public AmountCheckListener(CardlessATMWithdraw activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.pending = isChecked;
        activity.binding.mobileLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
