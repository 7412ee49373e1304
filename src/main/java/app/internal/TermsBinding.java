package app.internal;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the terms-and-conditions screen: root, back button (target) and the terms text (source).
 */
public final class TermsBinding {
    public final ConstraintLayout root;
    public final ImageView target;
    public final TextView source;

    public TermsBinding(ConstraintLayout root, ImageView target, TextView source) {
        this.root = root;
        this.target = target;
        this.source = source;
    }
}
