/*
 * Lets one Runnable class carry many small deferred steps: run switches on kind and casts target
 * to the matching type, so the two must agree or the cast fails. The steps cover releasing a fixed
 * surface, a processor node's input and an image-reader pipeline, advancing the home banner pager,
 * retrying a camera open, dropping a held processor surface, forwarding a camera access-priority
 * change, handing on a value held by an analyzer and logging a notification open.
 */
package app.camera2;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import app.home.HomeFragment;
import app.util.kotlin.Intrinsics;

import camera.FixedSurface;
import camera.HandlerExecutor;

import cameraimpl.DeferredSurface;
import cameraimpl.PendingAction;

import capture.CameraImpl;
import capture.ProcessingSession;

import checks.StateChecks;

import compat.Api29Calls;
import compat.CameraManagerWrapper;

import effects.InputEdge;
import effects.ProcessorNode;

import messaging.NotificationOpenCallbacks;

import widget.TooltipHandler;

// Runs one of several small deferred actions on the target, chosen by kind.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Empties x inside the lock before handing its old value to f, so a second run finds nothing
     * to pass on.
     */
    private final void clearPendingClose() {
        androidx.camera.core.g_2 analyzer = (androidx.camera.core.g_2) this.target;
        synchronized (analyzer.w) {
            analyzer.y = null;
            androidx.camera.core.l_2 pendingImage = analyzer.x;
            if (pendingImage != null) {
                analyzer.x = null;
                analyzer.f(pendingImage);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DeferredSurface surface = (FixedSurface) this.target;
                // Releases this holder's use of the surface before closing it.
                surface.decrementUseCount();
                surface.close();
                return;
            case 1:
                ProcessorNode node = (ProcessorNode) this.target;
                InputEdge input = node.input;
                if (input != null) {
                    input.close();
                    // Clearing the field makes a repeated run a no-op.
                    node.input = null;
                }
                return;
            case 2:
                HomeFragment fragment = (HomeFragment) this.target;
                Intrinsics.e("this$0", fragment);
                // Wraps the index before use and shows the old value while storing the next: index
                // 3 shows page 3 and stores 4, and the next run resets 4 to 0, shows page 0 and
                // stores 1, so pages 0 to 3 cycle.
                if (fragment.bannerIndex == 4) {
                    fragment.bannerIndex = 0;
                }
                ViewPager pager = fragment.getBinding().bannerPager;
                int page = fragment.bannerIndex++;
                pager.v = false;
                pager.u(page, 0, true, false);
                return;
            case 3:
                ((TooltipHandler) this.target).show(false);
                return;
            case 4:
                ((PendingAction) this.target).perform();
                return;
            case 5:
                CameraImpl.StateCallback.ScheduledReopen reopen = (CameraImpl.StateCallback.ScheduledReopen) this.target;
                // A cancelled reopen does nothing; otherwise the camera must still be REOPENING,
                // and shouldActiveResume picks a forced open over a plain one.
                if (reopen.cancelled) {
                    return;
                }
                StateChecks.checkState(null, reopen.owner.camera.state == CameraImpl.InternalState.REOPENING);
                if (reopen.owner.shouldActiveResume()) {
                    reopen.owner.camera.tryForceOpenCameraDevice(true);
                    return;
                } else {
                    reopen.owner.camera.tryOpenCameraDevice(true);
                    return;
                }
            case 6:
                // Drops the surface from the shared static set of held processor surfaces.
                ProcessingSession.heldProcessorSurfaces.remove((DeferredSurface) this.target);
                return;
            case 7:
                Api29Calls.onCameraAccessPrioritiesChanged(((CameraManagerWrapper.AvailabilityCallbackWrapper) this.target).wrappedCallback);
                return;
            case 8:
                NotificationOpenCallbacks.logNotificationOpen((Intent) this.target);
                return;
            case 9:
                clearPendingClose();
                return;
            default:
                HandlerExecutor handlerExecutor = (HandlerExecutor) this.target;
                synchronized (handlerExecutor.lock) {
                    // The released flag, read and set under the lock, makes the teardown run at
                    // most once; the listener is cleared before the reader closes.
                    if (!handlerExecutor.released) {
                        handlerExecutor.imageReader.clearOnImageAvailableListener();
                        handlerExecutor.imageReader.close();
                        handlerExecutor.inputSurface.release();
                        handlerExecutor.outputSurface.close();
                        handlerExecutor.released = true;
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Fixes kind 8, so run logs the open of this intent.
     */
    public DispatchRunnable(NotificationOpenCallbacks callbacks, Intent intent) {
        this.kind = 8;
        this.target = intent;
    }
}
