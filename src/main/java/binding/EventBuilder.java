/*
 * Holds one linked-account row's views as passed in by the caller, each in a public final field.
 */
package binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one linked-account row (layout famil_item_list).
 */
public final class EventBuilder {
    public final RelativeLayout root;
    public final ImageView icon;
    public final RelativeLayout container;
    public final TextView label;

    /**
     * root and container are both RelativeLayouts, so swapping those two arguments compiles
     * unnoticed.
     */
    public EventBuilder(RelativeLayout root, ImageView icon, RelativeLayout container, TextView label) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
