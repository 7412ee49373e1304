package ui.dialog;

import picker.ImagePickerCallback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import media.ImageSource;

/**
 * Click handler for the camera option; the clicked view is ignored.
 */
public final class CameraOptionClickListener implements View.OnClickListener {
  public final ImagePickerCallback callback;
  public final AlertDialog dialog;

  public CameraOptionClickListener(ImagePickerCallback callback, AlertDialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // The callback receives the camera source before the dialog is dismissed.
    ImageSource source = ImageSource.CAMERA;
    this.callback.onSourceSelected(source);
    this.dialog.dismiss();
  }
}
