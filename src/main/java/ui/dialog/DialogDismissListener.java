package ui.dialog;

import android.content.DialogInterface;

/**
 * No-op dismiss listener: dismissing the dialog triggers nothing here.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  @Override
  public final void onDismiss(DialogInterface it) {}
}
