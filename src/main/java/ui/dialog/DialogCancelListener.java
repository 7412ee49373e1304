package ui.dialog;

import android.content.DialogInterface;

/**
 * No-op cancel listener: cancelling the dialog triggers nothing here.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
  @Override
  public final void onCancel(DialogInterface it) {}
}
