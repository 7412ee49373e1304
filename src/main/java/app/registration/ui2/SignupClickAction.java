/*
 * Handles a tap on the sign-up button. If the network is available, it shows the fragment's
 * loading dialog and launches a SignUpCoroutine on the view model with the number currently in the
 * input field. Otherwise it shows a short error toast and starts nothing.
 */
package app.registration.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;


import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.binding.CardListBinding;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.utilities.Util;

import signupviewmodel.MobileSignupViewModel;
import registration.SignUpCoroutine;

public final class SignupClickAction extends Lambda implements Function1 {
    public final MobileSignupFragment fragment;
    public final MobileSignupViewModel viewModel;

    public SignupClickAction(MobileSignupFragment mobileSignupFragment, MobileSignupViewModel mobileSignupViewModel) {
        super(1);
        this.fragment = mobileSignupFragment;
        this.viewModel = mobileSignupViewModel;
    }

    /**
     * Generic entry point of Function1: casts the argument to View, so anything else throws
     * ClassCastException, and returns Unit after the typed call.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MobileSignupFragment mobileSignupFragment = fragment;
        Context applicationContext = mobileSignupFragment.requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Without a network the try block is skipped, no dialog is shown and only the toast below
        // appears.
        if (Util.Companion.isNetworkAvailable(applicationContext)) {
            try {
                // The dialog is shown before launching; on a normal return it stays open, and this
                // method does not dismiss it.
                mobileSignupFragment.getLoadingDialog().show();
                MobileSignupViewModel mobileSignupViewModel = viewModel;
                CardListBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String mobileNumber = ((EditText) binding.mobileNumberInput).getText().toString();
                Intrinsics.checkNotNullParameter(mobileNumber, "mobile_number");
                // The number is sent exactly as typed; this method does no validation of its own.
                new SignUpCoroutine(mobileSignupViewModel).launch(mobileNumber);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                mobileSignupFragment.getLoadingDialog().dismiss();
                return;
            }
        }
        Context applicationContext2 = mobileSignupFragment.requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        // Duration 0 is Toast.LENGTH_SHORT; the message text comes from the activity's resources.
        Toast.makeText(applicationContext2, mobileSignupFragment.requireActivity().getString(R.string.error_message), 0).show();
    }
}
