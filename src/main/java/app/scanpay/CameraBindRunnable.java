package app.scanpay;

import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew$ObserverAdapter;

import app.ui.binding.CameraPreviewBinding;
import events.ScanCallback;
import scanner.CodeAnalyzer;

/**
 * Runs on the main thread once the scan screen's camera provider is ready: binds the back camera's
 * preview and a code analyzer (target resolution = the preview's size, keep-only-latest) to the
 * screen, unless it is finishing or gone. Where the camera has a flash, the flash button shows and
 * toggles the torch, and the torch state is observed.
 */
public final class CameraBindRunnable implements Runnable {
    private final ScanAndPayNew activity;

    public CameraBindRunnable(ScanAndPayNew activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ProcessCameraProvider cameraProvider;
        try {
            cameraProvider = activity.cameraProviderFuture.get();
        } catch (Exception e) {
            // No camera could be opened: the screen stays, with its gallery and close buttons.
            Log.e("ScanAndPay", "camera unavailable", e);
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        cameraProvider.unbindAll();
        CameraPreviewBinding binding = activity.binding;
        PreviewView previewView = (PreviewView) binding.container;
        Preview preview = new Preview.Builder().build();
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                .setTargetResolution(new Size(previewView.getWidth(), previewView.getHeight()))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        new RotationListener(activity, imageAnalysis).enable();
        CodeAnalyzer analyzer = new CodeAnalyzer(new ScanCallback(activity, imageAnalysis, cameraProvider));
        imageAnalysis.setAnalyzer(activity.executor, analyzer);
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        Camera camera;
        try {
            camera = cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, imageAnalysis, preview);
        } catch (IllegalArgumentException e) {
            // The device has no back camera.
            Log.e("ScanAndPay", "no back camera", e);
            return;
        }
        if (camera.getCameraInfo().hasFlashUnit()) {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.imageView.setOnClickListener(new DispatchClickListener(0, camera, activity));
            camera.getCameraInfo().getTorchState().observe(activity, new ScanAndPayNew$ObserverAdapter(new TorchStateCallback(activity)));
        }
    }
}
