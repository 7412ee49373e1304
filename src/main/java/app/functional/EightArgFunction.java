/*
 * Generic type with eight parameter types and a result type, declaring no methods.
 */
package app.functional;

public interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> {
}
