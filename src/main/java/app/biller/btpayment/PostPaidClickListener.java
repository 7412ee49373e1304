/*
 * Handles the two buttons on the postpaid mobile bill screen. One closes the screen; the other
 * validates the typed number, adds up the checked bills and opens the postpaid payment screen.
 * Validation comes first: an invalid number only marks the input with an error. The proceed path
 * writes the joined bill list into the screen's sessionId field and passes it, the total and other
 * screen fields on as intent extras. Any exception on that path ends in a generic error toast.
 */
package app.biller.btpayment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.bills.BillListAdapter;
import app.validation.NumberPatterns;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT;
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT_Payement;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class PostPaidClickListener implements View.OnClickListener {
    // 0: back button, otherwise proceed to payment
    public final int which;
    public final PostPaid_BT postPaid;

    public PostPaidClickListener(PostPaid_BT postPaid, int which) {
        this.which = which;
        this.postPaid = postPaid;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                PostPaid_BT activity = this.postPaid;
                // Kotlin null check on the stored screen, which fails before finish() is reached.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                PostPaid_BT postPaid = this.postPaid;
                try {
                    Pattern CODE_17 = NumberPatterns.CODE_17;
                    Editable text = postPaid.getBinding().mobileNumberInput.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // Only the mobile number input is checked. Bills are not read and sessionId is
                    // not touched unless the number passes.
                    if (NumberPatterns.NumberPatternChecks.isValid(text)) {
                        // Reset on each valid tap, so repeated taps rebuild the bill list instead
                        // of appending to it.
                        postPaid.sessionId = "";
                        // If the adapter was never set, UninitializedPropertyAccessException is
                        // thrown and caught below, which ends in the generic error toast.
                        BillListAdapter billListAdapter = postPaid.resultHelper;
                        if (billListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        ArrayList<BILLDETAILS_INNER> adapterItems = billListAdapter.items;
                        Intrinsics.checkNotNull(adapterItems);
                        // The loop count comes from the adapter's items, but reads use
                        // postPaid.billDetails. A shorter billDetails throws
                        // IndexOutOfBoundsException into the catch.
                        int size = adapterItems.size();
                        double total = 0.0d;
                        for (int i = 0; i < size; i++) {
                            ArrayList<BILLDETAILS_INNER> billsForCheck = postPaid.billDetails;
                            Intrinsics.checkNotNull(billsForCheck);
                            // Only a flag equal to TRUE counts; a null flag is treated as
                            // unchecked.
                            if (Intrinsics.areEqual(billsForCheck.get(i).getIsItemChecked(), Boolean.TRUE)) {
                                ArrayList<BILLDETAILS_INNER> billsForAmount = postPaid.billDetails;
                                Intrinsics.checkNotNull(billsForAmount);
                                String billamount = billsForAmount.get(i).getBILLAMOUNT();
                                // A non-numeric BILLAMOUNT on a checked bill makes parseDouble
                                // throw. The catch below logs it and shows a message, so no payment screen opens.
                                Double amount = billamount != null ? Double.valueOf(Double.parseDouble(billamount)) : null;
                                Intrinsics.checkNotNull(amount);
                                // Example: checked bills A7 with "50" and A9 with "25.5" give a
                                // total of 75.5 and sessionId "A7-50,A9-25.5". The raw amount text
                                // is appended, not the parsed value.
                                total += amount.doubleValue();
                                // selected bills are joined as "billNo-amount,billNo-amount"
                                if (Intrinsics.areEqual(postPaid.sessionId, "")) {
                                    ArrayList<BILLDETAILS_INNER> billsForNumber = postPaid.billDetails;
                                    Intrinsics.checkNotNull(billsForNumber);
                                    String billno = billsForNumber.get(i).getBILLNO();
                                    ArrayList<BILLDETAILS_INNER> billsForNumberAmount = postPaid.billDetails;
                                    Intrinsics.checkNotNull(billsForNumberAmount);
                                    postPaid.sessionId = billno + '-' + billsForNumberAmount.get(i).getBILLAMOUNT();
                                } else {
                                    String previous = postPaid.sessionId;
                                    ArrayList<BILLDETAILS_INNER> billsForNumber = postPaid.billDetails;
                                    Intrinsics.checkNotNull(billsForNumber);
                                    String billno = billsForNumber.get(i).getBILLNO();
                                    ArrayList<BILLDETAILS_INNER> billsForNumberAmount = postPaid.billDetails;
                                    Intrinsics.checkNotNull(billsForNumberAmount);
                                    postPaid.sessionId = previous + ',' + billno + '-' + billsForNumberAmount.get(i).getBILLAMOUNT();
                                }
                            }
                        }
                        // Zero means either nothing is checked or the checked amounts sum to 0. A
                        // toast asks for a selection and the screen stays.
                        if (total == 0.0d) {
                            Context applicationContext = postPaid.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            Toast toast = Toast.makeText(applicationContext, "Kindly Select Bill", 0);
                            toast.show();
                            return;
                        }
                        Intent intent = new Intent(postPaid.getApplicationContext(), PostPaid_BT_Payement.class);
                        intent.putExtra("totalAmountPayable", total);
                        // The number is read again from the input, which has just passed
                        // validation.
                        intent.putExtra("mobileNumber", postPaid.getBinding().mobileNumberInput.getText().toString());
                        intent.putExtra("TXNID", postPaid.mobileNumber);
                        intent.putExtra("BillNo", postPaid.sessionId);
                        intent.putExtra("SESSIONserviceId", postPaid.billNumber);
                        postPaid.startActivity(intent);
                        return;
                    }
                    // Invalid number: an error is set on the field and focus moves there.
                    // sessionId keeps whatever value it had before this tap.
                    postPaid.getBinding().mobileNumberInput.setError(postPaid.getString(R.string.error_enter_valid_number));
                    postPaid.getBinding().mobileNumberInput.requestFocus();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(postPaid.getApplicationContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
