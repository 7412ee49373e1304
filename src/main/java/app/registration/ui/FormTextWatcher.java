/*
 * Re-runs validation after each edit of a watched field, with kind choosing the screen. Kind 0
 * reads the name, date and email fields of a RegistrationFragment and passes them, with its
 * selectedDate, to validateInput; RegistrationFragment attaches this watcher that way to its name
 * field. Any other kind reads both PIN views of a PinEntryFragment and passes them to
 * checkPasswordMatch, on a view model from the app.createpassword package. Only afterTextChanged
 * does any work. The fragment's view model and binding must be set before the first edit, or
 * UninitializedPropertyAccessException is thrown.
 */
package app.registration.ui;

import registration.RegistrationViewModel;

import app.ui.binding.WalletFormBinding;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.chaos.view.PinView;

import bindings.FragmentPasswordBinding;

import pinentry.PinEntryFragment;

import app.createpassword.CreatePasswordViewModel;

public final class FormTextWatcher implements TextWatcher {

    /**
     * 0 selects the registration branch and any other value the PIN entry branch; the fragment
     * must be of the matching class or the cast throws ClassCastException.
     */
    public final int kind;
    /**
     * Held as a plain Fragment and cast in each branch to reach that screen's view model and
     * binding.
     */
    public final Fragment fragment;

    public FormTextWatcher(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Neither kind reacts before or during an edit; all work happens once the text has settled.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                {
                    RegistrationFragment registrationFragment = (RegistrationFragment) this.fragment;
                    RegistrationViewModel registrationViewModel = registrationFragment.viewModel;
                    if (registrationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                        throw null;
                    }
                    WalletFormBinding walletFormBinding = registrationFragment.viewBinding;
                    if (walletFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The name, date and email are all re-read on each change, so an edit to one
                    // field revalidates the whole form.
                    String name = ((EditText) walletFormBinding.nameEditText).getText().toString();
                    WalletFormBinding walletFormBinding2 = registrationFragment.viewBinding;
                    if (walletFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String date = ((EditText) walletFormBinding2.dateEditText).getText().toString();
                    WalletFormBinding walletFormBinding3 = registrationFragment.viewBinding;
                    if (walletFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    registrationViewModel.validateInput(name, date,
                            ((EditText) walletFormBinding3.emailEditText).getText().toString(),
                            registrationFragment.selectedDate);
                    return;
                }
            default:
                {
                    PinEntryFragment pinEntryFragment = (PinEntryFragment) this.fragment;
                    CreatePasswordViewModel createPasswordViewModel = pinEntryFragment.viewModel;
                    if (createPasswordViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    FragmentPasswordBinding fragmentPasswordBinding = pinEntryFragment.binding;
                    if (fragmentPasswordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The PIN view's text goes through String.valueOf, so a null result becomes
                    // the text null instead of an exception.
                    String password = String.valueOf(((PinView) fragmentPasswordBinding.passwordPinView).getText());
                    FragmentPasswordBinding fragmentPasswordBinding2 = pinEntryFragment.binding;
                    if (fragmentPasswordBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both PINs are read from the binding when the edit happens, so the match
                    // check uses the current value of each view.
                    createPasswordViewModel.checkPasswordMatch(password,
                            String.valueOf(((PinView) fragmentPasswordBinding2.confirmPinView).getText()));
                    return;
                }
        }
    }
}
