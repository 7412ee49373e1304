package dialogs;

import android.content.DialogInterface;

/**
 * The OK button of a plain alert (e.g. "TPIN Doesn't Match" on the forgot-TPIN screen). Kind 0
 * closes the dialog.
 */
public final class AlertOkClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public AlertOkClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            dialog.dismiss();
        }
    }
}
