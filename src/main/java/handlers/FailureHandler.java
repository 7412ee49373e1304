package handlers;

/**
 * The one failure handler an EventSource takes.
 */
public interface FailureHandler {
}
