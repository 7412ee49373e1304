package apiruntime;

/**
 * A delivery a ServiceClient takes.
 */
public interface ClientCallback {
}
