/*
 * Packs many unrelated deferred steps into one Runnable whose run switches on kind and casts
 * target to the type that case needs, so kind and target must be paired or the cast throws. The
 * steps include releasing camera surface use counts, notifying closed capture sessions, running
 * work under a guard, binding the scan screen's camera with preview, analysis and flash controls,
 * pruning a connection pool until cleanup reports nothing left, and saving a preferences-backed
 * queue. Others do one-time Firebase notification-proxy setup, time out a slow service bind, quit
 * a handler thread or release a Surface. Each run performs one step.
 */
package app.camera2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.n_2;
import androidx.camera.core.t_2;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LiveData;

import app.camera.AnalyzerAdapter;
import app.clicks.ClickHandler2;
import app.media.MediaMetadataRetrieverCloseable;
import app.scanpay.DispatchClickListener;
import app.scanpay.RotationListener;
import app.scanpay.TorchStateCallback;
import app.util.ProviderFuture;
import app.util.kotlin.Intrinsics;

import camera.BoundCamera;
import camera.CameraDetails;
import camera.CameraMatcher;
import camera.CameraSelection;

import cameraimpl.AnalysisConfig;
import cameraimpl.ConfigOption;
import cameraimpl.DeferredSurface;
import cameraimpl.LensFacingMatcher;
import cameraimpl.MutableOptions;
import cameraimpl.OutputConfig;

import capture.ControlCallbackTask;
import capture.ProcessingSession;
import capture.SessionCloser;
import capture.SyncCaptureSession;

import com.google.firebase.messaging.FirebaseMessaging;
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew.ObserverAdapter;

import app.ui.binding.CameraPreviewBinding;

import events.ScanCallback;

import http.PooledConnections;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;

import messaging.PreferencesQueue;
import messaging.ProxyNotificationInit;
import messaging.ServiceBinder;

import scanner.CodeAnalyzer;

import scheduling.GuardedTask;
import scheduling.WorkStarter;

import tasks.TaskFactory;
import tasks.TaskSource;

// Runs one of several deferred tasks on the target, chosen by kind.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Repeats cleanup with the current time: -1 ends the loop, zero reruns it at once, and a
     * positive nanosecond wait is slept before trying again. Object.wait needs the pool's monitor,
     * hence the synchronized block, and an interrupt is swallowed so the loop just runs cleanup
     * again.
     */
    private final void waitUntilReady() {
        PooledConnections pool = (PooledConnections) this.target;
        // Throws a NullPointerException early if target is null.
        pool.getClass();
        while (true) {
            long waitNanos = pool.cleanup(System.nanoTime());
            if (waitNanos == -1) {
                return;
            }
            if (waitNanos > 0) {
                // Splits the wait for Object.wait: 2,500,000 ns becomes 2 ms plus 500,000 ns.
                long waitMillis = waitNanos / 1000000;
                long remainingNanos = waitNanos - (waitMillis * 1000000);
                synchronized (pool) {
                    try {
                        pool.wait(waitMillis, (int) remainingNanos);
                    } catch (InterruptedException unused) {
                    }
                }
            }
        }
    }

    /**
     * Writes every queued item followed by the separator under the queue name, e.g. items a and b
     * with separator , give "a,b,". Holding the items lock for the whole build stops other code
     * locking it from changing the set mid-save, and commit writes synchronously.
     */
    private final void saveStringSet() {
        PreferencesQueue queue = (PreferencesQueue) this.target;
        synchronized (queue.items) {
            SharedPreferences.Editor editor = queue.preferences.edit();
            String queueName = queue.queueName;
            StringBuilder builder = new StringBuilder();
            for (String item : queue.items) {
                builder.append(item);
                builder.append(queue.itemSeparator);
            }
            editor.putString(queueName, builder.toString()).commit();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Used only by case 10; it stays true unless the manifest meta-data sets the delegation
        // key.
        boolean delegationEnabled = true;
        switch (this.kind) {
            case 0:
                ((CameraSurface) this.target).decrementUseCount();
                return;
            case 1:
                WorkStarter starter = (WorkStarter) this.target;
                starter.getClass();
                // Runs GuardedTask 1 for the starter inside its guard's critical section.
                starter.guard.runCriticalSection(new GuardedTask(1, starter));
                return;
            case 2: {
                // Binds the scan screen's camera: a preview plus an image analysis sized to the
                // preview view, wired to a code analyzer, with flash controls when the camera has
                // a flash unit.
                ScanAndPayNew activity = (ScanAndPayNew) this.target;
                int stability = ScanAndPayNew.stabilityFlag;
                ProviderFuture providerFuture = activity.cameraProviderFuture;
                if (providerFuture == null) {
                    // Each unset lateinit-style property throws here before any camera object is
                    // built or bound.
                    Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
                    throw null;
                }
                androidx.camera.lifecycle.c_2 cameraProvider = (androidx.camera.lifecycle.c_2) providerFuture.get();
                // A screen that is finishing or already destroyed gets no camera setup.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    if (cameraProvider != null) {
                        cameraProvider.b();
                    }
                    n_2 preview = new n_2.b_2().e();
                    // The selection's only filter is a lens-facing matcher, so binding picks a
                    // camera by lens direction.
                    LinkedHashSet<CameraMatcher> filters = new LinkedHashSet<>();
                    LensFacingMatcher lensFacingMatcher = new LensFacingMatcher();
                    lensFacingMatcher.lensFacing = 1;
                    filters.add(lensFacingMatcher);
                    CameraSelection cameraSelection = new CameraSelection(0);
                    cameraSelection.filters = filters;
                    androidx.camera.core.e_2.b_2 analysisBuilder = new androidx.camera.core.e_2.b_2();
                    CameraPreviewBinding widthBinding = activity.binding;
                    if (widthBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Sizes come from the preview view at run time; before layout both are 0.
                    int width = ((PreviewView) widthBinding.previewView).getWidth();
                    CameraPreviewBinding heightBinding = activity.binding;
                    if (heightBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int height = ((PreviewView) heightBinding.previewView).getHeight();
                    Size size = new Size(width, height);
                    ConfigOption resolutionOption = OutputConfig.OPTION_TARGET_RESOLUTION;
                    analysisBuilder.a.insertOption(resolutionOption, size);
                    ConfigOption strategyOption = AnalysisConfig.OPTION_BACKPRESSURE_STRATEGY;
                    Integer strategy = 0;
                    analysisBuilder.a.insertOption(strategyOption, strategy);
                    ConfigOption aspectRatioOption = OutputConfig.OPTION_TARGET_ASPECT_RATIO;
                    MutableOptions options = analysisBuilder.a;
                    options.getClass();
                    Object aspectRatio = null;
                    try {
                        aspectRatio = options.retrieveOption(aspectRatioOption);
                    } catch (IllegalArgumentException ignored) {
                    }
                    // Setting both target resolution and aspect ratio is rejected; since
                    // resolution was just set, this throws whenever an aspect ratio is present. A
                    // retrieveOption that throws IllegalArgumentException counts as absent.
                    if (aspectRatio != null) {
                        ConfigOption resolutionCheckOption = OutputConfig.OPTION_TARGET_RESOLUTION;
                        Object resolution = null;
                        try {
                            resolution = options.retrieveOption(resolutionCheckOption);
                        } catch (IllegalArgumentException ignored) {
                        }
                        if (resolution != null) {
                            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                        }
                    }
                    Object analysisDefaults = androidx.camera.core.e_2.p;
                    MutableOptions copiedOptions = MutableOptions.from(analysisBuilder.a);
                    AnalysisConfig analysisConfig = new AnalysisConfig(copiedOptions);
                    androidx.camera.core.e_2 imageAnalysis = new androidx.camera.core.e_2(analysisConfig);
                    new RotationListener(activity, imageAnalysis).enable();
                    // The scan callback gets the activity, the analysis and the provider, and the
                    // code analyzer wraps it before being installed on the camera executor.
                    ScanCallback scanCallback = new ScanCallback(activity, imageAnalysis, cameraProvider);
                    CodeAnalyzer analyzer = new CodeAnalyzer(scanCallback);
                    ExecutorService cameraExecutor = activity.cameraExecutor;
                    if (cameraExecutor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                        throw null;
                    }
                    synchronized (imageAnalysis.m) {
                        imageAnalysis.l.i(cameraExecutor, new AnalyzerAdapter(10, analyzer));
                        if (imageAnalysis.n == null) {
                            imageAnalysis.c = t_2.b_2.ACTIVE;
                            imageAnalysis.k();
                        }
                        imageAnalysis.n = analyzer;
                    }
                    CameraPreviewBinding surfaceBinding = activity.binding;
                    if (surfaceBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    preview.y(((PreviewView) surfaceBinding.previewView).getSurfaceProvider());
                    BoundCamera boundCamera;
                    // Without a provider nothing is bound and the flash setup is skipped.
                    if (cameraProvider != null) {
                        boundCamera = cameraProvider.a(activity, cameraSelection, imageAnalysis, preview);
                    } else {
                        boundCamera = null;
                    }
                    if (boundCamera != null) {
                        CameraDetails cameraInfo = boundCamera.getCameraInfo();
                        // The flash button is shown and wired only when the bound camera reports a
                        // flash unit, and its torch state is then handed to a TorchStateCallback
                        // for this activity.
                        if (cameraInfo != null && cameraInfo.hasFlashUnit()) {
                            CameraPreviewBinding flashBinding = activity.binding;
                            if (flashBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            flashBinding.flashButton.setVisibility(0);
                            CameraPreviewBinding clickBinding = activity.binding;
                            if (clickBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            clickBinding.flashButton.setOnClickListener(new DispatchClickListener(0, boundCamera, activity));
                            LiveData torchState = boundCamera.getCameraInfo().getTorchState();
                            TorchStateCallback torchCallback = new TorchStateCallback(activity);
                            torchState.e(activity, new ObserverAdapter(torchCallback));
                            CameraPreviewBinding closeBinding = activity.binding;
                            if (closeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) closeBinding.closeButton).setOnClickListener(new ClickHandler2(8, activity));
                        }
                    }
                }
                return;
            }
            case 3:
                waitUntilReady();
                return;
            case 4:
                ((Toolbar) this.target).n();
                return;
            case 5:
                ((MediaMetadataRetrieverCloseable) this.target).release();
                return;
            case 6:
                ((ControlCallbackTask) this.target).finish();
                return;
            case 7:
                // Calls onClosed on each session in the set through that session's own state
                // callback.
                Iterator it = ((LinkedHashSet) this.target).iterator();
                while (it.hasNext()) {
                    SyncCaptureSession session = (SyncCaptureSession) it.next();
                    session.getStateCallback().onClosed(session);
                }
                return;
            case 8:
                // Drops one use count on every output surface of the processing session.
                Iterator it2 = ((ProcessingSession) this.target).outputSurfaces.iterator();
                while (it2.hasNext()) {
                    ((DeferredSurface) it2.next()).decrementUseCount();
                }
                return;
            case 9:
                SessionCloser.finishClose((SessionCloser) this.target);
                return;
            case 10:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                // The whole setup is skipped once the shared preference
                // proxy_notification_initialized is true; the application context is used when
                // present, else the given context.
                Context context = firebaseMessaging.d;
                Context applicationContext = context.getApplicationContext();
                if (!(applicationContext == null ? context : applicationContext)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)) {
                    // Delegation stays enabled when the package manager, application info or
                    // meta-data is missing, when the key is absent, or when the package lookup
                    // fails.
                    try {
                        Context appContext = context.getApplicationContext();
                        PackageManager packageManager = appContext.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null
                                        && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    // The proxy notification init runs only on API level 29 and above; below that
                    // no setup runs.
                    if (Build.VERSION.SDK_INT >= 29) {
                        TaskSource taskSource = new TaskSource<>();
                        new ProxyNotificationInit(context, delegationEnabled, taskSource).run();
                    } else {
                        TaskFactory.forResult(null);
                    }
                }
                return;
            case 11:
                saveStringSet();
                return;
            case 12:
                ServiceBinder.BindRequest bindRequest = (ServiceBinder.BindRequest) this.target;
                // A bind request that took too long is logged with its intent action and its task
                // completed with null, so whatever waits on it can move on.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.intent.getAction() + " finishing.");
                bindRequest.taskSource.trySetResult(null);
                return;
            case 13:
                ((androidx.camera.core.h_2.h_3) this.target).b();
                return;
            case 14:
                HandlerThread handlerThread = (HandlerThread) this.target;
                // quitSafely lets messages already due finish before the thread's looper stops.
                handlerThread.quitSafely();
                return;
            case 15:
                ((androidx.camera.core.s_2) this.target).e.cancel(true);
                return;
            // Any kind above 15 lands here and releases the target as a Surface.
            default:
                ((Surface) this.target).release();
                return;
        }
    }
}
