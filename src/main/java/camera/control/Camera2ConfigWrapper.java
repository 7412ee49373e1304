/*
 * Provides a read-only config that wraps an OptionConfig delegate. Membership checks, option
 * visiting and getConfig go straight to the delegate. Retrieval, priority and listing queries are
 * passed to static ConfigDefaults helpers together with the wrapper itself. The nested Builder
 * collects options into a WritableOptions and turns them into a new wrapper through FrozenOptions
 * on build.
 */
package camera.control;

import app.callback.OptionVisitor;
import app.defaults.ConfigDefaults;

import java.util.Set;

import camera.core.ConfigBuilder;

import camera.config.FrozenOptions;
import camera.config.OptionConfig;
import camera.config.OptionEntry;
import camera.config.ReadOnlyConfig;
import camera.config.WritableConfig;
import camera.config.WritableOptions;

/**
 * Stores a delegate config that is being wrapped.
 */
public class Camera2ConfigWrapper implements ReadOnlyConfig {
    /**
     * Set once in the constructor and returned by getConfig; containsOption and findOptions reach
     * it through getConfig.
     */
    public final OptionConfig delegate;

    public Camera2ConfigWrapper(OptionConfig delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object retrieveOptionOrDefault(OptionConfig.Option option, Object valueIfMissing) {
        // The wrapper itself, not the delegate, is passed to the helper, and the other
        // ConfigDefaults calls below follow the same pattern.
        return ConfigDefaults.retrieveOptionOrDefault(this, option, valueIfMissing);
    }

    @Override
    public final Object retrieveOptionWithPriority(OptionConfig.Option option, OptionConfig.Priority priority) {
        return ConfigDefaults.retrieveOptionWithPriority(this, option, priority);
    }

    @Override
    public final boolean containsOption(OptionEntry entry) {
        return getConfig().containsOption(entry);
    }

    @Override
    public final void findOptions(OptionVisitor visitor) {
        getConfig().findOptions(visitor);
    }

    @Override
    public final OptionConfig getConfig() {
        return this.delegate;
    }

    @Override
    public final Set getPriorities(OptionConfig.Option option) {
        return ConfigDefaults.getPriorities(this, option);
    }

    @Override
    public final Set listOptions() {
        return ConfigDefaults.listOptions(this);
    }

    @Override
    public final OptionConfig.Priority getOptionPriority(OptionConfig.Option option) {
        return ConfigDefaults.getOptionPriority(this, option);
    }

    @Override
    public final Object retrieveOption(OptionConfig.Option option) {
        return ConfigDefaults.retrieveOption(this, option);
    }

    /**
     * Builder for an {@link Camera2ConfigWrapper}.
     */
    public static final class Builder implements ConfigBuilder<Camera2ConfigWrapper> {

        /**
         * Starts empty; fromCameraConfig hands this builder to an OptionVisitor that walks the
         * source config.
         */
        public final WritableOptions optionsBuilder = WritableOptions.create();

        /** Creates a Builder and visits the options of the given config with it. */
        public static Builder fromCameraConfig(OptionConfig config) {
            Builder builder = new Builder();
            // The visitor is created in mode 2 with both the builder and the source config, and
            // the source's findOptions drives it over that config's options.
            config.findOptions(new OptionVisitor(2, builder, config));
            return builder;
        }


        public final Camera2ConfigWrapper build() {
            return new Camera2ConfigWrapper(FrozenOptions.from(this.optionsBuilder));
        }

        @Override
        public final WritableConfig getMutableConfig() {
            throw null;
        }
    }
}
