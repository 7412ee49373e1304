/*
 * Checks a newly created four-character PIN against its confirmation field on the password
 * creation screen. Only afterTextChanged reacts, and only once the watched text is exactly four
 * characters long. If the main PIN differs from the confirmation PIN, it shows a non-cancelable
 * mismatch dialog, clears both fields and returns focus to the first PIN field. The other two
 * TextWatcher callbacks do nothing.
 */
package app.pin;

import kotlin.jvm.internal.Intrinsics;

import app.home.DialogCancelListener;

import bindings.FragmentPasswordBinding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import com.chaos.view.PinView;

public final class PinTextWatcher implements TextWatcher {
    public final CreatePasswordFragment screen;

    public PinTextWatcher(CreatePasswordFragment v) {
        this.screen = v;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A null editable or any other length exits early: with "12" typed nothing happens, and
        // with "1234" the comparison runs.
        if (editable == null || editable.length() != 4) {
            return;
        }
        CreatePasswordFragment createPasswordFragment = this.screen;
        FragmentPasswordBinding fragmentPasswordBinding = createPasswordFragment.binding;
        if (fragmentPasswordBinding != null) {
            // The PIN is read from pinView rather than from the editable passed in, so the
            // comparison is always pinView against confirmPinView, whichever field this watcher is
            // attached to.
            String valueOf = String.valueOf(((PinView) fragmentPasswordBinding.pinView).getText());
            FragmentPasswordBinding fragmentPasswordBinding2 = createPasswordFragment.binding;
            if (fragmentPasswordBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (!valueOf.equals(String.valueOf(((PinView) fragmentPasswordBinding2.confirmPinView).getText()))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(createPasswordFragment.requireActivity());
                builder.setTitle("Password Doesn't Match");
                // Because cancelable is false, a back press or a touch outside does not close the
                // dialog; the OK button does.
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogCancelListener(1));
                builder.create().show();
                FragmentPasswordBinding fragmentPasswordBinding3 = createPasswordFragment.binding;
                if (fragmentPasswordBinding3 != null) {
                    ((PinView) fragmentPasswordBinding3.confirmPinView).setText("");
                    FragmentPasswordBinding fragmentPasswordBinding4 = createPasswordFragment.binding;
                    if (fragmentPasswordBinding4 != null) {
                        ((PinView) fragmentPasswordBinding4.pinView).setText("");
                        FragmentPasswordBinding fragmentPasswordBinding5 = createPasswordFragment.binding;
                        if (fragmentPasswordBinding5 != null) {
                            ((PinView) fragmentPasswordBinding5.pinView).requestFocus();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
