/*
 * Screen for changing the MPIN. It inflates the layout and checks that every required view exists,
 * then wires two PIN fields, a submit button and an observer on the view model's result. Two
 * TextWatchers keep submit enabled only while both PIN fields hold exactly four characters. On
 * submit, SubmitClickHandler checks connectivity and reads account, contact, wallet and key values
 * from PreferencesStore. It then AES-encrypts both PINs to hex, builds a ChangeMpinRequest and
 * launches it in the view model's scope. The binding, session and viewModel fields are set in
 * onCreate, and each read of them throws while they are still null.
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

import layouts.ChangeMpinBinding;
import app.common.AesCipher;
import app.common.AppViewModelFactory;
import app.common.DebouncedClickListener;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import app.clicks.ClickHandler;
import app.clicks.ResultObserver;
import kotlin.jvm.internal.Intrinsics;
import app.settings.viewmodel.ChangeMpinContinuation;
import app.settings.viewmodel.ChangeMpinViewModel;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module;
import com.quavavia.bnbwallet.utilities.Util;

/**
 * All three fields start null and are assigned in onCreate. Each read below checks them and throws
 * UninitializedPropertyAccessException if a field was never set.
 */
public final class ChangeMpin extends InactivityTimeoutActivity {
    public ChangeMpinBinding binding;
    public PreferencesStore session;
    public ChangeMpinViewModel viewModel;

    /**
     * Builds a LoadingDialog for this activity on the first getValue call only. Later reads return
     * that same dialog.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new LoadingDialogInitializer());

    // --- Main Entry Point ---
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent and attach set to false, so the root is a
        // standalone view that setContentView attaches later.
        View inflate = getLayoutInflater().inflate(R.layout.change_mpin, null, false);
        // i always holds the id of the view being looked up next, so a failed lookup can be named
        // in the exception at the end. For example, a layout without confirm_pin_view fails with
        // that view's resource name.
        int i = R.id.appbar;
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbar)) != null) {
            i = R.id.back_button;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_button);
            if (backButton != null) {
                i = R.id.submit_button;
                Button submitButton = (Button) ViewBindings.findChildViewById(inflate, R.id.submit_button);
                if (submitButton != null) {
                    i = R.id.topLayout;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.topLayout)) != null) {
                        i = R.id.new_pin_view;
                        PinView newPinView = (PinView) ViewBindings.findChildViewById(inflate, R.id.new_pin_view);
                        if (newPinView != null) {
                            i = R.id.confirm_pin_view;
                            PinView confirmPinView = (PinView) ViewBindings.findChildViewById(inflate, R.id.confirm_pin_view);
                            if (confirmPinView != null) {
                                i = R.id.toolbar;
                                if (((MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                    i = R.id.tv_newpin;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_newpin)) != null) {
                                        i = R.id.tv_conpin;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_conpin)) != null) {
                                            // Reached only when all nine lookups succeeded. The
                                            // root itself is cast to ConstraintLayout, so the
                                            // layout's top element must be one.
                                            ConstraintLayout scrollView = (ConstraintLayout) inflate;
                                            // The binding keeps only the root, the back and submit
                                            // buttons and both PinViews. The appbar, topLayout,
                                            // toolbar and the two labels only have to exist.
                                            this.binding = new ChangeMpinBinding(scrollView, backButton, submitButton, newPinView, confirmPinView);
                                            setContentView(scrollView);
                                            backButton.setOnClickListener(new ClickHandler(17, this));
                                            Context applicationContext = getApplicationContext();
                                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                            // session must be assigned here, before any submit
                                            // click, because SubmitClickHandler reads every stored
                                            // value through getSession, which throws while session
                                            // is null.
                                            this.session = new PreferencesStore(applicationContext);
                                            PaymentRepository repository = new PaymentRepository();
                                            Application application = getApplication();
                                            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                                            AppViewModelFactory pinViewModelFactory = new AppViewModelFactory(application, repository);
                                            ViewModelProvider viewModelProvider = new ViewModelProvider(this, pinViewModelFactory);
                                            // ViewModelProvider is scoped to this activity, so a
                                            // recreated activity gets back the existing
                                            // ChangeMpinViewModel. The factory, with its new
                                            // PaymentRepository, is only used when no instance
                                            // exists yet.
                                            this.viewModel = viewModelProvider.get(ChangeMpinViewModel.class);
                                            ChangeMpinBinding activityRegistrationBinding = this.binding;
                                            if (activityRegistrationBinding != null) {
                                                TextWatcher confirmPinValidation = new TextWatcher() {
                                                    @Override  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                                                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

                                                    @Override
                                                    // --- Validation ---
                                                    public void afterTextChanged(Editable s) {
                                                        // A null Editable leaves the button as it was. Any
                                                        // exception while updating the button is caught and
                                                        // ignored, so the button keeps its previous state.
                                                        if (s != null) {
                                                            try {
                                                                ChangeMpinBinding bindingRegistrationForm = ChangeMpin.this.binding;
                                                                if (bindingRegistrationForm != null) {
                                                                    // After editing the confirm field it must hold
                                                                    // exactly 4 characters, and so must the new-PIN
                                                                    // field.
                                                                    bindingRegistrationForm.submitButton.setEnabled(s.length() == 4 && String.valueOf(bindingRegistrationForm.newPinView.getText()).length() == 4);
                                                                } else {
                                                                    // throwUninitializedPropertyAccessException always
                                                                    // throws, so the throw null after it is never
                                                                    // reached. Being inside the try, that exception is
                                                                    // also swallowed by the catch below.
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } catch (Exception e) {}
                                                        }
                                                    }
                                                };
                                                // Either field may be typed last, so each field gets
                                                // its own watcher. Each watcher checks its own text
                                                // and reads the other field's current text.
                                                activityRegistrationBinding.confirmPinView.addTextChangedListener(confirmPinValidation);
                                                ChangeMpinBinding activityRegistrationBinding2 = this.binding;
                                                if (activityRegistrationBinding2 != null) {
                                                    TextWatcher newPinValidation = new TextWatcher() {
                                                        @Override  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                                                        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

                                                        @Override
                                                        public void afterTextChanged(Editable s) {
                                                            // Worked case: new PIN "123" with confirm "5678"
                                                            // keeps submit disabled. Typing a fourth digit here
                                                            // makes both lengths 4 and enables it.
                                                            if (s != null) {
                                                                try {
                                                                    ChangeMpinBinding activityRegistrationBinding3 = ChangeMpin.this.binding;
                                                                    if (activityRegistrationBinding3 != null) {
                                                                        // Mirror of the confirm watcher: exactly 4
                                                                        // characters here and in the confirm field.
                                                                        activityRegistrationBinding3.submitButton.setEnabled(s.length() == 4 && String.valueOf(activityRegistrationBinding3.confirmPinView.getText()).length() == 4);
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } catch (Exception e) {}
                                                            }
                                                        }
                                                    };
                                                    activityRegistrationBinding2.newPinView.addTextChangedListener(newPinValidation);
                                                    ChangeMpinBinding activityRegistrationBinding3 = this.binding;
                                                    if (activityRegistrationBinding3 != null) {
                                                        Button submitButton2 = activityRegistrationBinding3.submitButton;
                                                        // Clicks reach SubmitClickHandler through
                                                        // DebouncedClickListener, constructed with 2000L.
                                                        // The handler does no length check of its own and
                                                        // relies on the watchers having enabled the button.
                                                        submitButton2.setOnClickListener(new DebouncedClickListener(2000L, new SubmitClickHandler()));
                                                        ChangeMpinViewModel changeMpinViewModel = this.viewModel;
                                                        if (changeMpinViewModel != null) {
                                                            // The result observer is registered once here,
                                                            // before any submit can happen. ResultObserver
                                                            // receives this activity along with the view model's
                                                            // result updates.
                                                            changeMpinViewModel.getResult().observe(this, new ResultObserver(11, this));
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the id held in i into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Submit action: it takes the clicked View, and every path that returns gives
     * Unit.INSTANCE.
     */
    private final class SubmitClickHandler extends Lambda implements Function1 {

        /**
         * super(1) declares an arity of one, matching Function1 and the single View argument that
         * invoke receives.
         */
        SubmitClickHandler() {
            super(1);
        }

        @Override
        // --- Encrypt & Submit (MPIN Change Flow) ---
        public Object invoke(Object it) {
            // A null View fails here before any work is done. The view is not used after this
            // check.
            Intrinsics.checkNotNullParameter((View) it, "it");
            Context applicationContext = ChangeMpin.this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Without a network nothing is read, encrypted or sent. The else branch only shows a
            // short toast, and the click still returns normally.
            if (Util.Helper.isNetworkAvailable(applicationContext)) {
                // Every session lookup falls back to an empty string for a missing key, and that
                // value goes into the request or the cipher unchanged. The key strings must match
                // those used when the values were saved, character for character, including case.
                String str = (String) ChangeMpin.this.getSession().get("accountNUmber", String.class, "");
                String str2 = (String) ChangeMpin.this.getSession().get("contact_number", String.class, "");
                String str3 = (String) ChangeMpin.this.getSession().get("walletID", String.class, "");
                // EncryptionKey is used as its raw UTF-8 bytes, not decoded, and ivKey is passed
                // as a string. Both are read once and reused for the two PINs.
                String str4 = (String) ChangeMpin.this.getSession().get("EncryptionKey", String.class, "");
                String str5 = (String) ChangeMpin.this.getSession().get("ivKey", String.class, "");
                ChangeMpinBinding activityRegistrationBinding = ChangeMpin.this.binding;
                if (activityRegistrationBinding != null) {
                    // Both PINs are encrypted with the same key bytes and IV string from the
                    // session. PIN text and key text are both encoded with
                    // Charsets.UTF_8.
                    String encryptedNewPin = AesCipher.encryptAesHex(String.valueOf(activityRegistrationBinding.newPinView.getText()).
                            getBytes(Charsets.UTF_8), str4.getBytes(Charsets.UTF_8), str5);
                    // The binding is read again for each PIN. Each read throws
                    // UninitializedPropertyAccessException if onCreate never assigned it.
                    ChangeMpinBinding activityRegistrationBinding2 = ChangeMpin.this.binding;
                    if (activityRegistrationBinding2 != null) {
                        // The confirm field is encrypted separately and is not compared with the
                        // new PIN anywhere in this handler.
                        String encryptedConfPin = AesCipher.encryptAesHex(String.valueOf(activityRegistrationBinding2.confirmPinView.getText()).
                                getBytes(Charsets.UTF_8), str4.getBytes(Charsets.UTF_8), str5);
                        // Each submit generates its own reference code, so repeated clicks build
                        // separate requests.
                        String referenceCode = Util.Helper.generateReferenceCode();
                        // The content resolver is needed only to read the Android ID that goes
                        // into the request.
                        ContentResolver contentResolver = ChangeMpin.this.getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");

                        // new request data creation
                        Password_Mpin_Module.ChangeMpinRequest changeMpinRequest = new Password_Mpin_Module.ChangeMpinRequest(referenceCode, Util.Helper.getAndroidId(contentResolver),
                                str2, str, encryptedConfPin, encryptedNewPin, str3);
                        // The request above takes the reference code, Android ID, contact number,
                        // account number, confirm-PIN hex, new-PIN hex and wallet ID, in that
                        // order. The confirm ciphertext comes before the new one, so keep this
                        // order if that call changes.
                        ChangeMpinViewModel changeMpinViewModel = ChangeMpin.this.viewModel;
                        if (changeMpinViewModel != null) {
                            // launch returns at once. The request is handed to
                            // ChangeMpinContinuation and runs in viewModelScope, which is
                            // cancelled when the view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(changeMpinViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeMpinContinuation(changeMpinViewModel, changeMpinRequest, null));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            } else {
                Context applicationContext2 = ChangeMpin.this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                Toast.makeText(applicationContext2, ChangeMpin.this.getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The Function0 given to LazyKt.lazy for viewModelLazy. invoke runs only on the first read of
     * that lazy and builds a LoadingDialog bound to this activity instance.
     */
    private final class LoadingDialogInitializer extends Lambda implements Function0 {

        LoadingDialogInitializer() {
            super(0);
        }

        @Override
        public Object invoke() { return new LoadingDialog(ChangeMpin.this); }
    }

    public static final int NONE = 0;

    /**
     * Returns the store set in onCreate, or throws UninitializedPropertyAccessException if called
     * earlier. SubmitClickHandler uses it for all five of its session reads.
     */
    public final PreferencesStore getSession() {
        PreferencesStore sharedPrefsStorage = this.session;
        if (sharedPrefsStorage != null) {
            return sharedPrefsStorage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }
}
