package camera.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Options being gathered, by key, in the order they were first put.
 */
public final class WritableOptions implements WritableConfig {
    public final Map<OptionConfig.Option, Object> values = new LinkedHashMap<>();

    public static WritableOptions create() {
        return new WritableOptions();
    }

    @Override
    public void insertOption(OptionConfig.Option option, Object value) {
        values.put(option, value);
    }
}
