/*
 * Turns a subscription plan response into the list shown on the SubscriptionPlan screen.
 * filterPlans takes the plan list for one duration label and keeps the plans whose getName_ar()
 * value contains the keyword for the chosen tier, showing a short "No plans to show" toast when
 * nothing is left. showPlans then puts a given list into the screen's RecyclerView. Both methods
 * are static and keep no state of their own, so the caller passes the result of filterPlans to
 * showPlans.
 */
package app.biller.viewmodel;

import kotlin.text.StringsKt;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SettingsFormBinding;
import com.quavavia.bnbwallet.biller.databinding.SubscriptionPlanBinding;

import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanMainResponseModel;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanResponseModel;
import com.quavavia.bnbwallet.biller.samhu.view.SubscriptionPlan;

import plan.holder.SubscriptionPlanHolder;
import plan.holder.UserDetailsHolder;
import plan.holder.VcinemaPlanHolder;

import app.subscription.SubscriptionPlanAdapter;

import java.util.ArrayList;

public final class SubscriptionPlanHelper extends ViewModel {
    public final SubscriptionPlanHolder planMapper = new SubscriptionPlanHolder();
    public final VcinemaPlanHolder planConverter = new VcinemaPlanHolder();
    public final UserDetailsHolder planFilter = new UserDetailsHolder();

    // Picks the plans of the chosen duration and keeps those whose name contains the chosen tier
    public static ArrayList filterPlans(SubscriptionPlan subscriptionPlan, ShamuSubscriptionPlanMainResponseModel planResponse, String duration, String tier) {
        // plans starts as an empty list, so an unknown duration label such as "Weekly", or a null
        // planResponse, leaves it empty rather than null; nothing matches and the second toast
        // shows.
        ArrayList plans = new ArrayList<>();
        ArrayList filteredPlans = new ArrayList<>();
        if (duration.equals("Monthly")) {
            if (planResponse != null) {
                plans = planResponse.getMonthlyPlan();
            }
        } else if (duration.equals("Quarterly")) {
            if (planResponse != null) {
                plans = planResponse.getQuarterlyPlan();
            }
        } else if (duration.equals("Half Yearly")) {
            if (planResponse != null) {
                plans = planResponse.getHalfYearlyPlan();
            }
        } else if (duration.equals("Yearly") && planResponse != null) {
            plans = planResponse.getYearlyPlan();
        }
        // plans is null only if the matching getter returned null. In that case the message is
        // shown here, and the check below does not show it again.
        if (plans != null) {
            // Tier labels are compared exactly and case-sensitively: "basic" and "premium" are
            // lowercase while "Standard" is capitalised, and any other label adds nothing. The
            // false argument makes the search inside the name case-sensitive too, so tier
            // "premium" keeps "Premium Monthly" but not "premium monthly".
            if (tier.equals("basic")) {
                int size = plans.size();
                for (int index = 0; index < size; index++) {
                    if (StringsKt.contains(((ShamuSubscriptionPlanResponseModel) plans.get(index)).getName_ar(), "Basic", false)) {
                        filteredPlans.add(plans.get(index));
                    }
                }
            }
            if (tier.equals("Standard")) {
                int size = plans.size();
                for (int index = 0; index < size; index++) {
                    if (StringsKt.contains(((ShamuSubscriptionPlanResponseModel) plans.get(index)).getName_ar(), "Standard", false)) {
                        filteredPlans.add(plans.get(index));
                    }
                }
            }
            if (tier.equals("premium")) {
                int size = plans.size();
                for (int index = 0; index < size; index++) {
                    if (StringsKt.contains(((ShamuSubscriptionPlanResponseModel) plans.get(index)).getName_ar(), "Premium", false)) {
                        filteredPlans.add(plans.get(index));
                    }
                }
            }
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(subscriptionPlan, "No plans to show", 0).show();
        }
        // Covers both a list with no plan of the chosen tier and an empty list; with plans holding
        // only "Basic" names and tier "Standard", filteredPlans stays at size 0 and the toast
        // shows.
        if (plans != null && filteredPlans.size() == 0) {
            Toast.makeText(subscriptionPlan, "No plans to show", 0).show();
        }
        // Never null, possibly empty; kept plans stay in the order of the source list.
        return filteredPlans;
    }

    public static void showPlans(SubscriptionPlan subscriptionPlan, ArrayList arrayList) {
        // A new adapter is built on each call and replaces whatever adapter the RecyclerView held
        // before.
        SubscriptionPlanAdapter subscriptionPlanAdapter = new SubscriptionPlanAdapter(subscriptionPlan, arrayList);
        SubscriptionPlanBinding binding = subscriptionPlan.getBinding();
        // Vertical, not reversed: the first plan in the list is drawn at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(subscriptionPlan, RecyclerView.VERTICAL, false);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        ((RecyclerView) subscriptionPlan.getBinding().recyclerView).setAdapter(subscriptionPlanAdapter);
    }
}
