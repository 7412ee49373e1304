/*
 * Dialog button listener whose mode picks one of two actions. Mode 0 treats target as an
 * AddFundWebview and extra as its CountDownTimer: it closes the dialog, starts
 * DashboardActivityNew with fixed intent flags and stops the timer. Any other mode treats target
 * as a phone number and extra as a Context, and opens a view link for that number in one fixed app
 * package.
 */
package app.loadwallet.bank;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;

import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.loadwallet.view.AddFundWebview;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object extra;

    public DialogActionListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                AddFundWebview addFundWebview = (AddFundWebview) this.target;
                Intrinsics.checkNotNullParameter(addFundWebview, "this$0");
                CountDownTimer this$1 = (CountDownTimer) this.extra;
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // The timer is cancelled only after the dashboard activity has been started.
                dialogInterface.cancel();
                Intent intent = new Intent(addFundWebview, DashboardActivityNew.class);
                intent.setFlags(268468224);
                addFundWebview.startActivity(intent);
                this$1.cancel();
                return;
            default:
                String str = (String) this.target;
                Intrinsics.checkNotNullParameter(str, "$phoneNumber");
                Context context = (Context) this.extra;
                Intrinsics.checkNotNullParameter(context, "$context");
                try {
                    // The number is appended to the link unchanged. If no activity in the fixed
                    // package handles the intent, startActivity throws, and the exception is
                    // rethrown as an unchecked RuntimeException.
                    Uri parse = Uri.parse("https://wa.me/" + str);
                    Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                    intent2.setPackage("com.whatsapp.w4b");
                    context.startActivity(intent2);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
