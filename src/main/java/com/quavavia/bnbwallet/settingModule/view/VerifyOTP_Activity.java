/*
 * Runs the OTP verification screen: onCreate inflates the binding, reads the stored contact
 * number, and passes it with this activity to VerifyOtpViewModelFactory to obtain an OtpViewModel.
 * It shows a prompt containing a prefix of that number, enables the verify button only while the
 * PIN field holds exactly four characters, and observes the repository's verify and resend
 * LiveData. A verify tap, when online, shows the loading dialog and launches an
 * OtpVerifyContinuation on the IO dispatcher with the Android ID and the entered code, whose
 * outcome comes back through the observed LiveData.
 */
package com.quavavia.bnbwallet.settingModule.view;

import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;
import app.clicks.ResponseObserver;
import app.clicks.ResponseHandler;
import app.clicks.ClickActionListener;
import app.clicks.ClickHandler2;

import app.ui.binding.ToolbarLayoutBinding;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.settings.viewmodel.OtpVerifyContinuation;
import app.settings.viewmodel.OtpViewModel;
import app.settings.viewmodel.VerifyOtpViewModelFactory;

import com.quavavia.bnbwallet.utilities.Util;

import app.common.LoadingDialog;
import app.common.DebouncedClickListener;
import app.common.PreferencesStore;
import app.common.InactivityTimeoutActivity;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public final class VerifyOTP_Activity extends InactivityTimeoutActivity {
    public ToolbarLayoutBinding binding;
    /**
     * Built on first getHelper call; the verify action is the only shown caller.
     */
    public final Lazy helperLazy = LazyKt.lazy(new LoadingDialogFactory());
    public OtpViewModel viewModel;

    /**
     * Returns the binding or throws UninitializedPropertyAccessException naming "binding"; the
     * throw null after the intrinsic is never reached.
     */
    public final ToolbarLayoutBinding getBinding() {
        ToolbarLayoutBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    public final LoadingDialog getHelper() {
        return (LoadingDialog) helperLazy.getValue();
    }

    /**
     * Inflates the OTP verification screen and initializes required ViewModel dependencies.
     * Resolves and displays masked contact details from application-scoped persisted preferences.
     * Configures OTP input validation, resend observation and click actions.
     * Applies lifecycle data observation setup and enforces debounced verification submission.
     * @param savedInstanceState saved activity state from previous lifecycle, nullable by framework contract.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before setContentView so getBinding works from here on.
        ToolbarLayoutBinding local = ToolbarLayoutBinding.inflate(getLayoutInflater());
        binding = local;
        setContentView(getBinding().rootView);

        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        PreferencesStore session = new PreferencesStore(context);
        // A missing key gives "", and that empty number is still handed to the view model factory.
        String mobileNo = session.get("contact_number", String.class, "");


        // The factory receives both the number and this activity, and the provider keeps one
        // OtpViewModel per activity across configuration changes.
        VerifyOtpViewModelFactory otpViewModelFactory = new VerifyOtpViewModelFactory(mobileNo, this);
        viewModel = new ViewModelProvider(this, otpViewModelFactory).get(OtpViewModel.class);

        String mobileNo2 = mobileNo;
        int start = 0;
        // At most the first 6 characters are taken; a shorter number, including the "" fallback,
        // is used whole.
        String str1 = mobileNo2.substring(start, Math.min(6, mobileNo2.length()));
        Intrinsics.checkNotNullExpressionValue(str1, "substring(...)");
        TextView textView = getBinding().firstTextView;
        StringBuilder message = new StringBuilder("We sent OTP Code to ");
        // Example: a stored "17123456" gives "We sent OTP Code to +975 171234**", while an empty
        // number gives "+975 **".
        message.append("+975 " + str1 + "**");

        textView.setText(message.toString());

        getBinding().pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                try {
                    if (s != null) {
                        // Runs after every edit, including deletes: three characters disable the
                        // button, four enable it, five disable it again.
                        getBinding().button.setEnabled(s.length() == 4);
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        });

        getBinding().secondTextView.setOnClickListener(new ClickHandler2(24, this));

        OtpViewModel vm = viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Both observers sit on the repository's LiveData reached through the view model and
        // follow this activity's lifecycle.
        vm.getRepository().getOtp_verify_liveDAta().observe(this, new ResponseObserver(16, this));

        OtpViewModel vm2 = viewModel;
        if (vm2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        vm2.getRepository().getResendOTP_liveDAta().observe(this, new ResponseHandler(19, this));

        getBinding().imageView.setOnClickListener(new ClickActionListener(20, this));


        View verifyButton = getBinding().button;
        // TimeUnit converts 2 seconds to 2000 ms for the debounce interval around VerifyOtpAction.
        verifyButton.setOnClickListener(new DebouncedClickListener(TimeUnit.SECONDS.toMillis(2), new VerifyOtpAction(this)));
    }

    private final class LoadingDialogFactory extends Lambda implements Function0 {
        LoadingDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new LoadingDialog(VerifyOTP_Activity.this);
        }
    }

    private final class VerifyOtpAction extends Lambda implements Function1 {
        VerifyOtpAction(VerifyOTP_Activity outer) {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            // Throws NullPointerException if the clicked view is null.
            Intrinsics.checkNotNullParameter(((View) it), "it");

            Context network = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(network, "getApplicationContext(...)");

            // Offline, the tap returns Unit with no request, no dialog and no message.
            if (Util.Helper.isNetworkAvailable(network)) {
                // The loading dialog is shown before the launch, so it is already visible while
                // the request runs.
                getHelper().show();
                OtpViewModel vm = viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Read at tap time; since the button is enabled only at length 4, the code sent
                // normally has four characters.
                String otpVal = String.valueOf(getBinding().pinView.getText());
                ContentResolver contentResolver = getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                String androidId = Util.Helper.getAndroidId(contentResolver);
                // Dispatchers.getIO runs the continuation off the main thread, and viewModelScope
                // cancels it when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OtpVerifyContinuation(vm, androidId, otpVal, null));
            }

            // Function1 must return a value, so Unit is returned on both paths.
            return Unit.INSTANCE;
        }
    }
}
