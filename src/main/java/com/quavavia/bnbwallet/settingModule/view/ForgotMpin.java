/*
 * Resets the PIN: the user types a new four-digit PIN and confirms it, and the screen sends a
 * SetMpinRequest through SetMpinViewModel. onCreate checks that every required child view exists,
 * builds a ForgotMpinBinding and creates a PreferencesStore and the view model through
 * AppViewModelFactory. Two text watchers share the submit button, one on the new PIN and one on
 * the confirm PIN; the second also alerts and clears both fields on a mismatch. The submit action
 * checks the network, checks again that the two PINs match, encrypts the new PIN with stored key
 * material and launches SetMpinContinuation2. Its outcome reaches ResponseHandler through the view
 * model's result LiveData.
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


import bindings.FragmentPasswordBinding;
import layouts.ForgotMpinBinding;

import app.common.AesCipher;
import app.common.AppViewModelFactory;
import app.common.DebouncedClickListener;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;

import dialogs.AlertOkClickListener;

import app.clicks.ResponseHandler;
import app.clicks.ViewClickHandler;

import app.settings.viewmodel.SetMpinContinuation2;
import app.settings.viewmodel.SetMpinViewModel;

import kotlin.Lazy;
import kotlin.Unit;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module;
import com.quavavia.bnbwallet.utilities.Util;

import java.nio.charset.Charset;

public final class ForgotMpin extends InactivityTimeoutActivity {
    /**
     * Built over the application context in onCreate; the submit action reads key material, the
     * forgot-password RRN and account identifiers from it.
     */
    public PreferencesStore session;
    /**
     * Returns the store, or throws Kotlin's UninitializedPropertyAccessException naming session
     * when onCreate has not created it; the throw null is unreachable.
     */
    public final PreferencesStore getSession() {
        PreferencesStore preferencesStore = this.session;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }
    /**
     * Obtained in onCreate from ViewModelProvider; read directly by the submit action and by the
     * result observer.
     */
    public SetMpinViewModel viewModel;
    public ForgotMpinBinding binding;

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming binding before
     * onCreate stores it; the watchers and the submit action all reach the views through it.
     */
    public final ForgotMpinBinding getBinding() {
        ForgotMpinBinding fragmentPasswordBinding = this.binding;
        if (fragmentPasswordBinding != null) {
            return fragmentPasswordBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; it is set as the content view only after every lookup below
        // succeeds.
        View view = getLayoutInflater().inflate(2131558522, null, false);
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131361893);
        // backIcon holds the ID of the lookup under way: each lookup sets it before its null
        // check, or the matching else branch sets it afterwards. A failed lookup therefore leaves
        // that view's ID here for the exception at the end; for example, a missing toolbar leaves
        // toolbarId.
        int backIcon = 2131361893;

        if (appBarLayout != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back_icon);
            backIcon = 2131361907;

            if (imageView != null) {
                Button submitButton = (Button) ViewBindings.findChildViewById(view, R.id.confirm_button);
                int confirmButton = 2131361942;

                if (submitButton != null) {
                    PinView confirmPinView = (PinView) ViewBindings.findChildViewById(view, R.id.confirmPinView);
                    int confirmPinViewId = 2131362023;

                    if (confirmPinView != null) {

                        // The header, toolbar and both text views must exist, but the binding
                        // keeps only the root, back icon, submit button and the two PIN views.
                        LinearLayout headerTitle = (LinearLayout) ViewBindings.findChildViewById(view, 2131362293);
                        int headerTitleId = 2131362293;

                        if (headerTitle != null) {
                            PinView newPinView = (PinView) ViewBindings.findChildViewById(view, R.id.newPinView);
                            int newPinViewId = 2131362393;

                            if (newPinView != null) {
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                int toolbarId = 2131362677;

                                if (toolbar != null) {
                                    TextView passwordInstruction = (TextView) ViewBindings.findChildViewById(view, R.id.txt_instruction_password);
                                    int passwordInstructionId = 2131362693;

                                    if (passwordInstruction != null) {
                                        TextView passwordTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txt_title_password);
                                        int passwordTitleId = 2131362696;

                                        if (passwordTitle != null) {
                                            // From here on the views are reached through
                                            // getBinding, so the watchers and the click action
                                            // share this one binding.
                                            ForgotMpinBinding binding2 = new ForgotMpinBinding((ConstraintLayout) view,  imageView, submitButton, confirmPinView, newPinView);
                                            this.binding = binding2;
                                            setContentView((ConstraintLayout) getBinding().root);

                                            Context applicationContext = getApplicationContext();
                                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                            // Created before the view model and the click action,
                                            // because the action calls getSession, which throws
                                            // while this field is unset.
                                            this.session = new PreferencesStore(applicationContext);


                                            PaymentRepository repository = new PaymentRepository();
                                            Application application = getApplication();
                                            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                                            // ViewModelProvider keeps one SetMpinViewModel per
                                            // activity across configuration changes; the factory
                                            // with its fresh PaymentRepository is used only when
                                            // none exists yet.
                                            this.viewModel = new ViewModelProvider(this, new AppViewModelFactory(application, repository)).get(SetMpinViewModel.class);

                                            ForgotMpinBinding fragmentPasswordBinding = getBinding();

                                                // What the back icon does is decided inside
                                                // ViewClickHandler, which is given this activity.
                                                ViewClickHandler  this_ViewClickHandler = new ViewClickHandler(25,this);
                                                ((ImageView) fragmentPasswordBinding.backIcon).setOnClickListener(this_ViewClickHandler);


                                            ForgotMpinBinding binding3 = getBinding();
                                            TextWatcher watcher = new TextWatcher() {
                                                @Override
                                                public void afterTextChanged(Editable editable) {

                                                    if (!(editable == null)) {
                                                        try {
                                                            Button submitButton = (Button) getBinding().submitButton;
                                                            boolean z = true;
                                                            // Submit is enabled only when the new PIN has
                                                            // exactly 4 characters and the confirm field is
                                                            // non-empty; the confirm field need not be full, so
                                                            // new 1234 with confirm 12 enables it, while new 123
                                                            // with confirm 1234 disables it.
                                                            if (editable.length() != 4 || String.valueOf(((PinView) getBinding().confirmPinView).getText()).equals("")) {
                                                                z = false;
                                                            }
                                                            submitButton.setEnabled(z);
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                                                }

                                                @Override
                                                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                                                }
                                            };
                                            ((PinView) binding3.newPinView).addTextChangedListener(watcher);
                                            ForgotMpinBinding binding4 = getBinding();
                                            // Once the confirmation PIN is complete, a mismatch resets both fields.
                                            TextWatcher watcher2 = new TextWatcher() {

                                                @Override
                                                public void afterTextChanged(Editable editable) {
                                                    if (!(editable == null)) {
                                                        try {
                                                            // Acts once the confirm PIN reaches 4 characters,
                                                            // or is emptied; other input changes nothing here.
                                                            // Inside this branch the length is 4, so the enable
                                                            // test reduces to the new PIN being non-empty.
                                                            if (editable.length() == 4) {
                                                                ((Button) getBinding().submitButton).setEnabled(!(editable.length() != 4 || String.valueOf(((PinView) getBinding().newPinView).getText()).equals("")));
                                                                // On a mismatch, an alert is shown and both fields
                                                                // are emptied, with focus returned to the new PIN
                                                                // (for example, new 1234 and confirm 1243). Clearing
                                                                // the confirm field re-enters this watcher with
                                                                // length 0, which disables submit. Clearing the new PIN
                                                                // fires the other watcher, which disables submit.
                                                                // The explicit setEnabled(false) keeps it off in
                                                                // either case.
                                                                if (!(String.valueOf(((PinView) getBinding().newPinView).getText()).equals(String.valueOf(((PinView) getBinding().confirmPinView).getText())))) {
                                                                    AlertDialog.Builder aVar = new AlertDialog.Builder(ForgotMpin.this);
                                                                    aVar.setMessage("TPIN Doesn't Match");
                                                                    aVar.setCancelable(false);
                                                                    aVar.setPositiveButton("OK", new AlertOkClickListener(0));
                                                                    aVar.create().show();
                                                                    ((PinView) getBinding().confirmPinView).setText("");
                                                                    ((PinView) getBinding().newPinView).setText("");
                                                                    ((PinView) getBinding().newPinView).requestFocus();
                                                                    ((Button) getBinding().submitButton).setEnabled(false);
                                                                }
                                                            } else if (editable.length() == 0) {
                                                                ((Button) getBinding().submitButton).setEnabled(false);
                                                            }
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                                                }

                                                @Override
                                                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                                                }
                                            };
                                            ((PinView) binding4.confirmPinView).addTextChangedListener(watcher2);
                                            Button button = (Button) getBinding().submitButton;
                                            // Kotlin function object of arity one (hence super(1))
                                            // used as the submit action; it takes the clicked View
                                            // and always returns Unit.
                                            final class SubmitClickAction extends Lambda implements Function1 {

                                                @Override
                                                public final Object invoke(Object obj) {
                                                    Intrinsics.checkNotNullParameter((View) obj, "it");
                                                    Context applicationContext = getApplicationContext();
                                                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                                    // Offline, nothing is sent and only the
                                                    // network_error toast appears.
                                                    if (Util.Companion.isNetworkAvailable(applicationContext)) {
                                                        // When the two PIN fields differ at click time, the
                                                        // action does nothing: no request and no message.
                                                        // This covers a change made to the new PIN after the
                                                        // confirm PIN was filled in.
                                                        if (String.valueOf(((PinView) getBinding().newPinView).getText()).equals(String.valueOf(((PinView) getBinding().confirmPinView).getText()))) {

                                                            // The new PIN and the stored EncryptionKey string
                                                            // are turned into UTF-8 bytes; together with the
                                                            // stored ivKey string they go to
                                                            // AesCipher.encryptAesHex, and its String result is
                                                            // what the request carries instead of the typed PIN.
                                                            String string = getSession().get("EncryptionKey",String.class,"");
                                                            String string2 = getSession().get("ivKey",String.class,"");
                                                            String pin = String.valueOf(((PinView) getBinding().newPinView).getText());
                                                            Charset charSet = Charsets.UTF_8;
                                                            byte[] bytes = pin.getBytes(charSet);
                                                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                                            byte[] bytes2 = string.getBytes(charSet);
                                                            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                                                            String encryptionKey = AesCipher.encryptAesHex(bytes, bytes2, string2);
                                                            // The RRN kept under rrn_for_forgot_password_process
                                                            // must already be in the store; this action only
                                                            // reads it.
                                                            String  rnnValue = getSession().get("rrn_for_forgot_password_process",String.class,"");
                                                            ContentResolver contentResolver = getContentResolver();
                                                            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                                                            String androidId = Util.Companion.getAndroidId(contentResolver);
                                                            String  contactnumber = getSession().get("contact_number",String.class,"");
                                                            String  accountnumber = getSession().get("accountNUmber",String.class,"");
                                                            String  walletid = getSession().get("walletID",String.class,"");
                                                            SetMpinViewModel this_SetMpinViewModel = viewModel;
                                                            if (this_SetMpinViewModel != null) {

                                                                // Java form of viewModelScope.launch with the
                                                                // default context and start mode;
                                                                // SetMpinContinuation2 is the coroutine body. The
                                                                // request fields, in order, are RRN, Android ID,
                                                                // contact number, account number, encrypted PIN and
                                                                // wallet ID.
                                                                BuildersKt.launch(ViewModelKt.getViewModelScope(this_SetMpinViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetMpinContinuation2(this_SetMpinViewModel, new   Password_Mpin_Module.SetMpinRequest(rnnValue, androidId,contactnumber,accountnumber,encryptionKey,walletid ), null));
                                                            } else {
                                                                // Reached only if viewModel is unset; this throws
                                                                // instead of launching.
                                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                throw null;
                                                            }
                                                        }
                                                    } else {
                                                        Context applicationContext2 = getApplicationContext();
                                                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                                                        Toast.makeText(applicationContext2, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                                                    }
                                                    return Unit.INSTANCE;
                                                }

                                                public SubmitClickAction() {
                                                    super(1);
                                                }
                                            }
                                            SubmitClickAction kotlinLambda = new SubmitClickAction();
                                            // The action runs inside DebouncedClickListener, which
                                            // receives 2000 as its first argument.
                                            button.setOnClickListener(new DebouncedClickListener(2000, kotlinLambda));
                                            SetMpinViewModel access = this.viewModel;
                                            if (access != null) {
                                                // Results reach ResponseHandler through the view
                                                // model's result LiveData; with this activity as
                                                // lifecycle owner, delivery stops once it is
                                                // destroyed.
                                                access.getResult().observe( this, new ResponseHandler(17, this));
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                        } else backIcon = passwordTitleId;
                                    } else backIcon = passwordInstructionId;
                                } else backIcon = toolbarId;
                            } else backIcon = newPinViewId;
                        } else backIcon = headerTitleId;
                    } else backIcon = confirmPinViewId;
                } else backIcon = confirmButton;
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the ID held in backIcon
        // into the resource name shown in the message.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(backIcon));
        throw new NullPointerException(concat);
    }

    public ForgotMpin() {
        // Creates the loading dialog lazily on first use.
        final class LoadingDialogProvider extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                return new LoadingDialog(ForgotMpin.this);
            }

            public LoadingDialogProvider() {
                super(0);
            }
        }
        // LazyKt.lazy runs the provider at most once, on the first read of the value, and reuses
        // that dialog afterwards.
        viewModelLazy = LazyKt.lazy(new LoadingDialogProvider());
    }

    /**
     * Lazy wrapper whose value is this screen's LoadingDialog.
     */
    public final Lazy viewModelLazy;
    public static final int DEFAULT_FLAG = 0;

}
