package app.fragment;

import android.view.View;

/**
 * The lookup the hand-written view bindings share: one that fails at once on a missing view.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * The view with the given id under root, for bindings whose layouts must hold it: a missing
     * view fails at once with its resource name, as generated view bindings do.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> V require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (V) view;
    }
}
