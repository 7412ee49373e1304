/*
 * Snapshots the options a WritableOptions has gathered and answers lookups, visiting and key
 * listing from that snapshot, in first-insertion order. No method here changes the map, and from()
 * is the only way to build one.
 */
package camera.config;

import app.callback.OptionVisitor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A fixed copy of gathered options.
 */
public final class FrozenOptions implements OptionConfig {
    private final Map<Option, Object> values;

    private FrozenOptions(Map<Option, Object> values) {
        this.values = values;
    }

    public static FrozenOptions from(WritableOptions options) {
        // The copy keeps options put into the source later out of this snapshot.
        return new FrozenOptions(new LinkedHashMap<>(options.values));
    }

    @Override
    public boolean containsOption(OptionEntry entry) {
        // Option doesn't override equals, so keys match by identity: a new Option with an equal id
        // is not found.
        return values.containsKey(entry);
    }

    @Override
    public void findOptions(OptionVisitor visitor) {
        for (Option option : values.keySet()) {
            // A false from the visitor ends the walk early.
            if (!visitor.onOptionMatched(option)) {
                return;
            }
        }
    }

    @Override
    public Object retrieveOption(Option option) {
        return values.get(option);
    }

    @Override
    public Set<Option> listOptions() {
        return Collections.unmodifiableSet(values.keySet());
    }
}
