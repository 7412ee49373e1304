package camera.config;

import java.util.Map;

/**
 * The tags a capture request carries, by name.
 */
public final class CaptureTagBundle {
    public final Map<String, Object> tags;

    public CaptureTagBundle(Map<String, Object> tags) {
        this.tags = tags;
    }
}
