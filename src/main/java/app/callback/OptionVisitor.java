package app.callback;

import camera.config.OptionConfig;
import camera.control.Camera2ConfigWrapper;

/**
 * Visits a config's options: kind 2 copies each one, with its value in the source config, into a
 * Camera2ConfigWrapper.Builder.
 */
public final class OptionVisitor {
    public final int kind;
    public final Object target;
    public final OptionConfig source;

    public OptionVisitor(int kind, Object target, OptionConfig source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Returns true to go on to the next option.
     */
    public boolean onOptionMatched(OptionConfig.Option option) {
        ((Camera2ConfigWrapper.Builder) target).optionsBuilder.insertOption(option, source.retrieveOption(option));
        return true;
    }
}
