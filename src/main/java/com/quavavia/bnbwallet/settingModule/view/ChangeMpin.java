package com.quavavia.bnbwallet.settingModule.view;

import app.camera2.ActivityRegistrationBinding;
import charsets.CharsetConstants;
import app.common.AesCipher;
import app.common.AppViewModelFactory;
import app.common.DebouncedClickListener;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;
import core.LazyValue;
import core.UnitValue;
import app.eventloop.CoroutineLauncher;
import app.functional.NullaryFunction;
import app.functional.UnaryFunction;
import graphics.DrawableTransformer;
import app.clicks.ClickHandler;
import app.clicks.ResultObserver;
import app.util.kotlin.KotlinLambda;
import runtime.NullChecks;
import app.settings.viewmodel.ChangeMpinContinuation;
import app.settings.viewmodel.ChangeMpinViewModel;
import viewutils.ViewLookup;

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
 * Screen where the user sets a new MPIN by entering it twice. Submit stays disabled until the
 * entry rules below are met, and the request is sent through ChangeMpinViewModel.
 */
public final class ChangeMpin extends InactivityTimeoutActivity {
    public ActivityRegistrationBinding binding;
    public PreferencesStore session;
    public ChangeMpinViewModel viewModel;

    /**
     * Built only on the first getValue(). Despite the field's name, the value is a LoadingDialog
     * bound to this activity.
     */
    public final LazyValue viewModelLazy = new LazyValue<>(new LoadingDialogInitializer());

    // --- Main Entry Point ---
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so setContentView supplies the root's layout params rather
        // than a container.
        View inflate = getLayoutInflater().inflate(R.layout.activity_registration, null, false);
        // i always holds the ID of the view about to be checked, so the exception at the end names
        // the first required view that is absent.
        int i = R.id.appbar;
        if (((AppBarLayout) ViewLookup.findChildView(inflate, R.id.appbar)) != null) {
            i = R.id.back_button;
            ImageView backButton = (ImageView) ViewLookup.findChildView(inflate, R.id.back_button);
            if (backButton != null) {
                i = R.id.submit_button;
                Button submitButton = (Button) ViewLookup.findChildView(inflate, R.id.submit_button);
                if (submitButton != null) {
                    i = R.id.topLayout;
                    if (((LinearLayout) ViewLookup.findChildView(inflate, R.id.topLayout)) != null) {
                        i = R.id.new_pin_view;
                        PinView newPinView = (PinView) ViewLookup.findChildView(inflate, R.id.new_pin_view);
                        if (newPinView != null) {
                            i = R.id.confirm_pin_view;
                            PinView confirmPinView = (PinView) ViewLookup.findChildView(inflate, R.id.confirm_pin_view);
                            if (confirmPinView != null) {
                                i = R.id.toolbar;
                                if (((MaterialToolbar) ViewLookup.findChildView(inflate, R.id.toolbar)) != null) {
                                    i = R.id.tv_newpin;
                                    if (((TextView) ViewLookup.findChildView(inflate, R.id.tv_newpin)) != null) {
                                        i = R.id.tv_conpin;
                                        if (((TextView) ViewLookup.findChildView(inflate, R.id.tv_conpin)) != null) {
                                            ConstraintLayout scrollView = (ConstraintLayout) inflate;
                                            // Only the views used later go into the binding. The
                                            // app bar, top layout, toolbar and the two labels are
                                            // only checked for presence.
                                            this.binding = new ActivityRegistrationBinding(scrollView, backButton, submitButton, newPinView, confirmPinView);
                                            setContentView(scrollView);
                                            backButton.setOnClickListener(new ClickHandler(17, this));
                                            Context applicationContext = getApplicationContext();
                                            NullChecks.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
                                            this.session = new PreferencesStore(applicationContext);
                                            PaymentRepository repository = new PaymentRepository();
                                            Application application = getApplication();
                                            NullChecks.checkNotNullExpressionValue("getApplication(...)", application);
                                            AppViewModelFactory pinViewModelFactory = new AppViewModelFactory(application, repository);
                                            // The factory is used only when no ChangeMpinViewModel
                                            // exists yet for this activity. Across configuration
                                            // changes the same instance is returned.
                                            ViewModelProvider viewModelProvider = new ViewModelProvider(this, pinViewModelFactory);
                                            this.viewModel = viewModelProvider.get(ChangeMpinViewModel.class);
                                            ActivityRegistrationBinding activityRegistrationBinding = this.binding;
                                            // binding was assigned just above, so the else
                                            // branches are reached only if the field were cleared
                                            // in between.
                                            if (activityRegistrationBinding != null) {
                                                TextWatcher confirmPinValidation = new TextWatcher() {
                                                    @Override  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                                                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

                                                    @Override
                                                    // --- Validation ---
                                                    public void afterTextChanged(Editable s) {
                                                        if (s != null) {
                                                            // Any exception while updating the button is
                                                            // dropped, and the button keeps its previous enabled
                                                            // state.
                                                            try {
                                                                ActivityRegistrationBinding bindingRegistrationForm = ChangeMpin.this.binding;
                                                                if (bindingRegistrationForm != null) {
                                                                    // The result depends on which field changed last.
                                                                    // After editing the confirm field it must hold
                                                                    // exactly 4 characters, while the new-PIN field only
                                                                    // needs to be non-empty.
                                                                    bindingRegistrationForm.submitButton.setEnabled(s.length() == 4 && !String.valueOf(bindingRegistrationForm.newPinView.getText()).equals(""));
                                                                } else {
                                                                    NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } catch (Exception e) {}
                                                        }
                                                    }
                                                };
                                                activityRegistrationBinding.confirmPinView.addTextChangedListener(confirmPinValidation);
                                                ActivityRegistrationBinding activityRegistrationBinding2 = this.binding;
                                                if (activityRegistrationBinding2 != null) {
                                                    TextWatcher newPinValidation = new TextWatcher() {
                                                        @Override  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                                                        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

                                                        @Override
                                                        public void afterTextChanged(Editable s) {
                                                            if (s != null) {
                                                                try {
                                                                    ActivityRegistrationBinding activityRegistrationBinding3 = ChangeMpin.this.binding;
                                                                    if (activityRegistrationBinding3 != null) {
                                                                        // Mirror of the confirm watcher: exactly 4
                                                                        // characters here, and the confirm field only needs
                                                                        // to be non-empty.
                                                                        activityRegistrationBinding3.submitButton.setEnabled(s.length() == 4 && !String.valueOf(activityRegistrationBinding3.confirmPinView.getText()).equals(""));
                                                                    } else {
                                                                        NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } catch (Exception e) {}
                                                            }
                                                        }
                                                    };
                                                    activityRegistrationBinding2.newPinView.addTextChangedListener(newPinValidation);
                                                    ActivityRegistrationBinding activityRegistrationBinding3 = this.binding;
                                                    if (activityRegistrationBinding3 != null) {
                                                        Button submitButton2 = activityRegistrationBinding3.submitButton;
                                                        // Clicks reach SubmitClickHandler only through
                                                        // DebouncedClickListener, created with a 2000L
                                                        // interval.
                                                        submitButton2.setOnClickListener(new DebouncedClickListener(2000L, new SubmitClickHandler()));
                                                        ChangeMpinViewModel changeMpinViewModel = this.viewModel;
                                                        if (changeMpinViewModel != null) {
                                                            // Observed with this activity as lifecycle owner, so
                                                            // ResultObserver is detached automatically when the
                                                            // activity is destroyed.
                                                            changeMpinViewModel.result.observe(this, new ResultObserver(11, this));
                                                            return;
                                                        } else {
                                                            NullChecks.throwUninitializedPropertyAccessException("viewModel");
                                                            throw null;
                                                        }
                                                    } else {
                                                        NullChecks.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    NullChecks.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                NullChecks.throwUninitializedPropertyAccessException("binding");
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
        // Reached only when a lookup returned null. getResourceName turns i into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Submit action: it takes the clicked View, and every path that returns gives
     * UnitValue.INSTANCE.
     */
    private final class SubmitClickHandler extends KotlinLambda implements UnaryFunction {

        SubmitClickHandler() {
            // Arity 1, matching the single View argument of invoke.
            super(1);
        }

        @Override
        // --- Encrypt & Submit (MPIN Change Flow) ---
        public Object invoke(Object it) {
            NullChecks.checkNotNullParameter("it", (View) it);
            Context applicationContext = ChangeMpin.this.getApplicationContext();
            NullChecks.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
            // Without a network nothing is read, encrypted or sent, and only a toast is shown.
            if (Util.Helper.isNetworkAvailable(applicationContext)) {
                // Keys must match the stored spellings exactly, including "accountNUmber". A
                // missing key yields "".
                String str = (String) ChangeMpin.this.getSession().get("accountNUmber", String.class, "");
                String str2 = (String) ChangeMpin.this.getSession().get("contact_number", String.class, "");
                String str3 = (String) ChangeMpin.this.getSession().get("walletID", String.class, "");
                String str4 = (String) ChangeMpin.this.getSession().get("EncryptionKey", String.class, "");
                String str5 = (String) ChangeMpin.this.getSession().get("ivKey", String.class, "");
                ActivityRegistrationBinding activityRegistrationBinding = ChangeMpin.this.binding;
                if (activityRegistrationBinding != null) {
                    // Both PINs are encrypted with the same key bytes and IV string from the
                    // session. PIN text and key text are both encoded with
                    // CharsetConstants.CHARSET.
                    String encryptedNewPin = AesCipher.encryptAesHex(String.valueOf(activityRegistrationBinding.newPinView.getText()).
                            getBytes(CharsetConstants.CHARSET), str4.getBytes(CharsetConstants.CHARSET), str5);
                    ActivityRegistrationBinding activityRegistrationBinding2 = ChangeMpin.this.binding;
                    if (activityRegistrationBinding2 != null) {
                        String encryptedConfPin = AesCipher.encryptAesHex(String.valueOf(activityRegistrationBinding2.confirmPinView.getText()).
                                getBytes(CharsetConstants.CHARSET), str4.getBytes(CharsetConstants.CHARSET), str5);
                        // A fresh reference code is generated on each submit that passes the
                        // network check.
                        String referenceCode = Util.Helper.generateReferenceCode();
                        // The request constructor is positional: reference code, Android ID,
                        // contact number, account number, confirm-PIN cipher, new-PIN cipher,
                        // wallet ID. Swapping two of these strings still compiles but fills the
                        // wrong fields.
                        ContentResolver contentResolver = ChangeMpin.this.getContentResolver();
                        NullChecks.checkNotNullExpressionValue("getContentResolver(...)", contentResolver);

                        // new request data creation
                        Password_Mpin_Module.ChangeMpinRequest changeMpinRequest = new Password_Mpin_Module.ChangeMpinRequest(referenceCode, Util.Helper.getAndroidId(contentResolver),
                                str2, str, encryptedConfPin, encryptedNewPin, str3);
                        ChangeMpinViewModel changeMpinViewModel = ChangeMpin.this.viewModel;
                        if (changeMpinViewModel != null) {
                            CoroutineLauncher.launch(DrawableTransformer.getScope(changeMpinViewModel), null, new ChangeMpinContinuation(changeMpinViewModel, changeMpinRequest, null), 3);
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            } else {
                Context applicationContext2 = ChangeMpin.this.getApplicationContext();
                NullChecks.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext2);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(applicationContext2, ChangeMpin.this.getString(R.string.please_check_your_internet_connection), 0).show();
            }
            return UnitValue.INSTANCE;
        }
    }

    private final class LoadingDialogInitializer extends KotlinLambda implements NullaryFunction {

        LoadingDialogInitializer() {
            super(0);
        }

        @Override
        public Object invoke() { return new LoadingDialog(ChangeMpin.this); }
    }

    public static final int NONE = 0;

    /**
     * Throws if read before onCreate has assigned session, which happens only after every required
     * view was found.
     */
    public final PreferencesStore getSession() {
        PreferencesStore sharedPrefsStorage = this.session;
        if (sharedPrefsStorage != null) {
            return sharedPrefsStorage;
        }
        NullChecks.throwUninitializedPropertyAccessException("session");
        throw null;
    }
}
