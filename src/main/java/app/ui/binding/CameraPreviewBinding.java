/*
 * Holds a camera-preview screen's views in public final fields so callers reach them without
 * lookups. Each of the two constructors suits one layout: one puts a constraint layout in
 * container and a PinView in overlayView, the other puts a PreviewView and an ImageView there.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

public final class CameraPreviewBinding {
	@NonNull
	public final Button button;

	@NonNull
	public final ViewGroup container;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final View overlayView;

	public CameraPreviewBinding(ConstraintLayout container, ImageView imageView, Button button,
			PinView overlayView) {
		this.container = container;
		this.imageView = imageView;
		this.button = button;
		this.overlayView = overlayView;
	}

	public CameraPreviewBinding(ConstraintLayout layout, Button button, PreviewView container,
			ImageView imageView, ImageView overlayView) {
		this.button = button;
		this.container = container;
		this.imageView = imageView;
		this.overlayView = overlayView;
	}
}
