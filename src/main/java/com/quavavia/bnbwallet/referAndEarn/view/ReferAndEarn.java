package com.quavavia.bnbwallet.referAndEarn.view;

import callbacks.TaskCompleteListener;

import shared.DynamicLinkBuilder;
import shared.FragmentPasswordBinding;

import runtime.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

import platform.AppInstance;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.recepiet_screen.view.CardClickListener;
import com.quavavia.bnbwallet.recepiet_screen.view.ImageClickListener;

import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PreferencesStore;
import app.common.AesCipher;

import functions.Producer;

import links.DynamicLinks;

import linkservice.DynamicLinksService;

import text.CharsetConstants;

import java.nio.charset.Charset;

import tasks.CompleteListenerEntry;
import tasks.LifecycleListenerHolder;
import tasks.MainExecutors;
import tasks.TaskImpl;

import core.LazyValue;

/**
 * Screen that shows the refer-and-earn message and amount, and builds a short share link that
 * carries the encrypted account number and wallet id.
 */
public final class ReferAndEarn extends InactivityTimeoutActivity {
    public static final int stable;
    public FragmentPasswordBinding binding;
    public PreferencesStore preferencesStore;
    public final LazyValue<LoadingDialog> helperLazy;
    public String pendingShareText;

    static {
        stable = 0;
    }

    public ReferAndEarn() {
        // Creates the loading dialog on first use.
        final class LoadingDialogFactory extends LambdaBase implements Producer {
            @Override
            public final Object invoke() {
                return new LoadingDialog(ReferAndEarn.this);
            }

            LoadingDialogFactory() {
                super(0);
            }
        }
        this.helperLazy = new LazyValue<>(new LoadingDialogFactory());
    }

    private LoadingDialog getHelperLazy() {
        return this.helperLazy.getValue();
    }

    public final FragmentPasswordBinding getBinding() {
        FragmentPasswordBinding fragmentPasswordBinding = this.binding;
        if (fragmentPasswordBinding != null) {
            return fragmentPasswordBinding;
        }
        // throwUninitializedProperty throws, so the throw null below never runs; it only ends the
        // method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("biniding");
        throw null;
    }

    public final PreferencesStore getSession() {
        PreferencesStore preferencesStore = this.preferencesStore;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.fragment_password, null, false);
        // id always holds the view being checked, so the exception at the end names the first
        // missing view. If share_button is absent, the message names share_button.
        int id = R.id.card;
        if (ViewFinder.findChildViewById(inflate, R.id.card) != null) {
            id = R.id.share_button;
            Button button = ViewFinder.findChildViewById(inflate, R.id.share_button);
            if (button != null) {
                id = R.id.tool_bar_close;
                ImageView imageView = ViewFinder.findChildViewById(inflate, R.id.tool_bar_close);
                if (imageView != null) {
                    id = R.id.toolbar_1;
                    if (ViewFinder.findChildViewById(inflate, R.id.toolbar_1) != null) {
                        id = R.id.txt_referAndEarnToastMessage;
                        TextView textView = ViewFinder.findChildViewById(inflate, R.id.txt_referAndEarnToastMessage);
                        if (textView != null) {
                            id = R.id.txt_refer_earn_Cash;
                            TextView textView2 = ViewFinder.findChildViewById(inflate, R.id.txt_refer_earn_Cash);
                            if (textView2 != null) {
                                // The layout root must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                binding = new FragmentPasswordBinding(relativeLayout, button, imageView, textView, textView2);
                                setContentView((RelativeLayout) getBinding().rootLayout);
                                Context applicationContext = getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                // This must be set before any getSession() call below;
                                // getSession() throws while it is null.
                                preferencesStore = new PreferencesStore(applicationContext);
                                ((TextView) getBinding().messageText).setText(getSession().get("ReferEarnTostMsg", String.class, ""));
                                // The amount shows only when the stored text is non-empty and
                                // above zero. "250" shows "Nu.250", while "0" or "" clears the
                                // view. Non-numeric text makes parseDouble throw
                                // NumberFormatException.
                                if (!getSession().get("ReferEarnAmount", String.class, "").equals("") && Double.parseDouble(getSession().get("ReferEarnAmount", String.class, "")) > 0.0d) {
                                    ((TextView) getBinding().amountText).setText("Nu." + getSession().get("ReferEarnAmount", String.class, ""));
                                } else {
                                    ((TextView) getBinding().amountText).setText("");
                                }
                                // Shown before the short-link request is sent.
                                getHelperLazy().show();
                                String accountNumber = getSession().get("accountNUmber", String.class, "");
                                String walletID = getSession().get("walletID", String.class, "");
                                // The same EncryptionKey bytes and ivKey encrypt both the account
                                // number and the wallet id.
                                String encrypted = getSession().get("EncryptionKey", String.class, "");
                                String string = getSession().get("ivKey", String.class, "");
                                Charset charset = CharsetConstants.UTF_8;
                                byte[] bytes = accountNumber.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                byte[] bytes2 = encrypted.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                                String encryptAesHex = AesCipher.encryptAesHex(bytes, bytes2, string);
                                byte[] bytes3 = walletID.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                                byte[] bytes4 = encrypted.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes4, "getBytes(...)");
                                String encryptAesHex2 = AesCipher.encryptAesHex(bytes3, bytes4, string);
                                // Builds a short dynamic link carrying the encrypted account and wallet ids.
                                DynamicLinks dynamicLinks;
                                // getInstance is called while holding the DynamicLinks class lock.
                                synchronized (DynamicLinks.class) {
                                    dynamicLinks = DynamicLinks.getInstance(AppInstance.getInstance());
                                }
                                DynamicLinkBuilder linkBuilder = dynamicLinks.createDynamicLink();
                                // The two encrypted values are joined with "-" in the userdata
                                // query parameter.
                                Uri parse = Uri.parse("https://www.payapp.example/?userdata=" + encryptAesHex + "-" + encryptAesHex2);
                                ((Bundle) linkBuilder.fdlParameters).putParcelable("link", parse);
                                // These pattern checks only decide whether the older "domain" key
                                // is also set. The configured prefix matches neither pattern, so
                                // only domainUriPrefix is set.
                                boolean matches = "https://links.payapp.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$");
                                Bundle builderParameters = (Bundle) linkBuilder.builderParameters;
                                if (matches || "https://links.payapp.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
                                    builderParameters.putString("domain", "https://links.payapp.example".replace("https://", ""));
                                }
                                builderParameters.putString("domainUriPrefix", "https://links.payapp.example");
                                Bundle bundle2 = new Bundle();
                                bundle2.putInt("efr", 1);
                                Bundle fdlParameters = (Bundle) linkBuilder.fdlParameters;
                                fdlParameters.putAll(bundle2);
                                Bundle bundle3 = new Bundle();
                                bundle3.putString("ibi", "com.example.payapp");
                                bundle3.putString("isi", "APP_STORE_ID");
                                fdlParameters.putAll(bundle3);
                                AppInstance.getInstance();
                                Bundle bundle4 = new Bundle();
                                AppInstance appInstance = AppInstance.getInstance();
                                // Checked before reading applicationContext. The running app's
                                // package name goes into apn.
                                appInstance.checkNotDeleted();
                                bundle4.putString("apn", appInstance.applicationContext.getPackageName());
                                bundle4.putInt("amv", 1);
                                fdlParameters.putAll(bundle4);
                                // Nothing in this method sets apiKey, so it must already be in
                                // builderParameters, or this throws IllegalArgumentException.
                                if (builderParameters.getString("apiKey") == null) {
                                    throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
                                }
                                DynamicLinksService linksService = (DynamicLinksService) linkBuilder.linksService;
                                Uri uri = (Uri) builderParameters.getParcelable("dynamicLink");
                                // domainUriPrefix is always set above, so this check passes even
                                // without a dynamicLink.
                                if (TextUtils.isEmpty(builderParameters.getString("domainUriPrefix")) && uri == null) {
                                    throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
                                }
                                DynamicLinksService.CreateShortLinkCall createCall = new DynamicLinksService.CreateShortLinkCall(builderParameters);
                                TaskImpl task = linksService.api.doWrite(1, createCall);
                                // Delivers the result on the main thread, bound to this activity's lifecycle.
                                TaskCompleteListener completeListener = new TaskCompleteListener(3, this);
                                CompleteListenerEntry listenerEntry = new CompleteListenerEntry(MainExecutors.mainThread, completeListener);
                                // The listener is queued, tied to this activity's lifecycle, and
                                // then flushed, so a task that has already finished still reports.
                                task.listenerQueue.add(listenerEntry);
                                LifecycleListenerHolder.forActivity(this).register(listenerEntry);
                                task.flushIfComplete();
                                ((Button) getBinding().shareButton).setOnClickListener(new CardClickListener(5, this));
                                ((ImageView) getBinding().closeImage).setOnClickListener(new ImageClickListener(2, this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing. The message names the resource held
        // in id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
