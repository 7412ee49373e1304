/*
 * Handles the two action buttons of the broadband screen, chosen by the type code. Type 0 is the
 * postpaid lookup: it checks the confirm field, builds a request from stored user preferences, the
 * device id, a generated reference code and the entered number, and hands the request to the
 * activity's view model. Any other type is the prepaid path: it checks the account field and opens
 * the plans screen for a result.
 */
package app.biller.btpayment;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.billing.BroadBandPostPaidDataContinuationKt;
import app.billing.BroadBandPostPaidViewModel;
import app.common.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;

import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPostPaid_Request;
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BT;
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_PrePaidPlans;
import com.quavavia.bnbwallet.utilities.Util;

public final class BroadBandClickListener implements View.OnClickListener {
    /**
     * 0 selects the postpaid request path; any other value selects the prepaid plans path.
     */
    public final int type;
    public final BroadBand_BT activity;

    public BroadBandClickListener(BroadBand_BT broadBand_BT, int i) {
        this.type = i;
        this.activity = broadBand_BT;
    }

    @Override
    public final void onClick(View view) {
        BroadBand_BT broadBand_BT = this.activity;
        BroadBandPostPaid_Request broadBandPostPaid_Request;
        switch (this.type) {
            case 0:
                int i = BroadBand_BT.DEFAULT_INDEX;
                CharSequence text = broadBand_BT.getBinding().confirmNumberEditText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Empty text sets an error on the field and moves focus to it, and no request is
                // built.
                if (text.length() > 0) {
                    // Each stored value is read with an empty-string default. When the activity
                    // has no helper at all, the value is null, so the request can carry nulls.
                    PreferencesStore preferencesStore2 = broadBand_BT.helper;
                    String accountNumber = preferencesStore2 != null ? preferencesStore2.get("accountNUmber", String.class, "") : null;
                    ContentResolver contentResolver = broadBand_BT.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    String androidId = Util.Helper.getAndroidId(contentResolver);
                    PreferencesStore preferencesStore3 = broadBand_BT.helper;
                    String contactNumber = preferencesStore3 != null ? preferencesStore3.get("contact_number", String.class, "") : null;
                    String generateReferenceCode = Util.Helper.generateReferenceCode();
                    PreferencesStore preferencesStore4 = broadBand_BT.helper;
                    String walletId = preferencesStore4 != null ? preferencesStore4.get("walletID", String.class, "") : null;
                    String obj = broadBand_BT.getBinding().confirmNumberEditText.getText().toString();
                    PreferencesStore preferencesStore5 = broadBand_BT.helper;
                    String customerName = preferencesStore5 != null ? preferencesStore5.get("customer_name", String.class, "") : null;
                    // The constructor is positional: account number, device id, contact number,
                    // reference code, wallet id, entered broadband number, customer name. Swapping
                    // two arguments of the same type would compile but put values in the wrong
                    // fields.
                    broadBandPostPaid_Request = new BroadBandPostPaid_Request(accountNumber, androidId, contactNumber, generateReferenceCode, walletId, obj, customerName);
                    BroadBandPostPaidViewModel broadBandPostPaidViewModel = broadBand_BT.viewModel;
                    // The activity must set viewModel before the button can be used. Otherwise the
                    // click throws UninitializedPropertyAccessException naming the property.
                    if (broadBandPostPaidViewModel != null) {
                        BroadBandPostPaidDataContinuationKt.launchBroadBandPostPaidContinuation(broadBandPostPaidViewModel, broadBandPostPaid_Request);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bt_BroadBand_PostPaidViewModel");
                        throw null;
                    }
                } else {
                    broadBand_BT.getBinding().confirmNumberEditText.setError("Enter Broadband Number");
                    broadBand_BT.getBinding().confirmNumberEditText.requestFocus();
                    return;
                }
            default:
                int i2 = BroadBand_BT.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(broadBand_BT, "this$0");
                try {
                    // Both tests reject only fully empty text. Text made only of spaces passes and
                    // is sent on as the broadband number.
                    if (broadBand_BT.getBinding().accountEditText.getText().toString().length() == 0 || Intrinsics.areEqual(broadBand_BT.getBinding().accountEditText.getText().toString(), "")) {
                        broadBand_BT.getBinding().accountEditText.setError("Enter Broadband Number");
                        broadBand_BT.getBinding().accountEditText.requestFocus();
                        return;
                    }
                    Context applicationContext = broadBand_BT.getApplicationContext();
                    Intent intent = new Intent(applicationContext, BroadBand_PrePaidPlans.class);
                    // The plans screen reads the entered number from the extra "broadBandNumber".
                    intent.putExtra("broadBandNumber", broadBand_BT.getBinding().accountEditText.getText().toString());
                    // Request code 111 lets the activity's onActivityResult tell this reply apart
                    // from other results.
                    broadBand_BT.startActivityForResult(intent, 111);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
