package events;

/**
 * A listener an EventSource takes, paired with the executor it runs on.
 */
public interface EventHandler {
}
