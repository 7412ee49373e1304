package pdf;

import app.storage.AnnotationKey;

/**
 * A page's resources dictionary.
 */
public final class ResourceDictionary extends DictionaryObject {
    /**
     * An empty group is left out of the resources.
     */
    public void putDictionary(AnnotationKey key, DictionaryObject group) {
        if (!group.entries.isEmpty()) {
            put(key, group);
        }
    }
}
