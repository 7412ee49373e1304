/*
 * Collects a four-character PIN on a screen whose submit and back actions are left to click
 * handlers given this activity. onCreate binds the required views and creates an
 * NqrFundTransferViewModel through AppViewModelFactory. It loads customer details and two stored
 * key values from the preferences store and copies the payment details from the launch intent into
 * public fields, which those handlers can reach. It then wires a watcher that enables submit only
 * at four characters and an observer on the view model result.
 */
package com.quavavia.bnbwallet.scannpay.view;
import androidx.viewbinding.ViewBindings;

import databinding.TipinBinding;

import kotlin.jvm.internal.Intrinsics;

import app.clicks.ClickHandler;
import app.clicks.ClickActionListener;
import app.clicks.ResponseObserver;


import app.common.LoadingDialog;
import app.common.PreferencesStore;
import app.common.AppViewModelFactory;
import app.common.InactivityTimeoutActivity;
import app.common.PaymentRepository;

import app.scanpay.qr.NqrFundTransferViewModel;

import android.app.Application;
import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;

public final class TIPINActivity extends InactivityTimeoutActivity {
    /**
     * Set in onCreate once all required views are found; the TextWatcher and
     * PinClearAndDashboardListener read it later and throw if it is unset.
     */
    public TipinBinding binding;
    public NqrFundTransferViewModel viewModel;
    public PreferencesStore session;
    /**
     * This field and the five after it are copied from the launch intent in onCreate; a missing
     * extra becomes the four-character string "null", not null or empty.
     */
    public String orValue = "";
    public String mobileNumber = "";
    public String amount = "";
    public String remarks = "";
    public String merchantIdExtra = "";
    public String comingFrom = "";
    /**
     * Android id of the device, read from Settings.Secure in onCreate.
     */
    public String deviceId = "";
    /**
     * This field and the next six hold values read from the preferences store in onCreate.
     */
    public String contactNumber = "";
    public String walletId = "";
    public String accountNumber = "";
    public String customerName = "";
    public String encryptionKey = "";
    public String ivKey = "";
    /**
     * Holds a LoadingDialog built on this activity in onCreate.
     */
    public LoadingDialog deviceHelper;
    public String customerEmail = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558464, null, false);
        // missingId is updated before each lookup, so the NullPointerException at the end names
        // the first required view that is absent; the app bar and the text view are checked but
        // not kept.
        int missingId = 2131361898;
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361898) != null) {
            missingId = 2131361907;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
            if (backImage != null) {
                missingId = 2131361944;
                Button submitButton = (Button) ViewBindings.findChildViewById(view, 2131361944);
                if (submitButton != null) {
                    missingId = 2131362174;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362174) != null) {
                        missingId = 2131362442;
                        PinView pinView = (PinView) ViewBindings.findChildViewById(view, 2131362442);
                        if (pinView != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            // TipinBinding is built empty and its view fields are filled by hand,
                            // so only the back image, the submit button and the PIN view are
                            // reachable through it.
                            TipinBinding bind = new TipinBinding(0);
                            bind.imageView = backImage;
                            bind.submitButton = submitButton;
                            bind.pinView = pinView;
                            binding = bind;
                            this.setContentView(root);

                            PaymentRepository repository = new PaymentRepository();
                            Application application = getApplication();
                            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                            AppViewModelFactory factory = new AppViewModelFactory(application, repository);
                            // The factory gives the view model this application and a new
                            // PaymentRepository; ViewModelProvider reuses an existing instance for
                            // this activity across configuration changes.
                            viewModel = new ViewModelProvider(this,  factory).get(NqrFundTransferViewModel.class);

                            session = new PreferencesStore(this);
                            deviceHelper = new LoadingDialog(this);

                            ContentResolver resolver = getContentResolver();
                            Intrinsics.checkNotNullExpressionValue(resolver, "getContentResolver(...)");

                            // The raw android_id setting; the check below throws a
                            // NullPointerException if the provider returns null.
                            String androidId = Settings.Secure.getString(resolver, "android_id");
                            Intrinsics.checkNotNullExpressionValue(androidId, "getString(...)");
                            deviceId = androidId;
                            PreferencesStore contactPrefs = session;
                            // Each read checks session for null and would store null if it were;
                            // here session was assigned just above, so each field gets the stored
                            // value for its key.
                            contactNumber = contactPrefs != null ? (String) contactPrefs.get("contact_number", String.class, "") : null;
                            PreferencesStore walletPrefs = session;
                            walletId = walletPrefs != null ? (String) walletPrefs.get("walletID", String.class, "") : null;
                            PreferencesStore accountPrefs = session;
                            accountNumber = accountPrefs != null ? (String) accountPrefs.get("accountNUmber", String.class, "") : null;
                            PreferencesStore namePrefs = session;
                            customerName = namePrefs != null ? (String) namePrefs.get("customer_name", String.class, "") : null;
                            PreferencesStore keyPrefs = session;
                            encryptionKey = keyPrefs != null ? (String) keyPrefs.get("EncryptionKey", String.class, "") : null;
                            PreferencesStore ivPrefs = session;
                            ivKey = ivPrefs != null ? (String) ivPrefs.get("ivKey", String.class, "") : null;
                            PreferencesStore mailPrefs = session;
                            customerEmail = mailPrefs != null ? (String) mailPrefs.get("cust_mailid", String.class, "") : null;
                            try {
                                // If a read throws, the catch leaves the fields read before it set
                                // and the rest at their "" initial values.
                                orValue = String.valueOf(this.getIntent().getStringExtra("OR_VALUE"));
                                mobileNumber = String.valueOf(this.getIntent().getStringExtra("MOBILE_NUMBER"));
                                amount = String.valueOf(this.getIntent().getStringExtra("AMOUNT"));
                                remarks = String.valueOf(this.getIntent().getStringExtra("REMARKS"));
                                merchantIdExtra = String.valueOf(this.getIntent().getStringExtra("MerchantId"));
                                comingFrom = String.valueOf(this.getIntent().getStringExtra("ComingFrom"));
                            } catch (Exception ignored) {
                            }
                            // Submit is handled by ClickHandler, which is given this activity and
                            // so can reach its binding and the fields filled above.
                            TipinBinding currentBinding = binding;
                            TipinBinding boundViews;
                            if (currentBinding != null) {
                               boundViews = currentBinding;
                               ((Button) boundViews.submitButton).setOnClickListener(new ClickHandler(7, this));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            currentBinding = binding;
                            if (currentBinding != null) {
                                boundViews = currentBinding;
                                ((ImageView) boundViews.imageView).setOnClickListener(new ClickActionListener(10, this));
                                // Focus goes to the PIN field so entry can start at once.
                                currentBinding = binding;
                                if (currentBinding != null) {
                                    boundViews = currentBinding;
                                    ((PinView) boundViews.pinView).requestFocus();
                                    currentBinding = binding;
                                    if (currentBinding != null) {
                                        boundViews = currentBinding;

                                        ((PinView) boundViews.pinView).addTextChangedListener(new TextWatcher() {
                                            // Runs after every edit: "123" disables submit and
                                            // "1234" enables it. An exception, an unset binding
                                            // included, is swallowed, so the button keeps its
                                            // previous state.
                                            public void afterTextChanged(Editable text) {
                                                try {
                                                    // Any length other than 4, empty text included,
                                                    // disables the button.
                                                    if (text != null) {
                                                        TipinBinding watcherBinding = TIPINActivity.this.binding;
                                                        if (watcherBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((Button) watcherBinding.submitButton).setEnabled(text.length() == 4);
                                                    }
                                                } catch (Exception ignored) {
                                                }
                                            }


                                            // This callback and onTextChanged are required by
                                            // TextWatcher and do nothing here.
                                            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                                            }


                                            public void onTextChanged(CharSequence text, int start, int before, int count) {
                                            }
                                        });

                                        // ResponseObserver receives the result only while this
                                        // activity is at least started, and LiveData removes it on
                                        // destroy.
                                        NqrFundTransferViewModel model = viewModel;
                                        if (model != null) {
                                            model.getResult().observe(this, new ResponseObserver(8, this));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("nqrcFundTransferViewModel");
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
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null; the message carries the resource
        // name for missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
