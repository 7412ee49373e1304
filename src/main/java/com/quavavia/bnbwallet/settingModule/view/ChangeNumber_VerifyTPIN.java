/*
 * Runs the mobile-number change screen. onCreate checks that each required child view exists and
 * builds a ProfileFormBinding. It then attaches three text watchers, several click listeners and
 * several LiveData observers to two view models. An eight-character number that passes
 * NumberPatterns launches ChangeNumberOtpContinuation on ChangeNumberViewModel, and a
 * four-character OTP launches VerifyOtpJob on ChangeNumberOtpViewModel. Edits to the TPIN and OTP
 * fields also call validateRechargeInput with all three field values. The binding, preference
 * store, loading dialog and both view models are assigned only inside onCreate, and the getters,
 * watchers and dialog listeners all read them from there.
 */
package com.quavavia.bnbwallet.settingModule.view;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import app.clicks.ClickHandler;
import app.clicks.ClickHandler2;
import app.clicks.ResponseHandler;
import app.clicks.ResponseObserver;
import app.clicks.ResponseObserver2;
import app.clicks.ViewClickHandler;

import androidx.viewbinding.ViewBindings;

import observer.ChangeNumberObserver;

import app.ui.binding.ProfileFormBinding;


import app.validation.NumberPatterns;

import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.settings.viewmodel.ChangeNumberOtpContinuation;
import app.settings.viewmodel.ChangeNumberViewModel;
import app.settings.viewmodel.VerifyOtpJob;
import app.settings.viewmodel.ChangeNumberOtpViewModel;
import app.settings.viewmodel.ChangeNumberViewModelFactory;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.settingModule.module.ChangeNumberRequest;
import com.quavavia.bnbwallet.utilities.Util;

import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.AppViewModelFactory;
import app.common.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;


/**
 * All state lives in public fields assigned in onCreate. The anonymous watchers and the dialog
 * listener classes reach them through this activity reference, so they must not run before
 * onCreate has finished its setup.
 */
public final class ChangeNumber_VerifyTPIN extends InactivityTimeoutActivity {
    /**
     * Null until onCreate builds it. Read it through getBinding so that an early access fails with
     * a named error instead of a plain NullPointerException.
     */
    public ProfileFormBinding binding;
    /**
     * Created with the activity as context. The mobile-number watcher reads the stored account
     * number, contact number and mail id from it each time it builds a request.
     */
    public PreferencesStore sharePref;
    /**
     * Assigned in onCreate and exposed through getProgressDialog, which throws if it is called
     * before then.
     */
    public LoadingDialog progressDialog;
    /**
     * Obtained from ViewModelProvider, so the same instance is returned for this activity across
     * configuration changes. It receives the number request and the validation calls, and it
     * supplies three of the observed LiveData streams.
     */
    public ChangeNumberViewModel numberViewModel;
    /**
     * Its verifyOtpRepo supplies the OTP-verify and resend-OTP LiveData observed at the end of
     * onCreate. The OTP watcher launches VerifyOtpJob in its scope.
     */
    public ChangeNumberOtpViewModel tpinViewModel;

    /**
     * Returns the binding or throws Kotlin's UninitializedPropertyAccessException naming
     * "binding". That call always throws, so the trailing throw is never reached; it exists only
     * so every path ends in a return or a throw.
     */
    public final ProfileFormBinding getBinding() {
        ProfileFormBinding profileFormBinding = this.binding;
        if (profileFormBinding != null) {
            return profileFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;

    }

    /**
     * Same guard as getBinding, for the loading dialog. It is valid only after onCreate has
     * assigned the field.
     */
    public final LoadingDialog getProgressDialog() {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            return loadingDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;

    }


    /**
     * Same guard for the preference store. The mobile watcher calls it once for each of the three
     * stored values it sends.
     */
    public final PreferencesStore getSharePref() {
        PreferencesStore preferencesStore = this.sharePref;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharePref");
        throw null;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the tree is attached to the window only by setContentView
        // further down.
        View view = getLayoutInflater().inflate(2131558488, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131361898;
        // The app bar only has to exist. It is not passed to the binding, so the lookup serves
        // purely as a layout check.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361898) != null) {
            missingId = 2131361907;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
            if (backIcon != null) {
                missingId = 2131361942;
                Button submitButton = (Button) ViewBindings.findChildViewById(view, 2131361942);
                if (submitButton != null) {
                    missingId = 2131362132;
                    EditText mobileNumberInput = (EditText) ViewBindings.findChildViewById(view, 2131362132);
                    if (mobileNumberInput != null) {
                        missingId = 2131362241;
                        LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362241);
                        if (inputLayout != null) {
                            missingId = 2131362292;
                            // Like the app bar, this second LinearLayout is required but not kept
                            // in the binding.
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362292) != null) {
                                missingId = 2131362413;
                                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362413);
                                if (firstText != null) {
                                    missingId = 2131362414;
                                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362414);
                                    if (secondText != null) {
                                        missingId = 2131362442;
                                        PinView firstPin = (PinView) ViewBindings.findChildViewById(view, 2131362442);
                                        if (firstPin != null) {
                                            missingId = 2131362445;
                                            PinView secondPin = (PinView) ViewBindings.findChildViewById(view, 2131362445);
                                            if (secondPin != null) {
                                                missingId = 2131362451;
                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362451);
                                                if (thirdText != null) {
                                                    missingId = 2131362698;
                                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131362698);
                                                    if (fourthText != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with a different root type fails here with
                                                        // ClassCastException.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        // The binding constructor takes the views by
                                                        // position. Swapping two arguments of the same type,
                                                        // such as the two PinViews or the four TextViews,
                                                        // would bind them to the wrong fields without any
                                                        // error.
                                                        this.binding = new ProfileFormBinding(rootLayout, backIcon, submitButton,
                                                                mobileNumberInput, inputLayout, firstText, secondText, firstPin,
                                                                secondPin, thirdText, fourthText);
                                                        // Content is set only after the binding exists, so
                                                        // the getBinding calls that follow cannot throw.
                                                        setContentView((ConstraintLayout) getBinding().rootView);
                                                        // Both helpers must exist before any watcher can
                                                        // fire, because the mobile watcher reads preferences
                                                        // through getSharePref.
                                                        this.sharePref = new PreferencesStore(this);
                                                        this.progressDialog = new LoadingDialog(this);
                                                        // ChangeNumberViewModel comes from
                                                        // AppViewModelFactory with a new PaymentRepository.
                                                        // ChangeNumberOtpViewModel comes from its own
                                                        // factory built on this activity. Both are scoped to
                                                        // this activity through ViewModelProvider.
                                                        PaymentRepository paymentRepository = new PaymentRepository();
                                                        Application application = getApplication();
                                                        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                                                        AppViewModelFactory appViewModelFactory = new AppViewModelFactory(application, paymentRepository);
                                                        this.numberViewModel = new ViewModelProvider(this, appViewModelFactory).get(ChangeNumberViewModel.class);
                                                        ChangeNumberViewModelFactory changeNumberViewModelFactory = new ChangeNumberViewModelFactory(this);
                                                        this.tpinViewModel = new ViewModelProvider(this, changeNumberViewModelFactory).get(ChangeNumberOtpViewModel.class);
                                                        ProfileFormBinding binding = getBinding();
                                                        ViewClickHandler viewClickHandler = new ViewClickHandler(23, this);
                                                        binding.imageView.setOnClickListener(viewClickHandler);
                                                        ProfileFormBinding binding2 = getBinding();
                                                        // Mobile-number watcher. Nothing happens until the
                                                        // field holds exactly eight characters. At that
                                                        // point the number is either sent off for an OTP
                                                        // request or marked with an error.
                                                        TextWatcher textWatcher = new TextWatcher() {
                                                            @Override
                                                            public void afterTextChanged(Editable editable) {
                                                                // A null Editable ends the callback before any field
                                                                // or preference is read.
                                                                if (editable == null) {
                                                                    return;
                                                                }
                                                                // The try block wraps the whole callback. Any
                                                                // exception, including the uninitialized-property
                                                                // checks, is discarded and leaves the UI unchanged.
                                                                try {
                                                                    ChangeNumber_VerifyTPIN changeNumberVrify = ChangeNumber_VerifyTPIN.this;
                                                                    // The Editable and the field text are the same
                                                                    // content, so only the length of eight decides.
                                                                    // Replacing one digit of 12345678 runs the check
                                                                    // again, while 1234567 or 123456789 does nothing.
                                                                    if (editable.length() > 0 && changeNumberVrify.getBinding().mobileNumberInput.getText().toString().length() == 8) {
                                                                        ChangeNumber_VerifyTPIN changeNumberVrify2 = ChangeNumber_VerifyTPIN.this;
                                                                        if (NumberPatterns.NumberPatternChecks.isValid(changeNumberVrify2.getBinding().mobileNumberInput.getText().toString())) {
                                                                            // Constructor order is a new reference code, the
                                                                            // device id, the typed number, then the stored
                                                                            // account number, contact number and mail id. Each
                                                                            // stored value is an empty string when absent.
                                                                            ChangeNumberRequest changeNumberRequest = new ChangeNumberRequest(Util.Helper.generateReferenceCode(), Util.Helper.getAndroidId(ChangeNumber_VerifyTPIN.this.getContentResolver()), ChangeNumber_VerifyTPIN.this.getBinding().mobileNumberInput.getText().toString(), ChangeNumber_VerifyTPIN.this.getSharePref().get("accountNUmber", String.class, ""), ChangeNumber_VerifyTPIN.this.getSharePref().get("contact_number", String.class, ""), ChangeNumber_VerifyTPIN.this.getSharePref().get("cust_mailid", String.class, ""));
                                                                            ChangeNumberViewModel changeNumberViewModel = ChangeNumber_VerifyTPIN.this.numberViewModel;
                                                                            // If the view model is unset, this throws
                                                                            // UninitializedPropertyAccessException. The catch
                                                                            // above swallows it, so the edit is simply ignored.
                                                                            if (changeNumberViewModel == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("chnageNumberViewModel");
                                                                                throw null;
                                                                            }
                                                                            // Launched in the view model's scope with no extra
                                                                            // context, so it runs on viewModelScope's default
                                                                            // main dispatcher. It is cancelled when that view
                                                                            // model is cleared, not when this watcher returns.
                                                                            BuildersKt.launch(ViewModelKt.getViewModelScope(changeNumberViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeNumberOtpContinuation(changeNumberViewModel, changeNumberRequest, null));
                                                                        } else {
                                                                            // Only an eight-character number that fails
                                                                            // NumberPatterns reaches this branch. The error is
                                                                            // set on the field and focus is moved back to it.
                                                                            ChangeNumber_VerifyTPIN.this.getBinding().mobileNumberInput.setError("Enter Valid Mobile Number");
                                                                            ChangeNumber_VerifyTPIN.this.getBinding().mobileNumberInput.requestFocus();
                                                                        }
                                                                    }
                                                                } catch (Exception ignored) {
                                                                }
                                                            }

                                                            // TextWatcher requires all three callbacks. Only
                                                            // afterTextChanged does any work in each watcher
                                                            // here.
                                                            @Override
                                                            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                            }
                                                        };

                                                        binding2.mobileNumberInput.addTextChangedListener(textWatcher);
                                                        ProfileFormBinding binding3 = getBinding();
                                                        // TPIN watcher. Each non-empty edit re-runs
                                                        // validateRechargeInput with the current mobile,
                                                        // TPIN and OTP text. Clearing the field to empty
                                                        // returns early, so the values are not revalidated
                                                        // for that edit.
                                                        TextWatcher textWatcher2 = new TextWatcher() {
                                                            @Override
                                                            public void afterTextChanged(Editable editable) {
                                                                try {
                                                                    if (editable == null || editable.toString().length() <= 0) {
                                                                        return;
                                                                    }
                                                                    ChangeNumberViewModel changeNumberViewModel = ChangeNumber_VerifyTPIN.this.numberViewModel;
                                                                    if (changeNumberViewModel == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("chnageNumberViewModel");
                                                                        throw null;
                                                                    }
                                                                    // Arguments go in the order mobile number, TPIN,
                                                                    // OTP. The OTP watcher makes the identical call, so
                                                                    // edits in either field feed the same validation.
                                                                    changeNumberViewModel.validateRechargeInput(ChangeNumber_VerifyTPIN.this.getBinding().mobileNumberInput.getText().toString(), String.valueOf(ChangeNumber_VerifyTPIN.this.getBinding().tpinInput.getText()), String.valueOf(((PinView) ChangeNumber_VerifyTPIN.this.getBinding().otpInput).getText()));
                                                                } catch (Exception ignored) {
                                                                }
                                                            }

                                                            @Override
                                                            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                            }
                                                        };
                                                        binding3.tpinInput.addTextChangedListener(textWatcher2);
                                                        ProfileFormBinding binding4 = getBinding();
                                                        // OTP watcher. Every non-empty edit re-runs
                                                        // validateRechargeInput. When the OTP holds exactly
                                                        // four characters, it also launches verification
                                                        // before that call.
                                                        TextWatcher textWatcher3 = new TextWatcher() {
                                                            @Override
                                                            public void afterTextChanged(Editable editable) {
                                                                try {
                                                                    if (editable == null || editable.toString().length() <= 0) {
                                                                        return;
                                                                    }
                                                                    ChangeNumber_VerifyTPIN changeNumberVrify = ChangeNumber_VerifyTPIN.this;
                                                                    // Entering the fourth digit of 4821 launches
                                                                    // VerifyOtpJob, while 482 only revalidates.
                                                                    // Replacing a digit while the length stays at four
                                                                    // launches verification again.
                                                                    if (String.valueOf(((PinView) changeNumberVrify.getBinding().otpInput).getText()).length() == 4) {
                                                                        ChangeNumberOtpViewModel changeNumberOtpViewModel = ChangeNumber_VerifyTPIN.this.tpinViewModel;
                                                                        if (changeNumberOtpViewModel == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                            throw null;
                                                                        }
                                                                        String otp = String.valueOf(((PinView) changeNumberVrify.getBinding().otpInput).getText());
                                                                        // The device id is read straight from
                                                                        // Settings.Secure here. A null result fails the
                                                                        // check below, the exception is swallowed, and
                                                                        // neither verification nor validation runs for that
                                                                        // edit.
                                                                        String androidId = Settings.Secure.getString(changeNumberVrify.getContentResolver(), "android_id");
                                                                        Intrinsics.checkNotNullExpressionValue(androidId, "getString(...)");
                                                                        String mobileNumber = changeNumberVrify.getBinding().mobileNumberInput.getText().toString();
                                                                        // This check cannot fail, because toString on the
                                                                        // field text always yields a String.
                                                                        Intrinsics.checkNotNullParameter(mobileNumber, "mob_number");
                                                                        // Unlike the number request, this job runs on the IO
                                                                        // dispatcher, in the OTP view model's scope. Its
                                                                        // arguments are the OTP, the mobile number, then the
                                                                        // device id.
                                                                        BuildersKt.launch(ViewModelKt.getViewModelScope(changeNumberOtpViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VerifyOtpJob(changeNumberOtpViewModel, otp, mobileNumber, androidId, null));
                                                                    }
                                                                    // Validation runs whether or not verification was
                                                                    // launched, and only after any launch has been
                                                                    // queued.
                                                                    ChangeNumberViewModel changeNumberViewModel2 = ChangeNumber_VerifyTPIN.this.numberViewModel;
                                                                    if (changeNumberViewModel2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("chnageNumberViewModel");
                                                                        throw null;
                                                                    }
                                                                    changeNumberViewModel2.validateRechargeInput(ChangeNumber_VerifyTPIN.this.getBinding().mobileNumberInput.getText().toString(), String.valueOf(ChangeNumber_VerifyTPIN.this.getBinding().tpinInput.getText()), String.valueOf(((PinView) ChangeNumber_VerifyTPIN.this.getBinding().otpInput).getText()));
                                                                } catch (Exception ignored) {
                                                                }
                                                            }

                                                            @Override
                                                            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                            }
                                                        };

                                                        ((PinView) binding4.otpInput).addTextChangedListener(textWatcher3);
                                                        ProfileFormBinding binding5 = getBinding();
                                                        ClickHandler clickHandler = new ClickHandler(18, this);
                                                        binding5.btnScan2.setOnClickListener(clickHandler);
                                                        ChangeNumberViewModel changeNumberViewModel3 = this.numberViewModel;
                                                        if (changeNumberViewModel3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("chnageNumberViewModel");
                                                            throw null;
                                                        }
                                                        // Each observer is tied to this activity's
                                                        // lifecycle. LiveData delivers values only while the
                                                        // activity is at least started and drops the
                                                        // observer when it is destroyed. chgNumberResult and
                                                        // changeNumberResult are separate streams with
                                                        // separate observers.
                                                        changeNumberViewModel3.getChgNumberResult().observe(this, new ChangeNumberObserver(this, 0));
                                                        ChangeNumberViewModel changeNumberViewModel4 = this.numberViewModel;
                                                        if (changeNumberViewModel4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("chnageNumberViewModel");
                                                            throw null;
                                                        }
                                                        // The form-state stream gets its own observer,
                                                        // separate from both result streams.
                                                        changeNumberViewModel4.getFormState().observe(this, new ResponseObserver2(10, this));
                                                        ChangeNumberViewModel changeNumberViewModel5 = this.numberViewModel;
                                                        if (changeNumberViewModel5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("chnageNumberViewModel");
                                                            throw null;
                                                        }
                                                        changeNumberViewModel5.getChangeNumberResult().observe(this, new ResponseObserver(15, this));
                                                        ChangeNumberOtpViewModel changeNumberOtpViewModel = this.tpinViewModel;
                                                        if (changeNumberOtpViewModel == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                            throw null;
                                                        }
                                                        // The verify and resend results come from the OTP
                                                        // view model's verifyOtpRepo rather than from the
                                                        // view model itself. ChangeNumberObserver is reused
                                                        // for the resend stream with a different second
                                                        // argument.
                                                        changeNumberOtpViewModel.getVerifyOtpRepo().getOtp_verify_liveDAta().observe(this, new ResponseHandler(15, this));
                                                        ChangeNumberOtpViewModel changeNumberOtpViewModel2 = this.tpinViewModel;
                                                        if (changeNumberOtpViewModel2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                            throw null;
                                                        }
                                                        changeNumberOtpViewModel2.getVerifyOtpRepo().getResendOTP_liveDAta().observe(this, new ChangeNumberObserver(this, 1));
                                                        ProfileFormBinding binding6 = getBinding();
                                                        ClickHandler2 clickHandler2 = new ClickHandler2(21, this);
                                                        binding6.inputView.setOnClickListener(clickHandler2);
                                                        // The successful path returns here, so the
                                                        // missing-view error below is reached only when a
                                                        // lookup failed.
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
                }
            }
        }
        // getResourceName turns the recorded id into its resource name for the message. The
        // NullPointerException then aborts onCreate before any field is assigned.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * OK of the connection-error dialog: clears the OTP and TPIN fields for a new attempt.
     */
    public static final class ClearPinFieldsRetryListener implements com.quavavia.bnbwallet.utilities.DialogClickLisner {
        /**
         * Kept so that onokClicked can reach the activity's binding fields.
         */
        private final ChangeNumber_VerifyTPIN activity;

        public ClearPinFieldsRetryListener(ChangeNumber_VerifyTPIN activity) {
            this.activity = activity;
        }

        @Override
        public void onokClicked() {
            // This reads the binding field directly rather than through getBinding. The instanceof
            // test guards the cast: if secondaryView is some other type, that field is left alone
            // and only pin2 is cleared.
            if (activity.binding.secondaryView instanceof PinView && ((PinView) activity.binding.secondaryView).getText() != null) {
                ((PinView) activity.binding.secondaryView).getText().clear();
            }
            // Unlike the top-level listeners, this one does not finish the activity, so the screen
            // stays open for another attempt.
            if (activity.binding.pin2.getText() != null) {
                activity.binding.pin2.getText().clear();
            }
        }
    }
}
