/*
 * After every text change, forwards both PIN fields to a ViewModel for one of two screens, chosen
 * by kind. Kind 0 treats the owner as a PinEntryFragment and calls checkPasswordMatch on its
 * CreatePasswordViewModel. Any other kind treats the owner as a CreatePasswordFragment and calls
 * validatePasswords on the forgotpassword CreatePasswordViewModel. The watcher only reads pinView
 * and confirmPinView from the owner's binding, and the ViewModel decides what to do with them.
 */
package pinentry;

import bindings.FragmentPasswordBinding;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import app.createpassword.CreatePasswordViewModel;
import app.pin.CreatePasswordFragment;

import com.chaos.view.PinView;

public final class PinTextWatcher implements TextWatcher {
    // 0: owner is a PinEntryFragment, otherwise a CreatePasswordFragment
    public final int kind;
    /**
     * owner must be an instance of the class that kind selects. A mismatched pair fails with
     * ClassCastException on the first edit.
     */
    public final Fragment owner;

    /**
     * i becomes kind and fragment becomes owner; nothing here checks that the two agree.
     */
    public PinTextWatcher(int i, Fragment fragment) {
        this.kind = i;
        this.owner = fragment;
    }

    private void handleInsert(int a, int b, int c, CharSequence s) {}
    private void handleDelete(int a, int b, int c, CharSequence s) {}
    private void handleReplace(int a, int b, int c, CharSequence s) {}
    private void handleChange(int a, int b, int c, CharSequence s) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Only 0 has its own branch, so 1, 2 or -1 all reach the default branch.
        switch (kind) {
            case 0: {
                PinEntryFragment fragment = (PinEntryFragment) owner;
                CreatePasswordViewModel vm = fragment.viewModel;
                // viewModel is checked before binding, so a missing viewModel throws first.
                // Neither exception is caught, so either one leaves afterTextChanged.
                if (vm == null) { Intrinsics.throwUninitializedPropertyAccessException("viewModel"); throw null; }
                FragmentPasswordBinding b1 = fragment.binding;
                if (b1 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                String pin = String.valueOf(((PinView) b1.pinView).getText());
                FragmentPasswordBinding b2 = fragment.binding;
                if (b2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                String confirm = String.valueOf(((PinView) b2.confirmPinView).getText());
                // This call runs on every change, including when a field becomes empty, with pin
                // first and confirm second.
                vm.checkPasswordMatch(pin, confirm);
                break;
            }
            default: {
                CreatePasswordFragment fragment = (CreatePasswordFragment) owner;
                // The name is fully qualified because this CreatePasswordViewModel is a different
                // class from the imported one used by kind 0.
                app.forgotpassword.CreatePasswordViewModel vm = fragment.viewModel;
                if (vm == null) { Intrinsics.throwUninitializedPropertyAccessException("viewModel"); throw null; }
                FragmentPasswordBinding b1 = fragment.binding;
                if (b1 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                String pin = String.valueOf(((PinView) b1.pinView).getText());
                FragmentPasswordBinding b2 = fragment.binding;
                if (b2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                String confirm = String.valueOf(((PinView) b2.confirmPinView).getText());
                // The argument order is the same as for kind 0: pin, then confirm.
                vm.validatePasswords(pin, confirm);
                break;
            }
        }
    }

    /**
     * Only afterTextChanged does any work for either kind.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.kind;
    }
}
