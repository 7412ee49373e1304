/*
 * Handles a click on the camera option of an image-source dialog. It reports ImageProvider.CAMERA
 * to the supplied callback and only then dismisses the dialog.
 */
package ui.dialog;

import com.github.dhaval2404.imagepicker.listener.ResultListener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class CameraOptionClickListener implements View.OnClickListener {
  public final ResultListener<ImageProvider> callback;
  public final AlertDialog dialog;

  public CameraOptionClickListener(ResultListener<ImageProvider> callback, AlertDialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    ImageProvider source = ImageProvider.CAMERA;
    // The callback runs while the dialog is still showing, because dismissal comes after it.
    this.callback.onResult(source);
    this.dialog.dismiss();
  }
}
