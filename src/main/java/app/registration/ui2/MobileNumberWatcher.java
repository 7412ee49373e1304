/*
 * Validates the mobile number as the user types on the signup screen. After each edit,
 * afterTextChanged reads the field through the fragment's binding and, once validation has begun,
 * posts a LoginFormState to the view model's formState. That state carries no error and is valid
 * when NumberPatterns accepts the text; otherwise it carries the invalid-number message and is not
 * valid. The watcher shares validationStarted and formState with MobileSignupViewModel.
 */
package app.registration.ui2;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.binding.CardListBinding;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.LoginFormState;

import java.util.regex.Pattern;

import signupviewmodel.MobileSignupViewModel;

import app.validation.NumberPatterns;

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
        // binding is set in onCreateView; an edit arriving before then throws here instead of
        // reading a null field.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String mobileNumber = ((EditText) binding.mobileNumberInput).getText().toString();
        MobileSignupViewModel mobileSignupViewModel = viewModel;
        Intrinsics.checkNotNullParameter(mobileNumber, "mobile_number");
        // Validation starts once eight digits were typed and then follows every change
        if (mobileNumber.length() == 8 || mobileSignupViewModel.validationStarted) {
            // validationStarted is never cleared here. If "1234567" is typed first, nothing is
            // posted; if the same seven characters are left by deleting the eighth, they are still
            // checked and a result is posted.
            mobileSignupViewModel.validationStarted = true;
            Pattern mobileNumberPattern = NumberPatterns.CODE_17;
            if (NumberPatterns.NumberPatternChecks.isValid(mobileNumber)) {
                // postValue hands the value to the main thread later, so observers may only see
                // the last of several quick edits.
                mobileSignupViewModel.formState.postValue(new LoginFormState(null, true));
            } else {
                mobileSignupViewModel.formState.postValue(new LoginFormState(Integer.valueOf(R.string.err_invalid_mobile_number), false));
            }
        }
    }
}
