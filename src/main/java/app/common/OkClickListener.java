package app.common;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.quavavia.bnbwallet.utilities.DialogClickLisner;

/**
 * Dialog click handler that dismisses the dialog and notifies a listener.
 *
 * Used when a button press should close the dialog and invoke a callback.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
        public final DialogClickLisner listener;

        
        public OkClickListener(DialogClickLisner str) {
                this.listener = str;
        }

        
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
                DialogClickLisner str = this.listener;
                Intrinsics.checkNotNullParameter(str, "$okclick");
                // cancel fires the dialog's cancel listener and dismisses it, and this happens
                // before the callback runs.
                dialogInterface.cancel();
                // A null listener fails the check above before the dialog is cancelled.
                str.onokClicked();
        }
}
