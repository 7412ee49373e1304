/*
 * Click listener whose onClick reads Add_Card_Activity.NO_VALUE into a local and takes no further
 * action.
 */
package app.loadwallet.bank;

import android.view.View;

import com.quavavia.bnbwallet.loadwallet.view.Add_Card_Activity;

public final class AddCardClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int i = Add_Card_Activity.NO_VALUE;
    }

}
