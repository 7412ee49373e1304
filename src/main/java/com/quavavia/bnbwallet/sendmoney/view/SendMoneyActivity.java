/*
 * Builds the Send Money screen and routes taps on recipients to the next transfer screen. onCreate
 * inflates the layout, looks up each required child view in a fixed order, and builds the binding
 * only if all are present; otherwise it throws naming the first missing view. setUpScreen then
 * creates the session, both history view models and the click listeners, shows the stored balance,
 * and sends a "WalletToWallet" and a "WalletToBNBAccount" history request before observing each
 * view model's result. The two item callbacks read bankRecipients or walletRecipients by position
 * and start the matching activity with that recipient's details as extras. getSession throws until
 * setUpScreen has set session, and the loading dialog is built lazily on the first getHelper call.
 */
package com.quavavia.bnbwallet.sendmoney.view;

import kotlin.jvm.internal.Intrinsics;

import binding.ActivitySendMoneyBinding;


import app.sendmoney.viewmodel.BankHsitoryViewModel;
import app.sendmoney.viewmodel.WalletHistoryViewModel;
import app.sendmoney.viewmodel.GetWalletHistoryCoroutine;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavavia.bnbwallet.requestParams.RequestBodies;
import com.quavavia.bnbwallet.sendmoney.OnItemClickListener;
import com.quavavia.bnbwallet.sendmoney.Wallet_Most_Recepient;
import com.quavavia.bnbwallet.sendmoney.model.RecentTransactions;
import com.quavavia.bnbwallet.utilities.Util;

import app.common.LoadingDialog;
import app.common.PreferencesStore;
import app.common.AppViewModelFactory;
import app.common.PaymentRepository;
import app.common.InactivityTimeoutActivity;

import app.clicks.ClickHandler;
import app.clicks.ClickActionListener;
import app.clicks.ClickHandler2;
import app.clicks.ResponseObserver;
import app.clicks.ResponseObserver2;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.recipients.RecentTransactionsAdapter;
import app.ui.recipients.AccountAdapter;


import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Activity that shows the Send Money options.
 */
public final class SendMoneyActivity extends InactivityTimeoutActivity implements OnItemClickListener, Wallet_Most_Recepient {

    /**
     * Lazy so the dialog is only built on the first getHelper call, after the activity exists;
     * HelperInitializer passes SendMoneyActivity.this as its context.
     */
    public final Lazy<LoadingDialog> helperLazy = LazyKt.lazy(new HelperInitializer());
    /**
     * Indexed by adapter position in onClick; both lists start empty, so a position past the end
     * throws and is caught and printed there.
     */
    public ArrayList<RecentTransactions> bankRecipients = new ArrayList<>();
    public ArrayList<RecentTransactions> walletRecipients = new ArrayList<>();
    /**
     * Assigned only in onCreate once every lookup succeeds; setUpScreen reads its views, so it
     * must run after this is set.
     */
    public ActivitySendMoneyBinding binding;
    public RecentTransactionsAdapter bankAdapter;
    public AccountAdapter walletAdapter;
    public WalletHistoryViewModel walletHistoryViewModel;
    public BankHsitoryViewModel bankHistoryViewModel;
    /**
     * Null until setUpScreen assigns it; reading it through getSession before then throws.
     */
    public PreferencesStore session;

    /**
     * Sets up view binding and UI event listeners for the Send Money screen
     * and requests the wallet and bank transfer history.
     *
     * @param savedInstanceState contains the saved instance state of the Activity
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and not attached; it becomes the content view only after every
        // check below passes.
        View view = getLayoutInflater().inflate(2131558450, null, false);
        // Every required child view is looked up in turn; the first missing one is reported below.
        int missingId = 2131361893;
        // Some views, like this one, are only checked for presence and are not kept in the
        // binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361893) != null) {
            missingId = 2131361906;
            ImageView actionImage = (ImageView) ViewBindings.findChildViewById(view, 2131361906);
            if (actionImage != null) {
                missingId = 2131361965;
                CardView primaryCard = (CardView) ViewBindings.findChildViewById(view, 2131361965);
                if (primaryCard != null) {
                    missingId = 2131361966;
                    if ((CardView) ViewBindings.findChildViewById(view, 2131361966) != null) {
                        missingId = 2131361968;
                        CardView secondaryCard = (CardView) ViewBindings.findChildViewById(view, 2131361968);
                        if (secondaryCard != null) {
                            missingId = 2131362027;
                            if ((RecyclerView) ViewBindings.findChildViewById(view, 2131362027) != null) {
                                missingId = 2131362255;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362255) != null) {
                                    missingId = 2131362260;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362260) != null) {
                                        missingId = 2131362266;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362266);
                                        if (linearLayout != null) {
                                            missingId = 2131362250;
                                            LinearLayout otherLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362250);
                                            if (otherLinearLayout != null) {
                                                missingId = 2131362350;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362350);
                                                if (recyclerView != null) {
                                                    missingId = 2131362464;
                                                    if ((ProgressBar) ViewBindings.findChildViewById(view, 2131362464) != null) {
                                                        missingId = 2131362484;
                                                        RecyclerView otherRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362484);
                                                        if (otherRecyclerView != null) {
                                                            missingId = 2131362543;
                                                            if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131362543) != null) {
                                                                missingId = 2131362547;
                                                                if ((SearchView) ViewBindings.findChildViewById(view, 2131362547) != null) {
                                                                    missingId = 2131362677;
                                                                    if ((MaterialToolbar) ViewBindings.findChildViewById(view, 2131362677) != null) {
                                                                        missingId = 2131362692;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362692) != null) {
                                                                            missingId = 2131362704;
                                                                            TextView balanceText = (TextView) ViewBindings.findChildViewById(view, 2131362704);
                                                                            if (balanceText != null) {
                                                                                // The cast relies on the layout's top view being a
                                                                                // ConstraintLayout; it becomes the binding's root
                                                                                // and the content view.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                binding = new ActivitySendMoneyBinding(root, actionImage, primaryCard, secondaryCard,
                                                                                        linearLayout, otherLinearLayout, recyclerView, otherRecyclerView, balanceText);
                                                                                setContentView(root);
                                                                                // Runs only after binding is set, because it
                                                                                // attaches listeners to binding's cards and image
                                                                                // and writes to balanceText.
                                                                                setUpScreen();
                                                                                // Returning here skips the throw, which is reached
                                                                                // only when a lookup returned null.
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric missingId into its resource name, so the message shows
        // a readable view name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private void setUpScreen() {
        // Set first because every getSession call below would throw while session is still null.
        session = new PreferencesStore(this);

        PaymentRepository repository = new PaymentRepository();
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        // One factory, holding the application and a single PaymentRepository, serves both view
        // models.
        AppViewModelFactory factory = new AppViewModelFactory(application, repository);
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        walletHistoryViewModel = ((WalletHistoryViewModel) provider.get(WalletHistoryViewModel.class));
        // This provider uses the same activity, so both view models live in its ViewModelStore and
        // are kept per class across configuration changes.
        provider = new ViewModelProvider(this, factory);
        bankHistoryViewModel = ((BankHsitoryViewModel) provider.get(BankHsitoryViewModel.class));

        binding.secondaryCard.setOnClickListener(new ClickHandler(13, this));
        binding.primaryCard.setOnClickListener(new ClickActionListener(15, this));
        binding.actionImage.setOnClickListener(new ClickHandler2(17, this));


        try {
            // With no stored "total balance" the default "0" gives "Nu. 0"; if the read throws,
            // the error is printed and the text keeps its layout value.
            binding.balanceText.setText("Nu. ".concat(getSession().get("total balance", String.class, "0")));

        } catch (Exception ex) {
            ex.printStackTrace();

        }

        // Each request has its own try, so a failure while building the wallet request does not
        // stop the bank request below.
        try {
            // Each request builds its own reference code; the two requests do not share one.
            String referenceCode = Util.Companion.generateReferenceCode();
            ContentResolver contentResolver = getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            String androidId = Util.Companion.getAndroidId(contentResolver);
            // The empty-string defaults mean a missing contact or account number still sends a
            // request, with that field blank.
            String contactNumber = getSession().get("contact_number", String.class, "");
            String accountNumber = getSession().get("accountNUmber", String.class, "");
            // The last argument picks the transfer type; this one asks for wallet-to-wallet
            // history.
            RequestBodies.FTHistoryBody body = new RequestBodies.FTHistoryBody(referenceCode, androidId, contactNumber, accountNumber, "WalletToWallet");
            walletHistoryViewModel.getWalletHistory(body);


        } catch (Exception exception) {
            exception.printStackTrace();

        }

        try {
            String referenceCode = Util.Companion.generateReferenceCode();
            ContentResolver contentResolver = getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            String androidId = Util.Companion.getAndroidId(contentResolver);
            String contactNumber = getSession().get("contact_number", String.class, "");
            String accountNumber = getSession().get("accountNUmber", String.class, "");
            // Same fields as the wallet request, but typed "WalletToBNBAccount" and sent through
            // getFTHistory on the bank view model.
            RequestBodies.FTHistoryBody body = new RequestBodies.FTHistoryBody(referenceCode, androidId, contactNumber, accountNumber, "WalletToBNBAccount");
            bankHistoryViewModel.getFTHistory(body);

        } catch (Exception exception) {
            exception.printStackTrace();

        }

        // Registered after the requests are sent; LiveData hands its latest value to a newly
        // active observer, so a result set before this line still arrives once the activity is
        // started.
        walletHistoryViewModel.getHistoryResult().observe(this, new ResponseObserver2(8, this));

        bankHistoryViewModel.getHistoryResult().observe(this, new ResponseObserver(12, this));

    }

    /**
     * The first call builds the LoadingDialog through HelperInitializer; later calls return that
     * same instance.
     */
    public final LoadingDialog getHelper() {
        return this.helperLazy.getValue();
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the following throw null is not
     * reached; it only ends that branch.
     */
    public final PreferencesStore getSession() {
        PreferencesStore session = this.session;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        return session;
    }



    /**
     * Opens Add_Bank_Activity_sendMoney with the clicked recipient's bank name and account number
     */
    @Override
    public final void onClick(View view, int position) {


        // Any failure, including an out-of-range position, is printed and no screen opens.
        try {
            Intent intent = new Intent(SendMoneyActivity.this, Add_Bank_Activity_sendMoney.class);
            // Reads by position from bankRecipients and passes the bank name and account under the
            // keys "Bname" and "BAccount".
            intent.putExtra("Bname", bankRecipients.get(position).getBName());
            intent.putExtra("BAccount", bankRecipients.get(position).getBAccount());
            startActivity(intent);

        } catch (Exception exception) {

            exception.printStackTrace();
        }
    }

    /**
     * Opens SendWalletAmount with the clicked recipient's details
     */
    @Override
    public final void onClick_walletRecepient(View v, int all) {
        // The parameter all is the clicked position in walletRecipients; an out-of-range value
        // throws and is caught below.
        try {
            Intent i = new Intent(SendMoneyActivity.this, SendWalletAmount.class);
            // Passes the name under "Bname" as the bank path does, but the mobile number under
            // "BMObNumber" instead of an account.
            i.putExtra("Bname", walletRecipients.get(all).getBName());
            i.putExtra("BMObNumber", walletRecipients.get(all).getBenificiaryMobile());
            startActivity(i);

        } catch (Exception exception) {

            exception.printStackTrace();
        }
    }

    /**
     * Creates the loading dialog for the lazy helper
     */
    private final class HelperInitializer extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
        @Override
        public final LoadingDialog invoke() {
            // Uses the outer activity as the dialog's context, so the dialog is tied to this
            // screen.
            return new LoadingDialog(SendMoneyActivity.this);
        }

        HelperInitializer() {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
        }
    }
}
