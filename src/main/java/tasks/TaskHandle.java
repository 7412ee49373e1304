package tasks;

/**
 * A task a CompletionListener hears of.
 */
public interface TaskHandle {
}
