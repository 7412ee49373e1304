/*
 * Routes a click to one of ten screens by an integer action fixed at construction, casting the
 * stored target to that screen's type. Actions 0 to 4 pass the click on to static onCardClick
 * methods on the receipt and statement screens. The other actions act inline: they share referral
 * text, open the FAQ screen, submit an OTP through the login view model, open a plan screen after
 * a phone check, or close a subscription screen. Any action above 9 falls to the default branch.
 * Each action must be paired with a target of the matching type, or the cast throws
 * ClassCastException when the view is clicked.
 */
package com.quavavia.bnbwallet.recepiet_screen.view;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.SettingsFormBinding;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.samhu.view.ShamhuMainpage;
import com.quavavia.bnbwallet.biller.samhu.view.SubscriptionPayment;
import com.quavavia.bnbwallet.biller.samhu.view.SubscriptionPlan;
import com.quavavia.bnbwallet.biller.samhu.view.VcenemaPlan;
import com.quavavia.bnbwallet.referAndEarn.view.ReferAndEarn;
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity;
import com.quavavia.bnbwallet.registrationmvvm.faq.view.FrequantlyAskedQutions;
import com.quavavia.bnbwallet.statement.view.Statment;
import com.quavavia.bnbwallet.utilities.Util;

import app.verification.OtpVerificationFragment;

import app.login.viewmodel.LoginUserCoroutine;
import app.login.viewmodel.LoginViewModel;

/** Shared click listener; the action selects which screen handles the click. */
public final class CardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 9 have their own cases, and every other value, negatives
     * included, takes the default branch, which expects a SubscriptionPlan target.
     */
    public final int action;
    /**
     * The screen that owns the clicked view; it is held as Object so one listener class can serve
     * every screen, and it is cast to the right type only inside the chosen branch.
     */
    public final Object target;
 
    public CardClickListener(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }
 
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            // Actions 0 to 4 hand the click to the screen's own static handler and pass the
            // clicked view along unchanged.
            case 0:
                Receipt_ScanAndPay.onCardClick((Receipt_ScanAndPay) target, view);
                return;
            case 1:
                Recepiet_Send_Module.onCardClick((Recepiet_Send_Module) target, view);
                return;
            case 2:
                Request_FinalRecepiet.onCardClick((Request_FinalRecepiet) target, view);
                return;
            case 3:
                Successful_Recepiet_Screen.onCardClick((Successful_Recepiet_Screen) target, view);
                return;
            case 4:
                Statment.onCardClick((Statment) target, view);
                return;
            case 5:
                ReferAndEarn referAndEarn = (ReferAndEarn) target;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // Builds an ACTION_SEND chooser that carries the pending share text as plain text;
                // while that text is still null, nothing opens and the uninitialized-property
                // exception naming shortLink is thrown instead.
                String str = referAndEarn.pendingShareText;
                if (str != null) {
                    intent.putExtra("android.intent.extra.TEXT", str.toString());
                    intent.setType("text/plain");
                    referAndEarn.startActivity(Intent.createChooser(intent, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("shortLink");
                throw null;
            case 6:
                RegistrationActivity registrationActivity = (RegistrationActivity) target;
                // checkNotNullParameter throws if the target is null, so no intent is built for a
                // missing activity.
                Intrinsics.checkNotNullParameter(registrationActivity, "this$0");
                Intent faqIntent = new Intent(registrationActivity, (Class<?>) FrequantlyAskedQutions.class);
                registrationActivity.startActivity(faqIntent);
                return;
            case 7:
                OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) target;
                Intrinsics.checkNotNullParameter(otpVerificationFragment, "this$0");
                // Without a network only a toast is shown. With one, a progress dialog opens and
                // the PIN text goes to the login coroutine on the IO dispatcher in the view
                // model's scope, so the work is cancelled together with that view model.
                if (Util.Helper.isNetworkAvailable(otpVerificationFragment.requireActivity().getApplicationContext())) {
                    try {
                        otpVerificationFragment.getSessionStore().show();
                        LoginViewModel loginViewModel = otpVerificationFragment.viewModel;
                        if (loginViewModel != null) {
                            SettingsFormBinding settingsFormBinding = otpVerificationFragment.binding;
                            if (settingsFormBinding != null) {
                                // String.valueOf turns a null PIN text into the string "null"
                                // rather than failing, so the coroutine always receives a non-null
                                // string.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginUserCoroutine(loginViewModel, String.valueOf(((PinView) settingsFormBinding.lastView).getText()), null));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Uninitialized-property exceptions are runtime exceptions, so the catch
                        // below also receives them: a missing view model or binding ends with the
                        // dialog dismissed instead of a crash.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Closes the dialog opened before the launch so that it does not stay on
                        // screen after a failure.
                        otpVerificationFragment.getSessionStore().dismiss();
                        return;
                    }
                }
                Toast.makeText(otpVerificationFragment.requireActivity().getApplicationContext(), otpVerificationFragment.requireActivity().getString(R.string.internet_check), Toast.LENGTH_SHORT).show();
                return;
            case 8:
                ShamhuMainpage shamhuMainpage = (ShamhuMainpage) target;
                Intrinsics.checkNotNullParameter(shamhuMainpage, "this$0");
                // An invalid number leaves the screen as it is. A valid one is stored in the
                // session under mobile_number_plan before the plan screen opens, and any exception
                // on that path is swallowed without feedback.
                if (shamhuMainpage.isPhoneNumberValid()) {
                    try {
                        shamhuMainpage.getSession().put("mobile_number_plan", String.class, ((EditText) shamhuMainpage.getBinding().mobileNumberInput).getText().toString());
                        shamhuMainpage.startActivity(new Intent(shamhuMainpage, (Class<?>) VcenemaPlan.class));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            case 9:
                SubscriptionPayment subscriptionPayment = (SubscriptionPayment) target;
                Intrinsics.checkNotNullParameter(subscriptionPayment, "this$0");
                subscriptionPayment.finish();
                return;
            default:
                // Reached for any action above 9 and for negative actions; the target must be a
                // SubscriptionPlan, which is simply finished.
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) target;
                Intrinsics.checkNotNullParameter(subscriptionPlan, "this$0");
                subscriptionPlan.finish();
                return;
        }
    }
}
