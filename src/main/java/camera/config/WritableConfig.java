package camera.config;

/**
 * A config options can be put into.
 */
public interface WritableConfig {
    void insertOption(OptionConfig.Option option, Object value);
}
