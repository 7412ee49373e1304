/*
 * Shows the recharge home screen: it binds the inflated layout's views, wires three buttons to
 * click handlers and, when the device is online, starts a recent-transactions request on the
 * RechargeMainViewModel's scope. The request carries the session's account number, the device's
 * Android ID and a newly generated reference code. Results come back through the ViewModel's
 * getRecentTransactions() LiveData, which a ResponseObserver watches for the lifetime of this
 * activity. When offline, no request starts and a network-error toast is shown, but the observer
 * is still registered.
 */
package com.quavavia.bnbwallet.recharge.view;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RechargeMainBinding;
import layouts.RechargeHomeBinding;

import app.clicks.ClickActionListener;
import app.clicks.ClickHandler;
import app.clicks.ClickHandler2;
import app.clicks.ResponseObserver;

import app.common.AppViewModelFactory;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;

import kotlin.Lazy;


import kotlin.jvm.functions.Function0;


import app.recharge.viewmodel.RechargeMainViewModel;
import app.recharge.viewmodel.RecentTransactionsSuspend;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.recharge.model.RecentRecharge;
import com.quavavia.bnbwallet.utilities.Util;

public final class Recharge_Main extends InactivityTimeoutActivity {

    public RechargeHomeBinding binding;
    public PreferencesStore session;
    public RechargeMainViewModel viewModel;
    /**
     * Holds a LoadingDialog for this activity; LazyKt.lazy defers building it until its value is
     * first requested, so constructing the activity does not create the dialog.
     */
    public final Lazy<LoadingDialog> viewModelDelegate;

    public Recharge_Main() {
        viewModelDelegate = LazyKt.lazy(
            new Function0() {
                @Override
                public Object invoke() {
                    return new LoadingDialog(Recharge_Main.this);
                }
            });
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        // Inflated with no parent and attachToRoot false; the resulting root becomes the content
        // view once all required children are found.
        View v = getLayoutInflater().inflate(2131558609, null, false);

        // Resolve the layout's views; a missing one is fatal.
        int viewId = 2131361893;
        // This view, the LinearLayout and the MaterialToolbar are only verified to exist; the
        // binding does not hold them.
        if ((AppBarLayout) ViewBindings.findChildViewById(v, viewId) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewId)));
        }
        viewId = 2131361907;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(v, viewId);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewId)));
        }
        viewId = 2131361931;
        ImageView shareButton = (ImageView) ViewBindings.findChildViewById(v, viewId);
        if (shareButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewId)));
        }
        viewId = 2131362290;
        if ((LinearLayout) ViewBindings.findChildViewById(v, viewId) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewId)));
        }
        viewId = 2131362532;
        RecyclerView recentsList = (RecyclerView) ViewBindings.findChildViewById(v, viewId);
        if (recentsList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewId)));
        }
        viewId = 2131362533;
        TextView title = (TextView) ViewBindings.findChildViewById(v, viewId);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewId)));
        }
        viewId = 2131362635;
        ImageView circleButton = (ImageView) ViewBindings.findChildViewById(v, viewId);
        if (circleButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewId)));
        }
        viewId = 2131362677;
        if ((MaterialToolbar) ViewBindings.findChildViewById(v, viewId) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewId)));
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) v;
        // Argument order must match the RechargeHomeBinding constructor. The unchecked views above
        // are not passed.
        binding = new RechargeHomeBinding(constraintLayout, backButton, shareButton, recentsList, title, circleButton);
        setContentView(constraintLayout);

        session = new PreferencesStore(getApplicationContext());
        PaymentRepository repository = new PaymentRepository();
        Application application = getApplication();
        AppViewModelFactory factory = new AppViewModelFactory(application, repository);
        // ViewModelProvider scoped to this activity hands back the same RechargeMainViewModel
        // across configuration changes; the factory is built from the Application and a new
        // PaymentRepository.
        viewModel = new ViewModelProvider(this, factory).get(RechargeMainViewModel.class);

        ((ImageView) binding.btnBack).setOnClickListener(new ClickHandler(22, this));
        ((ImageView) binding.yagButtonBackgroundwithcircle).setOnClickListener(new ClickActionListener(23, this));
        ((ImageView) binding.tvHistories).setOnClickListener(new ClickHandler2(27, this));

        ((RecyclerView) binding.llHistory).setLayoutManager(new LinearLayoutManager(this));
        Context applicationContext = getApplicationContext();
        // The online check comes first: if it fails, the else branch only shows a toast and
        // nothing is requested.
        if (Util.Companion.isNetworkAvailable(applicationContext)) {
            try {
                // Falls back to an empty string when no account number is stored; "accountNUmber"
                // is the same key Recharge_Mpin_Activity reads.
                String accountNumber = session.get("accountNUmber", String.class, "");
                ContentResolver contentResolver = getContentResolver();
                String AndroidId = Util.Companion.getAndroidId(contentResolver);
                // Each onCreate generates its own reference code for this request.
                String referenceCode = Util.Companion.generateReferenceCode();
                final RecentRecharge.Recent_Recharge_request request = new RecentRecharge.Recent_Recharge_request("BillerRecentTransaction", accountNumber, AndroidId, referenceCode);
                // The coroutine runs in the ViewModel's scope, so it is cancelled when the
                // ViewModel is cleared rather than when this activity is recreated. The
                // surrounding catch covers only building the request and the launch call, not
                // failures inside the coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecentTransactionsSuspend(viewModel, request, null));

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        else {

            Toast.makeText(getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }


        // With this activity as lifecycle owner, the observer only receives updates while the
        // activity is started and is removed when it is destroyed. LiveData delivers its latest
        // value to an observer that becomes active, so a result set before the activity starts
        // still reaches it.
        viewModel.getRecentTransactions().observe(this, new ResponseObserver(18, this));


    }



}
