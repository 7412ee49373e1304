/*
 * Handles the back and pay buttons of the enterprise leased-line screen. Type 0 closes the
 * activity. Any other type walks the bill list and totals the amounts of the checked bills. It
 * also builds a comma-separated "billNo-amount" string in the activity's customerName field. With
 * nothing to pay it shows a toast; otherwise it opens the payment screen with the total, line
 * number, transaction id, bill string and service id as extras.
 */
package app.biller.btpayment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.bills.BillPaymentAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;
import com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine;
import com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine_Payment;

import java.util.ArrayList;

public final class LeasedLineClickListener implements View.OnClickListener {
    public final int type;
    /**
     * type 0 is the back button; any other value is the pay button.
     */
    public final EnterpriseLeasedLine activity;

    public LeasedLineClickListener(EnterpriseLeasedLine enterpriseLeasedLine, int i) {
        this.type = i;
        this.activity = enterpriseLeasedLine;
    }

    @Override
    public final void onClick(View view) {
        EnterpriseLeasedLine enterpriseLeasedLine = this.activity;
        switch (this.type) {
            case 0:
                int i = EnterpriseLeasedLine.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(enterpriseLeasedLine, "this$0");
                enterpriseLeasedLine.finish();
                return;
            default:
                int i2 = EnterpriseLeasedLine.DEFAULT_INDEX;
                try {
                    // customerName serves here as the accumulator for the bill string. It is
                    // cleared first so that a second tap does not append to the previous tap's
                    // list.
                    enterpriseLeasedLine.customerName = "";
                    BillPaymentAdapter billPaymentAdapter = enterpriseLeasedLine.listAdapter;
                    if (billPaymentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList<BILLDETAILS_INNER> bills = billPaymentAdapter.items;
                    Intrinsics.checkNotNull(bills);
                    // The loop count comes from the adapter's items, but each entry is read from
                    // the activity's billDetails. The two lists must therefore be at least the
                    // same length, or get throws IndexOutOfBoundsException, which the catch below
                    // absorbs.
                    int size = bills.size();
                    double total = 0.0;
                    // Sums the checked bills and joins them as "billNo-amount" entries separated by commas.
                    for (int i3 = 0; i3 < size; i3++) {
                        ArrayList<BILLDETAILS_INNER> billDetails = enterpriseLeasedLine.billDetails;
                        Intrinsics.checkNotNull(billDetails);
                        // Comparing with TRUE treats a bill whose checked flag is null as
                        // unchecked.
                        if (Intrinsics.areEqual(billDetails.get(i3).getIsItemChecked(), Boolean.TRUE)) {
                            ArrayList<BILLDETAILS_INNER> billDetails2 = enterpriseLeasedLine.billDetails;
                            Intrinsics.checkNotNull(billDetails2);
                            String billAmount = billDetails2.get(i3).getBILLAMOUNT();
                            Double amount;
                            if (billAmount != null) {
                                // An amount that is not numeric throws NumberFormatException, and
                                // a null amount fails the null check below. Either way the catch
                                // ends the click without navigating.
                                amount = Double.parseDouble(billAmount);
                            } else {
                                amount = null;
                            }
                            Intrinsics.checkNotNull(amount);
                            total += amount;
                            // The first checked bill starts the string and later ones follow a
                            // comma, with each amount's text used as stored. For example, bills A1
                            // with "10.5" and A2 with "4" give a total of 14.5 and the string
                            // "A1-10.5,A2-4".
                            if (Intrinsics.areEqual(enterpriseLeasedLine.customerName, "")) {
                                ArrayList<BILLDETAILS_INNER> billDetails3 = enterpriseLeasedLine.billDetails;
                                Intrinsics.checkNotNull(billDetails3);
                                String billNo = billDetails3.get(i3).getBILLNO();
                                ArrayList billDetails4 = enterpriseLeasedLine.billDetails;
                                Intrinsics.checkNotNull(billDetails4);
                                enterpriseLeasedLine.customerName = billNo + "-" + ((BILLDETAILS_INNER) billDetails4.get(i3)).getBILLAMOUNT();
                            } else {
                                String previous = enterpriseLeasedLine.customerName;
                                ArrayList<BILLDETAILS_INNER> billDetails3 = enterpriseLeasedLine.billDetails;
                                Intrinsics.checkNotNull(billDetails3);
                                String billNo = billDetails3.get(i3).getBILLNO();
                                ArrayList billDetails4 = enterpriseLeasedLine.billDetails;
                                Intrinsics.checkNotNull(billDetails4);
                                enterpriseLeasedLine.customerName = previous + "," + billNo + "-" + ((BILLDETAILS_INNER) billDetails4.get(i3)).getBILLAMOUNT();
                            }
                        }
                    }
                    // A total of exactly 0.0 counts as nothing selected. Checked bills whose
                    // amounts add up to zero therefore also get the "Kindly Select Bill" toast.
                    // The duration 0 is Toast.LENGTH_SHORT.
                    if (total == 0.0) {
                        Context applicationContext = enterpriseLeasedLine.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        Toast.makeText(applicationContext, "Kindly Select Bill", 0).show();
                    } else {
                        Intent intent = new Intent(enterpriseLeasedLine.getApplicationContext(), EnterpriseLeasedLine_Payment.class);
                        // The total is put as a double extra, so the payment screen must read it
                        // with getDoubleExtra.
                        intent.putExtra("totalAmountPayable", total);
                        intent.putExtra("leasedLineNumber", ((EditText) enterpriseLeasedLine.getBinding().leasedLineNumberInput).getText().toString());
                        intent.putExtra("TXNID", enterpriseLeasedLine.transactionId);
                        intent.putExtra("BillNo", enterpriseLeasedLine.customerName);
                        intent.putExtra("SESSIONserviceId", enterpriseLeasedLine.serviceId);
                        enterpriseLeasedLine.startActivity(intent);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
