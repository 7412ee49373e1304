/*
 * Groups a header, a list of items, a config and a label into one holder whose references cannot
 * be reassigned. The constructor stores each argument as passed, and the nested Builder keeps the
 * same four values in mutable public fields.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListingHolder {
    public static final int NONE;
    public final ListingHeader header;
    public final List<ListingItem> items;
    public final ListingConfig config;
    public final String label;

    public ListingHolder(
        final ListingHeader header,
        final List<ListingItem> items,
        final ListingConfig config,
        final String label
    ) {
        this.header = header;
        this.items = items;
        this.config = config;
        this.label = label;
    }

    public static final class Builder {
        public ListingHeader header;
        public ArrayList<ListingItem> items;
        public ListingConfig config;
        public String label;
    }

    static {
        NONE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }
}
