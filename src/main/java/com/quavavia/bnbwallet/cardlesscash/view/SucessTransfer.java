/*
 * Shows the text of the intent's Message extra, after checking the layout's views and building a
 * TransferSuccessBinding. The continue button gets a ViewClickHandler bound to this activity.
 * Pressing back opens DashboardActivityNew and finishes this screen.
 */
package com.quavavia.bnbwallet.cardlesscash.view;

import app.clicks.ViewClickHandler;

import app.common.InactivityTimeoutActivity;

import transfer.TransferSuccessBinding;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;

public final class SucessTransfer extends InactivityTimeoutActivity {

    public TransferSuccessBinding binding;

    @Override
    public final void onBackPressed() {
        // The dashboard is started after the default back handling has run.
        super.onBackPressed();
        Intent intent = new Intent(this, DashboardActivityNew.class);
        // CLEAR_TOP removes the activities above an existing dashboard instance in the task, so
        // this flow's screens are not left behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558460, null, false);
        // Look up every view of the layout; the first one missing ends in the error below.
        int id = 2131361952;
        missingId:
        {
            // Unlike the other screens in this package, the first required view here is the
            // continue button, not an app bar.
            Button continueButton = (Button) ViewBindings.findChildViewById(view, id);
            if (continueButton == null) {
                break missingId;
            }
            id = 2131362222;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362745;
            TextView messageView = (TextView) ViewBindings.findChildViewById(view, id);
            if (messageView == null) {
                break missingId;
            }
            id = 2131362764;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            RelativeLayout rootLayout = (RelativeLayout) view;
            this.binding = new TransferSuccessBinding(rootLayout, continueButton, messageView);
            setContentView(rootLayout);
            try {
                // A missing extra gives null, which a TextView shows as empty text. Any exception
                // in this block is swallowed; if it happens before the listener is set, the
                // continue button stays inactive.
                String msg = getIntent().getStringExtra("Message");
                ((Button) binding.continueButton).setOnClickListener(new ViewClickHandler(12, this));
                ((TextView) binding.messageView).setText(msg);
            } catch (Exception e) {
            }
            return;
        }
        // Reached only through a break; the message names the view whose ID failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
