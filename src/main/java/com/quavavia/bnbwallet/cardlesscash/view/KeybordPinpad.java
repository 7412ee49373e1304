/*
 * Takes a four-digit PIN for the amount passed in the launching intent. onCreate checks the
 * layout's views, builds the binding, and gets a CardlessViewModel through AppViewModelFactory
 * with a new PaymentRepository. It also reads the account number, contact number, wallet ID,
 * encryption key and IV from PreferencesStore. A watcher copies the entered text into pin and
 * enables the authenticate button only at exactly four characters. The button's PinSubmitListener
 * receives the key, IV, wallet ID, account number and amount holder, and a ResultObserver watches
 * the view model's result. ErrorDialogListener empties the PIN so the user can try again.
 */
package com.quavavia.bnbwallet.cardlesscash.view;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import app.clicks.ClickHandler2;
import app.clicks.ResultObserver;

import app.common.AppViewModelFactory;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;

import listeners.PinSubmitListener;

import cardless.viewmodel.CardlessViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;

public final class KeybordPinpad extends InactivityTimeoutActivity {

    /**
     * Assigned in onCreate and read by both dialog listeners, so they must only run after setup
     * succeeded.
     */
    public ActivityKeybordPinpadBinding binding;
    public PreferencesStore session;
    public String contactNumber;
    /**
     * Updated on every text change, so it can hold a partial entry of fewer than four digits.
     */
    public String pin;
    public CardlessViewModel cardlessViewModel;

    /**
     * The dialog is built on first access only, with this activity as its context.
     */
    public final Lazy<LoadingDialog> loadingDialog = LazyKt.lazy(new Function0<LoadingDialog>() {
        @Override
        public LoadingDialog invoke() {
            return new LoadingDialog(KeybordPinpad.this);
        }
    });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558441, null, false);
        // Look up every view of the layout; the first one missing ends in the error below.
        int id = 2131361898;
        missingId:
        {
            if ((AppBarLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131361944;
            Button authenticateButton = (Button) ViewBindings.findChildViewById(view, id);
            if (authenticateButton == null) {
                break missingId;
            }
            id = 2131362174;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362202;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backIcon == null) {
                break missingId;
            }
            id = 2131362442;
            PinView pinView = (PinView) ViewBindings.findChildViewById(view, id);
            if (pinView == null) {
                break missingId;
            }
            RelativeLayout rootLayout = (RelativeLayout) view;
            // The constructor takes the authenticate button as its submit button; the argument
            // order must match its parameters.
            this.binding = new ActivityKeybordPinpadBinding(rootLayout, authenticateButton, backIcon, pinView);
            setContentView(rootLayout);
            ((PinView) binding.pinView).requestFocus();


            PaymentRepository paymentRepository = new PaymentRepository();
            Application application = getApplication();
            AppViewModelFactory appViewModelFactory = new AppViewModelFactory(application, paymentRepository);

            // ViewModelProvider returns the same CardlessViewModel to this activity across
            // configuration changes; the factory supplies the application and repository only when
            // one must be created.
            CardlessViewModel cardlessViewModel = new ViewModelProvider(this, appViewModelFactory).get(CardlessViewModel.class);
            this.cardlessViewModel = cardlessViewModel;
            Context context = getApplicationContext();
            this.session = new PreferencesStore(context);
            // Each read falls back to an empty string when its key is absent. The keys must match
            // the stored ones exactly, including case.
            String accountNo = this.session.get("accountNUmber", String.class, "");
            String pinpadContact = this.session.get("contact_number", String.class, "");
            String walletId = this.session.get("walletID", String.class, "");
            String pEncKey = this.session.get("EncryptionKey", String.class, "");
            String pEncIv = this.session.get("ivKey", String.class, "");
            // A mutable holder is passed to the submit listener; its element is null when the
            // intent has no Amount extra.
            Ref.ObjectRef<String> amount = new Ref.ObjectRef<>();
            amount.element = getIntent().getStringExtra("Amount");

            // An explicit ContactNumber extra takes priority; otherwise the stored contact number
            // is used.
            if (getIntent().getStringExtra("ContactNumber") == null) {
                contactNumber = this.session.get("contact_number", String.class, "");
            } else {
                contactNumber = getIntent().getStringExtra("ContactNumber");
            }

            ((PinView) binding.pinView).addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        try {
                            pin = s.toString();
                            Button button = (Button) binding.submitButton;
                            int i = s.length();
                            // Enables the button only at length 4: three digits disable it and
                            // four enable it.
                            button.setEnabled(i == 4);
                        } catch (Exception exp) {
                        }
                    }
                }
            });

            ((Button) binding.submitButton).setOnClickListener(new PinSubmitListener(this, pEncKey, pEncIv, walletId, accountNo, amount));
            // The observer is tied to this activity's lifecycle and stops receiving results once
            // the activity is destroyed.
            cardlessViewModel.getResult().observe(this, new ResultObserver(4, this));

            ((ImageView) binding.backIcon).setOnClickListener(new ClickHandler2(5, this));
            return;
        }
        // Reached only when a lookup fails; id holds the ID of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    /**
     * OK of the connection-error dialog: clears the PIN for a new attempt.
     */
    public static final class ErrorDialogListener implements com.quavavia.bnbwallet.utilities.DialogClickLisner {
        private final KeybordPinpad activity;

        public ErrorDialogListener(KeybordPinpad activity) {
            this.activity = activity;
        }

        /**
         * Unlike PinpadClearListener, this handler leaves the activity open.
         */
        @Override
        public void onokClicked() {
            // getText may return null, in which case there is nothing to clear.
            if (activity.binding.pinView.getText() != null) {
                activity.binding.pinView.getText().clear();
            }
        }
    }
}
