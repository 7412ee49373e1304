/*
 * Loads the pre-paid broadband plans for a number passed in the intent and returns the chosen plan
 * to the caller. onCreate binds a recycler view and builds a PrePaidPlanRequest from stored
 * customer details, the device's Android id, a fresh reference code and that number. It launches
 * the request through the view model, and ResultObserver then handles the plan data. A plan click
 * arriving through OnItemClickListener puts the package name, amount and current txnId into a
 * result intent, sets RESULT_OK and finishes.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import app.billing.BroadBandPostPaidViewModel;
import app.billing.RechargePlanDataContinuationKt;
import app.clicks.ResultObserver;
import app.common.AppViewModelFactory;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;
import com.quavavia.bnbwallet.biller.databinding.BroadBandPrePaidPlansBinding;

import com.quavavia.bnbwallet.biller.view.btServices.OnItemClickListener;
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PACKAGEDETAILS;
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PrePaidPlanRequest;
import com.quavavia.bnbwallet.utilities.Util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class BroadBand_PrePaidPlans extends InactivityTimeoutActivity implements OnItemClickListener {
    public static final int DEFAULT_INDEX = 0;

    public BroadBandPrePaidPlansBinding binding;
    public BroadBandPostPaidViewModel viewModel;

    public ArrayList<PACKAGEDETAILS> packageDetails;
    /**
     * Starts as the empty string; onClick sends whatever value it holds at click time.
     */
    public String txnId = "";
    public PreferencesStore preferences;
    public LoadingDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout's views; the id of the first missing one is reported below
        View view = getLayoutInflater().inflate(2131558479, null, false);
        // Tracks the id being looked up, so the exception below names the first absent view.
        int missingId = 2131362295;
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362295) != null) {
            missingId = 2131362459;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362459);
            if (recyclerView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new BroadBandPrePaidPlansBinding(root, recyclerView);
                // Sets the root directly; the binding holds the same root.
                setContentView(root);

                String broadBandNumber = getIntent().getStringExtra("broadBandNumber");

                preferences = new PreferencesStore(this);
                progressDialog = new LoadingDialog(this);

                PaymentRepository paymentRepository = new PaymentRepository();
                AppViewModelFactory factory = new AppViewModelFactory(getApplication(), paymentRepository);
                viewModel = new ViewModelProvider(this, factory).get(BroadBandPostPaidViewModel.class);

                // ── Build & fire pre-paid plans request ──────────────────────────
                String accountNumber = preferences != null
                        ? preferences.get("accountNUmber", String.class, "") : null;
                String imeiNumber = Util.Connectivity.getAndroidId(getContentResolver());
                String contactNumber = preferences != null
                        ? preferences.get("contact_number", String.class, "") : null;
                // A new reference code is generated on each onCreate, so a recreated screen sends
                // a different one.
                String referenceCode = Util.Connectivity.generateReferenceCode();
                String customerName = preferences != null
                        ? preferences.get("customer_name", String.class, "") : null;
                String walletID = preferences != null
                        ? preferences.get("walletID", String.class, "") : null;

                PrePaidPlanRequest prePaidPlanRequest = new PrePaidPlanRequest(
                        accountNumber, imeiNumber, contactNumber,
                        broadBandNumber, referenceCode, customerName, walletID);

                // The request is launched before the observer is attached; LiveData still delivers
                // the latest value once the observer becomes active.
                RechargePlanDataContinuationKt.launchRechargePlanDataContinuation(viewModel, prePaidPlanRequest);

                // ── Observe result ────────────────────────────────────────────────
                viewModel.getPrePaidPlanData().observe(this, new ResultObserver(3, this));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onClick(int position, String amount, String packageName) {
        String txnId = this.txnId;

        Intent intent = new Intent();
        // Keys are case-sensitive, so the caller must read "Packageame", "amount" and "txnID"
        // exactly as written.
        intent.putExtra("Packageame", packageName);
        intent.putExtra("amount", amount);
        intent.putExtra("txnID", txnId);
        // The result reaches the starting activity only if that activity started this one for a
        // result.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
