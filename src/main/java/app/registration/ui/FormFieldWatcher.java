/*
 * Re-runs form validation after each edit of a watched field, with kind choosing the screen. Kind
 * 0 reads the name, date and email fields of a RegistrationFragment and passes them, with the
 * fragment's selectedDate, to its view model's validateInput; RegistrationFragment attaches this
 * watcher that way to its email field. Any other kind reads both PIN views of a
 * CreatePasswordFragment and passes the two texts to validatePasswords. Only afterTextChanged does
 * any work. The fragment's view model and binding must be set before any edit, or the call throws
 * UninitializedPropertyAccessException.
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

import app.pin.CreatePasswordFragment;

import app.forgotpassword.CreatePasswordViewModel;

public final class FormFieldWatcher implements TextWatcher {

    /**
     * Selects the afterTextChanged branch: 0 for the registration form, any other value for the
     * password screen; it must match the fragment's class or the cast throws.
     */
    public final int kind;
    /**
     * The screen whose view model and binding are read on every change; it is held as a plain
     * Fragment and cast in each branch.
     */
    public final Fragment fragment;

    public FormFieldWatcher(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Both kinds ignore the before and during callbacks, so validation waits until the edit is
     * complete.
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
                    // All three fields are read fresh on each call, so validation sees the form's
                    // current text and not just the field that changed.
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
                    // The typed date text and the fragment's selectedDate are passed side by side,
                    // so the view model receives both.
                    registrationViewModel.validateInput(name, date,
                            ((EditText) walletFormBinding3.emailEditText).getText().toString(),
                            registrationFragment.selectedDate);
                    return;
                }
            default:
                {
                    CreatePasswordFragment createPasswordFragment = (CreatePasswordFragment) this.fragment;
                    CreatePasswordViewModel createPasswordViewModel = createPasswordFragment.viewModel;
                    if (createPasswordViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    FragmentPasswordBinding fragmentPasswordBinding = createPasswordFragment.binding;
                    if (fragmentPasswordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // String.valueOf turns a null getText() result into the text null instead of
                    // throwing.
                    String password = String.valueOf(((PinView) fragmentPasswordBinding.passwordPinView).getText());
                    FragmentPasswordBinding fragmentPasswordBinding2 = createPasswordFragment.binding;
                    if (fragmentPasswordBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    createPasswordViewModel.validatePasswords(password,
                            String.valueOf(((PinView) fragmentPasswordBinding2.confirmPinView).getText()));
                    return;
                }
        }
    }
}
