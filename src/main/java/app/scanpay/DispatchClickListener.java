/*
 * Routes a click by kind, casting target and payload to whatever that kind needs. Kind 0 flips the
 * scanner torch using the pending flag that TorchStateCallback maintains. Kind 1 checks a recharge
 * screen's amount, then the network, then the number prefix, before opening the MPIN screen. Any
 * other kind forwards a Vcinema plan held in a Ref.ObjectRef to the plan adapter's listener.
 */
package app.scanpay;

import app.subscription.VcinemaPlanAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.samhu.VcinemaOnItemClickListener;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanResponseModel;
import com.quavavia.bnbwallet.recharge.view.Search_Contact_recharge;
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;
import com.quavavia.bnbwallet.utilities.Util;

import androidx.camera.core.Camera;

/**
 * Click handler shared by several screens; {@code kind} selects which one.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * 0 selects the torch toggle, 1 the recharge check, and every other value the plan selection.
     */
    public final int kind;
    /**
     * Holds the Camera, the recharge screen or the plan adapter, depending on kind.
     */
    public final Object target;
    /**
     * Holds the scan screen for kind 0 and a Ref.ObjectRef for the other kinds.
     */
    public final Object payload;

    public DispatchClickListener(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object p = this.payload;
        Object t = this.target;

        switch (kind) {
            case 0: {
                int defaultState = ScanAndPayNew.DEFAULT_STATE;
                // pending true (torch state 1) asks for the torch off, and false asks for it on.
                // Each click therefore flips the torch, provided TorchStateCallback keeps pending
                // current.
                ScanAndPayNew barcodeScannerActivity = (ScanAndPayNew)p;
                ((Camera) t).getCameraControl().enableTorch(!barcodeScannerActivity.pending);
                return;
            }
            case 1: {
                int defaultFlag = Search_Contact_recharge.DEFAULT_FLAG;

                Search_Contact_recharge search_Contact_recharge = (Search_Contact_recharge)t;
                // element holds the recharge type string, which picks the prefix rule and is
                // passed on to openMpinScreen.
                Ref.ObjectRef ref = (Ref.ObjectRef) p;

                // The amount is checked first. An invalid one shows a toast and empties the field,
                // and no network or number check runs.
                if (!Util.Helper.INSTANCE.isValidAmount(search_Contact_recharge.getBinding().amountEditText)) {
                    Toast.makeText(search_Contact_recharge, "Please Enter valid amount", Toast.LENGTH_SHORT).show();
                    search_Contact_recharge.getBinding().amountEditText.getText().clear();
                } else {
                    Context applicationContext = search_Contact_recharge.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // Number prefixes are checked only while a network is available.
                    if (Util.Helper.isNetworkAvailable(applicationContext)) {
                        // BTRecharge numbers must start with 1 and TashiCellRecharge numbers with
                        // 7; any other ref.element value does nothing.
                        if (Intrinsics.areEqual(ref.element, "BTRecharge")) {
                            CharSequence charSequence = ((EditText) search_Contact_recharge.getBinding().mobileEditText).getText();
                            Intrinsics.checkNotNullExpressionValue(charSequence, "getText(...)");
                            // subSequence(0, 1) needs at least one character; an empty number
                            // field shows the prefix message.
                            if (charSequence.length() > 0 && Intrinsics.areEqual(charSequence.subSequence(0, 1).toString(), "1")) {
                                search_Contact_recharge.openMpinScreen((String) ref.element);
                            } else {
                                Context applicationContext2 = search_Contact_recharge.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                                Toast.makeText(applicationContext2, "Number should start with 1", Toast.LENGTH_SHORT).show();
                            }
                        } else if (Intrinsics.areEqual(ref.element, "TashiCellRecharge")) {
                            CharSequence charSequence = ((EditText) search_Contact_recharge.getBinding().mobileEditText).getText();
                            Intrinsics.checkNotNullExpressionValue(charSequence, "getText(...)");
                            if (charSequence.length() > 0 && Intrinsics.areEqual(charSequence.subSequence(0, 1).toString(), "7")) {
                                search_Contact_recharge.openMpinScreen((String) ref.element);
                            } else {
                                Context applicationContext2 = search_Contact_recharge.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                                Toast.makeText(applicationContext2, "Number Should be start with 7", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // When offline, the application's network_msg string is shown instead.
                        Context applicationContext3 = search_Contact_recharge.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                        Toast.makeText(applicationContext3, search_Contact_recharge.getApplicationContext().getString(R.string.network_msg), Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            default: {
                // target must be the plan adapter and payload a Ref.ObjectRef whose element is a
                // plan model; other types throw ClassCastException.
                VcinemaPlanAdapter adapter = (VcinemaPlanAdapter)t;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Ref.ObjectRef ref = (Ref.ObjectRef) p;
                Intrinsics.checkNotNullParameter(ref, "$SubscritionpaymentModel");

                VcinemaOnItemClickListener vcinemaOnItemClickListener = adapter.itemClickListener;
                // With no listener assigned on the adapter, the click is ignored.
                if (vcinemaOnItemClickListener != null) {
                    vcinemaOnItemClickListener.onClick((ShamuVcinemaPlanResponseModel) ref.element);
                }

                return;
            }
        }
    }
}
