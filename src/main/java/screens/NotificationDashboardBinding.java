/*
 * Inflates the money-request list layout with no parent and looks up its back button and recycler
 * view by id once, in the constructor. The constructor is private, so inflate is the only way to
 * build this binding.
 */
package screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.quavavia.bnbwallet.R;

import static app.fragment.ViewBindings.require;

/**
 * Views of the money-request list (layout activity_notification_dashboard).
 */
public final class NotificationDashboardBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    private NotificationDashboardBinding(ConstraintLayout root) {
        this.root = root;
        this.backButton = require(root, R.id.notification_back_button);
        this.recyclerView = require(root, R.id.notification_recycler_view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static NotificationDashboardBinding inflate(LayoutInflater inflater) {
        // The inflated root is cast to ConstraintLayout, so the layout's top view must be one.
        return new NotificationDashboardBinding((ConstraintLayout) inflater.inflate(R.layout.activity_notification_dashboard, null, false));
    }
}
