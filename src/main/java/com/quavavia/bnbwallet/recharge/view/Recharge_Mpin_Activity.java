/*
 * Collects a 4-digit PIN, encrypts it with the encryption key and IV stored in the session, and
 * submits a recharge request through one of two coroutine helpers, chosen by the "comingFrom"
 * intent extra. onCreate binds the views, reads the session values once into final locals, and
 * registers three pieces that share state. A TextWatcher keeps enteredPin current and enables
 * submit only at four characters. A submit action rebuilds the request on each press. A
 * RechargeMpinObserver watches the ViewModel's getRechargeResult(). PinClearDialogListener reaches
 * the PinView through getBinding() to clear the PIN before finishing this activity.
 */
package com.quavavia.bnbwallet.recharge.view;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.viewbinding.ViewBindings;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.recharge.model.Recharge_Module;
import com.quavavia.bnbwallet.utilities.Util;

import app.clicks.ClickHandler;

import app.common.AesCipher;
import app.common.AppViewModelFactory;
import app.common.DebouncedClickListener;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;

import kotlin.Lazy;
import kotlin.Unit;


import events.EventBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.recharge.handlers.RechargeMpinObserver;

import kotlin.jvm.internal.Ref;


import app.recharge.viewmodel.RechargeMainViewModel;


import java.nio.charset.Charset;

public final class Recharge_Mpin_Activity extends InactivityTimeoutActivity {

    public static final int DEFAULT_FLAG = 0;

    public RechargeMainViewModel viewModel;
    public PreferencesStore session;

    /**
     * Latest non-empty text of the PIN field, including partial entries such as "12"; null before
     * any typing and again once the field is emptied.
     */
    public String enteredPin;
    /**
     * LazyKt.lazy defers building the LoadingDialog for this activity until its value is first
     * requested.
     */
    public final Lazy viewModelDelegate;

    public EventBuilder binding;
    public Recharge_Mpin_Activity() {
        viewModelDelegate = LazyKt.lazy(
            new Function0() {
                @Override
                public Object invoke() {
                    return new LoadingDialog(Recharge_Mpin_Activity.this);
                }
            });
    }

    /**
     * Public so that PinClearDialogListener can reach the PinView; it returns null before onCreate
     * assigns the binding.
     */
    public final EventBuilder getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        View v = getLayoutInflater().inflate(2131558611, null, false);

        // Resolve the layout's views; a missing one is fatal.
        int views = 2131361898;
        // This AppBarLayout and the TextView checked below are only required to exist; neither is
        // passed to the EventBuilder.
        if ((AppBarLayout) ViewBindings.findChildViewById(v, views) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            v.getResources().getResourceName(views)));
        }

        views = 2131361907;
        ImageView viewBackButton = (ImageView) ViewBindings.findChildViewById(v, views);
        if (viewBackButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            v.getResources().getResourceName(views)));
        }

        views = 2131361944;
        Button submitBtn = (Button) ViewBindings.findChildViewById(v, views);
        if (submitBtn == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            v.getResources().getResourceName(views)));
        }

        views = 2131362174;
        if ((TextView) ViewBindings.findChildViewById(v, views) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            v.getResources().getResourceName(views)));
        }

        views = 2131362442;
        PinView pinView = (PinView) ViewBindings.findChildViewById(v, views);
        if (pinView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            v.getResources().getResourceName(views)));
        }

        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout avc_template = (RelativeLayout) v;
        // Argument order must match the EventBuilder constructor, whose root, backButton,
        // submitButton and pinView fields are read through getBinding() below.
        binding = new EventBuilder(avc_template, viewBackButton, submitBtn, pinView);

        // After the view is shown, the PinView takes focus and submit starts disabled, so nothing
        // can be sent until the watcher sees four characters.
        setContentView((RelativeLayout) getBinding().root);
        ((PinView) getBinding().pinView).requestFocus();
        ((Button) getBinding().submitButton).setEnabled(false);

        session = new PreferencesStore(this.getApplicationContext());
        // Session values are read once here with empty-string defaults and captured by the submit
        // action, so the action does not see values saved after onCreate.
        final String accountNumber = session.get("accountNUmber", String.class, "");
        final String contact_number = session.get("contact_number", String.class, "");
        final String walletId = session.get("walletID", String.class, "");
        final String custmail = session.get("cust_mailid", String.class, "");
        final String customername = session.get("customer_name", String.class, "");
        final String EncryptionKey = session.get("EncryptionKey", String.class, "");
        final String ivKey = session.get("ivKey", String.class, "");
        PaymentRepository repository = new PaymentRepository();
        Application application = getApplication();
        AppViewModelFactory factory = new AppViewModelFactory(application, repository);
        viewModel = new ViewModelProvider(this, factory).get(RechargeMainViewModel.class);

        ((ImageView) getBinding().backButton).setOnClickListener(new ClickHandler(23, this));

        // Ref.ObjectRef holders let the anonymous submit action and the RechargeMpinObserver share
        // the intent extras: ph holds the amount, ph1 the source screen and ph2 the mobile number.
        // Each element is null if its extra is absent.
        final Ref.ObjectRef<String> ph = new Ref.ObjectRef<>();
        ph.element = getIntent().getStringExtra("RechargeAmount");
        final Ref.ObjectRef<String> ph1 = new Ref.ObjectRef<>();
        ph1.element = getIntent().getStringExtra("comingFrom");
        final Ref.ObjectRef<String> ph2 = new Ref.ObjectRef<>();
        ph2.element = getIntent().getStringExtra("recharge_mob_number");

        EventBuilder mpinBinding = getBinding();
        TextWatcher mpinwatcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears enteredPin and disables submit. Only a length of exactly 4
                // enables submit; lengths 1 to 3 disable it.
                if (s != null) {
                    // Example: typing "123" stores "123" and keeps submit disabled; the fourth
                    // digit stores "1234" and enables it; deleting back to empty sets enteredPin
                    // to null.
                    try {
                        if (s.toString().length() > 0) {
                            enteredPin = s.toString();
                            ((Button) getBinding().submitButton).setEnabled(s.length() == 4);
                        } else {
                            enteredPin = null;
                            ((Button) getBinding().submitButton).setEnabled(false);
                        }
                    } catch (Exception e) {
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        };
        ((PinView) mpinBinding.pinView).addTextChangedListener(mpinwatcher);

        View submitButton = (Button) getBinding().submitButton;
        // The PIN is encrypted with the session key before the recharge request is sent.
        Function1 submitAction = new Function1() {
            @Override
            public Object invoke(Object it) {
                // Both checks are needed because enteredPin also holds partial entries; the
                // PinView's current text must be exactly four characters.
                if (enteredPin != null
                        && String.valueOf(((PinView) getBinding().pinView).getText()).length() == 4) {
                    // Matching is a case-sensitive substring test on the comingFrom extra.
                    // BTRecharge is tried first, and a value matching neither name sends nothing
                    // and shows no toast.
                    if (StringsKt.contains(ph1.element, "BTRecharge", false)) {
                        Charset charset = Charsets.UTF_8;
                        byte[] pinBytes = String.valueOf(enteredPin).getBytes(charset);
                        byte[] keyBytes = EncryptionKey.getBytes(charset);
                        // The PIN and key are turned into UTF-8 bytes and the IV goes in as the
                        // stored string; only the encrypted string goes into the request.
                        String pinCrypto = AesCipher.encrypt(pinBytes, keyBytes, ivKey);
                        String AndroidId = Util.Companion.getAndroidId(getContentResolver());
                        String recahrgeamount = ph.element;
                        String mobilenumber = ph2.element;
                        // Each press calls generateReferenceCode again rather than reusing an
                        // earlier value.
                        String referenceCode = Util.Companion.generateReferenceCode();

                        // Argument order must match the Recharge_Module.request constructor; the
                        // amount and mobile number come from the intent holders and the rest from
                        // the session.
                        final Recharge_Module.request request = new Recharge_Module.request(AndroidId, contact_number, accountNumber, walletId, recahrgeamount, pinCrypto, customername, mobilenumber, custmail, referenceCode);
                        RechargeSubmitCoroutineKt.RechargeSubmitCoroutine(Recharge_Mpin_Activity.this, request);

                    } else if (StringsKt.contains(ph1.element, "TashiCellRecharge", false)) {

                        // This branch builds the same request as the BTRecharge branch and differs
                        // only in passing it to RechargeSubmitSecondCoroutine.
                        Charset charset = Charsets.UTF_8;
                        byte[] pinBytes = String.valueOf(enteredPin).getBytes(charset);
                        byte[] keyBytes = EncryptionKey.getBytes(charset);
                        String pinCrypto = AesCipher.encrypt(pinBytes, keyBytes, ivKey);
                        String AndroidId = Util.Companion.getAndroidId(getContentResolver());

                        String recahrgeamount = ph.element;

                        String mobilenumber = ph2.element;

                        String referenceCode = Util.Companion.generateReferenceCode();

                        final Recharge_Module.request request = new Recharge_Module.request(AndroidId, contact_number, accountNumber, walletId, recahrgeamount, pinCrypto, customername, mobilenumber, custmail, referenceCode);

                        RechargeSubmitSecondCoroutineKt.RechargeSubmitSecondCoroutine(Recharge_Mpin_Activity.this, request);
                    }
                } else {
                    // Reached when enteredPin is null or the PinView's text is not four
                    // characters; only a toast is shown.
                    Context subcontext = getApplicationContext();
                    Toast.makeText(subcontext, getString(R.string.enter_4_digit_pin), Toast.LENGTH_SHORT).show();
                }
                // The click argument is ignored; Unit.INSTANCE is returned because Function1 must
                // return a value.
                return Unit.INSTANCE;
            }
        };
        // The action is handed to DebouncedClickListener with 2000L rather than set directly, so
        // the Function1 runs only through that wrapper.
        submitButton.setOnClickListener(new DebouncedClickListener(2000L, submitAction));

        // The observer gets the same ph and ph2 holders, so it sees the amount and mobile number
        // read from the intent above.
        viewModel.getRechargeResult().observe(this, new RechargeMpinObserver(this, ph, ph2));


    }

}
