package app.timeout;

/**
 * Owner of a TimeoutWatchdog: told once when the watchdog's latch is not counted down in time.
 */
public interface TimeoutCallback {
    void onTimeout();
}
