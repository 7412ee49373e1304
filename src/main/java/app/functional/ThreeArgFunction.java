/*
 * Generic type with three parameter types and a result type, declaring no methods.
 */
package app.functional;

public interface ThreeArgFunction<P1, P2, P3, R> {
}
