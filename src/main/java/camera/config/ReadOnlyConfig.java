/*
 * Declares the read side of a config: lookups with a fallback or at a priority, presence checks,
 * visiting, and listing options and their priorities.
 */
package camera.config;

import app.callback.OptionVisitor;

import java.util.Set;

/**
 * A config that reads its options from another one, getConfig().
 */
public interface ReadOnlyConfig {
    Object retrieveOptionOrDefault(OptionConfig.Option option, Object valueIfMissing);

    /**
     * Priority has only OPTIONAL, so that is the only value a caller can pass here.
     */
    Object retrieveOptionWithPriority(OptionConfig.Option option, OptionConfig.Priority priority);

    boolean containsOption(OptionEntry entry);

    void findOptions(OptionVisitor visitor);

    OptionConfig getConfig();

    Set getPriorities(OptionConfig.Option option);

    Set listOptions();

    OptionConfig.Priority getOptionPriority(OptionConfig.Option option);

    Object retrieveOption(OptionConfig.Option option);
}
