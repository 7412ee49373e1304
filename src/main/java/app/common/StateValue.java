package app.common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the result of an operation to display in the UI.
 *
 * Can be:
 * - ValueState – a wrapped value,
 * - ErrorState – a failure with a message, or
 * - EmptyState – no payload or result.
 */
public abstract class StateValue<T> {
    public final String message;
    public final T value;

    public StateValue(String str, Object obj) {
        this.value = (T) obj;
        this.message = str;
    }

    /**
     * Bit 0 of i discards obj: i=1 gives a null value and i=0 keeps obj. The message is always
     * null here.
     */
    public StateValue(int i, Object obj) {
        this((String) null, (i & 1) != 0 ? null : obj);
    }


    /**
     * Represents a no-op signal. Used as an empty or void state.
     */
    public static final class EmptyState<T> extends StateValue<T> {
        
        public EmptyState() {
            super(null, null);
        }
    }

    /**
     * Represents a failure state with a human-readable error message.
     */
    public static final class ErrorState<T> extends StateValue<T> {
        public ErrorState(String str) {
            super(str, null);
            // The check runs after super, which has already stored the message; a null message
            // throws.
            Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    /**
     * Represents a successful result with an associated value.
     *
     * @param value The wrapped value for display or processing.
     */
    public static final class ValueState<T> extends StateValue<T> {
        public ValueState(int i, Object obj) {
            super(i, obj);
        }
    }
}
