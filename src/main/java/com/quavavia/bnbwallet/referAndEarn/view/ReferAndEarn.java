/*
 * Shows the refer-and-earn screen: it binds the layout's views by hand, fills the message and
 * amount from stored preferences, and builds a shareable short link for the current user. The
 * account number and wallet ID are each encrypted with the stored key and IV, joined into the
 * link's userdata value and handed to Firebase Dynamic Links, whose completion goes to
 * ShortLinkShareListener. The binding and preference store are assigned only inside onCreate, so
 * their getters throw if called earlier.
 */
package com.quavavia.bnbwallet.referAndEarn.view;


import app.ui.binding.ReferAndEarnBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.recepiet_screen.view.CardClickListener;
import com.quavavia.bnbwallet.recepiet_screen.view.ImageClickListener;

import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PreferencesStore;
import app.common.AesCipher;


import com.google.firebase.dynamiclinks.DynamicLink;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import kotlin.text.Charsets;

import java.nio.charset.Charset;

public final class ReferAndEarn extends InactivityTimeoutActivity {
    public static final int stable;
    /**
     * Assigned only after every required view is found in onCreate; getBinding throws while it is
     * still null.
     */
    public ReferAndEarnBinding binding;
    /**
     * Built from the application context in onCreate before any preference read; getSession throws
     * until then.
     */
    public PreferencesStore preferencesStore;
    public final Lazy<LoadingDialog> helperLazy;
    public String pendingShareText;

    static {
        stable = 0;
    }

    public ReferAndEarn() {
        // Creates the loading dialog on first use.
        final class LoadingDialogFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new LoadingDialog(ReferAndEarn.this);
            }

            LoadingDialogFactory() {
                super(0);
            }
        }
        this.helperLazy = LazyKt.lazy(new LoadingDialogFactory());
    }

    /**
     * The first call builds the dialog with this activity as context; later calls return that same
     * instance.
     */
    private LoadingDialog getHelperLazy() {
        return this.helperLazy.getValue();
    }

    public final ReferAndEarnBinding getBinding() {
        ReferAndEarnBinding fragmentPasswordBinding = this.binding;
        if (fragmentPasswordBinding != null) {
            return fragmentPasswordBinding;
        }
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
        // Inflated without a parent so the root itself becomes the content view; the cast at the
        // binding step needs that root to be a RelativeLayout.
        View inflate = getLayoutInflater().inflate(R.layout.activity_refer_and_earn, null, false);
        // id is moved to each view's resource before its lookup, so when a lookup returns null the
        // exception at the end names exactly that view; card and toolbar_1 are only checked for
        // presence and are not passed to the binding.
        int id = R.id.card;
        if (ViewBindings.findChildViewById(inflate, R.id.card) != null) {
            id = R.id.share_button;
            Button button = ViewBindings.findChildViewById(inflate, R.id.share_button);
            if (button != null) {
                id = R.id.tool_bar_close;
                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.tool_bar_close);
                if (imageView != null) {
                    id = R.id.toolbar_1;
                    if (ViewBindings.findChildViewById(inflate, R.id.toolbar_1) != null) {
                        id = R.id.txt_referAndEarnToastMessage;
                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.txt_referAndEarnToastMessage);
                        if (textView != null) {
                            id = R.id.txt_refer_earn_Cash;
                            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.txt_refer_earn_Cash);
                            if (textView2 != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                binding = new ReferAndEarnBinding(relativeLayout, button, imageView, textView, textView2);
                                setContentView((RelativeLayout) getBinding().rootLayout);
                                Context applicationContext = getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                // Must be assigned before the first getSession call on the next
                                // line, or that call throws.
                                preferencesStore = new PreferencesStore(applicationContext);
                                ((TextView) getBinding().messageText).setText(getSession().get("ReferEarnTostMsg", String.class, ""));
                                // The empty check runs first so an unset amount never reaches
                                // parseDouble; otherwise the stored value must parse as a double.
                                // Example: "12.5" is shown as "Nu.12.5", while "", "0" or "-3"
                                // clear the text.
                                if (!getSession().get("ReferEarnAmount", String.class, "").equals("") && Double.parseDouble(getSession().get("ReferEarnAmount", String.class, "")) > 0.0d) {
                                    ((TextView) getBinding().amountText).setText("Nu." + getSession().get("ReferEarnAmount", String.class, ""));
                                } else {
                                    ((TextView) getBinding().amountText).setText("");
                                }
                                // Shown before the link request starts; nothing in this method
                                // dismisses it.
                                getHelperLazy().show();
                                String accountNumber = getSession().get("accountNUmber", String.class, "");
                                String walletID = getSession().get("walletID", String.class, "");
                                // The EncryptionKey string's UTF-8 bytes go in as the second
                                // argument and the ivKey string as the third, and both ids use the
                                // same pair.
                                String encrypted = getSession().get("EncryptionKey", String.class, "");
                                String string = getSession().get("ivKey", String.class, "");
                                Charset charset = Charsets.UTF_8;
                                byte[] bytes = accountNumber.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                byte[] bytes2 = encrypted.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                                // The two cipher strings are joined with a single hyphen, so they
                                // can be told apart only while neither contains one.
                                String encryptAesHex = AesCipher.encryptAesHex(bytes, bytes2, string);
                                byte[] bytes3 = walletID.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                                byte[] bytes4 = encrypted.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes4, "getBytes(...)");
                                String encryptAesHex2 = AesCipher.encryptAesHex(bytes3, bytes4, string);
                                // Builds a short dynamic link carrying the encrypted account and wallet ids.
                                // Short link to the referral page; the chooser opens from ShortLinkShareListener once
                                // it is built. On failure the loader stays.
                                Uri parse = Uri.parse("https://www.payapp.example/?userdata=" + encryptAesHex + "-" + encryptAesHex2);
                                // Registered with this activity as scope, so the Tasks API removes
                                // the listener when the activity stops and a late result does not
                                // reach a stopped screen.
                                FirebaseDynamicLinks.getInstance().createDynamicLink()
                                        .setLink(parse)
                                        .setDomainUriPrefix("https://links.payapp.example")
                                        .setNavigationInfoParameters(new DynamicLink.NavigationInfoParameters.Builder().setForcedRedirectEnabled(true).build())
                                        .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.payapp").setAppStoreId("APP_STORE_ID").build())
                                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().setMinimumVersion(1).build())
                                        .buildShortDynamicLink()
                                        .addOnCompleteListener(this, new ShortLinkShareListener(this));
                                ((Button) getBinding().shareButton).setOnClickListener(new CardClickListener(5, this));
                                ((ImageView) getBinding().closeImage).setOnClickListener(new ImageClickListener(2, this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the last id tried
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
