package app.functional;

import kotlin.jvm.functions.Function0;

/**
 * Function taking no arguments; invoke returns its R result.
 */
public interface NullaryFunction<R> extends Function0<R> {

    public abstract R invoke();
}
