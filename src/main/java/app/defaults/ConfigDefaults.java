/*
 * Static helpers that answer option reads for a ReadOnlyConfig by delegating to the config it
 * returns from getConfig(). Priorities are flattened: every present option reports the single
 * OPTIONAL priority, and a read by priority ignores the priority asked for.
 */
package app.defaults;

import camera.config.OptionConfig;
import camera.config.ReadOnlyConfig;

import java.util.Collections;
import java.util.Set;

/**
 * The reads a ReadOnlyConfig makes through its getConfig().
 */
public final class ConfigDefaults {
    public static Object retrieveOption(ReadOnlyConfig config, OptionConfig.Option option) {
        return config.getConfig().retrieveOption(option);
    }

    public static Object retrieveOptionOrDefault(ReadOnlyConfig config, OptionConfig.Option option, Object valueIfMissing) {
        // valueIfMissing is used only when containsOption reports false; otherwise the value comes
        // from retrieveOption, whatever it is.
        return config.getConfig().containsOption(option) ? retrieveOption(config, option) : valueIfMissing;
    }

    /**
     * Every option is held at the one priority, so the value is the option's value.
     */
    public static Object retrieveOptionWithPriority(ReadOnlyConfig config, OptionConfig.Option option, OptionConfig.Priority priority) {
        return retrieveOption(config, option);
    }

    public static Set getPriorities(ReadOnlyConfig config, OptionConfig.Option option) {
        // An absent option has no priorities at all, a present one exactly OPTIONAL.
        return config.getConfig().containsOption(option) ? Collections.singleton(OptionConfig.Priority.OPTIONAL) : Collections.emptySet();
    }

    public static Set listOptions(ReadOnlyConfig config) {
        return config.getConfig().listOptions();
    }

    public static OptionConfig.Priority getOptionPriority(ReadOnlyConfig config, OptionConfig.Option option) {
        return OptionConfig.Priority.OPTIONAL;
    }
}
