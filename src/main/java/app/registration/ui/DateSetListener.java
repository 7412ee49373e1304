/*
 * Handles a date picked in a DatePickerDialog and routes it by kind to one of two screens. With
 * kind 0 the target is a RegistrationFragment, and the date is written as text into its date
 * field. Any other kind passes the picker and the date parts unchanged to Statment.onDateSelected.
 * The target is cast on each call, so it must match the kind or a ClassCastException is thrown.
 */
package app.registration.ui;

import app.ui.binding.WalletFormBinding;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.quavavia.bnbwallet.statement.view.Statment;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;
    public final Object target;

    public DateSetListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (this.kind) {
            case 0:
                {
                    RegistrationFragment registrationFragment = (RegistrationFragment) this.target;
                    Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                    // Throws UninitializedPropertyAccessException if the fragment's view binding
                    // was never assigned.
                    WalletFormBinding walletFormBinding = registrationFragment.viewBinding;
                    if (walletFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The picker's month is zero-based; the field shows day/month/year
                    String date = day + "/" + (month + 1) + "/" + year;
                    ((EditText) walletFormBinding.dateEditText).setText(date);
                    break;
                }
            default:
                Statment.onDateSelected((Statment) this.target, datePicker, year, month, day);
                break;
        }
    }
}
