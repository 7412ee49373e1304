/*
 * Screen where the user enters an 8-digit phone number that is checked and then sent off for a
 * user-details lookup. onCreate inflates the layout, makes sure each required child view exists,
 * builds the binding, creates the preferences store and the view model, then wires a text watcher,
 * four click listeners and a LiveData observer. Once the input holds exactly 8 characters that
 * pass NumberPatterns, the watcher shows the lazily created loading dialog, builds a request from
 * stored session values, the device id and a fresh reference code, and passes it to
 * checkUserDetailsCoroutine. The reply arrives through userDetailsLiveData. A contact-picker
 * result can fill the same phone input through onActivityResult.
 */
package com.quavavia.bnbwallet.biller.samhu.view;

import com.quavavia.bnbwallet.biller.databinding.ActivityShamhuMainpageBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;


import app.clicks.ResponseObserver2;

import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PreferencesStore;

import contacts.ContactPickerHelper;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import app.biller.BackClickListener;
import app.biller.CheckUserDetailsCoroutineKt;

import app.biller.viewmodel.SubscriptionPlanHelper;

import app.validation.NumberPatterns;

import plan.holder.UserDetailsHolder;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhUserDetails_Response_Model;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhUserdetails_Request_Model;
import com.quavavia.bnbwallet.recepiet_screen.view.CardClickListener;
import com.quavavia.bnbwallet.recepiet_screen.view.ContactClickListener;
import com.quavavia.bnbwallet.recepiet_screen.view.ImageClickListener;
import com.quavavia.bnbwallet.utilities.Util;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.gson.Gson;

import java.util.regex.Pattern;

public final class ShamhuMainpage extends InactivityTimeoutActivity {
    public static final int stable;
    /**
     * onActivityResult acts on a result only when its request code equals this value.
     */
    public final int contactPickerRequestCode = 1;
    /**
     * Assigned in onCreate; getBinding throws if it is read before that.
     */
    public ActivityShamhuMainpageBinding binding;
    public PreferencesStore session;
    /**
     * The dialog is created on the first getValue call and the same instance is reused after that.
     */
    public final Lazy<LoadingDialog> loadingDialog;
    /**
     * Obtained through ViewModelProvider in onCreate, so the same instance is kept across
     * configuration changes of this activity.
     */
    public SubscriptionPlanHelper subscriptionPlanViewModel;
    public ShamuhUserDetails_Response_Model userDetailsResponse;

    static {
        stable = 0;
    }

    public ShamhuMainpage() {
        // Creates the loading dialog lazily on first use
        final class LoadingDialogFactory extends Lambda<Object> implements Function0<Object> {
            public LoadingDialogFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The dialog uses this activity as its context, which is why its creation waits
                // until it is first needed.
                return new LoadingDialog(ShamhuMainpage.this);
            }
        }
        loadingDialog = LazyKt.lazy((Function0) new LoadingDialogFactory());
    }

    /**
     * Kotlin-style lateinit access: the Intrinsics helper always throws, naming "binding", so the
     * trailing throw is never reached.
     */
    public final ActivityShamhuMainpageBinding getBinding() {
        ActivityShamhuMainpageBinding activityShamhuMainpageBinding = this.binding;
        if (activityShamhuMainpageBinding != null) {
            return activityShamhuMainpageBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same guard as getBinding, for the session created in onCreate.
     */
    public final PreferencesStore getSession() {
        PreferencesStore preferencesStore = this.session;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }

    /**
     * Only the length is checked here, not the characters. "12345678" gives true, while "1234567"
     * shows a toast and gives false. Any exception, such as a binding not yet set, also gives
     * false without a toast.
     */
    public final boolean isPhoneNumberValid() {
        try {
            if (((EditText) getBinding().phoneInput).getText().length() == 8) {
                return true;
            }
            Toast.makeText(this, "Please Enter a valid Phone number", Toast.LENGTH_SHORT).show();
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK, so cancelled picks and other request codes are ignored. Errors
        // while reading the contact are swallowed and the input keeps its text.
        if (i == this.contactPickerRequestCode && i2 == -1) {
            try {
                ContactPickerHelper.fillPhoneNumber(intent, this, (EditText) getBinding().phoneInput);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so this view becomes the root passed to setContentView.
        View inflate = getLayoutInflater().inflate(2131558453, null, false);
        // i always holds the id being checked, so the exception at the end can name whichever
        // required view was missing first.
        int i = 2131361893;
        // The app bar, the linear layouts, the text views and the toolbar must exist, but only
        // their presence is checked; they are not kept in the binding.
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, 2131361893)) != null) {
            i = 2131361907;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361907);
            if (imageView != null) {
                i = 2131361910;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361910);
                if (linearLayout != null) {
                    i = 2131361982;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131361982);
                    if (cardView != null) {
                        i = 2131361984;
                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, 2131361984);
                        if (cardView2 != null) {
                            i = 2131362132;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362132);
                            if (editText != null) {
                                i = 2131362183;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362183);
                                if (imageView2 != null) {
                                    i = 2131362271;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362271);
                                    if (linearLayout2 != null) {
                                        i = 2131362281;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362281);
                                        if (linearLayout3 != null) {
                                            i = 2131362669;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362669);
                                            if (textView != null) {
                                                i = 2131362677;
                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362677);
                                                if (materialToolbar != null) {
                                                    i = 2131362763;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362763);
                                                    if (textView2 != null) {
                                                        i = 2131362770;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362770);
                                                        if (textView3 != null) {
                                                            // Only the root and six child views are kept: icon
                                                            // image, two cards, phone input, back image and the
                                                            // last linear layout.
                                                            this.binding = new ActivityShamhuMainpageBinding((RelativeLayout) inflate, imageView, cardView, cardView2, editText, imageView2, linearLayout3);
                                                            setContentView((RelativeLayout) getBinding().root);
                                                            // Created before the watcher is attached, because
                                                            // the watcher reads stored values from it.
                                                            this.session = new PreferencesStore(this);
                                                            this.subscriptionPlanViewModel = new ViewModelProvider(this).get(SubscriptionPlanHelper.class);
                                                            ActivityShamhuMainpageBinding binding2 = getBinding();
                                                            // Looks up the user's details once a full 8-digit number is entered
                                                            TextWatcher phoneWatcher = new TextWatcher() {
                                                                @Override
                                                                public final void afterTextChanged(Editable editable) {
                                                                    ShamhuMainpage shamhuMainpage = ShamhuMainpage.this;
                                                                    // The check runs on every edit that leaves exactly 8
                                                                    // characters. Typing the 8th digit starts a lookup,
                                                                    // and deleting one digit and typing it again starts
                                                                    // another.
                                                                    if (((EditText) shamhuMainpage.getBinding().phoneInput).getText().length() == 8) {
                                                                        Pattern pattern = NumberPatterns.CODE_17;
                                                                        Editable text = ((EditText) shamhuMainpage.getBinding().phoneInput).getText();
                                                                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                                                                        // A number with the right length that fails the
                                                                        // pattern check gets an error message on the field
                                                                        // and focus, and no request is made.
                                                                        if (NumberPatterns.NumberPatternChecks.isValid(text)) {
                                                                            String phoneNumber = ((EditText) shamhuMainpage.getBinding().phoneInput).getText().toString();
                                                                            try {
                                                                                ((LoadingDialog) shamhuMainpage.loadingDialog.getValue()).show();
                                                                                // The request is held in a Kotlin ObjectRef so the
                                                                                // coroutine helper receives a reference it can read.
                                                                                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                                                                                ContentResolver contentResolver = shamhuMainpage.getContentResolver();
                                                                                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                                                                                String androidId = Util.Helper.getAndroidId(contentResolver);
                                                                                // Each session value falls back to an empty string
                                                                                // when nothing is stored under its key.
                                                                                String contactNumber = shamhuMainpage.getSession().getString("contact_number", String.class, "");
                                                                                String accountNumber = shamhuMainpage.getSession().getString("accountNUmber", String.class, "");
                                                                                String walletId = shamhuMainpage.getSession().getString("walletID", String.class, "");
                                                                                String customerName = shamhuMainpage.getSession().getString("customer_name", String.class, "");
                                                                                String cid = shamhuMainpage.getSession().getString("CID", String.class, "");
                                                                                String customerEmail = shamhuMainpage.getSession().getString("cust_mailid", String.class, "");
                                                                                // The typed phone number goes in as the eighth
                                                                                // argument, and a new reference code is generated
                                                                                // for every request.
                                                                                objectRef.element = new ShamuhUserdetails_Request_Model(androidId, contactNumber, accountNumber, walletId, customerName, cid, customerEmail, phoneNumber, Util.Helper.generateReferenceCode());
                                                                                Intrinsics.checkNotNullExpressionValue(new Gson().toJson(objectRef.element), "toJson(...)");
                                                                                // Any exception while building or starting the
                                                                                // request is swallowed, so the screen stays as it is
                                                                                // with no message.
                                                                                CheckUserDetailsCoroutineKt.checkUserDetailsCoroutine(shamhuMainpage, objectRef);
                                                                            } catch (Exception e) {
                                                                            }
                                                                        } else {
                                                                            ((EditText) shamhuMainpage.getBinding().phoneInput).setError("Enter Valid Mobile Number");
                                                                            ((EditText) shamhuMainpage.getBinding().phoneInput).requestFocus();
                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                                }

                                                                @Override
                                                                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                                }
                                                            };
                                                            ((EditText) binding2.phoneInput).addTextChangedListener(phoneWatcher);
                                                            ActivityShamhuMainpageBinding binding3 = getBinding();
                                                            // The two cards, the icon and the back image each
                                                            // get their own listener, built with an integer
                                                            // selector and this activity.
                                                            ContactClickListener listener = new ContactClickListener(9, this);
                                                            ((CardView) binding3.firstCard).setOnClickListener(listener);
                                                            ActivityShamhuMainpageBinding binding4 = getBinding();
                                                            CardClickListener listener2 = new CardClickListener(8, this);
                                                            ((CardView) binding4.secondCard).setOnClickListener(listener2);
                                                            ActivityShamhuMainpageBinding binding5 = getBinding();
                                                            ImageClickListener listener3 = new ImageClickListener(6, this);
                                                            ((ImageView) binding5.iconImage).setOnClickListener(listener3);
                                                            ActivityShamhuMainpageBinding binding6 = getBinding();
                                                            BackClickListener listener4 = new BackClickListener(this, 0);
                                                            ((ImageView) binding6.backImage).setOnClickListener(listener4);
                                                            SubscriptionPlanHelper subscriptionPlanHelper = this.subscriptionPlanViewModel;
                                                            // The view model and its planFilter holder must both
                                                            // be set up; otherwise the helper throws, naming the
                                                            // missing property.
                                                            if (subscriptionPlanHelper == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("subscriptionplanviewmodel");
                                                                throw null;
                                                            }
                                                            UserDetailsHolder userDetailsHolder = subscriptionPlanHelper.planFilter;
                                                            if (userDetailsHolder == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("repouserdetails");
                                                                throw null;
                                                            }
                                                            // Tied to this activity's lifecycle, so the
                                                            // user-details reply is delivered only while the
                                                            // activity is active, and the observer is removed
                                                            // when it is destroyed.
                                                            userDetailsHolder.userDetailsLiveData.observe(this, new ResponseObserver2(18, this));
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
        // Reached when any required child view is missing; the message carries that view's
        // resource name, taken from i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * OK of the reply dialog: the dialog closes and the screen stays as it is.
     */
    public static final class AlertOkAction implements com.quavavia.bnbwallet.utilities.DialogClickLisner {
        @Override
        public void onokClicked() {
        }
    }
}
