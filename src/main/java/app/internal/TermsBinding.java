package app.internal;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the terms-and-conditions screen: root, back button and the terms text.
 */
public final class TermsBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView txtTermsCondition;

    public TermsBinding(ConstraintLayout root, ImageView backButton, TextView txtTermsCondition) {
        this.root = root;
        this.backButton = backButton;
        this.txtTermsCondition = txtTermsCondition;
    }
}
