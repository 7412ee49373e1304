/*
 * A single callback object that implements several interfaces; kind picks the behaviour and owner
 * holds the object it acts on. onSessionStarted, onTaskComplete and startAePreCapture switch on
 * kind, then cast owner, and sometimes the argument, to the type their branch expects.
 * refreshIfNeeded and commitContent ignore kind and cast owner directly. getTarget just returns
 * owner. A kind paired with an owner of another type fails with a ClassCastException at the cast.
 */
package app.camera;

import android.content.ClipData;
import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.PreviewView;

import arch.ValueFunction;

import camera2.AePreCaptureCallback;
import camera2.CapturePipeline;
import camera2.CaptureSessionHandle;
import camera2.MeteringControl;
import camera2.ProcessorCaptureSession;
import camera2.SessionRequestProcessor;

import cameracontrol.ControlErrors;

import cameracore.CaptureRequestSpec;
import cameracore.ImmutableOptions;
import cameracore.ManagedSurface;
import cameracore.MutableOptions;
import cameracore.ProcessorSurface;
import cameracore.SessionSetup;

import cameraoptions.CaptureRequestConfig;

import checks.Checks;

import com.google.firebase.messaging.FirebaseMessaging;
import com.quavavia.bnbwallet.referAndEarn.view.ReferAndEarn;

import app.common.LoadingDialog;
import app.common.PreferencesStore;

import components.ComponentCreator;
import components.ComponentLookup;

import futures.FutureAdapter;

import inputmethod.ContentInfoWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import links.ShortLinkResult;

import messaging.AppServiceConnection;
import messaging.TopicSyncer;

import runtime.ValueRef;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.SuccessListener;

import viewcompat.ContentReceivers;
import viewcompat.ReceivedContent;

import widget.ContentEditText;

public final class MultiCallback implements FutureAdapter.Resolver, ValueFunction, ComponentCreator, CompletionListener, SuccessListener {
    /**
     * Selects the switch branch in each kind-aware method; the explicit cases are 0, 1, 3 and 4,
     * and every other value falls to a default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast made by whichever branch kind selects.
     */
    public final Object owner;

    public MultiCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object onSessionStarted(Object obj) {
        switch (kind) {
            // Kind 1 ignores its Void argument and reports STREAMING to the preview stream
            // observer.
            case 1: {
                Void _unused = (Void) obj;
                PreviewView.StreamState streamState = PreviewView.StreamState.STREAMING;
                ((PreviewStreamStateObserver) owner).updatePreviewStreamState(streamState);
                return null;
            }
            // The default branch finishes starting a processor-based capture session; checkState
            // fails unless the session is still in SESSION_INITIALIZED.
            default: {
                ProcessorCaptureSession session = (ProcessorCaptureSession) owner;
                Void _unused = (Void) obj;
                CaptureSessionHandle captureSession = session.captureSession;
                boolean initialized = session.state == ProcessorCaptureSession.State.SESSION_INITIALIZED;
                Checks.checkState("Invalid state state:" + session.state, initialized);
                List<ManagedSurface> surfaces = session.processorSessionConfig.getSurfaces();
                ArrayList arrayList = new ArrayList();
                // Every configured surface must be a ProcessorSurface; the first one that is not
                // makes checkState fail before any request processor is created.
                for (ManagedSurface surface : surfaces) {
                    Checks.checkState("Surface must be SessionProcessorSurface", surface instanceof ProcessorSurface);
                    arrayList.add((ProcessorSurface) surface);
                }
                session.requestProcessor = new SessionRequestProcessor(captureSession, arrayList);
                session.sessionProcessor.onCaptureSessionStart();
                // The state moves to ON_CAPTURE_SESSION_STARTED after onCaptureSessionStart and
                // before the stored config and pending request below are applied.
                session.state = ProcessorCaptureSession.State.ON_CAPTURE_SESSION_STARTED;
                SessionSetup sessionConfig = session.sessionConfig;
                // A session config stored on the session is applied again now that the session has
                // started; if none is stored, this step is skipped.
                if (sessionConfig != null) {
                    session.setSessionConfig(sessionConfig);
                }
                // Requests queued before the session started are sent now.
                if (session.pendingCaptureConfig != null) {
                    List asList = Arrays.asList(new CaptureRequestSpec[]{session.pendingCaptureConfig});
                    // The field is cleared before issueCaptureRequests runs, so it no longer holds
                    // the request while that request is being issued.
                    session.pendingCaptureConfig = null;
                    session.issueCaptureRequests(asList);
                }
                return null;
            }
        }
    }

    @Override
    public void refreshIfNeeded(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) owner;
        TopicSyncer topicSyncer = (TopicSyncer) obj;
        if (!firebaseMessaging.g.b() || topicSyncer.store.nextOperation() == null) {
            return;
        }
        boolean syncing;
        // syncRunning is read while holding the syncer's monitor.
        synchronized (topicSyncer) {
            syncing = topicSyncer.syncRunning;
        }
        if (syncing) {
            return;
        }
        topicSyncer.scheduleSync(0L);
    }

    /**
     * Wraps content committed by an input method into a ReceivedContent and hands it to the owning
     * ContentEditText. It returns true only when receiveContent returns null.
     */
    public boolean commitContent(ContentInfoWrapper contentInfo, int i, Bundle bundle) {
        // Flag 1 asks for read permission on the content URI before it is passed on.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            // If requestPermission throws, a warning is logged and false is returned without
            // delivering anything.
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.impl.getInputContentInfo();
            // The caller's Bundle is copied rather than changed, so the INPUT_CONTENT_INFO extra
            // goes only into the copy; a null bundle becomes a new empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ContentInfoWrapper.Impl impl = contentInfo.impl;
        ReceivedContent.Builder builder;
        // API 31 and above use the platform builder; earlier versions fill a compat builder's
        // fields directly. Both wrap the same ClipData, built from the description and content
        // URI, with source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ReceivedContent.PlatformBuilder(new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri())), 2);
        } else {
            ReceivedContent.CompatBuilder compatBuilder = new ReceivedContent.CompatBuilder();
            builder = compatBuilder;
            compatBuilder.clip = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
            compatBuilder.source = 2;
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        if (ContentReceivers.receiveContent((ContentEditText) owner, builder.build()) == null) {
            return true;
        }
        return false;
    }

    @Override
    public void onTaskComplete(PendingTask task) {
        Object obj = owner;
        switch (kind) {
            // Kind 3: on success, the short link becomes the share text, a plain-text ACTION_SEND
            // chooser is built, the loading dialog is dismissed and the chooser is started. On
            // failure, nothing happens here.
            case 3: {
                ReferAndEarn referAndEarn = (ReferAndEarn) obj;
                if (task.isSuccessful()) {
                    // String.valueOf turns a null short link into the text "null" instead of
                    // throwing.
                    referAndEarn.pendingShareText = String.valueOf(((ShortLinkResult) task.getResult()).getShortLink());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    String shortLink = referAndEarn.pendingShareText;
                    intent.putExtra("android.intent.extra.TEXT", shortLink);
                    intent.setType("text/plain");
                    Intent createChooser = Intent.createChooser(intent, null);
                    ((LoadingDialog) referAndEarn.helperLazy.getValue()).dismiss();
                    referAndEarn.startActivity(createChooser);
                }
                return;
            }
            // Kind 4: on success, the task's String result is saved under "fcmToken" in the
            // PreferencesStore held by the ValueRef; on failure, nothing is stored.
            case 4: {
                ValueRef sessionRef = (ValueRef) obj;
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    ((PreferencesStore) sessionRef.value).put("fcmToken", String.class, token);
                }
                return;
            }
            // Any other kind completes the bind request's completion with null, whether or not the
            // task succeeded.
            default:
                ((AppServiceConnection.BindRequest) obj).completion.trySetResult(null);
                return;
        }
    }

    @Override
    public String startAePreCapture(FutureAdapter.Completer completer) {
        switch (kind) {
            // Kind 0 only stores the completer under the converter's lock so it can be completed
            // later; it is not completed here.
            case 0: {
                YuvToJpegConverter converter = (YuvToJpegConverter) owner;
                synchronized (converter.lock) {
                    converter.closeCompleter = completer;
                }
                return "YuvToJpegProcessor-close";
            }
            default: {
                // If metering is inactive, the completer fails with CancelledException. Otherwise
                // one request is submitted using the metering template and the repeating surface,
                // with CONTROL_AE_PRECAPTURE_TRIGGER set to 1 (START). AePreCaptureCallback then
                // receives the completer.
                CapturePipeline.PreCaptureStep step = (CapturePipeline.PreCaptureStep) owner;
                MeteringControl meteringControl = step.cameraControl.meteringControl;
                if (!meteringControl.active) {
                    completer.setException(new ControlErrors.CancelledException("Camera is not active."));
                } else {
                    CaptureRequestSpec.Builder requestBuilder = new CaptureRequestSpec.Builder();
                    requestBuilder.templateType = meteringControl.template;
                    requestBuilder.useRepeatingSurface = true;
                    MutableOptions options = MutableOptions.create();
                    options.insertOption(CaptureRequestConfig.optionFor(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), Integer.valueOf(1));
                    requestBuilder.addImplementationOptions(new CaptureRequestConfig(ImmutableOptions.from(options)));
                    requestBuilder.addCaptureCallback(new AePreCaptureCallback(completer));
                    meteringControl.cameraControl.submitCaptureRequests(Collections.singletonList(requestBuilder.build()));
                }
                // This flag is set even when the completer already failed because metering was
                // inactive.
                step.result.aePreCaptureTriggered = true;
                return "AePreCapture";
            }
        }
    }

    @Override
    public Object getTarget(ComponentLookup lookup) {
        return owner;
    }
}
