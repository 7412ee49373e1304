/*
 * Routes an image click to one of nine screens by an integer action, casting the stored target to
 * that screen's type. Actions 0 and 1 hand off to static onImageClick methods, 3 opens the contact
 * screen, and the default branch opens terms and conditions from a signup fragment. Every other
 * action closes its screen with finish. A target whose type does not match its action fails with
 * ClassCastException on click.
 */
package com.quavavia.bnbwallet.recepiet_screen.view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.quavavia.bnbwallet.biller.samhu.view.ShamhuMainpage;
import com.quavavia.bnbwallet.biller.samhu.view.VcinemaPayment;
import com.quavavia.bnbwallet.referAndEarn.view.ReferAndEarn;
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity;
import com.quavavia.bnbwallet.registrationmvvm.contactus.ContactUs;
import com.quavavia.bnbwallet.registrationmvvm.faq.view.FrequantlyAskedQutions;
import com.quavavia.bnbwallet.registrationmvvm.forexrate.view.ForexRate;
import com.quavavia.bnbwallet.registrationmvvm.term_condition.TermsAndCondition_Activity;
import com.quavavia.bnbwallet.statement.view.Statment;

import app.registration.ui2.MobileSignupFragment;

/** Shared click listener; the action selects which screen handles the click. */
public final class ImageClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 have their own cases; any other value takes the default branch, which expects
     * a MobileSignupFragment target.
     */
    public final int action;
    /**
     * The owning screen or fragment, held as Object and cast per action inside onClick.
     */
    public final Object target;
 
    public ImageClickListener(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }
 
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                Request_FinalRecepiet.onImageClick((Request_FinalRecepiet) target, view);
                return;
            case 1:
                Statment.onImageClick((Statment) target, view);
                return;
            case 2:
                ReferAndEarn referAndEarn = (ReferAndEarn) target;
                // checkNotNullParameter throws on a null target before finish is reached; the same
                // check guards each of the inline branches below.
                Intrinsics.checkNotNullParameter(referAndEarn, "this$0");
                referAndEarn.finish();
                return;
            case 3:
                RegistrationActivity registrationActivity = (RegistrationActivity) target;
                Intrinsics.checkNotNullParameter(registrationActivity, "this$0");
                Intent intent = new Intent(registrationActivity, (Class<?>) ContactUs.class);
                registrationActivity.startActivity(intent);
                return;
            case 4:
                FrequantlyAskedQutions frequantlyAskedQutions = (FrequantlyAskedQutions) target;
                Intrinsics.checkNotNullParameter(frequantlyAskedQutions, "this$0");
                frequantlyAskedQutions.finish();
                return;
            case 5:
                ForexRate forexRate = (ForexRate) target;
                Intrinsics.checkNotNullParameter(forexRate, "this$0");
                forexRate.finish();
                return;
            case 6:
                ShamhuMainpage shamhuMainpage = (ShamhuMainpage) target;
                Intrinsics.checkNotNullParameter(shamhuMainpage, "this$0");
                shamhuMainpage.finish();
                return;
            case 7:
                VcinemaPayment vcinemaPayment = (VcinemaPayment) target;
                Intrinsics.checkNotNullParameter(vcinemaPayment, "this$0");
                vcinemaPayment.finish();
                return;
            default:
                MobileSignupFragment mobileSignupFragment = (MobileSignupFragment) target;
                Intrinsics.checkNotNullParameter(mobileSignupFragment, "this$0");
                // The intent is built with the application context but started from the fragment's
                // activity; requireActivity throws IllegalStateException if the fragment is not
                // attached when the click arrives.
                Intent termsIntent = new Intent(mobileSignupFragment.requireActivity().getApplicationContext(), (Class<?>) TermsAndCondition_Activity.class);
                mobileSignupFragment.requireActivity().startActivity(termsIntent);
                return;
        }
    }
}
