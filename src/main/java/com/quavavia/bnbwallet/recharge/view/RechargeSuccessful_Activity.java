/*
 * Shows a recharge receipt: onCreate inflates the layout, binds its required child views and fills
 * in the amount, reference, mobile number, date, time and header from intent extras. When the
 * stored ISREFERRAL_sts preference is "True", it also creates a refer-and-earn view model, starts
 * a fetch coroutine on the IO dispatcher and observes the view model's live data. referralJob
 * holds that coroutine so onDestroy can cancel it. Back navigation starts the dashboard and
 * finishes this screen. The binding, the preferences store and the referral fields are all set in
 * onCreate, so getBinding works only after it has run.
 */
package com.quavavia.bnbwallet.recharge.view;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;


import app.ui.binding.DetailCardBinding;

import app.common.AppViewModelFactory;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;

import app.clicks.ClickActionListener;
import app.clicks.ClickHandler;
import app.clicks.ClickHandler2;
import app.clicks.ResponseObserver;

import app.recharge.handlers.ReferEarnFetchCoroutine;

import referral.ReferAndEarnViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;

import java.util.Arrays;

public final class RechargeSuccessful_Activity extends InactivityTimeoutActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Set once in onCreate, after every required child view has been found; read through
     * getBinding.
     */
    public DetailCardBinding binding;
    /**
     * Loading dialog, created only on the referral path, so it stays null when the preference is
     * not "True".
     */
    public LoadingDialog helper;
    /**
     * Created in onCreate before the referral check, and read only for the ISREFERRAL_sts flag.
     */
    public PreferencesStore preferences;
    /**
     * Obtained from the view model provider only on the referral path; otherwise it stays null.
     */
    public ReferAndEarnViewModel referAndEarnViewModel;
    /**
     * Job of the referral fetch; it is null unless the referral path launched it, and onDestroy
     * sets it back to null once it is cancelled.
     */
    private Job referralJob;

    /**
     * Returns the binding or throws UninitializedPropertyAccessException when onCreate has not set
     * it yet; every view access in this class goes through here.
     */
    public final DetailCardBinding getBinding() {
        DetailCardBinding detailCardBinding = this.binding;
        if (detailCardBinding != null) {
            return detailCardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // The superclass handles back first; then a new dashboard activity is started with fixed
        // flags and this screen finishes, so back leads to the dashboard rather than only to the
        // previous screen.
        super.onBackPressed();
        Intent intent = new Intent(this, (Class<?>) DashboardActivityNew.class);
        intent.addFlags(335544320);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // The fetch runs in a scope of its own on the IO dispatcher and is not tied to this
        // activity's lifecycle, so it is cancelled here; the null check covers the non-referral
        // path, where no job was started.
        if (this.referralJob != null) {
            this.referralJob.cancel((CancellationException) null);
            this.referralJob = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558614, null, false);
        // Each required child view is looked up in turn; a missing one is reported by its resource name.
        int id = 2131361886;
        TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131361886);
        if (amountText != null) {
            id = 2131361951;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131361951);
            if (button != null) {
                id = 2131361979;
                // These two cards and the following linear layout are only checked for presence;
                // none of them is passed to the binding.
                if ((CardView) ViewBindings.findChildViewById(view, 2131361979) != null) {
                    id = 2131361983;
                    if ((CardView) ViewBindings.findChildViewById(view, 2131361983) != null) {
                        id = 2131362297;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362297) != null) {
                            id = 2131362341;
                            TextView mobileText = (TextView) ViewBindings.findChildViewById(view, 2131362341);
                            if (mobileText != null) {
                                RelativeLayout rootLayout = (RelativeLayout) view;
                                id = 2131362486;
                                TextView headerText = (TextView) ViewBindings.findChildViewById(view, 2131362486);
                                if (headerText != null) {
                                    id = 2131362527;
                                    TextView referenceText = (TextView) ViewBindings.findChildViewById(view, 2131362527);
                                    if (referenceText != null) {
                                        id = 2131362529;
                                        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362529);
                                        if (leftIcon != null) {
                                            id = 2131362565;
                                            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362565);
                                            if (rightIcon != null) {
                                                id = 2131362708;
                                                TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131362708);
                                                if (dateText != null) {
                                                    id = 2131362776;
                                                    TextView timeText = (TextView) ViewBindings.findChildViewById(view, 2131362776);
                                                    if (timeText != null) {
                                                        // The root layout fills two slots of the binding:
                                                        // the root view and the slot after the mobile number
                                                        // text.
                                                        this.binding = new DetailCardBinding(rootLayout, amountText, button,
                                                                mobileText, rootLayout, headerText, referenceText, leftIcon,
                                                                rightIcon, dateText, timeText);
                                                        setContentView((RelativeLayout) getBinding().rootView);
                                                        PreferencesStore preferencesStore = new PreferencesStore(this);
                                                        this.preferences = preferencesStore;
                                                        // Only the exact stored string "True" enables the
                                                        // referral path; a missing preference defaults to
                                                        // "False" and skips it.
                                                        if (preferencesStore.get("ISREFERRAL_sts", String.class, "False").equals("True")) {
                                                            try {
                                                                this.helper = new LoadingDialog(this);
                                                                // The view model comes from a provider scoped to
                                                                // this activity, with a factory that holds the
                                                                // application and a new payment repository.
                                                                ViewModelProvider provider = new ViewModelProvider(this, new AppViewModelFactory(getApplication(), new PaymentRepository()));
                                                                this.referAndEarnViewModel = (ReferAndEarnViewModel) provider.get(ReferAndEarnViewModel.class);
                                                                this.referralJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReferEarnFetchCoroutine(this, null));
                                                                ReferAndEarnViewModel referAndEarnViewModel = this.referAndEarnViewModel;
                                                                if (referAndEarnViewModel == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("referearnViewModel");
                                                                    throw null;
                                                                }
                                                                // Registered right after the launch; if the fetch
                                                                // posts to this live data before the observer is
                                                                // attached, LiveData still hands the latest value to
                                                                // the observer once it becomes active.
                                                                referAndEarnViewModel.liveData.observe(this, new ResponseObserver(17, this));
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        try {
                                                            String amount = getIntent().getStringExtra("RechargeAmount");
                                                            if (amount != null) {
                                                                // Parsed and reformatted with two decimals, e.g.
                                                                // "50" becomes "50.00" and shows as "Nu. 50.00"; the
                                                                // format uses the default locale, so the decimal
                                                                // separator follows the device. A non-numeric extra
                                                                // throws here, and the catch then skips every
                                                                // setText below.
                                                                amount = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(amount))}, 1));
                                                            }
                                                            String date = getIntent().getStringExtra("date");
                                                            String time = getIntent().getStringExtra("time");
                                                            String referenceNumber = getIntent().getStringExtra("referenceNumber");
                                                            String receiptHeader = getIntent().getStringExtra("RecieptHeader");
                                                            String mobileNumber = getIntent().getStringExtra("recharge_mob_number");
                                                            DetailCardBinding binding = getBinding();
                                                            // Each extra goes into its own view; a missing extra
                                                            // passed to setText shows as empty text, but a
                                                            // missing amount shows as "Nu. null" because of the
                                                            // string concatenation.
                                                            binding.thirdTextView.setText(receiptHeader);
                                                            binding.firstTextView.setText("Nu. " + amount);
                                                            binding.fourthTextView.setText(referenceNumber);
                                                            binding.secondTextView.setText(mobileNumber);
                                                            binding.fifthTextView.setText(date);
                                                            ((TextView) binding.extraView).setText(time);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        // Listeners are attached outside the try, so the
                                                        // button and both icons respond even when reading
                                                        // the extras failed; the numbers pick actions in the
                                                        // shared click classes.
                                                        getBinding().button.setOnClickListener(new ClickHandler(20, this));
                                                        getBinding().secondImageView.setOnClickListener(new ClickActionListener(21, this));
                                                        getBinding().firstImageView.setOnClickListener(new ClickHandler2(25, this));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id still holds the ID of that view, so the message
        // names the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
