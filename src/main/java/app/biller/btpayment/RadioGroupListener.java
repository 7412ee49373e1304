/*
 * Routes radio-group changes on four different screens through one listener, with the branch
 * chosen by the type code and the target cast to the matching screen. The broadband branch
 * switches between prepaid and postpaid forms. The registration branch records the chosen gender
 * and then submits the registration fields. The personal-info branch records the gender. Any other
 * type sets the subscription plan type and redraws the filtered plan list.
 */
package app.biller.btpayment;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.biller.viewmodel.SubscriptionPlanHelper;
import app.registration.ui.RegistrationFragment;
import registration.RegistrationViewModel;
import app.ui.binding.WalletFormBinding;
import kotlin.jvm.internal.Intrinsics;

import com.quavavia.bnbwallet.biller.samhu.view.SubscriptionPlan;
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BT;
import com.quavavia.bnbwallet.setting.personalinformation.view.Personal_info_setting;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    /**
     * Must match type: 0 a BroadBand_BT, 1 a RegistrationFragment, 2 a Personal_info_setting, and
     * any other value a SubscriptionPlan. Each cast throws ClassCastException on a mismatch, and
     * only the subscription branch is inside a try.
     */
    public final Object target;

    public RadioGroupListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /** The broadband screen names its listener with the arguments the other way round. */
    public RadioGroupListener(BroadBand_BT obj, int i) {
        this(i, obj);
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                int i2 = BroadBand_BT.DEFAULT_INDEX;
                BroadBand_BT broadBand_BT = (BroadBand_BT) obj;
                Intrinsics.checkNotNullParameter(broadBand_BT, "this$0");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the hidden form takes no
                // space. If the id matches neither button, serviceType and both layouts keep their
                // earlier state.
                if (i == broadBand_BT.getBinding().prepaidRadioButton.getId()) {
                    broadBand_BT.serviceType = "Prepaid_BroadBand";
                    broadBand_BT.getBinding().prepaidLayout.setVisibility(0);
                    broadBand_BT.getBinding().postpaidLayout.setVisibility(8);
                    return;
                } else {
                    if (i == broadBand_BT.getBinding().postpaidRadioButton.getId()) {
                        broadBand_BT.serviceType = "Postpaid_BroadBand";
                        broadBand_BT.getBinding().prepaidLayout.setVisibility(8);
                        broadBand_BT.getBinding().postpaidLayout.setVisibility(0);
                        return;
                    }
                    return;
                }
            case 1:
                RegistrationFragment registrationFragment = (RegistrationFragment) obj;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                WalletFormBinding walletFormBinding = registrationFragment.viewBinding;
                if (walletFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The chosen gender is kept in the fragment's selectedDate field, which is later
                // passed as the fourth argument to register. If the id matches neither button, the
                // field keeps whatever it held before.
                if (i == ((RadioButton) walletFormBinding.femaleRadioButton).getId()) {
                    registrationFragment.selectedDate = "Female";
                } else {
                    WalletFormBinding walletFormBinding2 = registrationFragment.viewBinding;
                    if (walletFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (i == ((RadioButton) walletFormBinding2.maleRadioButton).getId()) {
                        registrationFragment.selectedDate = "Male";
                    }
                }
                // register runs on every change of this group, not once, using whatever the name
                // and birth-date fields hold at that moment. Empty fields are passed as empty
                // strings.
                RegistrationViewModel registrationViewModel = registrationFragment.viewModel;
                if (registrationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                    throw null;
                }
                WalletFormBinding walletFormBinding3 = registrationFragment.viewBinding;
                if (walletFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj2 = ((EditText) walletFormBinding3.firstNameInput).getText().toString();
                WalletFormBinding walletFormBinding4 = registrationFragment.viewBinding;
                if (walletFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj3 = ((EditText) walletFormBinding4.lastNameInput).getText().toString();
                WalletFormBinding walletFormBinding5 = registrationFragment.viewBinding;
                if (walletFormBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj4 = ((EditText) walletFormBinding5.dateOfBirthInput).getText().toString();
                String str = registrationFragment.selectedDate;
                registrationViewModel.register(obj2, obj3, obj4, str);
                return;
            case 2:
                int i3 = Personal_info_setting.IDLE_STATE;
                Personal_info_setting personal_info_setting = (Personal_info_setting) obj;
                Intrinsics.checkNotNullParameter(personal_info_setting, "this$0");
                // This branch only updates the gender field in memory; nothing is saved here.
                if (i == personal_info_setting.getBinding().femaleRadioButton.getId()) {
                    personal_info_setting.gender = "Female";
                    return;
                } else {
                    if (i == personal_info_setting.getBinding().maleRadioButton.getId()) {
                        personal_info_setting.gender = "Male";
                        return;
                    }
                    return;
                }
            default:
                int i4 = SubscriptionPlan.DEFAULT_INT;
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) obj;
                // Any exception in this branch is swallowed with no log, so the plan list simply
                // is not refreshed. An id matching none of the three buttons also leaves
                // everything unchanged.
                try {
                    if (i == ((RadioButton) subscriptionPlan.getBinding().basicRadioButton).getId()) {
                        // The three type strings differ in case ("basic", "Standard", "premium")
                        // and reach filterPlans exactly as written.
                        subscriptionPlan.planType = "basic";
                        subscriptionPlan.getSubscriptionplanviewmodel();
                        subscriptionPlan.getSubscriptionplanviewmodel();
                        // filterPlans reads the plan type through getPlanType(), so planType must
                        // be assigned before this call. Duration comes from the screen's current
                        // value and the plans from the last stored planResponse.
                        SubscriptionPlanHelper.showPlans(subscriptionPlan, SubscriptionPlanHelper.filterPlans(subscriptionPlan, subscriptionPlan.planResponse, subscriptionPlan.getPlanDuration(), subscriptionPlan.getPlanType()));
                    } else if (i == ((RadioButton) subscriptionPlan.getBinding().standardRadioButton).getId()) {
                        subscriptionPlan.planType = "Standard";
                        subscriptionPlan.getSubscriptionplanviewmodel();
                        subscriptionPlan.getSubscriptionplanviewmodel();
                        SubscriptionPlanHelper.showPlans(subscriptionPlan, SubscriptionPlanHelper.filterPlans(subscriptionPlan, subscriptionPlan.planResponse, subscriptionPlan.getPlanDuration(), subscriptionPlan.getPlanType()));
                    } else if (i == ((RadioButton) subscriptionPlan.getBinding().premiumRadioButton).getId()) {
                        subscriptionPlan.planType = "premium";
                        subscriptionPlan.getSubscriptionplanviewmodel();
                        subscriptionPlan.getSubscriptionplanviewmodel();
                        SubscriptionPlanHelper.showPlans(subscriptionPlan, SubscriptionPlanHelper.filterPlans(subscriptionPlan, subscriptionPlan.planResponse, subscriptionPlan.getPlanDuration(), subscriptionPlan.getPlanType()));
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
