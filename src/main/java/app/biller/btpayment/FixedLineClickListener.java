/*
 * Handles the two buttons on the fixed-line bill screen. One closes the screen; the other adds up
 * the checked bills and opens the fixed-line payment screen. The proceed path reads three things
 * from the screen: its adapter, its billDetails list and its number input. It writes the joined
 * bill list into the screen's serviceId field, then hands the total, the typed number and several
 * screen fields to the next screen as intent extras.
 */
package app.biller.btpayment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.bills.BillSelectAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLine;
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLinePayment;

import java.util.ArrayList;

/**
 * Holds no state of its own beyond the selector and the screen, and writes its result into that
 * screen's fields.
 */
public final class FixedLineClickListener implements View.OnClickListener {
    // 0: back button, otherwise proceed to payment
    public final int which;
    public final FixedLine fixedLine;

    public FixedLineClickListener(FixedLine fixedLine, int which) {
        this.which = which;
        this.fixedLine = fixedLine;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                FixedLine activity = this.fixedLine;
                // Kotlin null check on the stored screen. The constructor accepts any value, so a
                // null screen fails here, before finish() is reached.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                FixedLine fixedLine = this.fixedLine;
                try {
                    // Cleared on every click, so a second tap rebuilds the bill string instead of
                    // appending to the one left by the first tap.
                    fixedLine.serviceId = "";
                    // If the adapter was never set, the helper throws
                    // UninitializedPropertyAccessException. The catch at the end only prints it,
                    // so the tap does nothing visible.
                    BillSelectAdapter billSelectAdapter = fixedLine.billDetailsListener;
                    if (billSelectAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList<BILLDETAILS_INNER> adapterItems = billSelectAdapter.items;
                    Intrinsics.checkNotNull(adapterItems);
                    // The loop count comes from the adapter's items, but every read uses
                    // fixedLine.billDetails. That list needs at least this many entries; a shorter
                    // one throws IndexOutOfBoundsException into the catch.
                    int size = adapterItems.size();
                    double total = 0.0d;
                    for (int i = 0; i < size; i++) {
                        ArrayList<BILLDETAILS_INNER> billsForCheck = fixedLine.billDetails;
                        Intrinsics.checkNotNull(billsForCheck);
                        // Only a flag that equals TRUE counts, so a null flag is treated the same
                        // as unchecked.
                        if (Intrinsics.areEqual(billsForCheck.get(i).getIsItemChecked(), Boolean.TRUE)) {
                            ArrayList<BILLDETAILS_INNER> billsForAmount = fixedLine.billDetails;
                            Intrinsics.checkNotNull(billsForAmount);
                            String billamount = billsForAmount.get(i).getBILLAMOUNT();
                            // A checked bill with a null amount fails the null check below, and a
                            // non-numeric one makes parseDouble throw. Either way the catch only
                            // prints the error and no payment screen opens.
                            Double amount = billamount != null ? Double.valueOf(Double.parseDouble(billamount)) : null;
                            Intrinsics.checkNotNull(amount);
                            // Example: checked bills B1 with "100.50" and B2 with "200" give a
                            // total of 300.5 and serviceId "B1-100.50,B2-200". The raw amount text
                            // is appended, not the parsed number.
                            total += amount.doubleValue();
                            // selected bills are joined as "billNo-amount,billNo-amount"
                            if (Intrinsics.areEqual(fixedLine.serviceId, "")) {
                                ArrayList<BILLDETAILS_INNER> billsForNumber = fixedLine.billDetails;
                                Intrinsics.checkNotNull(billsForNumber);
                                String billno = billsForNumber.get(i).getBILLNO();
                                ArrayList<BILLDETAILS_INNER> billsForNumberAmount = fixedLine.billDetails;
                                Intrinsics.checkNotNull(billsForNumberAmount);
                                fixedLine.serviceId = billno + '-' + billsForNumberAmount.get(i).getBILLAMOUNT();
                            } else {
                                String previous = fixedLine.serviceId;
                                ArrayList<BILLDETAILS_INNER> billsForNumber = fixedLine.billDetails;
                                Intrinsics.checkNotNull(billsForNumber);
                                String billno = billsForNumber.get(i).getBILLNO();
                                ArrayList<BILLDETAILS_INNER> billsForNumberAmount = fixedLine.billDetails;
                                Intrinsics.checkNotNull(billsForNumberAmount);
                                fixedLine.serviceId = previous + ',' + billno + '-' + billsForNumberAmount.get(i).getBILLAMOUNT();
                            }
                        }
                    }
                    // An exact zero covers two cases: nothing is checked, or the checked amounts
                    // sum to 0, such as a single bill of "0.00". The user stays on this screen.
                    if (total == 0.0d) {
                        Context applicationContext = fixedLine.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        Toast toast = Toast.makeText(applicationContext, "Kindly Select Bill", 0);
                        toast.show();
                        return;
                    }
                    Intent intent = new Intent(fixedLine.getApplicationContext(), FixedLinePayment.class);
                    intent.putExtra("totalAmountPayable", total);
                    // The number is read from the input field at click time, not from a stored
                    // field.
                    intent.putExtra("fixedLineNumber", fixedLine.getBinding().numberInput.getText().toString());
                    intent.putExtra("TXNID", fixedLine.fixedLineNumber);
                    intent.putExtra("BillNo", fixedLine.serviceId);
                    intent.putExtra("SESSIONserviceId", fixedLine.txnId);
                    fixedLine.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
