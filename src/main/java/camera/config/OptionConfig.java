package camera.config;

import app.callback.OptionVisitor;

import java.util.Set;

/**
 * A set of options, each with its value.
 */
public interface OptionConfig {
    boolean containsOption(OptionEntry entry);

    /**
     * Hands the visitor each option in turn, until it returns false.
     */
    void findOptions(OptionVisitor visitor);

    Object retrieveOption(Option option);

    Set<Option> listOptions();

    /**
     * An option's key, named by its id.
     */
    final class Option implements OptionEntry {
        public final String id;

        public Option(String id) {
            this.id = id;
        }
    }

    /**
     * How firmly an option is held; these configs hold every option at one priority.
     */
    enum Priority {
        OPTIONAL
    }
}
