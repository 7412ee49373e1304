package camera.core;

/**
 * The camera's controls.
 */
public interface CameraOperations {
    /**
     * An operation given up before it took effect.
     */
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
