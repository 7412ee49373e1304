/*
 * Generic one-argument function type that maps a P1 argument to an R result.
 */
package app.functional;

public interface UnaryFunction<P1, R> {

    R invoke(P1 arg);
}
