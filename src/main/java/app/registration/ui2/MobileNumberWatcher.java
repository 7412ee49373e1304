package app.registration.ui2;

import G6.i_2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.binding.CardListBinding;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.data.LoginFormState;

import java.util.regex.Pattern;

import signupviewmodel.MobileSignupViewModel;

import app.validation.NumberPatterns;

/**
 * Checks the mobile number again after every edit and publishes the outcome to the view model's
 * formState.
 */
public final class MobileNumberWatcher implements TextWatcher {
    public final MobileSignupViewModel viewModel;
    public final MobileSignupFragment fragment;

    public MobileNumberWatcher(MobileSignupFragment fragment, MobileSignupViewModel mobileSignupViewModel) {
        this.viewModel = mobileSignupViewModel;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        CardListBinding binding = fragment.binding;
        // binding is set only in the fragment's t(). While it is null, this path reaches throw
        // null and fails with a NullPointerException.
        if (binding == null) {
            i_2.i("binding");
            throw null;
        }
        String mobileNumber = ((EditText) binding.mobileNumberInput).getText().toString();
        MobileSignupViewModel mobileSignupViewModel = viewModel;
        i_2.e("mobile_number", mobileNumber);
        // Validation starts once eight digits were typed and then follows every change
        if (mobileNumber.length() == 8 || mobileSignupViewModel.validationStarted) {
            // The flag is never cleared here. After eight digits, deleting back to fewer digits
            // keeps validating and reports the invalid-number error.
            mobileSignupViewModel.validationStarted = true;
            Pattern mobileNumberPattern = NumberPatterns.mobileNumberPattern;
            if (NumberPatterns.NumberPatternChecks.isValid(mobileNumber)) {
                // A valid number passes no error string id together with true. An invalid one
                // passes err_invalid_mobile_number with false.
                mobileSignupViewModel.formState.j(new LoginFormState(null, true));
            } else {
                mobileSignupViewModel.formState.j(new LoginFormState(Integer.valueOf(R.string.err_invalid_mobile_number), false));
            }
        }
    }
}
