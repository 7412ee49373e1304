/*
 * Screen that tells the user where an OTP was sent and enables verification once four characters
 * are typed. onCreate inflates ToolbarLayoutBinding, reads contact_number from a new
 * PreferencesStore and shows it partly masked. It then attaches a length watcher to otpInput and
 * hands actionButton clicks to ClickHandler2. The binding field must be assigned before getBinding
 * is called, and the LoadingDialog behind getViewModel is built lazily.
 */
package com.quavavia.bnbwallet.settingModule.view;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PreferencesStore;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import app.ui.binding.ToolbarLayoutBinding;
import app.clicks.ClickHandler2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

public final class ChangeNumber_VerifyOTP extends InactivityTimeoutActivity {
    /**
     * Backs getViewModel with a LoadingDialog that LoadingDialogInitializer creates on the first
     * read only.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new LoadingDialogInitializer());
    public ToolbarLayoutBinding binding;

    // --- Main Entry onCreate ---
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inflate the root layout
        ToolbarLayoutBinding toolbarLayoutBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        // Assigned before setContentView, so getBinding, used from here on and by the watcher,
        // does not throw.
        this.binding = toolbarLayoutBinding;
        setContentView(getBinding().root);

        // obtain and display masked phone number
        Context appContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        // A local store, not kept in a field. It is used only to read the phone number once.
        PreferencesStore session = new PreferencesStore(appContext);
        String phoneNumber = (String) session.get("contact_number", String.class, "");

        ToolbarLayoutBinding binding = getBinding();
        // Shows at most the first six characters; a shorter or missing contact_number is
        // shown whole. Example: "17123456" is shown as "+975 171234**".
        String maskedNumber = phoneNumber.substring(0, Math.min(6, phoneNumber.length()));
        Intrinsics.checkNotNullExpressionValue(maskedNumber, "substring(...)");
        // An empty contact_number gives an empty prefix, so the message then ends in "+975 **".
        binding.messageText.setText("We sent OTP Code to +975 " + maskedNumber + "**");

        // enable/disable verify button as user types OTP
        TextWatcher otpTextWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    try {
                        // Exactly four characters enable the button, while three or five disable
                        // it. Exceptions here are caught and ignored, leaving the previous state.
                        getBinding().verifyButton.setEnabled(s.length() == 4);
                    } catch (Exception e) {}
                }
            }
        };
        binding.otpInput.addTextChangedListener(otpTextWatcher);

        // actionButton clicks are handled by ClickHandler2, which is given this activity.
        binding.actionButton.setOnClickListener(new ClickHandler2(20, this));
    }

    /**
     * Reading the lazy here means the first call creates the LoadingDialog and later calls return
     * that same one.
     */
    public final LoadingDialog getViewModel() { return (LoadingDialog) this.viewModelLazy.getValue(); }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns binding.
     */
    public final ToolbarLayoutBinding getBinding() {
        ToolbarLayoutBinding toolbarLayoutBinding = this.binding;
        if (toolbarLayoutBinding != null) {
            return toolbarLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final class LoadingDialogInitializer extends Lambda implements Function0 {

        LoadingDialogInitializer() {
            super(0);
        }

        @Override
        public Object invoke() { return new LoadingDialog(ChangeNumber_VerifyOTP.this); }
    }

    public static final int NONE = 0;
}
