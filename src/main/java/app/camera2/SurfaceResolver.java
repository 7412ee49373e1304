/*
 * Acts as a future mapper, a task continuation and a future resolver, casting owner and extra
 * differently for each. apply vets the surfaces gathered for a capture session, complete drops a
 * finished key from a request deduplicator, and describe stores the completer.
 */
package app.camera2;

import android.util.Size;

import adapter.FutureAdapter;

import app.camera.ComponentFactory;
import app.concurrent.ListenableFuture;
import app.util.Futures;
import app.util.Mapper;
import app.util.Result;

import camera.CameraLog;

import cameraimpl.DeferredSurface;

import capture.CaptureSessionBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import messaging.RequestDeduplicator;

import tasks.TaskContinuation;
import tasks.TaskResult;

public final class SurfaceResolver implements FutureAdapter.Resolver, Mapper, TaskContinuation {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public SurfaceResolver(int i, Object owner, Object extra) {
        this.kind = i;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Checks null before emptiness: a list holding null fails as a closed surface, an empty list
     * fails with IllegalArgumentException, and any other list succeeds unchanged.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        List list = (List) obj;
        CaptureSessionBase session = (CaptureSessionBase) this.owner;
        CameraLog.debug("SyncCaptureSessionBase", "[" + session + "] getSurface...done");
        Result future = list.contains(null)
                ? new Result.Task<>(new DeferrableSurfaceClosed(list)) : list.isEmpty()
                ? new Result.Task<>(new IllegalArgumentException("Unable to open capture session without surfaces")) : Futures.immediateFuture(list);
        return future;
    }

    private DeferredSurface.SurfaceClosedException DeferrableSurfaceClosed(List list) {
        // The index of the first null picks the matching surface from extra, so extra must be an
        // ArrayList in the same order as the input list.
        return new DeferredSurface.SurfaceClosedException("Surface closed", (DeferredSurface) ((ArrayList) this.extra).get(list.indexOf(null)));
    }

    @Override
    public Object complete(TaskResult task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.owner;
        String key = (String) this.extra;
        // Removing the key under the deduplicator's lock lets a later request with the same key
        // start afresh; the task passes through unchanged.
        synchronized (deduplicator) {
            deduplicator.pendingRequests.remove(key);
        }
        return task;
    }

    @Override
    public String describe(FutureAdapter.Completer completer) {
        // Kind 0 keeps the completer on the camera surface and returns a label with the size and
        // the surface's hash code; other kinds store it in the AtomicReference owner.
        switch (this.kind) {
            case 0:
                CameraSurface cameraSurface = (CameraSurface) this.owner;
                Size size = (Size) this.extra;
                cameraSurface.mSettableSurfaceFuture = completer;
                return "SettableFuture size: " + size + " hashCode: " + cameraSurface.hashCode();
            default:
                ((AtomicReference) this.owner).set(completer);
                return ComponentFactory.appendBoth(new StringBuilder(), (String) this.extra, "-status");
        }
    }
}
