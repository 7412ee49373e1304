/*
 * Click listener for the AddFund screen, whose mode selects the action. Mode 0 closes the screen.
 * Any other mode runs isValidAmount and then adjusts the cardless amount, writing the result both
 * to addFund.amount and back into the field text.
 */
package app.loadwallet.bank;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.AddFundBinding;

import com.quavavia.bnbwallet.loadwallet.view.AddFund;

public final class AddFundClickListener implements View.OnClickListener {
    public final int mode;
    public final AddFund fund;

    /**
     * Note the argument order: the screen comes first and the mode second.
     */
    public AddFundClickListener(AddFund fund, int i) {
        this.mode = i;
        this.fund = fund;
    }

    @Override
    public final void onClick(View view) {
        AddFund addFund = this.fund;
        switch (this.mode) {
            case 0:
                int i = AddFund.ZERO;
                Intrinsics.checkNotNullParameter(addFund, "this$0");
                addFund.finish();
                return;
            default:
                int i2 = AddFund.ZERO;
                Intrinsics.checkNotNullParameter(addFund, "this$0");
                // Nothing happens unless isValidAmount passes.
                if (addFund.isValidAmount()) {
                    try {
                        AddFundBinding addFundBinding = addFund.binding;
                        // A binding that is still null throws here instead of continuing.
                        if (addFundBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // An empty field counts as 0. Non-numeric text makes parseInt throw, the
                        // catch below swallows the exception, and both amount and the field stay
                        // unchanged.
                        if (TextUtils.isEmpty(addFundBinding.etCardlessAmount.getText().toString())) {
                            addFund.amount = 0;
                        } else {
                            AddFundBinding addFundBinding2 = addFund.binding;
                            if (addFundBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            addFund.amount = Integer.parseInt(addFundBinding2.etCardlessAmount.getText().toString());
                        }
                        int currency = addFund.amount;
                        // Worked values: 250 becomes 150. Any value of 100 or below, including the
                        // 0 from an empty field, becomes 10 and shows a toast.
                        if (currency > 100) {
                            addFund.amount = currency - 100;
                        } else {
                            addFund.amount = 10;
                            Toast.makeText(addFund, "You can not send less then 10", 0).show();
                        }
                        AddFundBinding addFundBinding3 = addFund.binding;
                        if (addFundBinding3 != null) {
                            addFundBinding3.etCardlessAmount.setText("" + addFund.amount);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
        }
    }
}
