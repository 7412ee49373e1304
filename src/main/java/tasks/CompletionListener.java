package tasks;

/**
 * Called once a task has completed.
 */
public interface CompletionListener {
    void onComplete(TaskHandle task);
}
