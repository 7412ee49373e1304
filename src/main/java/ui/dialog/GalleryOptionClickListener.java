package ui.dialog;

import picker.ImagePickerCallback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import media.ImageSource;

/**
 * Click handler for the gallery option; the clicked view is ignored.
 */
public final class GalleryOptionClickListener implements View.OnClickListener {
  public final ImagePickerCallback callback;
  public final AlertDialog dialog;

  public GalleryOptionClickListener(ImagePickerCallback callback, AlertDialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // The callback receives the gallery source before the dialog is dismissed.
    ImageSource source = ImageSource.GALLERY;
    this.callback.onSourceSelected(source);
    this.dialog.dismiss();
  }
}
