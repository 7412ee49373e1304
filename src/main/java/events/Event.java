/*
 * Event holder whose toString always returns one fixed text reporting a null type and payload.
 */
package events;

public final class Event<T> {
    @Override
    public final String toString() {
        return "Event{type: null, payload: null}";
    }
}
