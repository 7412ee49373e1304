/*
 * Binds the views of the registration host layout into typed fields. inflate hands a freshly
 * inflated tree to bind, which looks up each required child by id in a fixed order and stops at
 * the first one missing. The header child is then bound again by Header.bind, which needs its own
 * three children. A missing view ends in a NullPointerException: bind's message names the resource
 * id that failed, while Header.bind uses one fixed message for all three.
 */
package app.camera2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavia.bnbwallet.R;

/**
 * View binding of layout activity_registration, the registration/login host: a header bar, the
 * title, the close and back icons, the submit button and the fragment container.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout root;
    public final TextView titleButton;
    public final ImageView closeIcon;
    public final ImageView backIcon;
    public final Button submitButton;
    public final FrameLayout fragmentContainer;
    /**
     * The header bar's own binding, built by Header.bind, rather than the raw included view.
     */
    public final Header header;

    /**
     * The included header bar: exit arrow, menu and back views.
     */
    public static final class Header {
        public final View root;
        public final View backArrowTxt;
        public final View listeners;
        public final View activeFragments;

        private Header(View root, View backArrowTxt, View listeners, View activeFragments) {
            this.root = root;
            this.backArrowTxt = backArrowTxt;
            this.listeners = listeners;
            this.activeFragments = activeFragments;
        }

        /**
         * All three lookups run before any check, so the exception cannot say which header child
         * was missing.
         */
        static Header bind(View root) {
            View backArrowTxt = ViewBindings.findChildViewById(root, R.id.backArrowTxt);
            View listeners = ViewBindings.findChildViewById(root, R.id.listeners);
            View activeFragments = ViewBindings.findChildViewById(root, R.id.activeFragments);
            if (backArrowTxt == null || listeners == null || activeFragments == null) {
                throw new NullPointerException("Missing required view in header of activity_registration");
            }
            return new Header(root, backArrowTxt, listeners, activeFragments);
        }
    }

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private ActivityRegistrationBinding(LinearLayout root, TextView titleButton, ImageView closeIcon, ImageView backIcon,
                                        Button submitButton, FrameLayout fragmentContainer, Header header) {
        this.root = root;
        this.titleButton = titleButton;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflated with no parent and not attached, so the caller must place the returned root itself,
     * for example through setContentView.
     */
    public static ActivityRegistrationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_registration, null, false));
    }

    public static ActivityRegistrationBinding bind(View view) {
        // id always holds the id being looked up, so when a lookup returns null the throw at the
        // end names that view. Example: titleButton is found but closeIcon is not, so id is still
        // R.id.closeIcon and the message carries its resource name.
        int id = R.id.titleButton;
        TextView titleButton = ViewBindings.findChildViewById(view, id);
        if (titleButton != null) {
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(view, id);
            if (closeIcon != null) {
                id = R.id.backIcon;
                ImageView backIcon = ViewBindings.findChildViewById(view, id);
                if (backIcon != null) {
                    id = R.id.submitButton;
                    Button submitButton = ViewBindings.findChildViewById(view, id);
                    if (submitButton != null) {
                        id = R.id.fragmentContainer;
                        FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
                        if (fragmentContainer != null) {
                            id = R.id.header;
                            // The header is found as a plain View, and its children are then
                            // checked by Header.bind.
                            View header = ViewBindings.findChildViewById(view, id);
                            if (header != null) {
                                // The cast assumes the layout's top view is a LinearLayout; any
                                // other root type throws ClassCastException here.
                                return new ActivityRegistrationBinding((LinearLayout) view, titleButton, closeIcon, backIcon,
                                        submitButton, fragmentContainer, Header.bind(header));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
