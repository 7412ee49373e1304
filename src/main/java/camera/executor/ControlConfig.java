package camera.executor;

/**
 * What a Camera2Control is set up with besides its camera.
 */
public interface ControlConfig {
}
