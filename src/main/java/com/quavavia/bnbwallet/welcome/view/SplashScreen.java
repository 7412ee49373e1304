package com.quavavia.bnbwallet.welcome.view;

import app.util.TaggedDispatcher;

import app.camera.MultiTaskHandler;

import camera2.SettingsFragment;

import V2.e_2;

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

import n2.k_2;
import n2.q_2;
import n2.r_2;
import n2.v_2;
import n2.w_2;
import n2.x_2;

public final class SplashScreen extends AppCompatActivity {
    public TaggedDispatcher binding;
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
        // The logo image is required. If the layout lacks it, creation fails at once and the
        // message names the resource.
        ImageView imageView = (ImageView) A3.a_2.m(inflate, 2131362305);
        if (imageView == null) {
            String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362305));
            throw new NullPointerException(str);
        }
        LinearLayout linearLayout = (LinearLayout) inflate;
        this.binding = new TaggedDispatcher(linearLayout, imageView);
        setContentView(linearLayout);
        Context applicationContext = getApplicationContext();
        this.session = new PreferencesStore(applicationContext);
        // Resolve a pending dynamic link only while no referral link is stored.
        try {
            // The default string doubles as the no-stored-link marker. Only in that case is the
            // launching intent checked for a dynamic link.
            if (getSession().get("REFERRAL_LINK", String.class, "no link available").equals("no link available")) {
                d3.a_2 dynamicLinks;
                synchronized (d3.a_2.class) {
                    dynamicLinks = d3.a_2.c(e_2.b());
                }
                x_2 linkTask = dynamicLinks.b(getIntent());
                ReferralLinkHandler referralLinkHandler = new ReferralLinkHandler(this);
                SettingsFragment successListener = new SettingsFragment(3, referralLinkHandler);
                v_2 executor = k_2.a;
                // The success and failure listeners go through the same steps: add the entry to
                // the task, register it with this activity's holder, then call s().
                r_2 successEntry = new r_2(executor, successListener);
                linkTask.b.a(successEntry);
                w_2.h(this).i(successEntry);
                linkTask.s();
                MultiTaskHandler failureListener = new MultiTaskHandler(8);
                q_2 failureEntry = new q_2(executor, failureListener);
                linkTask.b.a(failureEntry);
                w_2.h(this).i(failureEntry);
                linkTask.s();
            }
        } catch (Exception e) {
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(this, 2130772006);
        TaggedDispatcher taggedDispatcher = this.binding;
        ((ImageView) taggedDispatcher.target).startAnimation(loadAnimation);
        ContentResolver contentResolver = getContentResolver();
        // The factory only builds the first view model. On recreation the existing one is
        // returned, so the new id and reference code are not used.
        String androidId = Util.Helper.getAndroidId(contentResolver);
        String generateReferenceCode = Util.Helper.generateReferenceCode();
        WelcomeRepository welcomeRepository = new WelcomeRepository();
        WelcomeViewModelFactory factory = new WelcomeViewModelFactory(androidId, generateReferenceCode, this, welcomeRepository);
        this.welcomeViewModel = (WelcomeViewModel) new ViewModelProvider(this, factory).a(WelcomeViewModel.class);
        this.welcomeViewModel.repository.responseLiveData.e(this, new ResponseHandler(25, this));
        WelcomeViewModel welcomeViewModel2 = this.welcomeViewModel;
        welcomeViewModel2.repository.resultLiveData.e(this, new ResultObserver(18, this));
    }
}
