/*
 * Keeps four views passed to the constructor in final fields. getRoot returns the root widened to
 * a plain View, so it can go wherever any View is accepted.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Views of layout activity_faq: the root, the button, the FAQ list and the back image.
 */
public final class ActivityDeleteAccountTpinBinding {
    public final RelativeLayout rootLayout;
    public final Button button;
    public final ExpandableListView faqList;
    public final ImageView imageView;

    public ActivityDeleteAccountTpinBinding(RelativeLayout rootLayout, Button button, ExpandableListView faqList, ImageView imageView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.faqList = faqList;
        this.imageView = imageView;
    }

    /**
     * Returns the same RelativeLayout instance held in rootLayout, typed as View.
     */
    public View getRoot() {
        return rootLayout;
    }
}
