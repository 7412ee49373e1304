/*
 * Turns results that a payment or plan request publishes as single-use events into screen changes:
 * a receipt, a plan payment screen, the dashboard or a message. Each branch takes one StateValue
 * out of the holder and treats it as three states. An empty state shows the screen's loading
 * dialog; an error state hides the dialog and reports a connection failure; a value state hides
 * the dialog and branches on the response code. The two bill-payment branches have the same shape
 * and differ only in screen class, response class and receipt title. The V-Cinema branch uses a
 * lazily built dialog and checks a plan status instead of a payment.
 */
package app.biller.btpayment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.OkClickListener;
import app.common.SingleUseHolder;
import app.common.StateValue;
import kotlin.Lazy;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanResponseModel;
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaStatusResponse;
import com.quavavia.bnbwallet.biller.samhu.view.VcenemaPlan;
import com.quavavia.bnbwallet.biller.samhu.view.VcinemaPayment;
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLinePayment_Response;
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLinePayment_Response;
import com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine_Payment;
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLinePayment;
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLinePayment$ConfirmDialogListener;
import com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine_Payment$ConfirmDialogListener;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.recepiet_screen.view.BTServicesRecepiet;

import java.io.Serializable;

/**
 * Observer shared by two bill-payment screens and the V-Cinema plan screen. which picks the
 * branch. activity must be the matching screen class and argument the matching type (Ref.ObjectRef for the
 * payments, ShamuVcinemaPlanResponseModel for V-Cinema), or the casts throw ClassCastException.
 * Every event must be a SingleUseHolder.
 */
public final class PaymentResultObserver implements Observer {
    // 0: enterprise leased line payment, 1: fixed line payment, otherwise V-Cinema plan status
    public final int which;
    /**
     * The observing screen. onChanged casts it to the class chosen by which, then uses its loading
     * dialog, binding and startActivity.
     */
    public final InactivityTimeoutActivity activity;
    /**
     * The extra data a branch needs. For the payment branches it is a holder whose element is the
     * service number printed on the receipt; for the V-Cinema branch it is the chosen plan,
     * forwarded unchanged to the plan payment screen.
     */
    public final Serializable argument;

    public PaymentResultObserver(InactivityTimeoutActivity activity, Serializable argument, int which) {
        this.which = which;
        this.activity = activity;
        this.argument = argument;
    }

    /**
     * Can be called many times on one observer. When take() returns null, the branch does nothing,
     * so only holders that still carry a state cause any action.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object event) {
        Object extra = this.argument;
        InactivityTimeoutActivity inactivityTimeoutActivity = this.activity;
        // The selector is fixed at construction, so one observer instance only ever drives one
        // kind of screen.
        switch (this.which) {
            case 0:
                EnterpriseLeasedLine_Payment leasedLinePayment = (EnterpriseLeasedLine_Payment) inactivityTimeoutActivity;
                Ref.ObjectRef leasedLineNumber = (Ref.ObjectRef) extra;
                // The holder is unwrapped before any check. An event that is not a
                // SingleUseHolder, or whose content is not a StateValue, throws ClassCastException
                // out of onChanged.
                StateValue leasedLineState = (StateValue) ((SingleUseHolder) event).take();
                if (leasedLineState != null) {
                    // ValueState is the success path. The two other states are handled first so
                    // that they can return early, and the success code runs after this block.
                    boolean isSuccess = leasedLineState instanceof StateValue.ValueState;
                    String receiptHeader = null;
                    if (!isSuccess) {
                        if (leasedLineState instanceof StateValue.ErrorState) {
                            // This field is the screen's loading dialog. If it was never set, the
                            // helper throws UninitializedPropertyAccessException, and nothing in
                            // this method catches it.
                            LoadingDialog loadingDialog = leasedLinePayment.sessionStore;
                            if (loadingDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                throw null;
                            }
                            loadingDialog.dismiss();
                            // The alert always shows fixed text rather than the message itself.
                            // With a null message the dialog is only dismissed and the user sees
                            // nothing.
                            if (leasedLineState.message != null) {
                                try {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(leasedLinePayment);
                                    builder.setMessage("Error: Failed to connect to Server");
                                    // Not cancelable, so the alert stays up until OK is pressed
                                    // and its listener runs.
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("OK", new OkClickListener(new EnterpriseLeasedLine_Payment$ConfirmDialogListener(leasedLinePayment)));
                                    builder.create().show();
                                    return;
                                } catch (Exception ignored) {
                                    return;
                                }
                            }
                            return;
                        } else if (leasedLineState instanceof StateValue.EmptyState) {
                            LoadingDialog loadingDialog = leasedLinePayment.sessionStore;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                throw null;
                            }
                        } else {
                            // Any other StateValue subtype is ignored.
                            return;
                        }
                    }
                    // Reached only for a ValueState. The dialog is dismissed before the response
                    // is read, so every outcome below leaves it hidden.
                    LoadingDialog loadingDialog = leasedLinePayment.sessionStore;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    // A value of any other type throws ClassCastException here.
                    LeasedLinePayment_Response response = (LeasedLinePayment_Response) leasedLineState.value;
                    // A null response and a response without a code both skip this block and end
                    // at the generic "Unable to get response" toast below.
                    if ((response == null ? null : response.getResponseCode()) != null) {
                        // Code "00" opens the receipt. Other codes are split below into "55" and
                        // everything else.
                        if (Intrinsics.areEqual(response == null ? null : response.getResponseCode(), "00")) {
                            try {
                                Intent intent = new Intent(leasedLinePayment, BTServicesRecepiet.class);
                                intent.putExtra("TxnAmount", response == null ? null : response.getTXNAMT());
                                intent.putExtra("date", response == null ? null : response.getDate());
                                intent.putExtra("time", response == null ? null : response.getTime());
                                intent.putExtra("referenceNumber", response == null ? null : response.getReferenceNumber());
                                if (response != null) {
                                    receiptHeader = response.getRecieptHeader();
                                }
                                intent.putExtra("RecepitHeader", receiptHeader);
                                intent.putExtra("paidTo", "Bhutan Telecom Ltd");
                                intent.putExtra("title", "Enterprise Leased Line No:");
                                // The holder's element is read when the result arrives, so it
                                // shows whatever the screen last stored there. A non-String
                                // element throws ClassCastException into the catch below.
                                intent.putExtra("number", (String) leasedLineNumber.element);
                                intent.setFlags(268468224);
                                leasedLinePayment.startActivity(intent);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        } else if (Intrinsics.areEqual(response == null ? null : response.getResponseCode(), "55")) {
                            // The leased-line binding's pinView is cast to PinView here, while the
                            // fixed-line branch reads it without a cast.
                            Editable text = ((PinView) leasedLinePayment.getBinding().pinView).getText();
                            if (text != null) {
                                text.clear();
                            }
                            Context applicationContext = leasedLinePayment.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            Toast toast = Toast.makeText(applicationContext, response != null ? response.getResponseDesc() : null, 0);
                            toast.show();
                            return;
                        } else {
                            Editable text = ((PinView) leasedLinePayment.getBinding().pinView).getText();
                            if (text != null) {
                                text.clear();
                            }
                            Context applicationContext = leasedLinePayment.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            Toast toast = Toast.makeText(applicationContext, response != null ? response.getResponseDesc() : null, 0);
                            toast.show();
                            Intent intent = new Intent(leasedLinePayment, DashboardActivityNew.class);
                            intent.setFlags(268468224);
                            leasedLinePayment.startActivity(intent);
                            return;
                        }
                    }
                    // No usable response code: the user stays on the payment screen with the
                    // loading dialog already dismissed.
                    Context applicationContext = leasedLinePayment.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    Toast toast = Toast.makeText(applicationContext, "Unable to get response from server.", 0);
                    toast.show();
                    return;
                }
                // A null state from the holder ends here with no action.
                return;
            case 1:
                // Same flow as the leased-line branch, using the fixed-line screen and response
                // types; only the receipt title text differs.
                FixedLinePayment fixedLinePayment = (FixedLinePayment) inactivityTimeoutActivity;
                Ref.ObjectRef fixedLineNumber = (Ref.ObjectRef) extra;
                StateValue fixedLineState = (StateValue) ((SingleUseHolder) event).take();
                if (fixedLineState != null) {
                    boolean isSuccess = fixedLineState instanceof StateValue.ValueState;
                    String receiptHeader = null;
                    if (!isSuccess) {
                        if (fixedLineState instanceof StateValue.ErrorState) {
                            LoadingDialog loadingDialog = fixedLinePayment.sessionStore;
                            if (loadingDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                throw null;
                            }
                            loadingDialog.dismiss();
                            // As in the branch above, a null error message leaves only the
                            // dismissed dialog.
                            if (fixedLineState.message != null) {
                                try {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(fixedLinePayment);
                                    builder.setMessage("Error: Failed to connect to Server");
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("OK", new OkClickListener(new FixedLinePayment$ConfirmDialogListener(fixedLinePayment)));
                                    builder.create().show();
                                    return;
                                } catch (Exception ignored) {
                                    return;
                                }
                            }
                            return;
                        } else if (fixedLineState instanceof StateValue.EmptyState) {
                            LoadingDialog loadingDialog = fixedLinePayment.sessionStore;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    }
                    // Success path, reached only for a ValueState. The dialog is hidden first so
                    // that every outcome below leaves it dismissed.
                    LoadingDialog loadingDialog = fixedLinePayment.sessionStore;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    // A value that is not a fixed-line response throws ClassCastException here.
                    FixedLinePayment_Response response = (FixedLinePayment_Response) fixedLineState.value;
                    if ((response == null ? null : response.getResponseCode()) != null) {
                        if (Intrinsics.areEqual(response == null ? null : response.getResponseCode(), "00")) {
                            try {
                                Intent intent = new Intent(fixedLinePayment, BTServicesRecepiet.class);
                                intent.putExtra("TxnAmount", response == null ? null : response.getTXNAMT());
                                intent.putExtra("date", response == null ? null : response.getDate());
                                intent.putExtra("time", response == null ? null : response.getTime());
                                intent.putExtra("referenceNumber", response == null ? null : response.getReferenceNumber());
                                if (response != null) {
                                    receiptHeader = response.getRecieptHeader();
                                }
                                intent.putExtra("RecepitHeader", receiptHeader);
                                intent.putExtra("paidTo", "Bhutan Telecom Ltd");
                                intent.putExtra("title", "Fixed Line No:");
                                // Example: if the holder's element is "12345", the receipt shows
                                // the title "Fixed Line No:" with the number "12345". The amount,
                                // date, time and reference all come from the response.
                                intent.putExtra("number", (String) fixedLineNumber.element);
                                intent.setFlags(268468224);
                                fixedLinePayment.startActivity(intent);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        } else if (Intrinsics.areEqual(response == null ? null : response.getResponseCode(), "55")) {
                            Editable text = fixedLinePayment.getBinding().pinView.getText();
                            if (text != null) {
                                text.clear();
                            }
                            Context applicationContext = fixedLinePayment.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            Toast toast = Toast.makeText(applicationContext, response != null ? response.getResponseDesc() : null, 0);
                            toast.show();
                            return;
                        } else {
                            Editable text = fixedLinePayment.getBinding().pinView.getText();
                            if (text != null) {
                                text.clear();
                            }
                            Context applicationContext = fixedLinePayment.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            Toast toast = Toast.makeText(applicationContext, response != null ? response.getResponseDesc() : null, 0);
                            toast.show();
                            Intent intent = new Intent(fixedLinePayment, DashboardActivityNew.class);
                            intent.setFlags(268468224);
                            fixedLinePayment.startActivity(intent);
                            return;
                        }
                    }
                    // The response or its code is null, so a generic toast is shown and the screen
                    // stays.
                    Context applicationContext = fixedLinePayment.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    Toast toast = Toast.makeText(applicationContext, "Unable to get response from server.", 0);
                    toast.show();
                    return;
                }
                return;
            default:
                // V-Cinema branch: the plan screen and the plan model, with no PIN handling and no
                // receipt.
                VcenemaPlan plan = (VcenemaPlan) inactivityTimeoutActivity;
                ShamuVcinemaPlanResponseModel shamuVcinemaPlanResponseModel = (ShamuVcinemaPlanResponseModel) extra;
                StateValue vcinemaState = (StateValue) ((SingleUseHolder) event).take();
                if (vcinemaState != null) {
                    boolean isSuccess = vcinemaState instanceof StateValue.ValueState;
                    // A kotlin Lazy returns the value built on its first getValue, so show and
                    // dismiss below act on one dialog per Lazy instance. The first state to arrive
                    // creates it.
                    Lazy lazyDialog = plan.getLazyFactory();
                    if (isSuccess) {
                        ((LoadingDialog) lazyDialog.getValue()).dismiss();
                        // A value of any other type throws ClassCastException here.
                        VcinemaStatusResponse vcinemaStatusResponse = (VcinemaStatusResponse) vcinemaState.value;
                        // A null status or a missing code ends at the generic toast further down.
                        if ((vcinemaStatusResponse == null ? null : vcinemaStatusResponse.getResponseCode()) != null) {
                            // Code "00" opens the plan payment screen with the constructor's plan
                            // model as the "data" extra. No flags are set and the plan screen is
                            // not finished here.
                            if (Intrinsics.areEqual(vcinemaStatusResponse == null ? null : vcinemaStatusResponse.getResponseCode(), "00")) {
                                Intent intent = new Intent(plan.getApplicationContext(), VcinemaPayment.class);
                                intent.putExtra("data", shamuVcinemaPlanResponseModel);
                                plan.startActivity(intent);
                                return;
                            }
                            // Any other code shows the server's description and leaves the user on
                            // the plan screen.
                            Context applicationContext = plan.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            Toast toast = Toast.makeText(applicationContext, vcinemaStatusResponse != null ? vcinemaStatusResponse.getResponseDesc() : null, 0);
                            toast.show();
                            return;
                        }
                        Context applicationContext = plan.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        Toast toast = Toast.makeText(applicationContext, "Unable to get response from server.", 0);
                        toast.show();
                        return;
                    } else if (vcinemaState instanceof StateValue.ErrorState) {
                        ((LoadingDialog) lazyDialog.getValue()).dismiss();
                        // Here errors are reported by a toast rather than an alert. A null message
                        // shows nothing beyond the dismissed dialog.
                        if (vcinemaState.message != null) {
                            Toast.makeText(plan, "Error: Failed to connect to Server", 1).show();
                            return;
                        }
                        return;
                    } else if (vcinemaState instanceof StateValue.EmptyState) {
                        ((LoadingDialog) lazyDialog.getValue()).show();
                        return;
                    } else {
                        // Other StateValue subtypes are ignored.
                        return;
                    }
                }
                // A null state from the holder causes no action.
                return;
        }
    }
}
