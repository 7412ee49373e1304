package camera.config;

/**
 * Something a config can hold.
 */
public interface OptionEntry {
}
