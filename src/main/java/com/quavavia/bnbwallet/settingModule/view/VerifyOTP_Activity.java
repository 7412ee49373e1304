package com.quavavia.bnbwallet.settingModule.view;

import app.clicks.ResponseObserver;
import app.clicks.ResponseHandler;
import app.clicks.ClickActionListener;
import app.clicks.ClickHandler2;

import app.ui.binding.ToolbarLayoutBinding;

import N6.G_2;
import N6.x_2;

import F6.l_2;

import G6.i_2;
import G6.j_2;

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

import v6.g_2;

import java.util.concurrent.TimeUnit;

/**
 * OTP screen: shows a masked contact number and submits a 4-character code with the Android ID.
 */
public final class VerifyOTP_Activity extends InactivityTimeoutActivity {
    public ToolbarLayoutBinding binding;
    public final g_2 helperLazy = new g_2(new LoadingDialogFactory());
    public OtpViewModel viewModel;

    public final ToolbarLayoutBinding getBinding() {
        ToolbarLayoutBinding current = binding;
        if (current == null) {
            i_2.i("binding");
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
        ToolbarLayoutBinding local = ToolbarLayoutBinding.inflate(getLayoutInflater());
        binding = local;
        setContentView(getBinding().a);

        Context context = getApplicationContext();
        i_2.d("getApplicationContext(...)", context);

        PreferencesStore session = new PreferencesStore(context);
        // Falls back to "" when no contact number is stored.
        String mobileNo = session.get("contact_number", String.class, "");


        // The view model factory receives the stored number and this activity.
        VerifyOtpViewModelFactory otpViewModelFactory = new VerifyOtpViewModelFactory(mobileNo, this);
        viewModel = new ViewModelProvider(this, otpViewModelFactory).get(OtpViewModel.class);

        String mobileNo2 = mobileNo;
        int start = 0;
        // The stored number must have at least 6 characters, otherwise substring throws
        // StringIndexOutOfBoundsException. That includes the "" fallback.
        String str1 = mobileNo2.substring(start, 6);
        i_2.d("substring(...)", str1);
        TextView textView = getBinding().e;
        StringBuilder message = new StringBuilder("We sent OTP Code to ");
        // Only the first 6 characters are shown, followed by "**". For example, "17123456" is
        // displayed as "+975 171234**".
        message.append("+975 " + str1 + "**");

        textView.setText(message.toString());

        getBinding().d.addTextChangedListener(new TextWatcher() {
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
                        // The verify button is enabled only when the code is exactly 4 characters
                        // long. A null Editable leaves it unchanged.
                        getBinding().c.setEnabled(s.length() == 4);
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        });

        getBinding().f.setOnClickListener(new ClickHandler2(24, this));

        OtpViewModel vm = viewModel;
        if (vm == null) {
            i_2.i("viewModel");
            throw null;
        }
        // The verify and resend results are observed with this activity as lifecycle owner.
        vm.repository.getOtp_verify_liveDAta().e(this, new ResponseObserver(16, this));

        OtpViewModel vm2 = viewModel;
        if (vm2 == null) {
            i_2.i("viewModel");
            throw null;
        }
        vm2.repository.getResendOTP_liveDAta().e(this, new ResponseHandler(19, this));

        getBinding().b.setOnClickListener(new ClickActionListener(20, this));


        View verifyButton = getBinding().c;
        // 2 seconds, or 2000 ms, the same debounce interval as the feedback send button.
        verifyButton.setOnClickListener(new DebouncedClickListener(TimeUnit.SECONDS.toMillis(2), new VerifyOtpAction(this)));
    }

    private final class LoadingDialogFactory extends j_2 implements F6.a_2 {
        LoadingDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new LoadingDialog(VerifyOTP_Activity.this);
        }
    }

    /**
     * Submits the entered code when the debounced verify button is tapped.
     */
    private final class VerifyOtpAction extends j_2 implements l_2 {
        VerifyOtpAction(VerifyOTP_Activity outer) {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            i_2.e("it", ((View) it));

            Context network = getApplicationContext();
            i_2.d("getApplicationContext(...)", network);

            // When offline the tap does nothing: no toast is shown and no dialog appears.
            if (Util.Helper.isNetworkAvailable(network)) {
                // The loading dialog is shown before the request is launched.
                getHelper().show();
                OtpViewModel vm = viewModel;
                if (vm == null) {
                    i_2.i("viewModel");
                    throw null;
                }
                // The code is read at tap time, after the watcher has made sure it is 4 characters
                // long.
                String otpVal = String.valueOf(getBinding().d.getText());
                ContentResolver contentResolver = getContentResolver();
                i_2.d("getContentResolver(...)", contentResolver);
                String androidId = Util.Helper.getAndroidId(contentResolver);
                x_2.c(Y1.a_2.q(vm), G_2.b, new OtpVerifyContinuation(vm, androidId, otpVal, null), 2);
            }

            return v6.i_2.a;
        }
    }
}
