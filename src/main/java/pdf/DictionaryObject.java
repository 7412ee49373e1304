package pdf;

import app.storage.AnnotationKey;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A PDF dictionary: its entries by key, in the order they were put.
 */
public class DictionaryObject {
    public final Map<AnnotationKey, Object> entries = new LinkedHashMap<>();

    public void put(AnnotationKey key, Object value) {
        entries.put(key, value);
    }
}
