/*
 * Generic no-argument function type whose invoke takes nothing and returns an R.
 */
package app.functional;

public interface NullaryFunction<R> {

    public abstract R invoke();
}
