package app.common;

/**
 * A utility wrapper that allows access to a wrapped {@link StateValue} only once.
 *
 * This is intended for use in one-time events like navigation, toast display,
 * or error handling, where replaying the same event would lead to duplicate behavior.
 *
 * Once `take()` is called, the wrapped value is no longer retrievable.
 *
 * @param T The type the wrapped value is returned as.
 */
public final class SingleUseHolder<T> {
    public boolean consumed;
    public final StateValue provider;

    
    public SingleUseHolder(T stateValue) {
        this.provider = (StateValue) stateValue;
    }

    /**
     * Returns the wrapped value only the first time it is called.
     * All subsequent calls return `null`.
     *
     * Thread safety: Not guaranteed under concurrent access.
     *
     * @return The wrapped value, or `null` if already consumed.
     */
    public final T take() {
        if (this.consumed) {
            return null;
        }
        // The flag is set before returning, so every later call gets null even if the first caller
        // ignores the result.
        this.consumed = true;
        // Returns the StateValue object itself through an unchecked cast, so a T that is not a
        // StateValue type fails at the caller.
        return (T) this.provider;
    }

}
