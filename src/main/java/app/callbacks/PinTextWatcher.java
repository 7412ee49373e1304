package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher on a PIN entry whose value is only read when the form is submitted, so typing changes
 * nothing on screen. kind tells the screens apart.
 */
public final class PinTextWatcher implements TextWatcher {
    public final int kind;

    public PinTextWatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
