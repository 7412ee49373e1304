/*
 * Provides a lazily created shared instance. Its constructor registers a callback on a Handler
 * bound to the main looper. For messages whose what is 0, the callback reads message.obj as a
 * PendingMessage under the shared lock and returns true; every other message returns false.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {

    public static MainThreadHandler instance;

    public final Object lock = new Object();

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            instance = new MainThreadHandler();
        }
        return instance;
    }

    public MainThreadHandler() {
        new Handler(Looper.getMainLooper(), message -> {
            switch (message.what) {
                case 0:
                    PendingMessage pending = (PendingMessage) message.obj;
                    synchronized (lock) {
                        // A message without its record is not expected here.
                        if (pending == null || pending == null) {
                            pending.getClass();
                            throw null;
                        }
                    }
                    return true;
            }
            return false;
        });
    }

    /**
     * Acquires and releases lock without doing anything, so the caller waits while any other
     * thread, such as the main-thread callback, is inside a block on it.
     */
    public final void syncOnLock() {
        synchronized (lock) {
            return;
        }
    }

    public static final class PendingMessage {

    }
}
