/*
 * Generic type with six parameter types and a result type, declaring no methods.
 */
package app.functional;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> {
}
