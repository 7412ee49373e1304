/*
 * Binds the subscription plan screen. inflate builds the view tree from its layout, finds seven
 * required children by ID and passes them with the root to the constructor, which stores each as a
 * public final field. The screen holds a back image, a duration spinner, a radio group with three
 * plan buttons, and a list. getRoot returns the root layout, and the spinner is exposed under two
 * field names that point at one object.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;

/**
 * Views of layout activity_subscription_plan (SubscriptionPlan).
 */
public final class SubscriptionPlanBinding {
    public final RelativeLayout root;
    public final ImageView cancelButton;
    public final Spinner planDropdown;
    /** The same view as planDropdown, under the name its readers use. */
    public final Spinner planSpinner;
    public final RadioGroup radioGroup;
    public final RadioButton basicRadioButton;
    public final RadioButton standardRadioButton;
    public final RadioButton premiumRadioButton;
    public final RecyclerView recyclerView;

    public SubscriptionPlanBinding(RelativeLayout root, ImageView cancelButton, Spinner planDropdown, RadioGroup radioGroup, RadioButton basicRadioButton, RadioButton standardRadioButton, RadioButton premiumRadioButton, RecyclerView recyclerView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.planDropdown = planDropdown;
        // planSpinner is assigned from planDropdown rather than from a separate argument, so both
        // names always reach the same Spinner.
        this.planSpinner = this.planDropdown;
        this.radioGroup = radioGroup;
        this.basicRadioButton = basicRadioButton;
        this.standardRadioButton = standardRadioButton;
        this.premiumRadioButton = premiumRadioButton;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /** Inflates R.layout.activity_subscription_plan and binds it; a missing view throws. */
    public static SubscriptionPlanBinding inflate(LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the tree comes back detached and the
        // caller decides where it goes.
        View view = inflater.inflate(R.layout.activity_subscription_plan, null, false);
        ImageView cancelButton = view.findViewById(R.id.sp_back);
        // Lookups run in field order and stop at the first missing view. If sp_back exists but
        // sp_duration does not, the NullPointerException names R.id.sp_duration and no binding is
        // made.
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: R.id.sp_back");
        }
        Spinner planDropdown = view.findViewById(R.id.sp_duration);
        if (planDropdown == null) {
            throw new NullPointerException("Missing required view with ID: R.id.sp_duration");
        }
        RadioGroup radioGroup = view.findViewById(R.id.sp_radio_group);
        if (radioGroup == null) {
            throw new NullPointerException("Missing required view with ID: R.id.sp_radio_group");
        }
        RadioButton basicRadioButton = view.findViewById(R.id.sp_basic);
        if (basicRadioButton == null) {
            throw new NullPointerException("Missing required view with ID: R.id.sp_basic");
        }
        RadioButton standardRadioButton = view.findViewById(R.id.sp_standard);
        if (standardRadioButton == null) {
            throw new NullPointerException("Missing required view with ID: R.id.sp_standard");
        }
        RadioButton premiumRadioButton = view.findViewById(R.id.sp_premium);
        if (premiumRadioButton == null) {
            throw new NullPointerException("Missing required view with ID: R.id.sp_premium");
        }
        RecyclerView recyclerView = view.findViewById(R.id.sp_plans);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: R.id.sp_plans");
        }
        // The layout's root must be a RelativeLayout; any other root type makes this cast throw
        // ClassCastException.
        return new SubscriptionPlanBinding((RelativeLayout) view, cancelButton, planDropdown, radioGroup, basicRadioButton, standardRadioButton, premiumRadioButton, recyclerView);
    }
}
