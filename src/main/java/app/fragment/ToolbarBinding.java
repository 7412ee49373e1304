package app.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Views of the included toolbar layout (root FrameLayout): the toolbar's layout, its inner layout
 * and its image. The divider is required but not kept.
 */
public final class ToolbarBinding {
    public final FrameLayout root;
    public final LinearLayout toolbarLayout;
    public final LinearLayout toolbarInnerLayout;
    public final ImageView toolbarImage;

    public ToolbarBinding(FrameLayout root, LinearLayout toolbarLayout,
            LinearLayout toolbarInnerLayout, ImageView toolbarImage) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
        this.toolbarInnerLayout = toolbarInnerLayout;
        this.toolbarImage = toolbarImage;
    }

    /** Binds an inflated toolbar; throws naming the first required view that is missing. */
    public static ToolbarBinding bind(View view) {
        int id = 2131362259;
        LinearLayout toolbarLayout = ViewBindings.findChildViewById(view, id);
        if (toolbarLayout != null) {
            id = 2131362263;
            LinearLayout toolbarInnerLayout = ViewBindings.findChildViewById(view, id);
            if (toolbarInnerLayout != null) {
                id = 2131362538;
                ImageView toolbarImage = ViewBindings.findChildViewById(view, id);
                if (toolbarImage != null) {
                    id = 2131362791;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        return new ToolbarBinding((FrameLayout) view, toolbarLayout,
                                toolbarInnerLayout, toolbarImage);
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
