/*
 * Holds three views of the dashboard layout in final fields that the constructor sets once. It
 * looks nothing up itself, so callers pass views that are already inflated.
 */
package core;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of the main screen kept by DashboardActivityNew (layout activity_dashboard).
 */
public final class ActivityDashboardBinding {
    /**
     * The layout's root view. This class has no getRoot accessor, so callers read this field
     * directly.
     */
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final ImageView actionIcon;

    public ActivityDashboardBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, ImageView actionIcon) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.actionIcon = actionIcon;
    }
}
