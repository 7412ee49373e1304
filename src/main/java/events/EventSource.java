/*
 * Contract for registering an EventHandler with an Executor and for setting a FailureHandler.
 */
package events;

import java.util.concurrent.Executor;

import handlers.FailureHandler;

public interface EventSource {
    void addListener(Executor executor, EventHandler listener);

    void setFailureHandler(FailureHandler handler);
}
