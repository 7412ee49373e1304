/*
 * Declares the config keys for a target's name, a String, and its class, plus a method that
 * resolves a name from a string argument.
 */
package app.camera;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

public interface TargetNameConfig<T> extends ReadableConfig {
    Config.Option<String> TARGET_NAME_OPTION = Config.Option.create("camerax.core.target.name", String.class);
    Config.Option TARGET_CLASS_OPTION = Config.Option.create("camerax.core.target.class", Class.class);

    String resolveName(String str);
}
