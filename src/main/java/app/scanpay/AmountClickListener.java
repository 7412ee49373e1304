/*
 * Validates the amount on the QR payment screen when clicked. If it passes, it starts the PIN
 * activity carrying payment details read from the screen and its fields. A failure sets an error
 * on the amount field, and pattern or below-1 failures also clear the field.
 */
package app.scanpay;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quavavia.bnbwallet.scannpay.view.QRPayment;
import com.quavavia.bnbwallet.scannpay.view.TIPINActivity;

import java.util.regex.Pattern;

public final class AmountClickListener implements View.OnClickListener {
    public final QRPayment activity;

    public AmountClickListener(QRPayment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditText input = ((EditText) activity.binding.amountInput);
        Intrinsics.checkNotNullParameter(input, "amt");
        // The whole text must match: 1 to 6 digits, then optionally a point and up to 2 decimals.
        // For example, "123456.78" and "12." pass, while "1234567" and ".5" fail.
        final String regex = "([0-9]{1,6})(\\.[0-9]{0,2})?";
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String digit = input.getText().toString();
        Intrinsics.checkNotNullParameter(digit, "input");
        boolean matches = pattern.matcher(digit).matches();
        // A failed match is rejected first. A value that matches but is under 1, such as "0.5", is
        // rejected by the later branch and cleared as well.
        if (!matches) {
            ((EditText) activity.binding.amountInput).setError("Enter Valid Amount");
            ((EditText) activity.binding.amountInput).setText("");

        } else if (((EditText) activity.binding.amountInput).getText().toString().trim().isEmpty()) {
            ((EditText) activity.binding.amountInput).setError("Enter Amount");
        } else if (Double.parseDouble(((EditText) activity.binding.amountInput).getText().toString()) < 1) {
            ((EditText) activity.binding.amountInput).setError("Enter Valid Amount");
            ((EditText) activity.binding.amountInput).setText("");
        } else {
            Intent intent = new Intent(activity, TIPINActivity.class);
            // A null reference is sent as an empty string; the other extras are passed as the
            // screen holds them.
            intent.putExtra("MOBILE_NUMBER", activity.reference != null ? activity.reference : "");
            intent.putExtra("AMOUNT", ((EditText) activity.binding.amountInput).getText().toString());
            intent.putExtra("REMARKS", activity.binding.remarksInput.getText().toString());
            intent.putExtra("OR_VALUE", activity.scanResult);
            intent.putExtra("MerchantId", activity.merchantAccount);
            intent.putExtra("ComingFrom", activity.comingFrom);
            activity.startActivity(intent);

        }
    }
}
