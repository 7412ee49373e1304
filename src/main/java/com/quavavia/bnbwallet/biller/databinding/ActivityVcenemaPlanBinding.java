/*
 * Inflates the plan screen's layout, finds the back button and the plans list by id, and wraps
 * them with the root in one immutable holder. getRoot() gives the view to show.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;

/**
 * Views of layout activity_vcenema_plan (VcenemaPlan).
 */
public final class ActivityVcenemaPlanBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final RecyclerView plansList;

    public ActivityVcenemaPlanBinding(RelativeLayout root, ImageView backButton, RecyclerView plansList) {
        this.root = root;
        this.backButton = backButton;
        this.plansList = plansList;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /** Inflates R.layout.activity_vcenema_plan and binds it; a missing view throws. */
    public static ActivityVcenemaPlanBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated tree stays detached, and its
        // root is what gets returned.
        View view = inflater.inflate(R.layout.activity_vcenema_plan, null, false);
        ImageView backButton = view.findViewById(R.id.vp_back);
        // Lookups stop at the first missing id, so the message names only that one.
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: R.id.vp_back");
        }
        RecyclerView plansList = view.findViewById(R.id.vp_plans);
        if (plansList == null) {
            throw new NullPointerException("Missing required view with ID: R.id.vp_plans");
        }
        // This cast assumes the layout's root is a RelativeLayout; any other root throws
        // ClassCastException.
        return new ActivityVcenemaPlanBinding((RelativeLayout) view, backButton, plansList);
    }
}
