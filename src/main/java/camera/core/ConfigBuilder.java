package camera.core;

import camera.config.WritableConfig;

/**
 * Builds a T from the options gathered in its mutable config.
 */
public interface ConfigBuilder<T> {
    WritableConfig getMutableConfig();

    T build();
}
