/*
 * Shows the splash logo with an animation and builds the WelcomeViewModel. When no referral link
 * is stored yet, it also hands any pending Firebase dynamic link to ReferralLinkHandler. The view
 * model is built from the device's Android ID, a newly generated reference code, this activity and
 * a new WelcomeRepository. The screen then observes the repository's response and result live data
 * through handler objects bound to this activity.
 */
package com.quavavia.bnbwallet.welcome.view;

import androidx.viewbinding.ViewBindings;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.ResponseHandler;
import app.clicks.ResultObserver;

import app.common.PreferencesStore;

import app.welcome.WelcomeViewModel;
import welcome.WelcomeViewModelFactory;

import repository.WelcomeRepository;

import com.quavavia.bnbwallet.utilities.Util;

import splash.ReferralLinkHandler;


public final class SplashScreen extends AppCompatActivity {
    /**
     * Holds only the logo ImageView found in the inflated layout, not a full binding object.
     */
    public ImageView binding;
    public static final int DEFAULT_PAGE = 0;

    public WelcomeViewModel welcomeViewModel;
    public PreferencesStore session;

    public final PreferencesStore getSession() {
        return this.session;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558633, null, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362305);
        // A layout without the logo id fails here at once, and the message names the missing
        // resource.
        if (imageView == null) {
            String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362305));
            throw new NullPointerException(str);
        }
        LinearLayout linearLayout = (LinearLayout) inflate;
        this.binding = imageView;
        setContentView(linearLayout);
        Context applicationContext = getApplicationContext();
        this.session = new PreferencesStore(applicationContext);
        // Resolve a pending dynamic link only while no referral link is stored.
        try {
            // get returns the default string when nothing is stored under REFERRAL_LINK, so a
            // match means no referral link has been saved yet.
            if (getSession().get("REFERRAL_LINK", String.class, "no link available").equals("no link available")) {
                FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
                ReferralLinkHandler referralLinkHandler = new ReferralLinkHandler(this);
                // Both listeners are tied to this activity, so they are dropped when it stops.
                dynamicLinks.getDynamicLink(getIntent())
                        .addOnSuccessListener(this, referralLinkHandler::invoke)
                        .addOnFailureListener(this, e -> e.printStackTrace());
            }
        } catch (Exception e) {
        }
        // The animation is started on the logo, and the code below goes on without waiting for it
        // to finish.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, 2130772006);
        ImageView logo = this.binding;
        logo.startAnimation(loadAnimation);
        ContentResolver contentResolver = getContentResolver();
        String androidId = Util.Helper.getAndroidId(contentResolver);
        String generateReferenceCode = Util.Helper.generateReferenceCode();
        WelcomeRepository welcomeRepository = new WelcomeRepository();
        WelcomeViewModelFactory factory = new WelcomeViewModelFactory(androidId, generateReferenceCode, this, welcomeRepository);
        // When the activity is recreated, the provider returns the existing view model and does
        // not call the factory. The view model therefore keeps the Android ID and reference code
        // it was first built with, and the code generated on this pass is not used.
        this.welcomeViewModel = (WelcomeViewModel) new ViewModelProvider(this, factory).get(WelcomeViewModel.class);
        // Both observers are bound to this activity's lifecycle. They stop receiving updates once
        // it is destroyed, and they get the latest value whenever it becomes active again.
        this.welcomeViewModel.getRepository().responseLiveData.observe(this, new ResponseHandler(25, this));
        WelcomeViewModel welcomeViewModel2 = this.welcomeViewModel;
        welcomeViewModel2.getRepository().resultLiveData.observe(this, new ResultObserver(18, this));
    }
}
