/*
 * Lets the user add funds to the wallet from a card. onCreate inflates and checks the layout,
 * builds the binding, fills the balance and fee texts from PreferencesStore, gets
 * LoadWalletRepository from ViewModelProvider and wires the buttons. The debounced submit action
 * validates the amount, writes it with session and device data into the shared request, shows the
 * loading dialog and launches BeyulInitialRequestJob. The debounced continue action hands
 * beyulInitResponse to AddFundWebview and finishes, but only once an amount is entered, the
 * network is up and that response is set. The repository's LiveData is observed with a
 * ResponseHandler for the activity's lifetime.
 */
package com.quavavia.bnbwallet.loadwallet.view;

import app.clicks.ResponseHandler;
import app.clicks.ViewClickHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.LoadWalletRepository;

import app.common.DebouncedClickListener;
import app.common.DecimalInputFilter;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PreferencesStore;

import app.ui.binding.DetailCardBinding;
import app.ui.binding.AddFundCardBinding;

import app.loadwallet.bank.BeyulInitialRequestJob;

import androidx.viewbinding.ViewBindings;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Intial_Request_Model;
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Intial_Respone_Model;
import com.quavavia.bnbwallet.utilities.Util;

import java.util.regex.Pattern;


public final class AddFundBayulCard extends InactivityTimeoutActivity {
    public static final int $stable = 0;
    /**
     * Set once in onCreate and read through getBinding, which throws while it is unset.
     */
    public AddFundCardBinding binding;
    /**
     * Read by the continue action; while it is null, continue only shows a toast asking to submit
     * first.
     */
    public Beyrul_Intial_Respone_Model beyulInitResponse;
    /**
     * Obtained in onCreate through ViewModelProvider, so the same instance is returned for this
     * activity across configuration changes.
     */
    public LoadWalletRepository viewModel;
    /**
     * Created in onCreate from the application context, before any getSession call there;
     * getSession throws before that point.
     */
    public PreferencesStore session;
    /**
     * One request object per activity, reused by every submit. Each valid submit overwrites its
     * amount, currency, device id, account, wallet, reference and extra-charge fields before the
     * job is launched.
     */
    public final Beyrul_Intial_Request_Model request = new Beyrul_Intial_Request_Model("", "", "", "", "", "", "");
    /**
     * Holds the LoadingDialog factory set up in the constructor; getValue builds the dialog on its
     * first call and returns that same dialog afterwards.
     */
    public final Lazy viewModelLazy;

    /**
     * Deferring the dialog means it is built from this activity only when a valid submit first
     * reaches the show call, not while the object is constructed.
     */
    public AddFundBayulCard() {
        // Creates the loading dialog on first use
        final class LoadingDialogFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The dialog is built with this activity as its context, not the application
                // context.
                return new LoadingDialog(AddFundBayulCard.this);
            }

            public LoadingDialogFactory() {
                super(0);
            }
        }
        LoadingDialogFactory loadingDialogFactory = new LoadingDialogFactory();
        // LazyKt.lazy with no mode argument uses the synchronized mode, so the dialog is created
        // at most once.
        viewModelLazy = LazyKt.lazy(loadingDialogFactory);
    }

    /**
     * Returns binding, or throws UninitializedPropertyAccessException if onCreate has not assigned
     * it yet.
     */
    public final AddFundCardBinding getBinding() {
        AddFundCardBinding detailCardBinding = this.binding;
        if (detailCardBinding != null) {
            return detailCardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same guard for session, which onCreate creates before reading the balance and fee.
     */
    public final PreferencesStore getSession() {
        PreferencesStore preferencesStore = this.session;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent and attached by setContentView only after every lookup
        // succeeds.
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131361893;
        // Of the seventeen lookups, ten views are passed to the binding. The app bar, both linear
        // layouts, the progress bar, the toolbar and two text views are only checked for presence.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361893) != null) {
            missingId = 2131361907;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
            if (imageView != null) {
                missingId = 2131361940;
                Button button = (Button) ViewBindings.findChildViewById(view, 2131361940);
                if (button != null) {
                    missingId = 2131361941;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, 2131361941);
                    if (button2 != null) {
                        missingId = 2131361933;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131361933);
                        if (imageView2 != null) {
                            missingId = 2131361998;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361998);
                            if (textView != null) {
                                missingId = 2131362125;
                                EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362125);
                                if (editText != null) {
                                    missingId = 2131362262;
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362262);
                                    if (cardView != null) {
                                        missingId = 2131362267;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362267) != null) {
                                            missingId = 2131362301;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362301) != null) {
                                                missingId = 2131362464;
                                                if ((ProgressBar) ViewBindings.findChildViewById(view, 2131362464) != null) {
                                                    missingId = 2131362512;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362512);
                                                    if (textView2 != null) {
                                                        missingId = 2131362513;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362513);
                                                        if (textView3 != null) {
                                                            missingId = 2131362525;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362525) != null) {
                                                                missingId = 2131362677;
                                                                if ((MaterialToolbar) ViewBindings.findChildViewById(view, 2131362677) != null) {
                                                                    missingId = 2131362692;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362692) != null) {
                                                                        missingId = 2131362704;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131362704);
                                                                        if (textView4 != null) {
                                                                            // Reached only when all seventeen lookups returned a
                                                                            // view; the root is the inflated ConstraintLayout.
                                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                                            this.binding = new AddFundCardBinding(layout, imageView, button,
                                                                                    button2, imageView2, textView, editText, cardView,
                                                                                    textView2, textView3, textView4);
                                                                            // The binding root is the view inflated above, so
                                                                            // the checked views are the ones shown.
                                                                            setContentView((ConstraintLayout) getBinding().root);
                                                                            AddFundCardBinding detailCardBinding = getBinding();
                                                                            // setFilters replaces any filters from the layout,
                                                                            // leaving DecimalInputFilter as the only one on the
                                                                            // amount field.
                                                                            InputFilter[] filters = {new DecimalInputFilter()};
                                                                            ((EditText) detailCardBinding.amountInput).setFilters(filters);
                                                                            ((EditText) getBinding().amountInput).requestFocus();
                                                                            Context applicationContext = getApplicationContext();
                                                                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                                                            // session must exist before the balance and fee
                                                                            // texts below, and before either click action reads
                                                                            // it.
                                                                            this.session = new PreferencesStore(applicationContext);
                                                                            // Prefixes the stored total balance with Nu. For
                                                                            // example, a stored "250.00" shows "Nu.250.00", and
                                                                            // a missing key shows just "Nu.".
                                                                            getBinding().balanceText.setText("Nu."
                                                                                    .concat(getSession().get("total balance", String.class, "")));
                                                                            // For example, a stored charge of "2" gives "A
                                                                            // nominal fee of 2% will be charged while adding
                                                                            // funds from cards"; a missing key leaves nothing
                                                                            // before the percent sign.
                                                                            getBinding().feeText.setText("A nominal fee of "
                                                                                    + getSession().get("BeyulExternalCharges", String.class, "")
                                                                                    + "% will be charged while adding funds from cards");
                                                                            // Must be set before the LiveData observation at the
                                                                            // end of this method.
                                                                            this.viewModel = (LoadWalletRepository) new ViewModelProvider(this)
                                                                                    .get(LoadWalletRepository.class);
                                                                            // The top action view and the secondary button below
                                                                            // each get their own ViewClickHandler built from 17
                                                                            // and this activity.
                                                                            getBinding().topActionView.setOnClickListener(new ViewClickHandler(17, this));
                                                                            View submitView = getBinding().submitView;
                                                                            // Validates the amount and starts the card top-up request
                                                                            final class SubmitClick extends Lambda implements Function1 {
                                                                                @Override
                                                                                public final Object invoke(Object o) {
                                                                                    // Checks only that the clicked view is not null.
                                                                                    Intrinsics.checkNotNullParameter((View) o, "it");
                                                                                    AddFundBayulCard card = AddFundBayulCard.this;
                                                                                    Context applicationContext = card.getApplicationContext();
                                                                                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                                                                    // Network availability is checked first; when
                                                                                    // offline, the network_error string is shown and the
                                                                                    // field is left as it is.
                                                                                    if (Util.Helper.isNetworkAvailable(applicationContext)) {
                                                                                        CharSequence text = ((EditText) card.getBinding().amountInput)
                                                                                                .getText();
                                                                                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                                                                                        // An empty field gets an inline error and nothing
                                                                                        // else happens.
                                                                                        if (text.length() == 0) {
                                                                                            ((EditText) card.getBinding().amountInput)
                                                                                                    .setError("Please enter Amount");
                                                                                        } else {
                                                                                            String string = ((EditText) card.getBinding().amountInput).getText()
                                                                                                    .toString();
                                                                                            // matches() needs the whole text to fit: one to six
                                                                                            // digits, then optionally a dot and up to two
                                                                                            // digits. For example, "150", "150.5" and "150."
                                                                                            // pass, while "1234567", ".5" and "12.345" fail,
                                                                                            // show a toast and clear the field.
                                                                                            Pattern patternCompile = Pattern.compile("([0-9]{1,6})(\\.[0-9]{0,2})?");
                                                                                            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                                                                                            Intrinsics.checkNotNullParameter(string, "input");
                                                                                            if (!patternCompile.matcher(string).matches()) {
                                                                                                Toast.makeText(card,
                                                                                                        "Please Enter valid amount", Toast.LENGTH_SHORT).show();
                                                                                                ((EditText) card.getBinding().amountInput).getText().clear();
                                                                                            } else {
                                                                                                CharSequence text2 = ((EditText) card.getBinding().amountInput)
                                                                                                        .getText();
                                                                                                Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                                                                                                // Past the pattern, parseDouble only sees digits
                                                                                                // with an optional fraction, so it does not throw.
                                                                                                // For example, "99.99" gives 99.99 and is rejected
                                                                                                // with an inline error, while "100" and "100." go
                                                                                                // on.
                                                                                                if (text2.length() > 0
                                                                                                        && Double.parseDouble(((EditText) card.getBinding().amountInput)
                                                                                                        .getText().toString()) < 100.0d) {
                                                                                                    ((EditText) card.getBinding().amountInput)
                                                                                                            .setError("Amount Should be greater than and equals to 100");
                                                                                                } else {
                                                                                                    // The amount is sent as typed, not normalised, so
                                                                                                    // "150." stays "150.".
                                                                                                    String string2 = ((EditText) card.getBinding().amountInput).getText()
                                                                                                            .toString();
                                                                                                    Beyrul_Intial_Request_Model beyrul_Intial_Request_Model = card.request;
                                                                                                    beyrul_Intial_Request_Model.setTXNAMT(string2);
                                                                                                    // The currency code is fixed to USD for every
                                                                                                    // request.
                                                                                                    beyrul_Intial_Request_Model.setTransactionCurrencyCode("USD");
                                                                                                    ContentResolver contentResolver = card.getContentResolver();
                                                                                                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                                                                                                    // The device id comes from Util.Helper.getAndroidId
                                                                                                    // with this activity's content resolver.
                                                                                                    beyrul_Intial_Request_Model.setDeviceID(Util.Helper.getAndroidId(contentResolver));
                                                                                                    // The account number and wallet id come from the
                                                                                                    // session under the keys accountNUmber and walletID,
                                                                                                    // falling back to empty strings.
                                                                                                    beyrul_Intial_Request_Model.setAccountNumber(card.getSession()
                                                                                                            .get("accountNUmber", String.class, ""));
                                                                                                    beyrul_Intial_Request_Model.setWalletID(card.getSession()
                                                                                                            .get("walletID", String.class, ""));
                                                                                                    // A reference is requested from
                                                                                                    // Util.Helper.generateReferenceCode on every valid
                                                                                                    // submit.
                                                                                                    beyrul_Intial_Request_Model.setReferenceNumber(Util.Helper.generateReferenceCode());
                                                                                                    // Uses the same BeyulExternalCharges entry as the
                                                                                                    // fee text, so the charge shown and the charge sent
                                                                                                    // match. The loading dialog shown next is created by
                                                                                                    // the first valid submit and reused by later ones.
                                                                                                    beyrul_Intial_Request_Model.setBeyulExtraChargesByBank(card.getSession()
                                                                                                            .get("BeyulExternalCharges", String.class, ""));
                                                                                                    ((LoadingDialog) card.viewModelLazy.getValue()).show();
                                                                                                    // The loading dialog is shown first, then the job is
                                                                                                    // launched on a Dispatchers.IO scope
                                                                                                    // instead of the calling thread.
                                                                                                    new BeyulInitialRequestJob(card).launch();
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        Context applicationContext2 = card.getApplicationContext();
                                                                                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                                                                                        Toast.makeText(applicationContext2,
                                                                                                card.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                                                                                    }
                                                                                    // Function1 needs a return value, so each path ends
                                                                                    // with Unit.
                                                                                    return Unit.INSTANCE;
                                                                                }

                                                                                public SubmitClick() {
                                                                                    super(1);
                                                                                }
                                                                            }
                                                                            SubmitClick submitClick = new SubmitClick();
                                                                            // The action runs through a DebouncedClickListener
                                                                            // constructed with 2000L and the submit lambda.
                                                                            submitView.setOnClickListener(new DebouncedClickListener(2000L, submitClick));
                                                                            View continueView = getBinding().continueView;
                                                                            // Opens the payment page once an amount is present
                                                                            final class ContinueClick extends Lambda implements Function1 {
                                                                                @Override
                                                                                public final Object invoke(Object o) {
                                                                                    Intrinsics.checkNotNullParameter((View) o, "it");
                                                                                    AddFundBayulCard card = AddFundBayulCard.this;
                                                                                    // Unlike submit, the amount is checked before the
                                                                                    // network, and only for emptiness; no pattern or
                                                                                    // minimum check is made here.
                                                                                    if (((EditText) card.getBinding().amountInput).getText().toString()
                                                                                            .length() == 0) {
                                                                                        ((EditText) card.getBinding().amountInput).setError("Enter Amount");
                                                                                        ((EditText) card.getBinding().amountInput).requestFocus();
                                                                                    } else {
                                                                                        Context applicationContext = card.getApplicationContext();
                                                                                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                                                                        // With an amount entered but no network, the
                                                                                        // network_error toast is shown and nothing is
                                                                                        // started.
                                                                                        if (Util.Helper.isNetworkAvailable(applicationContext)) {
                                                                                            // The intent is prepared before beyulInitResponse is
                                                                                            // checked; nothing is started when that response is
                                                                                            // missing.
                                                                                            Intent intent = new Intent(card,
                                                                                                    (Class<?>) AddFundWebview.class);
                                                                                            Beyrul_Intial_Respone_Model beyrul_Intial_Respone_Model = card.beyulInitResponse;
                                                                                            if (beyrul_Intial_Respone_Model == null) {
                                                                                                // No init reply yet: nothing to continue with.
                                                                                                Toast.makeText(card, "Please submit the amount first", Toast.LENGTH_SHORT).show();
                                                                                                return Unit.INSTANCE;
                                                                                            }
                                                                                            // The response object travels to AddFundWebview
                                                                                            // under the extra key data.
                                                                                            intent.putExtra("data", beyrul_Intial_Respone_Model);
                                                                                            card.startActivity(intent);
                                                                                            // Finishing here keeps this screen off the back
                                                                                            // stack once the web view is open.
                                                                                            card.finish();
                                                                                        } else {
                                                                                            Context applicationContext2 = card.getApplicationContext();
                                                                                            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                                                                                            Toast.makeText(applicationContext2,
                                                                                                    card.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    }
                                                                                    return Unit.INSTANCE;
                                                                                }

                                                                                public ContinueClick() {
                                                                                    super(1);
                                                                                }
                                                                            }
                                                                            ContinueClick continueClick = new ContinueClick();
                                                                            // Wrapped the same way as submit, with 2000L.
                                                                            continueView.setOnClickListener(new DebouncedClickListener(2000L, continueClick));
                                                                            AddFundCardBinding detailCardBinding2 = getBinding();
                                                                            ViewClickHandler buttonClickHandler = new ViewClickHandler(17, this);
                                                                            ((Button) detailCardBinding2.secondaryButton).setOnClickListener(buttonClickHandler);
                                                                            LoadWalletRepository loadWalletRepository = this.viewModel;
                                                                            if (loadWalletRepository != null) {
                                                                                // Observing with this activity as lifecycle owner
                                                                                // delivers updates only while it is started and
                                                                                // removes the observer when it is destroyed.
                                                                                // Handling is left to a ResponseHandler built from
                                                                                // 11 and this activity.
                                                                                loadWalletRepository.getBeyulRepository().getLiveData().observe(this, new ResponseHandler(11, this));
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("bindingviewmodel");
                                                                                throw null;
                                                                            }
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
        // Reached only when a lookup returned null. For example, a missing EditText leaves
        // missingId at 2131362125, whose resource name goes into the exception.
        String text = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(text);
    }
}
