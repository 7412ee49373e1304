/*
 * Shows a result screen with a head, title and message taken from the launching intent's extras,
 * plus a single button. onCreate inflates the layout and confirms six child views exist. It then
 * builds the binding from the root, the button and the three text views, fills the texts and wires
 * the button. Pressing back opens DashboardActivityNew and finishes this screen.
 */
package com.quavavia.bnbwallet.constants;

import kotlin.jvm.internal.Intrinsics;

import views.ActivityDeleteAccountTpinBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.clicks.ClickActionListener;
import app.common.InactivityTimeoutActivity;
import androidx.viewbinding.ViewBindings;

import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;

public final class Transfer_sucessfull_page extends InactivityTimeoutActivity {
    public static final int $stable = 0;
    /**
     * Assigned once in onCreate, after every view lookup succeeds; each use below checks it first.
     */
    public ActivityDeleteAccountTpinBinding binding;
    /**
     * These three fields default to empty strings and are replaced only when the intent carries
     * extras.
     */
    public String head = "";
    public String message = "";
    public String title = "";

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first; the dashboard is then started and finish is called, so
        // this screen does not stay on the back stack behind it.
        super.onBackPressed();
        Intent intent = new Intent(this, (Class<?>) DashboardActivityNew.class);
        intent.addFlags(335544320);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root is attached by setContentView only if all lookups
        // succeed.
        View view = getLayoutInflater().inflate(2131558467, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131361951;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131361951);
        if (button != null) {
            missingId = 2131361979;
            // The two CardViews are only checked for presence and are not passed to the binding.
            if ((CardView) ViewBindings.findChildViewById(view, 2131361979) != null) {
                missingId = 2131361983;
                if ((CardView) ViewBindings.findChildViewById(view, 2131361983) != null) {
                    missingId = 2131362437;
                    TextView headView = (TextView) ViewBindings.findChildViewById(view, 2131362437);
                    if (headView != null) {
                        missingId = 2131362496;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362496);
                        if (titleView != null) {
                            missingId = 2131362653;
                            TextView messageView = (TextView) ViewBindings.findChildViewById(view, 2131362653);
                            if (messageView != null) {
                                RelativeLayout layout = (RelativeLayout) view;
                                // The binding keeps the root as a RelativeLayout, plus the button
                                // and the head, title and message text views.
                                this.binding = new ActivityDeleteAccountTpinBinding(layout, button, headView, titleView,
                                        messageView);
                                setContentView(layout);
                                // Any exception while reading extras or filling the views is
                                // caught and dropped, so the screen still shows, possibly with
                                // empty texts or an unwired button.
                                try {
                                    Bundle extras = getIntent().getExtras();
                                    // With no extras at all, the three fields keep their empty
                                    // defaults and the views show empty text.
                                    if (extras != null) {
                                        // Unlike head and title, message is not wrapped in
                                        // String.valueOf. Either way a missing key falls back
                                        // to an empty string.
                                        this.message = extras.getString("message", "");
                                        this.head = String.valueOf(extras.getString("head", ""));
                                        this.title = String.valueOf(extras.getString("title", ""));
                                    }
                                    // binding was assigned a few lines above, so this check and
                                    // the ones below pass in normal flow; message goes to
                                    // messageText, head to headText and title to titleText.
                                    ActivityDeleteAccountTpinBinding activityDeleteAccountTpinBinding = this.binding;
                                    if (activityDeleteAccountTpinBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextView) activityDeleteAccountTpinBinding.messageText).setText("" + this.message);
                                    ActivityDeleteAccountTpinBinding activityDeleteAccountTpinBinding2 = this.binding;
                                    if (activityDeleteAccountTpinBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextView) activityDeleteAccountTpinBinding2.headText).setText("" + this.head);
                                    ActivityDeleteAccountTpinBinding activityDeleteAccountTpinBinding3 = this.binding;
                                    if (activityDeleteAccountTpinBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextView) activityDeleteAccountTpinBinding3.titleText).setText("" + this.title);
                                    ActivityDeleteAccountTpinBinding activityDeleteAccountTpinBinding4 = this.binding;
                                    // The button gets a ClickActionListener built from the value 6
                                    // and this activity; that listener decides what a click does.
                                    if (activityDeleteAccountTpinBinding4 != null) {
                                        ((Button) activityDeleteAccountTpinBinding4.button)
                                                .setOnClickListener(new ClickActionListener(6, this));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } catch (Exception unused) {
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing title view leaves
        // missingId at 2131362496, and its resource name goes into the NullPointerException thrown
        // out of onCreate.
        String text = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(text);
    }
}
