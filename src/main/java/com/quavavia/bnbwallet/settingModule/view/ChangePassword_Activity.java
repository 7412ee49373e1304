/*
 * Sets a new four-character PIN that the user enters twice. Submit is enabled only while both
 * PinViews hold four characters; submitting encrypts both entries and sends them through
 * ChangePasswordViewModel. onCreate checks that each required child view exists and builds an
 * ActivityDeleteAccountTpinBinding. It then creates the preference session and view model,
 * attaches two mirrored text watchers, and sets a submit action that runs only when the network is
 * available. The loading dialog is built lazily by a factory set up in the constructor, and
 * results return through the view model's changePasswordResult LiveData.
 */
package com.quavavia.bnbwallet.settingModule.view;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import app.clicks.ResponseHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import layouts.ActivityDeleteAccountTpinBinding;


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

import app.settings.viewmodel.ChangePasswordViewModel;
import app.settings.viewmodel.ChangePasswordJob;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module;
import com.quavavia.bnbwallet.utilities.Util;

import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.DebouncedClickListener;
import app.common.PreferencesStore;
import app.common.AppViewModelFactory;
import app.common.PaymentRepository;
import app.common.AesCipher;


import kotlin.Lazy;
import kotlin.Unit;

import app.clicks.ViewClickHandler;


import androidx.viewbinding.ViewBindings;


import java.nio.charset.Charset;

/**
 * Binding, session and view model are public fields assigned in onCreate. The watchers and the
 * submit action read them through this activity, each time with an explicit uninitialized check.
 */
public final class ChangePassword_Activity extends InactivityTimeoutActivity {
    /**
     * Null until onCreate builds it. Every access below repeats the uninitialized check itself
     * rather than using a getter.
     */
    public ActivityDeleteAccountTpinBinding binding;
    /**
     * Built from the application context rather than the activity. It holds the account, contact,
     * wallet, key and IV values the submit action reads on each click.
     */
    public PreferencesStore session;
    /**
     * Obtained through ViewModelProvider, so an existing instance for this activity is reused
     * across configuration changes.
     */
    public ChangePasswordViewModel viewModel;
    /**
     * Kotlin Lazy holding the loading dialog. Its factory runs on the first read of the value, not
     * at construction, and the same dialog is returned after that.
     */
    public final Lazy progressDialog$delegate;


    /**
     * The factory is a local Lambda subclass whose super(0) declares zero arity, matching
     * Function0. It captures this activity so that the dialog receives it as context.
     */
    public ChangePassword_Activity() {
        final class ProgressDialogFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Runs at most once for the lazy. By the time anything can read the value, the
                // activity has been fully constructed.
                return new LoadingDialog(ChangePassword_Activity.this);
            }

            public ProgressDialogFactory() {
                super(0);
            }
        }
        ProgressDialogFactory progressDialogFactory = new ProgressDialogFactory();
        // LazyKt.lazy without a mode argument uses synchronized initialization, so concurrent
        // first reads still create only one dialog.
        progressDialog$delegate = LazyKt.lazy(progressDialogFactory);
    }


    /**
     * Returns the session or throws UninitializedPropertyAccessException naming "session". The
     * trailing throw is never reached.
     */
    public final PreferencesStore getSession() {
        PreferencesStore preferencesStore = session;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, as on the change-number screen; only setContentView attaches
        // it to the window.
        View view = getLayoutInflater().inflate(2131558489, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131361893;
        // The app bar, LinearLayout, toolbar and both TextViews only have to exist. The binding
        // keeps just the root, back icon, submit button and the two PinViews.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361893) != null) {
            missingId = 2131361907;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
            if (backIcon != null) {
                missingId = 2131361942;
                Button submitButton = (Button) ViewBindings.findChildViewById(view, 2131361942);
                if (submitButton != null) {
                    missingId = 2131362293;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362293) != null) {
                        missingId = 2131362443;
                        PinView pinInput = (PinView) ViewBindings.findChildViewById(view, 2131362443);
                        if (pinInput != null) {
                            missingId = 2131362444;
                            PinView confirmPinInput = (PinView) ViewBindings.findChildViewById(view, 2131362444);
                            if (confirmPinInput != null) {
                                missingId = 2131362677;
                                if ((MaterialToolbar) ViewBindings.findChildViewById(view, 2131362677) != null) {
                                    missingId = 2131362693;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362693) != null) {
                                        missingId = 2131362696;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362696) != null) {
                                            // The cast fails with ClassCastException if the layout
                                            // root is not a ConstraintLayout.
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            // Constructor arguments are positional. The two
                                            // PinViews share a type, so swapping them would
                                            // silently exchange the PIN and confirm fields.
                                            this.binding = new ActivityDeleteAccountTpinBinding(rootLayout, backIcon, submitButton, pinInput, confirmPinInput);
                                            setContentView(rootLayout);
                                            // Read back from the field, so this access goes
                                            // through the same uninitialized check as every later
                                            // one.
                                            ActivityDeleteAccountTpinBinding binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ViewClickHandler viewClickHandler = new ViewClickHandler(24, this);
                                            ((ImageView) binding.backIcon).setOnClickListener(viewClickHandler);
                                            Context applicationContext = getApplicationContext();
                                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                            // The session must exist before submit is clicked,
                                            // because the action reads every stored value it sends
                                            // from it.
                                            this.session = new PreferencesStore(applicationContext);
                                            PaymentRepository paymentRepository = new PaymentRepository();
                                            Application application = getApplication();
                                            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                                            AppViewModelFactory appViewModelFactory = new AppViewModelFactory(application, paymentRepository);
                                            // PaymentRepository and AppViewModelFactory are
                                            // created on every onCreate. The factory is only used
                                            // when no ChangePasswordViewModel exists yet for this
                                            // activity.
                                            this.viewModel = new ViewModelProvider(this, appViewModelFactory).get(ChangePasswordViewModel.class);
                                            ActivityDeleteAccountTpinBinding binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Confirm-field watcher. Submit is enabled only when
                                            // the confirm field holds exactly four characters and
                                            // the PIN field also holds four. Any other confirm length
                                            // disables it.
                                            TextWatcher textWatcher = new TextWatcher() {

                                                @Override
                                                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                }

                                                @Override
                                                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                                                }

                                                @Override
                                                public final void afterTextChanged(Editable s) {
                                                    // The try block wraps the whole callback. An
                                                    // exception leaves the submit button in its previous
                                                    // state.
                                                    try {
                                                        // A null Editable skips the update, so the button
                                                        // keeps whatever state it had.
                                                        if (s != null) {
                                                            ActivityDeleteAccountTpinBinding activityDeleteAccountTpinBinding = ChangePassword_Activity.this.binding;
                                                            if (activityDeleteAccountTpinBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            Button button = (Button) activityDeleteAccountTpinBinding.submitButton;
                                                            boolean enabled = false;
                                                            // Both fields' lengths are tested. Example:
                                                            // PIN "12" with confirm "1234" keeps submit disabled.
                                                            // Confirm "123" disables it whatever the PIN holds.
                                                            if (s.length() == 4) {
                                                                ActivityDeleteAccountTpinBinding activityDeleteAccountTpinBinding3 = ChangePassword_Activity.this.binding;
                                                                if (activityDeleteAccountTpinBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The PIN field's text is converted with
                                                                // String.valueOf before its length is compared with
                                                                // four.
                                                                if (String.valueOf(((PinView) activityDeleteAccountTpinBinding3.pinInput).getText()).length() == 4) {
                                                                    enabled = true;
                                                                }
                                                            }
                                                            // Runs on every edit of this field. Dropping from
                                                            // four characters to three disables submit again at
                                                            // once.
                                                            button.setEnabled(enabled);
                                                        }
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                            };

                                            ((PinView) binding2.confirmPinInput).addTextChangedListener(textWatcher);
                                            ActivityDeleteAccountTpinBinding binding3 = this.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // PIN-field watcher. It mirrors the confirm watcher:
                                            // submit is enabled when the PIN holds exactly four
                                            // characters and the confirm field also holds four.
                                            TextWatcher textWatcher2 = new TextWatcher() {

                                                @Override
                                                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                }

                                                @Override
                                                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                                                }

                                                @Override
                                                public final void afterTextChanged(Editable s) {
                                                    try {
                                                        if (s != null) {
                                                            ActivityDeleteAccountTpinBinding activityDeleteAccountTpinBinding = ChangePassword_Activity.this.binding;
                                                            if (activityDeleteAccountTpinBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            Button button = (Button) activityDeleteAccountTpinBinding.submitButton;
                                                            boolean enabled = false;
                                                            // The result does not depend on which field changed last.
                                                            // Example: confirm "1234" followed by PIN "12"
                                                            // disables submit, and the confirm watcher
                                                            // would not have enabled it either.
                                                            if (s.length() == 4) {
                                                                ActivityDeleteAccountTpinBinding activityDeleteAccountTpinBinding3 = ChangePassword_Activity.this.binding;
                                                                if (activityDeleteAccountTpinBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Checks the confirm field, mirroring the PIN check
                                                                // in the other watcher.
                                                                if (String.valueOf(((PinView) activityDeleteAccountTpinBinding3.confirmPinInput).getText()).length() == 4) {
                                                                    enabled = true;
                                                                }
                                                            }
                                                            // Runs on every edit of the PIN field, so leaving
                                                            // four characters disables submit immediately.
                                                            button.setEnabled(enabled);
                                                        }
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                            };

                                            ((PinView) binding3.pinInput).addTextChangedListener(textWatcher2);
                                            ActivityDeleteAccountTpinBinding binding4 = this.binding;
                                            if (binding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Typed as View because only setOnClickListener is
                                            // needed on the submit button.
                                            View submitView = (Button) binding4.submitButton;
                                            // SubmitAction is a one-argument Lambda, declared by
                                            // super(1), and is invoked with the clicked view.
                                            final class SubmitAction extends Lambda implements Function1 {
                                                @Override
                                                public final Object invoke(Object clicked) {
                                                    // A null view argument throws here, before any
                                                    // network check or session read.
                                                    Intrinsics.checkNotNullParameter((View) clicked, "it");
                                                    ChangePassword_Activity changePassword_Activity = ChangePassword_Activity.this;
                                                    Context applicationContext2 = changePassword_Activity.getApplicationContext();
                                                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                                                    // Without network, only a short toast is shown;
                                                    // nothing is read, encrypted or sent.
                                                    if (Util.Helper.isNetworkAvailable(applicationContext2)) {
                                                        // Each stored value defaults to an empty string. All
                                                        // are read again on every click, so changes made to
                                                        // the session between clicks are picked up.
                                                        String accountNumber = changePassword_Activity.getSession().get("accountNUmber", String.class, "");
                                                        String contactNumber = changePassword_Activity.getSession().get("contact_number", String.class, "");
                                                        String walletId = changePassword_Activity.getSession().get("walletID", String.class, "");
                                                        String encryptionKey = changePassword_Activity.getSession().get("EncryptionKey", String.class, "");
                                                        String ivKey = changePassword_Activity.getSession().get("ivKey", String.class, "");
                                                        ActivityDeleteAccountTpinBinding activityDeleteAccountTpinBinding = changePassword_Activity.binding;
                                                        if (activityDeleteAccountTpinBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // The PIN text is turned into UTF-8 bytes and
                                                        // encrypted with AesCipher.encryptAesHex. The stored
                                                        // key is also passed as UTF-8 bytes, and the IV is
                                                        // passed as the stored string.
                                                        String pin = String.valueOf(((PinView) activityDeleteAccountTpinBinding.pinInput).getText());
                                                        Charset charset = Charsets.UTF_8;
                                                        byte[] pinBytes = pin.getBytes(charset);
                                                        Intrinsics.checkNotNullExpressionValue(pinBytes, "getBytes(...)");
                                                        byte[] keyBytes = encryptionKey.getBytes(charset);
                                                        Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
                                                        // Only this hex result is sent; the plain PIN text
                                                        // goes no further than this action.
                                                        String encryptedPin = AesCipher.encryptAesHex(pinBytes, keyBytes, ivKey);
                                                        ActivityDeleteAccountTpinBinding activityDeleteAccountTpinBinding2 = changePassword_Activity.binding;
                                                        if (activityDeleteAccountTpinBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        byte[] confirmPinBytes = String.valueOf(((PinView) activityDeleteAccountTpinBinding2.confirmPinInput).getText())
                                                                .getBytes(charset);
                                                        Intrinsics.checkNotNullExpressionValue(confirmPinBytes, "getBytes(...)");
                                                        // The key bytes are derived a second time for the
                                                        // confirm entry. The same key string yields the same
                                                        // bytes, so both entries use one key and one IV.
                                                        byte[] confirmKeyBytes = encryptionKey.getBytes(charset);
                                                        Intrinsics.checkNotNullExpressionValue(confirmKeyBytes, "getBytes(...)");
                                                        String encryptedConfirmPin = AesCipher.encryptAesHex(confirmPinBytes, confirmKeyBytes, ivKey);
                                                        // Every request carries a new reference code and the
                                                        // device id.
                                                        String generateReferenceCode = Util.Helper.generateReferenceCode();
                                                        ContentResolver contentResolver = changePassword_Activity.getContentResolver();
                                                        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                                                        String androidId = Util.Helper.getAndroidId(contentResolver);
                                                        // Constructor order is reference code, device id,
                                                        // contact number, account number, encrypted PIN,
                                                        // encrypted confirm PIN, then wallet id. Contact
                                                        // comes before account here, the reverse of the
                                                        // order in the change-number request.
                                                        Password_Mpin_Module.ChangePasswordRequest changePasswordRequest = new Password_Mpin_Module.ChangePasswordRequest(generateReferenceCode, androidId, contactNumber, accountNumber, encryptedPin, encryptedConfirmPin, walletId);
                                                        ChangePasswordViewModel changePasswordViewModel = changePassword_Activity.viewModel;
                                                        if (changePasswordViewModel == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("changePasswordViewModel");
                                                            throw null;
                                                        }
                                                        // Launched in the view model's scope with no extra
                                                        // context, so it runs on viewModelScope's default
                                                        // main dispatcher. It is cancelled when the view
                                                        // model is cleared, not when the activity is.
                                                        BuildersKt.launch(ViewModelKt.getViewModelScope(changePasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordJob(changePasswordViewModel, changePasswordRequest, null));
                                                    } else {
                                                        Context applicationContext3 = changePassword_Activity.getApplicationContext();
                                                        Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                                                        // The message comes from the string resource
                                                        // str_network_error_handle and is shown for
                                                        // Toast.LENGTH_SHORT.
                                                        Toast.makeText(applicationContext3, changePassword_Activity.getString(R.string.str_network_error_handle), Toast.LENGTH_SHORT).show();
                                                    }
                                                    // Function1 must return an Object, so both branches
                                                    // end by returning Unit.INSTANCE.
                                                    return Unit.INSTANCE;
                                                }

                                                public SubmitAction() {
                                                    super(1);
                                                }
                                            }
                                            SubmitAction submitAction = new SubmitAction();
                                            // The action is not set as the listener directly. It
                                            // is wrapped in DebouncedClickListener with 2000L, and
                                            // the button calls that wrapper.
                                            submitView.setOnClickListener(new DebouncedClickListener(2000L, submitAction));
                                            ChangePasswordViewModel changePasswordViewModel = this.viewModel;
                                            if (changePasswordViewModel == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("changePasswordViewModel");
                                                throw null;
                                            }
                                            // Observed with this activity as lifecycle owner, so
                                            // results arrive only while the activity is at least
                                            // started. Handling of the result belongs to
                                            // ResponseHandler.
                                            changePasswordViewModel.getChangePasswordResult().observe(this, new ResponseHandler(16, this));
                                            // The successful path ends here, so the missing-view
                                            // error below is reached only after a failed lookup.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into a readable name for the NullPointerException,
        // which aborts onCreate.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
