/*
 * Stand-in, not the real library: a small working replacement of the image picker of
 * com.github.dhaval2404:imagepicker (served only from JitPack, so not to be had here), written from
 * the app's calls: ImagePicker.with(activity or fragment), crop, compress, start, and the result constants.
 * start() asks for the source (camera or gallery) in a dialog built from the app's ui.dialog
 * listeners, then starts the system camera (ACTION_IMAGE_CAPTURE) or the system picker
 * (ACTION_GET_CONTENT, image/*) for a result under REQUEST_CODE; the picked image's Uri comes back
 * in the result intent's data. Crop and size limits are recorded but not applied.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.github.dhaval2404.imagepicker.listener.ResultListener;

import ui.dialog.CameraOptionClickListener;
import ui.dialog.DialogCancelListener;
import ui.dialog.DialogDismissListener;
import ui.dialog.GalleryOptionClickListener;

public final class ImagePicker {
    public static final int REQUEST_CODE = 2404;
    /** Result code of a failed pick; the message is in the EXTRA_ERROR extra. */
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The result goes to the fragment's onActivityResult. */
    public static Builder with(Fragment fragment) {
        Builder builder = new Builder(fragment.requireActivity());
        builder.fragment = fragment;
        return builder;
    }

    public static final class Builder {
        private final Activity activity;
        private Fragment fragment;
        private ImageProvider imageProvider = ImageProvider.BOTH;
        private float cropX;
        private float cropY;
        private boolean crop;
        private long maxSize;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder crop() {
            this.crop = true;
            return this;
        }

        public Builder crop(float x, float y) {
            this.cropX = x;
            this.cropY = y;
            return crop();
        }

        public Builder cropSquare() {
            return crop(1f, 1f);
        }

        /** Largest result size in KB. */
        public Builder compress(int maxSizeKb) {
            this.maxSize = maxSizeKb * 1024L;
            return this;
        }

        public Builder galleryOnly() {
            this.imageProvider = ImageProvider.GALLERY;
            return this;
        }

        public Builder cameraOnly() {
            this.imageProvider = ImageProvider.CAMERA;
            return this;
        }

        public void start() {
            start(REQUEST_CODE);
        }

        public void start(final int requestCode) {
            if (imageProvider != ImageProvider.BOTH) {
                startProvider(imageProvider, requestCode);
                return;
            }
            LinearLayout options = new LinearLayout(activity);
            options.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            options.setPadding(padding, padding, padding, padding);
            TextView camera = new TextView(activity);
            camera.setText("Camera");
            camera.setPadding(0, padding / 2, 0, padding / 2);
            TextView gallery = new TextView(activity);
            gallery.setText("Gallery");
            gallery.setPadding(0, padding / 2, 0, padding / 2);
            options.addView(camera);
            options.addView(gallery);
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("Choose Image")
                    .setView(options)
                    .setOnCancelListener(new DialogCancelListener())
                    .setOnDismissListener(new DialogDismissListener())
                    .create();
            ResultListener<ImageProvider> listener = new ResultListener<ImageProvider>() {
                @Override
                public void onResult(ImageProvider provider) {
                    if (provider != null) {
                        startProvider(provider, requestCode);
                    }
                }
            };
            camera.setOnClickListener(new CameraOptionClickListener(listener, dialog));
            gallery.setOnClickListener(new GalleryOptionClickListener(listener, dialog));
            dialog.show();
        }

        private void startProvider(ImageProvider provider, int requestCode) {
            Intent intent;
            if (provider == ImageProvider.CAMERA) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
