package app.camera;

import app.cameraconfig.OptionEntry;
import app.cameraconfig.OptionSet;
import app.cameraconfig.ReadableOptions;

/**
 * Option keys for a use case's target name and target class. The id strings are lookup keys.
 */
public interface TargetNameConfig<T> extends ReadableOptions {
    OptionEntry TARGET_NAME_OPTION = OptionSet.Option.create(String.class, "camerax.core.target.name");
    OptionEntry TARGET_CLASS_OPTION = OptionSet.Option.create(Class.class, "camerax.core.target.class");

    String resolveName(String str);
}
