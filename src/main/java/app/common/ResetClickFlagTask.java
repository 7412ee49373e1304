package app.common;

/**
 * Runnable that restores {@link DebouncedClickListener#enabled} to true.
 *
 * Scheduled via view.postDelayed(...) so that later clicks are handled again.
 */
public final class ResetClickFlagTask implements Runnable {

    
    public ResetClickFlagTask() {
    }

    @Override
    public void run() {
        // Writes the shared static flag, so clicks are re-enabled for every DebouncedClickListener
        // at once.
        DebouncedClickListener.enabled = true;
    }
}
