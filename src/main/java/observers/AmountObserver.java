package observers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.Locale;

/**
 * Shows an amount the bank-account transfer screen computes (the charge or the net amount) in its
 * TextView, as "Nu. 10.00".
 */
public final class AmountObserver implements Observer<Double> {
    public final TextView target;

    public AmountObserver(TextView target) {
        this.target = target;
    }

    @Override
    public void onChanged(Double value) {
        if (value != null) {
            target.setText(String.format(Locale.US, "Nu. %.2f", value));
        }
    }
}
