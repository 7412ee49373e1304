/*
 * Generic two-argument function type whose invoke returns a value of type R.
 */
package app.functional;

public interface BinaryFunction<P1, P2, R> {
    R invoke(P1 arg1, P2 arg2);
}
