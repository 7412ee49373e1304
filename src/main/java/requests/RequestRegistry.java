package requests;

import java.util.HashMap;
import java.util.Map;

/**
 * The requests still waiting for an answer, by key; guarded by the map itself.
 */
public final class RequestRegistry {
    public final Map<String, Object> pending = new HashMap<>();
}
