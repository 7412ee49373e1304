/*
 * Reacts to state updates from a postpaid mobile bill payment and drives the payment screen held
 * in activity. Each update is a SingleUseHolder whose StateValue is taken out once. An EmptyState
 * shows the activity's loading dialog. A ValueState dismisses it and branches on the response
 * code. An ErrorState dismisses it and shows a blocking alert. The activity's progressDialog must
 * be set before the first update arrives, because every branch that reaches it throws when it is
 * null. The mobile number is read from the shared Ref only when a successful receipt is opened, so
 * the value it holds at that moment is the one passed on.
 */
package app.biller.btpayment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.common.LoadingDialog;
import app.common.OkClickListener;
import app.common.SingleUseHolder;
import app.common.StateValue;

import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaid_PayementResponse;
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT_Payement;
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaidPaymentDialogListener;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.recepiet_screen.view.BTServicesRecepiet;

/**
 * Registered as an Observer of Object, so each update is cast to SingleUseHolder, and any other
 * type reaching onChanged throws ClassCastException.
 */
public final class PostPaidPaymentObserver implements Observer<Object> {

    public final PostPaid_BT_Payement activity;
    /**
     * Shared holder whose element is cast to String when the receipt intent is built, so it must
     * hold a String or null by then.
     */
    public final Ref.ObjectRef mobileNumberRef;

    public PostPaidPaymentObserver(PostPaid_BT_Payement postPaid_BT_Payement, Ref.ObjectRef objectRef) {
        this.activity = postPaid_BT_Payement;
        this.mobileNumberRef = objectRef;
    }

    @Override
    public final void onChanged(Object obj) {
        Intent intent;
        SingleUseHolder singleUseHolder = (SingleUseHolder) obj;
        PostPaid_BT_Payement bTPostPaid = this.activity;
        Ref.ObjectRef objectRef = this.mobileNumberRef;
        // When take() gives null there is nothing to handle, and the update is ignored.
        StateValue stateValue = (StateValue) singleUseHolder.take();
        if (stateValue != null) {
            if (stateValue instanceof StateValue.ValueState) {
                LoadingDialog progressDialog = bTPostPaid.progressDialog;
                if (progressDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                progressDialog.dismiss();
                // The value is cast to BTPostPaid_PayementResponse; a null value or a null
                // response code falls through to the generic server-failure toast.
                BTPostPaid_PayementResponse response = (BTPostPaid_PayementResponse) stateValue.value;
                if (response != null && response.getResponseCode() != null) {
                    // Code "00" is the success case: the receipt screen gets the amount, date,
                    // time, reference and header from the response, plus a fixed payee and the
                    // number from mobileNumberRef.
                    if (Intrinsics.areEqual(response.getResponseCode(), "00")) {
                        try {
                            intent = new Intent(bTPostPaid, BTServicesRecepiet.class);
                            intent.putExtra("TxnAmount", response.getTXNAMT());
                            intent.putExtra("date", response.getDate());
                            intent.putExtra("time", response.getTime());
                            intent.putExtra("referenceNumber", response.getReferenceNumber());
                            intent.putExtra("RecepitHeader", response.getRecieptHeader());
                            intent.putExtra("paidTo", "Bhutan Telecom Ltd");
                            intent.putExtra("title", "Mobile Number:");
                            intent.putExtra("number", (String) objectRef.element);
                            // start in a new task, clearing the back stack
                            intent.setFlags(268468224);
                            bTPostPaid.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (Intrinsics.areEqual(response.getResponseCode(), "55")) {
                        Editable text = bTPostPaid.getBinding().pinView.getText();
                        if (text != null) {
                            text.clear();
                        }
                        Context applicationContext = bTPostPaid.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        Toast.makeText(applicationContext, response.getResponseDesc(), 0).show();
                    } else {
                        Editable text2 = bTPostPaid.getBinding().pinView.getText();
                        if (text2 != null) {
                            text2.clear();
                        }
                        Context applicationContext2 = bTPostPaid.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                        Toast.makeText(applicationContext2, response.getResponseDesc(), 0).show();
                        intent = new Intent(bTPostPaid, DashboardActivityNew.class);
                        intent.setFlags(268468224);
                        bTPostPaid.startActivity(intent);
                    }
                } else {
                    // Reached when the response or its code is null; the loading dialog has
                    // already been dismissed above.
                    Context applicationContext3 = bTPostPaid.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                    Toast.makeText(applicationContext3, "Unable to get response from server.", 0).show();
                }
            } else if (stateValue instanceof StateValue.ErrorState) {
                LoadingDialog progressDialog2 = bTPostPaid.progressDialog;
                if (progressDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                progressDialog2.dismiss();
                // The alert appears only when the error carries a message, but that message is not
                // shown; fixed text is used instead. Because the alert is not cancelable, OK is
                // the only way to close it, and OK forwards to a PostPaidPaymentDialogListener
                // built around the activity.
                if (stateValue.message != null) {
                    try {
                        PostPaidPaymentDialogListener dismissListener = new PostPaidPaymentDialogListener(bTPostPaid);
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(bTPostPaid);
                        builder.setMessage("Error: Failed to connect to Server");
                        builder.setCancelable(false);
                        builder.setPositiveButton("OK", new OkClickListener(dismissListener));
                        builder.create().show();
                    } catch (Exception ignored) {
                    }
                }
            } else if (stateValue instanceof StateValue.EmptyState) {
                // EmptyState marks a request in flight; the dialog shown here is dismissed by the
                // ValueState or ErrorState branch.
                LoadingDialog progressDialog3 = bTPostPaid.progressDialog;
                if (progressDialog3 != null) {
                    progressDialog3.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
            }
        }
    }
}
