/*
 * Groups several unrelated callbacks in one class: kind picks a branch where one is needed, and
 * owner and extra are cast to whatever each callback expects. As an event-store transaction it
 * loads a batch of stored events for a transport context, tops the batch up from the other
 * priorities and attaches each event's metadata rows. The other methods keep a camera surface's
 * rotation in step, check for pending events or record dropped ones, and either chain a step for a
 * camera runtime or hand out a completer. Callers must match kind and argument types to the method
 * they invoke, or a cast fails.
 */
package app.camera2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;

import androidx.camera.core.c_2;
import androidx.camera.core.s_2;

import adapter.FutureAdapter;

import app.camera.ComponentFactory;
import app.util.FutureChain;
import app.util.FutureStep;
import app.util.Futures;
import app.util.Result;

import camera.CameraRuntime;
import camera.OutputSurface;

import events.EventRecord;
import events.TransportContextValue;

import executor.DirectExecutor;

import executors.CameraExecutors;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import metrics.DroppedEvent;

import persistence.SqlEventStore;
import persistence.StoredEvent;
import persistence.StoredEventValue;

import scheduling.EventUploader;

import sync.Guard;

import threads.Threads;

import transform.Transforms;

import transportapi.EventPriority;

public final class DbTransaction implements s_2.e_2, Guard.CriticalSection, SqlEventStore.Transaction, FutureAdapter.Resolver {
    /**
     * Read only by execute and describe; the other two methods depend just on how owner and extra
     * are cast.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public DbTransaction(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public Object runInTransaction(Object o) {
        // Runs inside the store's transaction on the open database; owner must be the
        // SqlEventStore and extra the requested context.
        SQLiteDatabase database = (SQLiteDatabase) o;
        SqlEventStore owner = (SqlEventStore) this.owner;
        int batchSize = owner.config.getLoadBatchSize();
        TransportContextValue transportContext = (TransportContextValue) this.extra;
        List<StoredEvent> list = owner.queryEvents(database, transportContext, batchSize);
        // Fill the remaining batch with events of the other priorities.
        for (EventPriority priority : EventPriority.values()) {
            if (priority != transportContext.priority) {
                // Recomputed from the growing list: with a batch size of 200 and 150 rows loaded,
                // the next priority may add at most 50, and a full list ends the loop.
                int remaining = owner.config.getLoadBatchSize() - list.size();
                if (remaining <= 0) {
                    break;
                }
                // Only the priority changes between these queries; backend name and extras come
                // from the request, and a null backend name aborts the transaction.
                String backendName = transportContext.getBackendName();
                if (backendName == null) {
                    throw new NullPointerException("Null backendName");
                }
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                byte[] extras = transportContext.getExtras();
                list.addAll(owner.queryEvents(database, new TransportContextValue(backendName, extras, priority), remaining));
            }
        }
        HashMap<Long, Set<SqlEventStore.Metadata>> map = new HashMap<>();
        // Builds a clause such as event_id IN (3,7,9), with commas only between ids; an empty
        // batch yields event_id IN (), which SQLite accepts and which matches no rows.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getId());
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursorQuery = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursorQuery.moveToNext()) {
                long eventId = cursorQuery.getLong(0);
                Set<SqlEventStore.Metadata> hashSet = map.get(eventId);
                if (hashSet == null) {
                    hashSet = new HashSet<>();
                    map.put(eventId, hashSet);
                }
                hashSet.add(new SqlEventStore.Metadata(cursorQuery.getString(1), cursorQuery.getString(2)));
            }
        } finally {
            cursorQuery.close();
        }
        // Replacing through the iterator keeps batch order; events with no metadata rows stay as
        // loaded.
        ListIterator<StoredEvent> listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = listIterator.next();
            if (map.containsKey(storedEvent.getId())) {
                EventRecord.Builder builder = storedEvent.getEvent().toBuilder();
                for (SqlEventStore.Metadata metadata : map.get(storedEvent.getId())) {
                    builder.addMetadata(metadata.name, metadata.value);
                }
                listIterator.set(new StoredEventValue(storedEvent.getId(), storedEvent.getTransportContext(), builder.build()));
            }
        }
        return list;
    }

    /**
     * Expects owner to be the OutputSurface and extra the CameraSurface, and must run on the main
     * thread.
     */
    @Override
    public void b(c_2 transformationInfo) {
        int targetRotation = ((OutputSurface) this.owner).getRotationDegrees();
        int i = transformationInfo.b - targetRotation;
        RectF rectF = Transforms.NORMALIZED_RECT;
        // Normalises into 0..359 even for negative differences: 90 minus 270 is -180, -180 % 360
        // is -180, and adding 360 gives 180.
        int rotationDegrees = (i % 360 + 360) % 360;
        CameraSurface cameraSurface = (CameraSurface) this.extra;
        Threads.checkMainThread();
        // Nothing is sent when the rotation is unchanged or when no surface request is set.
        if (cameraSurface.rotationDegrees != rotationDegrees) {
            cameraSurface.rotationDegrees = rotationDegrees;
            s_2 surfaceRequest = cameraSurface.surfaceRequest;
            if (surfaceRequest != null) {
                surfaceRequest.c(new c_2(cameraSurface.cropRect, rotationDegrees, -1));
            }
        }
    }

    /**
     * Kind 1 reports whether the store has pending events for the context in extra; other kinds
     * read extra as a name-to-count map, record each count as dropped events, then return null.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 1:
                return ((EventUploader) this.owner).eventStore.hasPendingEventsFor((TransportContextValue) this.extra);
            default:
                EventUploader uploader = (EventUploader) this.owner;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.extra).entrySet()) {
                    uploader.healthMetrics.recordLogEventDropped(((Integer) entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Kind 4 chains FutureStep 5 for the runtime onto an already successful null result on a
     * direct executor, and a callback settles the completer with the outcome. Other kinds park the
     * completer in the AtomicReference owner for later use and return a label built from the extra
     * string.
     */
    @Override
    public String describe(FutureAdapter.Completer completer) {
        switch (this.kind) {
            case 4:
                androidx.camera.lifecycle.c_2 cameraProvider = (androidx.camera.lifecycle.c_2) this.owner;
                CameraRuntime cameraRuntime = (CameraRuntime) this.extra;
                synchronized (cameraProvider.a) {
                    FutureChain shutdownChain = FutureChain.from(Result.Success.NULL_RESULT);
                    FutureStep initStep = new FutureStep(5, cameraRuntime);
                    DirectExecutor directExecutor = CameraExecutors.directExecutor();
                    FutureChain initChain = Futures.transformAsync(shutdownChain, initStep, directExecutor);
                    androidx.camera.lifecycle.b_2 callback = new androidx.camera.lifecycle.b_2(completer, cameraRuntime);
                    DirectExecutor callbackExecutor = CameraExecutors.directExecutor();
                    initChain.addListener(new Futures.CallbackListener<>(initChain, callback), callbackExecutor);
                    return "ProcessCameraProvider-initializeCameraX";
                }
            default:
                ((AtomicReference) this.owner).set(completer);
                return ComponentFactory.appendBoth(new StringBuilder(), (String) this.extra, "-cancellation");
        }
    }

    /**
     * Fixed to kind 0, the form used by b, with the output surface as owner and the camera surface
     * as extra.
     */
    public DbTransaction(OutputSurface outputSurface, CameraSurface inputSurface, CameraSurface cameraSurface) {
        this.kind = 0;
        this.owner = outputSurface;
        this.extra = cameraSurface;
    }
}
