package app.util;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Views of the splash screen: its root and the logo that is animated while the start checks run.
 */
public final class SplashBinding {
    public final LinearLayout root;
    public final ImageView logo;

    public SplashBinding(LinearLayout root, ImageView logo) {
        this.root = root;
        this.logo = logo;
    }
}
