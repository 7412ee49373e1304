/*
 * Checks the PIN pair once the watched field holds exactly four characters. It compares pinView
 * with confirmPinView from the fragment's binding. If they differ, it shows a non-cancelable
 * "Password Doesn't Match" dialog, empties both fields and moves focus back to pinView. Equal
 * values, or any length other than four, leave everything unchanged.
 */
package pinentry;

import bindings.FragmentPasswordBinding;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import com.chaos.view.PinView;

import androidx.appcompat.app.AlertDialog;

import app.home.DialogCancelListener;

public final class PinMatchWatcher implements TextWatcher {
    public final PinEntryFragment fragment;

    public PinMatchWatcher(PinEntryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only afterTextChanged acts; the two earlier callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable counts as length 0. Typing a fourth character gives length 4 and runs
        // the check, while three or five characters return here.
        if ((s == null ? 0 : s.length()) != 4) return;

        PinEntryFragment entryFragment = fragment;
        FragmentPasswordBinding binding = entryFragment.binding;
        // binding must be set before the first four-character edit, or
        // UninitializedPropertyAccessException is thrown out of the text callback.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String pin = String.valueOf(((PinView) binding.pinView).getText());

        FragmentPasswordBinding binding1 = entryFragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String confirm = String.valueOf(((PinView) binding1.confirmPinView).getText());

        // This is an exact string comparison, and a match needs no action here.
        if (!pin.equals(confirm)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(entryFragment.requireActivity());
            builder.setTitle("Password Doesn't Match");
            // Because the dialog is not cancelable, back or outside taps do not close it and the
            // OK button must be used.
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogCancelListener(1));
            builder.create().show();

            FragmentPasswordBinding binding3 = entryFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((PinView) binding3.confirmPinView).setText("");
            FragmentPasswordBinding binding4 = entryFragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((PinView) binding4.pinView).setText("");
            FragmentPasswordBinding binding5 = entryFragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((PinView) binding5.pinView).requestFocus();
        }
    }
}
