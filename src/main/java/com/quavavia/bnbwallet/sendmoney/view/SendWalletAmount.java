/*
 * Runs the wallet-to-wallet send screen. onCreate builds a view binding from the inflated layout,
 * creates the transfer and number-check view models from one factory, copies stored profile values
 * out of PreferencesStore, and prefills the recipient from intent extras. Three text watchers then
 * drive the form: the amount and PIN watchers together decide whether the send button is enabled,
 * and the number watcher calls verifyContactNumber once eight characters are entered.
 * verifyContactNumber refuses the user's own stored number and otherwise hands a request to the
 * number-check view model, whose result, like the transfer result, arrives through observers
 * registered at the end of onCreate.
 */
package com.quavavia.bnbwallet.sendmoney.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;



import app.sendmoney.viewmodel.ValidateNumberViewModel;
import app.sendmoney.viewmodel.WalletTransferViewModel;

import action.ContactPickAction;

import androidx.viewbinding.ViewBindings;

import app.clicks.ClickHandler;
import app.clicks.ResultObserver;
import app.clicks.ResponseObserver2;
import app.clicks.ViewClickHandler;

import app.common.DebouncedClickListener;
import app.common.DecimalInputFilter;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;
import app.common.AppViewModelFactory;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Request;
import com.quavavia.bnbwallet.utilities.Util;

/**
 * Its fields are public because helper objects built with this activity read them; the top-level
 * DashboardNavigationListener, for one, reaches into binding to clear the PIN field.
 */
public final class SendWalletAmount extends InactivityTimeoutActivity {
    /**
     * Both view models come from ViewModelProvider in onCreate, so an activity recreated after a
     * configuration change gets the same instances back; they are null until then.
     */
    public WalletTransferViewModel walletTransferViewModel;
    public ValidateNumberViewModel validateNumberViewModel;
    /**
     * Null until onCreate has found every required view; each access below checks it and throws an
     * uninitialized-property exception rather than a plain NullPointerException.
     */
    public SettingsFormBinding binding;
    public PreferencesStore preferences;
    public LoadingDialog progressDialog;
    /**
     * Settings.Secure android_id of the device, read in onCreate, where checkNotNull throws if the
     * platform returns null.
     */
    public String deviceId = "";

    /**
     * These profile values are copied from PreferencesStore once in onCreate, each read with "" as
     * the fallback argument, and are not re-read by this activity afterwards.
     */
    public String contactNumber = "";
    public String encryptionKey = "";
    public String ivKey = "";
    public String walletId = "";
    public String accountNumber = "";
    public String customerEmail = "";
    public String customerName = "";
    /**
     * Filled from the BenificiaryMobileNumber or BMObNumber intent extra; when both are present
     * the BMObNumber value, read second, wins. Stays "" when neither is given.
     */
    public String beneficiaryMobile = "";
    /**
     * Number placed in the number field at start: the last eight characters of beneficiaryMobile,
     * or the whole value if it has eight or fewer and is not the user's own number. Emptied when
     * verifyContactNumber rejects the user's own number.
     */
    public String recipientNumber = "";
    /**
     * Set TRUE when the name text was filled from the Bname extra; the number watcher sets it back
     * to FALSE whenever the entered number is not exactly eight characters long.
     */
    public Boolean beneficiaryNameShown = Boolean.FALSE;

    /**
     * Checks a recipient number before transfer. If it equals the stored contact_number, a toast
     * is shown and the recipient, number field and name text are all emptied; otherwise a
     * Verify_Number_Request of the device's Android id, the number and a fresh reference code goes
     * to the number-check view model. Needs preferences and validateNumberViewModel, so it must
     * not run before onCreate sets them; emptying the number field re-enters the number watcher
     * with empty text, which returns at once.
     */
    public final void verifyContactNumber(String str) {
        PreferencesStore preferencesStore = this.preferences;
        Intrinsics.checkNotNull(preferencesStore);
        String str2 = preferencesStore.get("contact_number", String.class, "");
        Toast toast;
        if (Intrinsics.areEqual(str, str2)) {
            toast = Toast.makeText(this, "Not Allowed to transfer to your own Wallet.", Toast.LENGTH_LONG);
            toast.show();
            String str3 = "";
            this.recipientNumber = str3;
            SettingsFormBinding settingsFormBinding = this.binding;
            if (settingsFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) settingsFormBinding.numberInput).setText(str3);
            SettingsFormBinding settingsFormBinding2 = this.binding;
            if (settingsFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) settingsFormBinding2.nameText).setText(str3);
            return;
        }
        // The request is built anew on each call, so every check carries its own reference code.
        Ref.ObjectRef<Verify_Number_Request> ref = new Ref.ObjectRef<>();
        ContentResolver contentResolver = getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        String androidId = Util.Helper.getAndroidId(contentResolver);
        String generateReferenceCode = Util.Helper.generateReferenceCode();
        ref.element = new Verify_Number_Request(androidId, str, generateReferenceCode);
        // The check runs in the view model's scope on the main thread, where its offline toast can
        // be shown.
        this.validateNumberViewModel.verifyToNumber(ref.element);
    }

    /**
     * Returns the loading dialog that onCreate creates; calling it before then throws an
     * uninitialized-property exception instead of returning null.
     */
    public final LoadingDialog getProgressDialog() {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            return loadingDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root is later cast to ConstraintLayout and becomes the
        // content view.
        View view = getLayoutInflater().inflate(2131558452, null, false);
        SettingsFormBinding settingsFormBinding = null;
        // Look up every required view; the id of the first missing one is reported.
        int missingId = 2131361847;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361847);
        if (textView != null) {
            missingId = 2131361897;
            // This app bar and the LinearLayout checked below are only required to exist; neither
            // is passed to the binding.
            if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361897) != null) {
                missingId = 2131361907;
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
                if (firstImage != null) {
                    missingId = 2131361942;
                    Button button = (Button) ViewBindings.findChildViewById(view, 2131361942);
                    if (button != null) {
                        missingId = 2131362129;
                        EditText firstEdit = (EditText) ViewBindings.findChildViewById(view, 2131362129);
                        if (firstEdit != null) {
                            missingId = 2131362146;
                            EditText secondEdit = (EditText) ViewBindings.findChildViewById(view, 2131362146);
                            if (secondEdit != null) {
                                missingId = 2131362183;
                                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131362183);
                                if (secondImage != null) {
                                    missingId = 2131362289;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362289) != null) {
                                        missingId = 2131362341;
                                        EditText thirdEdit = (EditText) ViewBindings.findChildViewById(view, 2131362341);
                                        if (thirdEdit != null) {
                                            missingId = 2131362450;
                                            PinView pinView = (PinView) ViewBindings.findChildViewById(view, 2131362450);
                                            if (pinView != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                settingsFormBinding = new SettingsFormBinding(constraintLayout, textView,
                                                        firstImage, button, firstEdit, secondEdit, secondImage,
                                                        thirdEdit, pinView);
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
        if (settingsFormBinding == null) {
            // Reached when any lookup returned null: missingId still holds the id of that lookup,
            // so if, say, the Button lookup fails, the message names resource 2131361942 by its
            // resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = settingsFormBinding;
        // The view is shown only after the binding is complete, so a missing view fails before
        // anything is displayed.
        setContentView(view);

        SettingsFormBinding settingsFormBinding2 = this.binding;
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding2.backButton.setOnClickListener(new ViewClickHandler(22, this));

        PaymentRepository paymentRepository = new PaymentRepository();
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        // One factory, holding a single new PaymentRepository, serves both view models below.
        AppViewModelFactory appViewModelFactory = new AppViewModelFactory(application, paymentRepository);

        this.walletTransferViewModel = new ViewModelProvider(this, appViewModelFactory).get(WalletTransferViewModel.class);
        this.validateNumberViewModel = new ViewModelProvider(this, appViewModelFactory).get(ValidateNumberViewModel.class);
        // Preferences and the loading dialog are created here, before the extras block below may
        // call verifyContactNumber, which reads preferences.
        this.preferences = new PreferencesStore(this);
        this.progressDialog = new LoadingDialog(this);
        ContentResolver contentResolver = getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        String string = Settings.Secure.getString(contentResolver, "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.deviceId = string;

        PreferencesStore preferencesStore = this.preferences;
        // preferences was assigned just above with new, so the null branches of these reads are
        // never taken.
        String str2 = preferencesStore != null ? preferencesStore.get("contact_number", String.class, "") : null;
        this.contactNumber = str2;

        PreferencesStore preferencesStore2 = this.preferences;
        this.walletId = preferencesStore2 != null ? preferencesStore2.get("walletID", String.class, "") : null;

        PreferencesStore preferencesStore3 = this.preferences;
        this.accountNumber = preferencesStore3 != null ? preferencesStore3.get("accountNUmber", String.class, "") : null;

        PreferencesStore preferencesStore4 = this.preferences;
        this.encryptionKey = preferencesStore4 != null ? preferencesStore4.get("EncryptionKey", String.class, "") : null;

        PreferencesStore preferencesStore5 = this.preferences;
        this.ivKey = preferencesStore5 != null ? preferencesStore5.get("ivKey", String.class, "") : null;

        PreferencesStore preferencesStore6 = this.preferences;
        this.customerEmail = preferencesStore6 != null ? preferencesStore6.get("cust_mailid", String.class, "") : null;

        PreferencesStore preferencesStore7 = this.preferences;
        this.customerName = preferencesStore7 != null ? preferencesStore7.get("customer_name", String.class, "") : null;

        try {
            // First extra form: the mobile number is verified at once through verifyContactNumber.
            // Any exception in this block is swallowed, so the screen still opens.
            if (getIntent().getStringExtra("BenificiaryMobileNumber") != null) {
                this.beneficiaryMobile = getIntent().getStringExtra("BenificiaryMobileNumber");
                getIntent().getStringExtra("BenificiaryName");
                verifyContactNumber(this.beneficiaryMobile);
            }
        } catch (Exception unused) {
        }
        try {
            // Second extra form: the name arrives with the number, so it is shown directly and
            // beneficiaryNameShown is set; no verification request is sent from here.
            if (getIntent().getStringExtra("BMObNumber") != null) {
                this.beneficiaryMobile = getIntent().getStringExtra("BMObNumber");
                String stringExtra = getIntent().getStringExtra("Bname");
                SettingsFormBinding settingsFormBinding3 = this.binding;
                if (settingsFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) settingsFormBinding3.nameText).setText(stringExtra);
                this.beneficiaryNameShown = Boolean.TRUE;
            }
        } catch (Exception unused2) {
        }
        String str3 = this.beneficiaryMobile;
        // Passes even without extras, since beneficiaryMobile starts as "" and each block assigns
        // it only when its extra is non-null.
        Intrinsics.checkNotNull(str3);
        // Longer numbers keep only their last eight characters, the length the number watcher
        // verifies. For example, an 11-character "12345678901" gives substring(3), which is
        // "45678901".
        if (str3.length() > 8) {
            String str4 = this.beneficiaryMobile;
            Intrinsics.checkNotNull(str4);
            String str5 = this.beneficiaryMobile;
            Intrinsics.checkNotNull(str5);
            String str = str4.substring(str5.length() - 8);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
            this.recipientNumber = str;
        } else {
            // Numbers of eight or fewer characters are copied unchanged unless they equal the
            // stored contact_number, in which case recipientNumber stays "". With no extras
            // beneficiaryMobile is "", so the field ends up empty either way.
            String str6 = this.beneficiaryMobile;
            PreferencesStore preferencesStore8 = this.preferences;
            Intrinsics.checkNotNull(preferencesStore8);
            String str7 = preferencesStore8.get("contact_number", String.class, "");
            if (!Intrinsics.areEqual(str6, str7)) {
                this.recipientNumber = this.beneficiaryMobile;
            }
        }

        SettingsFormBinding settingsFormBinding4 = this.binding;
        if (settingsFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) settingsFormBinding4.numberInput).setText(this.recipientNumber);

        SettingsFormBinding settingsFormBinding5 = this.binding;
        if (settingsFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding5.sendButton.setOnClickListener(new DebouncedClickListener(2000L, new ContactPickAction(this)));

        SettingsFormBinding settingsFormBinding6 = this.binding;
        if (settingsFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) settingsFormBinding6.amountInput).addTextChangedListener(new TextWatcher() {
            // Enables send only when the amount is non-empty, does not start with "0", parses
            // above zero and the PIN holds exactly four characters. Example: "12.5" with PIN
            // "1234" enables it; the same amount with PIN "123" disables it.
            public final void afterTextChanged(Editable editable) {
                boolean z;
                try {
                    String obj = String.valueOf(editable);
                    // An empty field disables the send button and ends the handler.
                    if (obj.length() == 0) {
                        SettingsFormBinding settingsFormBindingEmpty = SendWalletAmount.this.binding;
                        if (settingsFormBindingEmpty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        settingsFormBindingEmpty.sendButton.setEnabled(false);
                        return;
                    }
                    // substring(0, 1) cannot fail here, because empty text already returned above.
                    boolean equals = obj.substring(0, 1).equals("0");
                    SendWalletAmount sendWalletAmount2 = SendWalletAmount.this;
                    try {
                        // A leading "0" clears the whole field, so amounts such as "0.5" cannot be
                        // entered. Clearing fires this watcher again with empty text, which
                        // disables the send button.
                        if (equals) {
                            SettingsFormBinding settingsFormBinding7 = sendWalletAmount2.binding;
                            if (settingsFormBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((EditText) settingsFormBinding7.amountInput).getText().clear();
                            SettingsFormBinding settingsFormBinding8 = sendWalletAmount2.binding;
                            if (settingsFormBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((EditText) settingsFormBinding8.amountInput).requestFocus();
                            Context applicationContext = sendWalletAmount2.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            Toast.makeText(applicationContext, "First character should be greater than zero.", Toast.LENGTH_SHORT).show();
                        }
                        SettingsFormBinding settingsFormBinding9 = sendWalletAmount2.binding;
                        if (settingsFormBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text = ((EditText) settingsFormBinding9.amountInput).getText();
                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                        // After a leading-zero clear the text is empty here, so this branch is
                        // skipped and the disable done by the nested watcher call stands.
                        if (text.length() > 0) {
                            SettingsFormBinding settingsFormBinding10 = sendWalletAmount2.binding;
                            if (settingsFormBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view = settingsFormBinding10.sendButton;
                            if (settingsFormBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (String.valueOf(((PinView) settingsFormBinding10.pinView).getText()).length() == 4) {
                                SettingsFormBinding settingsFormBinding11 = sendWalletAmount2.binding;
                                if (settingsFormBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // A text that parseDouble rejects throws here, and the empty catch
                                // then leaves the button in its previous state.
                                z = Double.parseDouble(((EditText) settingsFormBinding11.amountInput).getText().toString()) > 0.0d;
                            } else {
                                z = false;
                            }
                            view.setEnabled(z);
                        }
                    } catch (Exception unused) {
                    }
                } catch (Exception unused2) {
                }
            }

            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });

        SettingsFormBinding settingsFormBinding7 = this.binding;
        if (settingsFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) settingsFormBinding7.amountInput).setFilters(new InputFilter[]{new DecimalInputFilter()});

        SettingsFormBinding settingsFormBinding8 = this.binding;
        if (settingsFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PinView) settingsFormBinding8.pinView).addTextChangedListener(new TextWatcher() {
            // Applies the enable rule from the PIN side, so the button state does not depend on
            // which field changed last: with an amount present it is enabled only for a
            // four-character PIN and an amount above zero, and with an empty amount it is
            // disabled.
            public final void afterTextChanged(Editable editable) {
                try {
                    SendWalletAmount sendWalletAmount2 = SendWalletAmount.this;
                    SettingsFormBinding settingsFormBinding9 = sendWalletAmount2.binding;
                    if (settingsFormBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text = ((EditText) settingsFormBinding9.amountInput).getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    if (text.length() > 0) {
                        SettingsFormBinding settingsFormBinding10 = sendWalletAmount2.binding;
                        if (settingsFormBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = settingsFormBinding10.sendButton;
                        if (settingsFormBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (String.valueOf(((PinView) settingsFormBinding10.pinView).getText()).length() == 4) {
                            SettingsFormBinding settingsFormBinding11 = sendWalletAmount2.binding;
                            if (settingsFormBinding11 != null) {
                                // Example: with amount "5", the PIN reaching "1234" gives 5.0 > 0
                                // and turns the button on; deleting one PIN digit then lands on
                                // the setEnabled(false) below.
                                view.setEnabled(Double.parseDouble(((EditText) settingsFormBinding11.amountInput).getText().toString()) > 0.0d);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        view.setEnabled(false);
                        return;
                    }
                    SettingsFormBinding settingsFormBinding12 = sendWalletAmount2.binding;
                    if (settingsFormBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text2 = ((EditText) settingsFormBinding12.amountInput).getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                    if (text2.length() == 0) {
                        SettingsFormBinding settingsFormBinding13 = sendWalletAmount2.binding;
                        if (settingsFormBinding13 != null) {
                            settingsFormBinding13.sendButton.setEnabled(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } catch (Exception unused) {
                }
            }

            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });

        SettingsFormBinding settingsFormBinding9 = this.binding;
        if (settingsFormBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) settingsFormBinding9.numberInput).addTextChangedListener(new TextWatcher() {
            // Empty text returns without change, which covers the emptying done by
            // verifyContactNumber. Any length other than eight resets beneficiaryNameShown, and
            // exactly eight sends one verification: typing an eighth digit verifies, a ninth only
            // resets the flag.
            public final void afterTextChanged(Editable editable) {
                try {
                    if (String.valueOf(editable).length() <= 0) {
                        return;
                    }
                    int length = String.valueOf(editable).length();
                    SendWalletAmount sendWalletAmount2 = SendWalletAmount.this;
                    try {
                        if (length != 8) {
                            sendWalletAmount2.beneficiaryNameShown = Boolean.FALSE;
                            return;
                        }
                        sendWalletAmount2.verifyContactNumber(String.valueOf(editable));
                    } catch (Exception unused) {
                    }
                } catch (Exception unused2) {
                }
            }

            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });

        SettingsFormBinding settingsFormBinding10 = this.binding;
        if (settingsFormBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) settingsFormBinding10.contactIcon).setOnClickListener(new ClickHandler(14, this));

        WalletTransferViewModel walletTransferViewModel = this.walletTransferViewModel;
        if (walletTransferViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("walletTransferViewModel");
            throw null;
        }
        // Both observers use this activity as lifecycle owner, so LiveData delivers results only
        // while it is started and removes the observers when it is destroyed.
        walletTransferViewModel.getTransferResult().observe(this, new ResultObserver(10, this));

        ValidateNumberViewModel validateNumberViewModel = this.validateNumberViewModel;
        if (validateNumberViewModel != null) {
            validateNumberViewModel.getVerifyResult().observe(this, new ResponseObserver2(9, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("validateNumberViewModel");
            throw null;
        }
    }

    /**
     * OK of the connection-error dialog: returns to the dashboard as the root of a fresh task.
     * The dashboard is named by class name, as this screen is built without it.
     */
    public static final class DashboardNavigationListener implements com.quavavia.bnbwallet.utilities.DialogClickLisner {
        /**
         * Serves both as the Context that resolves the class name and as the caller of
         * startActivity; unlike the top-level listener of the same name, this one leaves the PIN
         * field as it is.
         */
        private final SendWalletAmount activity;

        public DashboardNavigationListener(SendWalletAmount activity) {
            this.activity = activity;
        }

        @Override
        public void onokClicked() {
            android.content.Intent intent = new android.content.Intent();
            intent.setClassName(activity, "com.quavavia.bnbwallet.dashboard.DashboardActivityNew");
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
