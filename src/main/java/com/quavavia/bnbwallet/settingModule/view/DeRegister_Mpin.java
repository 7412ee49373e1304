/*
 * Lets a user deregister by entering a four-digit PIN. onCreate inflates the layout, checks that
 * each required child view exists and builds a PasswordBinding. It then creates a PreferencesStore
 * and a DeRegisterViewModel through AppViewModelFactory. A watcher on the PIN field enables the
 * confirm button only at exactly four characters. The confirm action reads stored account values,
 * passes the PIN through AesCipher.encryptAesHex and launches DeregisterJob on the view model's
 * scope. The outcome comes back through the view model's result LiveData to ResponseObserver2, not
 * through the click action; binding, session and deRegister are set only in onCreate, so nothing
 * may read them before it runs.
 */
package com.quavavia.bnbwallet.settingModule.view;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.settingModule.module.DeRegister;
import com.quavavia.bnbwallet.utilities.Util;

import app.common.AesCipher;
import app.common.AppViewModelFactory;
import app.common.DebouncedClickListener;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;

import app.clicks.ClickActionListener;
import app.clicks.ResponseObserver2;

import pinbinding.PasswordBinding;

import app.settings.viewmodel.DeRegisterViewModel;
import app.settings.viewmodel.DeregisterJob;

import kotlin.Lazy;
import kotlin.Unit;

import java.nio.charset.Charset;

/**
 * Its own state is the three fields filled in onCreate plus the lazily built loading dialog; the
 * inactivity handling comes from InactivityTimeoutActivity.
 */
public final class DeRegister_Mpin extends InactivityTimeoutActivity {


    /**
     * Stored once in onCreate, after every required view lookup has succeeded; other code reads it
     * through getBinding so that use before onCreate fails at once.
     */
    public PasswordBinding binding;
    public DeRegisterViewModel deRegister;
    /**
     * Built over the application context; the confirm action reads the account number, wallet ID,
     * encryption key, IV and contact number from it.
     */
    public PreferencesStore session;


    /**
     * Returns the stored binding, or throws Kotlin's UninitializedPropertyAccessException naming
     * binding when onCreate has not set it; the throw null after that call is never reached and
     * only satisfies the compiler.
     */
    public final PasswordBinding getBinding() {
        PasswordBinding fragmentPasswordBinding = this.binding;
        if (fragmentPasswordBinding != null) {
            return fragmentPasswordBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same pattern as getBinding: the stored store, or UninitializedPropertyAccessException naming
     * session if onCreate has not created it yet.
     */
    public final PreferencesStore getSession() {
        PreferencesStore preferencesStore = this.session;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent; it becomes the content view only after every lookup below has
        // succeeded.
        View inflate = getLayoutInflater().inflate(2131558498, null, false);
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception at the end of the method names that view; for example, a missing
        // confirm_button leaves i at R.id.confirm_button.
        int i = R.id.appBarlayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarlayout);
        if (appBarLayout != null) {
            i = R.id.back_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_icon);
            if (imageView != null) {
                i = R.id.confirm_button;
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.confirm_button);
                if (button != null) {
                    i = R.id.headerTitle;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.headerTitle);
                    if (linearLayout != null) {
                        i = R.id.pinView;
                        PinView pinView = (PinView) ViewBindings.findChildViewById(inflate, R.id.pinView);
                        if (pinView != null) {
                            // The app bar and header views must exist, but only the root, back
                            // icon, button and PIN view are kept in the binding.
                            PasswordBinding fragmentPasswordBinding = new PasswordBinding((ConstraintLayout) inflate, imageView, button, pinView);
                            this.binding = fragmentPasswordBinding;
                            setContentView((ConstraintLayout) getBinding().root);
                            PasswordBinding binding2 = getBinding();
                            // What the back icon does is decided inside ClickActionListener, which
                            // is given this activity.
                            ClickActionListener listener = new ClickActionListener(18,this);
                            binding2.backIcon.setOnClickListener(listener);

                            Context applicationContext = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            // Created before the view model and the click action, since the action
                            // calls getSession, which throws while this field is unset.
                            this.session = new PreferencesStore(applicationContext);

                            PaymentRepository repository = new PaymentRepository();
                            Application application = getApplication();
                            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                            // ViewModelProvider keeps one DeRegisterViewModel per activity across
                            // configuration changes; the factory, with its fresh
                            // PaymentRepository, builds one only when none exists yet.
                            this.deRegister = new ViewModelProvider(this, new AppViewModelFactory(application, repository)).get(DeRegisterViewModel.class);

                            PasswordBinding binding3 = getBinding();
                            // The confirm button is only enabled once a full 4-digit PIN is entered.
                            TextWatcher watcher = new TextWatcher() {
                                @Override
                                public void afterTextChanged(Editable editable) {
                                    if (editable != null) {
                                        // A null editable leaves the button as it was; any other
                                        // length, such as 3 or 5, disables it, so the button
                                        // follows every edit.
                                        getBinding().confirmButton.setEnabled(editable.length() == 4);
                                    }
                                }

                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                }

                            };
                            ((PinView) binding3.pinView).addTextChangedListener(watcher);
                            Button button2 = getBinding().confirmButton;
                            // Kotlin function object of arity one (hence super(1)) used as the
                            // click action; it receives the clicked View and always returns Unit.
                            final class ConfirmClickAction extends Lambda implements Function1 {
                                @Override
                                public final Object invoke(Object obj) {
                                    Intrinsics.checkNotNullParameter((View) obj, "it");
                                    Context applicationContext = getApplicationContext();
                                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                    // Offline, no request is built and only the network_error
                                    // toast is shown.
                                    if (Util.Companion.isNetworkAvailable(applicationContext)) {
                                        String string = getSession().get("accountNUmber",String.class,"");
                                        String string2 = getSession().get("walletID",String.class,"");
                                        String string3 = getSession().get("EncryptionKey",String.class,"");
                                        String string4 = getSession().get("ivKey",String.class,"");
                                        // The PIN text and the stored EncryptionKey string are
                                        // both turned into UTF-8 bytes; together with the stored
                                        // ivKey string they go to AesCipher.encryptAesHex, and its
                                        // String result is what the request carries instead of the
                                        // typed PIN.
                                        String pin = String.valueOf(((PinView) getBinding().pinView).getText());
                                        Charset charSet = Charsets.UTF_8;
                                        byte[] bytes = pin.getBytes(charSet);
                                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                        byte[] bytes2 = string3.getBytes(charSet);
                                        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                                        String encryptionKey = AesCipher.encryptAesHex(bytes, bytes2, string4);
                                        // A new reference code is generated on each click, so two
                                        // submissions never reuse one.
                                        String referenceCode = Util.Companion.generateReferenceCode();
                                        ContentResolver contentResolver = getContentResolver();
                                        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                                        // Field order: reference code, Android ID, contact number,
                                        // wallet ID, account number, then the encrypted PIN.
                                        DeRegister.Request requestModel = new DeRegister.Request(
                                                referenceCode,
                                                Util.Companion.getAndroidId(contentResolver),
                                                getSession().get("contact_number",String.class,""),
                                                string2,
                                                string,
                                                encryptionKey
                                                );
                                        // Reads the activity's field; if it were unset, this
                                        // throws UninitializedPropertyAccessException instead of
                                        // launching.
                                        DeRegisterViewModel access = deRegister;
                                        if (access != null) {
                                            // Java form of viewModelScope.launch with the default
                                            // context and start mode; DeregisterJob is the
                                            // coroutine body, given the view model and the request
                                            // with no parent continuation, so the work belongs to
                                            // the view model's scope, not to this click.
                                            BuildersKt.launch(ViewModelKt.getViewModelScope(access), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeregisterJob(access, requestModel,null));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("deRegister");
                                            throw null;
                                        }
                                    } else {
                                        Context applicationContext2 = getApplicationContext();
                                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                                        Toast.makeText(applicationContext2, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                                    }
                                    return Unit.INSTANCE;
                                }

                                public ConfirmClickAction() {
                                    super(1);
                                }
                            }
                            ConfirmClickAction onClick = new ConfirmClickAction();
                            // The action runs inside DebouncedClickListener, which receives 2000
                            // as its first argument.
                            button2.setOnClickListener(new DebouncedClickListener(2000, onClick));
                            DeRegisterViewModel access = this.deRegister;
                            if (access != null) {
                                // Results reach ResponseObserver2 through the view model's result
                                // LiveData; with this activity as lifecycle owner, delivery stops
                                // once the activity is destroyed.
                                access.getResult().observe( this, new ResponseObserver2(11,this));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("deRegister");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into that view's
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public DeRegister_Mpin() {
        // Creates the loading dialog lazily on first use.
        final class LoadingDialogProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new LoadingDialog(DeRegister_Mpin.this);
            }

            public LoadingDialogProvider() {
                super(0);
            }
        }
        // LazyKt.lazy calls the provider at most once, on the first read of the value, and returns
        // the same dialog afterwards.
        viewModelLazy = LazyKt.lazy(new LoadingDialogProvider());
    }

    /**
     * Lazy wrapper whose value is this screen's LoadingDialog.
     */
    public final Lazy viewModelLazy;

}
