/*
 * A thread, started by its own constructor, that waits on a one-count latch for up to
 * timeoutMillis. If the latch is not counted down in time, or the wait is interrupted, it calls
 * onTimeout on its owner and sets timedOut. Counting the latch down first ends the thread without
 * a callback. The owner is held weakly, so an owner that has already been collected gets no
 * callback.
 */
package app.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public final CountDownLatch latch;
    public final WeakReference<TimeoutCallback> owner;
    public final long timeoutMillis;
    public boolean timedOut;

    public TimeoutWatchdog(TimeoutCallback owner, long timeoutMillis) {
        this.owner = new WeakReference<>(owner);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // start runs last so that every field is assigned before run can read it.
        start();
    }

    @Override
    public void run() {
        try {
            // await returns true only if the latch reached zero before the timeout.
            if (latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                // Timer was stopped normally, nothing to do.
            } else {
                // Timeout occurred.
                TimeoutCallback callback = owner.get();
                if (callback != null) {
                    callback.onTimeout();
                    // timedOut is set only after onTimeout returns normally.
                    timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            // Thread was interrupted, handle it here.
            TimeoutCallback callback = owner.get();
            // An interrupt counts as a timeout, so the owner is notified the same way.
            if (callback != null) {
                callback.onTimeout();
                timedOut = true;
            }
        }
    }
}
