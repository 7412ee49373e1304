/*
 * Keeps the sign-up button enabled only while the terms box is checked and the fragment's
 * formValid flag is true, and records the box state in the fragment's termsChecked.
 */
package app.registration.ui2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;
import android.widget.CompoundButton;

import app.ui.binding.CardListBinding;

public final class TermsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MobileSignupFragment fragment;

    public TermsCheckListener(MobileSignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MobileSignupFragment mobileSignupFragment = fragment;
        CardListBinding binding = mobileSignupFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding.signUpButton).setEnabled(isChecked && mobileSignupFragment.formValid);
        fragment.termsChecked = isChecked;
    }
}
