/*
 * Bridges java.util.Timer to an Android Handler by posting a stored Runnable each time the timer
 * task fires.
 */
package app.home;

import android.os.Handler;

import java.util.TimerTask;


public final class HandlerTimerTask extends TimerTask {
    public final Handler handler;
    public final Runnable dispatchRunnable;

    public HandlerTimerTask(Handler handler, Runnable dispatchRunnable) {
        this.handler = handler;
        this.dispatchRunnable = dispatchRunnable;
    }

    @Override
    public final void run() {
        // run() executes on the Timer's thread. Posting hands dispatchRunnable to the thread of
        // the Handler's Looper, so it runs there instead.
        this.handler.post(this.dispatchRunnable);
    }
}
