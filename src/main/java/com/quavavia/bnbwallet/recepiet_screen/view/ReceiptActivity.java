package com.quavavia.bnbwallet.recepiet_screen.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.common.AppViewModelFactory;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;
import app.common.SingleUseHolder;
import app.common.StateValue;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.utilities.Util;

import referral.ReferAndEarnViewModel;

/**
 * Common body of the receipt screens: a header, the amount, one label/value row per detail, and
 * three actions. Done (and Back) returns to the dashboard with a fresh task, share sends the
 * receipt card as an image, save writes it as a JPEG. When a referral is pending
 * (preference ISREFERRAL_sts = "True") the refer-and-earn transfer is requested once, as the
 * recharge receipt does.
 */
public abstract class ReceiptActivity extends InactivityTimeoutActivity {
    public PreferencesStore preferences;
    public LoadingDialog progressDialog;
    public ReferAndEarnViewModel referAndEarnViewModel;
    /** The card drawn into the shared or saved image. */
    public View receiptView;
    private LinearLayout rowsLayout;

    /** Fills the receipt from the intent extras, with addRow for each detail. */
    protected abstract void showReceipt(Intent intent);

    /** File name stem for a saved receipt. */
    protected String receiptName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);
        receiptView = findViewById(R.id.card_receipt);
        rowsLayout = findViewById(R.id.ll_receipt);
        preferences = new PreferencesStore(this);
        progressDialog = new LoadingDialog(this);
        showReceipt(getIntent());
        View.OnClickListener action = v -> onReceiptAction(v);
        findViewById(R.id.btn_done).setOnClickListener(action);
        findViewById(R.id.iv_share_receipt).setOnClickListener(action);
        findViewById(R.id.iv_save_receipt).setOnClickListener(action);
        findViewById(R.id.iv_back).setOnClickListener(action);
        if ("True".equals(preferences.get("ISREFERRAL_sts", String.class, "False"))) {
            try {
                referAndEarnViewModel = new ViewModelProvider(this, new AppViewModelFactory(getApplication(), new PaymentRepository())).get(ReferAndEarnViewModel.class);
                referAndEarnViewModel.liveData.observe(this, holder -> onReferralResult(holder));
                referAndEarnViewModel.fetchReferral();
            } catch (Exception e) {
                Log.e("Receipt", "referral", e);
            }
        }
    }

    protected final void setHeader(String header) {
        ((TextView) findViewById(R.id.tv_receipt_header)).setText(header);
    }

    /** Shows the amount as "Nu. 100.00"; a value that is not a number is shown as given. */
    protected final void setAmount(String amount) {
        String text;
        try {
            text = String.format("Nu. %.2f", Double.parseDouble(amount));
        } catch (Exception e) {
            text = "Nu. " + amount;
        }
        ((TextView) findViewById(R.id.tv_receipt_amount)).setText(text);
    }

    /** Adds one "label  value" row; a null value is left out. */
    protected final void addRow(String label, String value) {
        if (value == null) {
            return;
        }
        View row = LayoutInflater.from(this).inflate(R.layout.receipt_row, rowsLayout, false);
        ((TextView) row.findViewById(R.id.tv_row_label)).setText(label);
        ((TextView) row.findViewById(R.id.tv_row_value)).setText(value);
        rowsLayout.addView(row);
    }

    /** The one entry point of the receipt's taps: share, save, or (done and back) the dashboard. */
    public final void onReceiptAction(View view) {
        int id = view.getId();
        if (id == R.id.iv_share_receipt) {
            Util.Helper.INSTANCE.shareReceiptImage(receiptView, this);
        } else if (id == R.id.iv_save_receipt) {
            Util.Helper.INSTANCE.saveReceiptToFile(receiptView, this, receiptName());
        } else {
            goToDashboard();
        }
    }

    public final void goToDashboard() {
        Intent intent = new Intent(this, DashboardActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        goToDashboard();
    }

    /**
     * The refer-and-earn reply: the pending referral is cleared on any reply, whatever its code;
     * the loader is shown while the call runs.
     */
    public final void onReferralResult(SingleUseHolder holder) {
        StateValue state = (StateValue) holder.take();
        if (state == null) {
            return;
        }
        if (state instanceof StateValue.ValueState) {
            progressDialog.dismiss();
            preferences.put("ISREFERRAL_sts", String.class, "False");
        } else if (state instanceof StateValue.ErrorState) {
            progressDialog.dismiss();
        } else if (state instanceof StateValue.EmptyState) {
            progressDialog.show();
        }
    }
}
