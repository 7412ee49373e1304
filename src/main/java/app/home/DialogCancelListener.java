/*
 * Gives a dialog button handler that cancels its dialog.
 */
package app.home;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogCancelListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every type value, 0 or any other, cancels the dialog, and the clicked button index i is
        // ignored.
        switch (this.type) {
            case 0:
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
