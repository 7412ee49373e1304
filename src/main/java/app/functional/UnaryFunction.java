package app.functional;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument function: invoke takes one P1, returns an R.
 */
public interface UnaryFunction<P1, R> extends Function1<P1, R> {

    R invoke(P1 arg);
}
