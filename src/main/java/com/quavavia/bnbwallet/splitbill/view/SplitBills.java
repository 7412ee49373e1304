/*
 * Runs a bill-splitting screen: the user types a total, and each entry in payers gets an equal
 * share that is recomputed on every edit of the amount field, while the phone field or the
 * contacts picker supplies 8-character numbers to VerifyNumberViewModel for checking. onCreate
 * binds the views by hand, creates both view models, attaches the two text watchers and the click
 * listeners, seeds payers with the user stored in preferences, and subscribes to the verification
 * result and the split repository's LiveData. On send, the click action checks network, amount and
 * payer count, then fills a SplitRequestMoney_Request_Model with device and preference values plus
 * a per-payer split string, and hands it to SplitRequestCoroutine behind a loading dialog.
 * binding, payers and the two view models are shared state that the watchers, the adapter rebuild
 * and the send action all read, so onCreate must set them before any of those run.
 */
package com.quavavia.bnbwallet.splitbill.view;



import app.adapters2.PaymentRequestAdapter;
import app.clicks.ClickActionListener;
import app.clicks.ResponseHandler;
import app.clicks.ResponseObserver;
import app.common.AppViewModelFactory;
import app.common.DebouncedClickListener;
import app.common.DecimalInputFilter;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import app.requestmoney.VerifyNumberViewModel;
import app.ui.binding.SearchContactBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

import viewmodel.SplitBillViewModel;
import viewmodel.SplitBillViewModelFactory;

import repository.SplitRepository;


import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.recepiet_screen.view.ContactClickListener;
import com.quavavia.bnbwallet.requestmoney.model.PaymentRequestModel;
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Request;
import com.quavavia.bnbwallet.splitbill.model.SplitRequestMoney_Request_Model;
import com.quavavia.bnbwallet.utilities.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Screen that splits an entered amount among the selected payers and sends the split request.
 */
public final class SplitBills extends InactivityTimeoutActivity {
    /**
     * Built by hand in onCreate. Every access goes through a null check that throws
     * UninitializedPropertyAccessException, so any method that uses it must run after onCreate has
     * assigned it.
     */
    public SearchContactBinding binding;
    /**
     * Exposes repo, whose liveData onCreate observes to receive the reply to a sent split request.
     */
    public SplitBillViewModel viewModel_;
    /**
     * phoneNumber holds the last number taken either from the phone field, at exactly 8
     * characters, or from the contacts picker, cut to its last 8 characters; photoUri is set only
     * by the picker and may be null.
     */
    public String phoneNumber,photoUri;
    /**
     * Shared by PhoneNumberWatcher and onActivityResult, so typed and picked numbers go through
     * the same verification; its result LiveData is observed in onCreate.
     */
    public VerifyNumberViewModel validateNumberViewModel;
    /**
     * Compared against in onActivityResult; a result with any other request code is only passed on
     * to super.
     */
    public final int pickContactRequestCode = 10;
    /**
     * Index 0 is seeded in onCreate with the stored user, so a real split needs a size greater
     * than one. AmountWatcher writes each entry's amount, and the send action reads each entry's
     * name and phone.
     */
    public final ArrayList<PaymentRequestModel> payers = new ArrayList<>();

    /**
     * The dialog is created on the first getValue call, which happens only when a request is
     * actually sent, so a screen that never sends never builds it.
     */
    public final Lazy<LoadingDialog> lazyService = LazyKt.lazy(new LoadingDialogFactory());


    /**
     * Supplies the lazy initializer; as an inner class it captures this activity, which becomes
     * the dialog's context.
     */
    final class LoadingDialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
        LoadingDialogFactory() {
            // Arity 0 matches the no-argument invoke required by Function0.
            super(0);
        }

        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(SplitBills.this);
        }
    }

    /**
     * Returns one payer's share of the amount field as a string: the total is divided by
     * payers.size(), rounded to two decimals with Locale.US so the separator is always '.', then
     * parsed back to a float so trailing zeros drop. Example: "100" with 3 payers gives 33.333...,
     * formatted "33.33" and returned as "33.33"; "10" with 2 payers gives "5.00", which comes back
     * as "5.0".
     */
    public final String computeSplitAmount() {
        try {
            SearchContactBinding searchContactBinding = this.binding;
            if (searchContactBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(((EditText) searchContactBinding.amountField).getText().toString()) / this.payers.size())}, 1));
            return String.valueOf(Float.parseFloat(format));
        } catch (Exception e) {
            // Any parse failure, such as an empty field or a lone ".", shows a toast, empties and
            // refocuses the field, and returns "". Emptying the field re-enters AmountWatcher with
            // empty text, which resets every payer amount to "0".
            Toast.makeText(this, "Please enter valid amount", Toast.LENGTH_SHORT).show();
            SearchContactBinding searchContactBinding2 = binding;
            if (searchContactBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) searchContactBinding2.amountField).setText("");
            SearchContactBinding searchContactBinding3 = binding;
            if (searchContactBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) searchContactBinding3.amountField).requestFocus();
            e.printStackTrace();
            // Failure is reported through this empty string rather than by throwing, so callers
            // never see the exception.
            return "";
        }
    }

    /**
     * Keeps every payer's amount in step with the amount field after each edit, rejecting a
     * leading zero and resetting all amounts when the field is emptied.
     */
    final class AmountWatcher implements TextWatcher {

        @Override
        public final void afterTextChanged(Editable editable) {
            if (editable != null) {
                try {
                    if (editable.length() > 0) {
                        String substring = editable.toString().substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        // A leading '0' is rejected outright, so both "05" and "0.5" are cleared.
                        // Clearing re-runs this watcher with empty text, which then takes the
                        // reset branch below.
                        if (substring.equals("0")) {
                            SearchContactBinding searchContactBinding = SplitBills.this.binding;
                            if (searchContactBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((EditText) searchContactBinding.amountField).getText().clear();
                            SearchContactBinding searchContactBinding2 = SplitBills.this.binding;
                            if (searchContactBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((EditText) searchContactBinding2.amountField).requestFocus();
                            Context applicationContext = SplitBills.this.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            Toast.makeText(applicationContext, "First character should be greater than zero.", Toast.LENGTH_SHORT).show();
                        } else {
                            int i = 0;
                            // Shares are written only when at least one entry besides the seeded
                            // user exists; with a single entry the stored amounts are left
                            // unchanged.
                            if (SplitBills.this.payers.size() > 1) {
                                int size = SplitBills.this.payers.size();
                                while (i < size) {
                                    // computeSplitAmount reads the field again on each pass, so
                                    // every entry gets the same share; for example, "90" over 3
                                    // entries gives "30.0" to each.
                                    SplitBills.this.payers.get(i).setAmount(SplitBills.this.computeSplitAmount());
                                    i++;
                                }
                                // The adapter is rebuilt from scratch so the list shows the new
                                // amounts together with the current field text.
                                SplitBills.this.setupPayerList();
                            }
                        }
                    } else {
                        // Empty field: every amount, including the seeded first entry, becomes
                        // "0", and the list is redrawn only when more than one entry exists.
                        int size2 = SplitBills.this.payers.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            SplitBills.this.payers.get(i2).setAmount("0");
                        }
                        if (SplitBills.this.payers.size() > 1) {
                            SplitBills.this.setupPayerList();
                        }
                    }
                } catch (Exception e) {
                    // invalid input is ignored
                }
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }

    /**
     * Starts number verification straight from typed input, without the contacts picker.
     */
    final class PhoneNumberWatcher implements TextWatcher {

        @Override
        public final void afterTextChanged(Editable editable) {
            if (editable != null) {
                try {
                    // A complete number has 8 digits; verify it as soon as it is typed.
                    if (editable.length() > 0 && editable.toString().length() == 8) {
                        // Fires on every edit that leaves exactly 8 characters, so deleting a
                        // ninth character or retyping the last one sends another verification,
                        // while shorter or longer text sends nothing.
                        SplitBills.this.phoneNumber = editable.toString();
                        ContentResolver contentResolver = SplitBills.this.getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                        // Each request carries the device's Android ID and a newly generated
                        // reference code alongside the number.
                        Verify_Number_Request verify_Number_Request = new Verify_Number_Request(Util.Helper.getAndroidId(contentResolver), SplitBills.this.phoneNumber, Util.Helper.generateReferenceCode());
                        VerifyNumberViewModel validateNumberViewModel = SplitBills.this.validateNumberViewModel;
                        if (validateNumberViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("validateNumberViewModel");
                            throw null;
                        }
                        // The reply arrives through getResult(), which is observed in onCreate.
                        // Any exception thrown here, including one from a view model that is not
                        // yet set, is caught by the empty catch below.
                        validateNumberViewModel.verifyToNumber(verify_Number_Request);
                    }
                } catch (Exception e) {
                }
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }

    /**
     * Rebuilds the payer list view from scratch: a new PaymentRequestAdapter built over payers,
     * this activity, the current amount text and the mode string "split", plus a new
     * LinearLayoutManager, both replacing whatever was attached before. AmountWatcher calls this
     * whenever it changes the amounts.
     */
    public final void setupPayerList() {
        SearchContactBinding searchContactBinding = this.binding;
        if (searchContactBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PaymentRequestAdapter paymentRequestAdapter = new PaymentRequestAdapter(this.payers, this, ((EditText) searchContactBinding.amountField).getText().toString(), "split");
        SearchContactBinding searchContactBinding2 = this.binding;
        if (searchContactBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((RecyclerView) searchContactBinding2.payerList).setLayoutManager(linearLayoutManager);
        SearchContactBinding searchContactBinding3 = this.binding;
        if (searchContactBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) searchContactBinding3.payerList).setAdapter(paymentRequestAdapter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String shortNumber;
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.pickContactRequestCode && resultCode == -1) {
            // checkNotNull throws if the intent, its data URI or the cursor is null, so a
            // malformed result ends in an exception here rather than being skipped.
            Intrinsics.checkNotNull(intent);
            Uri data = intent.getData();
            ContentResolver contentResolver = getContentResolver();
            Intrinsics.checkNotNull(data);
            Cursor query = contentResolver.query(data, null, null, null, null);
            Intrinsics.checkNotNull(query);
            // With an empty cursor, everything is skipped except closing the cursor below.
            if (query.moveToFirst()) {
                String string = query.getString(query.getColumnIndexOrThrow("_id"));
                String string2 = query.getString(query.getColumnIndexOrThrow("has_phone_number"));
                // The compare with "1" ignores case; a contact without a phone number is ignored
                // and nothing is verified.
                if (StringsKt.equals(string2, "1", true)) {
                    // The selection is built by concatenating the contact id, and only the first
                    // matching phone row is used, even when the contact has several numbers.
                    Cursor query2 = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = " + string, null, null);
                    Intrinsics.checkNotNull(query2);
                    query2.moveToFirst();
                    // "data1" is the number column of the Phone data rows.
                    String string3 = query2.getString(query2.getColumnIndexOrThrow("data1"));
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    Pattern compile = Pattern.compile("\\s");

                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    // Removes every whitespace character; for example, "+1 234 5678 9012" becomes
                    // "+123456789012".
                    String replaceAll = compile.matcher(string3).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                    this.phoneNumber = replaceAll;
                    // Keep only the last 8 digits of the picked number.
                    try {
                        // A number longer than 8 characters keeps only its last 8:
                        // "+123456789012", which has 13 characters, becomes substring(5, 13) =
                        // "56789012". A number of 8 or fewer characters is kept whole.
                        if (replaceAll.length() > 8) {
                            shortNumber = replaceAll.substring(replaceAll.length() - 8, replaceAll.length());
                            Intrinsics.checkNotNullExpressionValue(shortNumber, "substring(...)");
                        } else {
                            shortNumber = replaceAll;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        shortNumber = replaceAll;
                    }
                    // phoneNumber ends up as the shortened form; the full form assigned above is
                    // overwritten here.
                    this.phoneNumber = shortNumber;
                    query2.getString(query2.getColumnIndexOrThrow("display_name"));
                    // getString returns null when the contact has no photo, so photoUri can be
                    // null after a successful pick.
                    this.photoUri = query2.getString(query2.getColumnIndexOrThrow("photo_uri"));
                    query2.close();
                    String str2 = this.phoneNumber;
                    ContentResolver contentResolver2 = getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver2, "getContentResolver(...)");
                    // Same request shape as in PhoneNumberWatcher: Android ID, the 8-character
                    // number and a fresh reference code. This path does not write the number into
                    // phoneField.
                    Verify_Number_Request verify_Number_Request = new Verify_Number_Request(Util.Helper.getAndroidId(contentResolver2), str2, Util.Helper.generateReferenceCode());
                    VerifyNumberViewModel verifyNumberViewModel = this.validateNumberViewModel;
                    if (verifyNumberViewModel != null) {
                        verifyNumberViewModel.verifyToNumber(verify_Number_Request);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("validateNumberViewModel");
                        throw null;
                    }
                }
            }
            // The contact cursor is closed after the branch whether or not a row was found.
            query.close();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent; the root is cast to RelativeLayout when the binding is
        // built.
        View inflate = getLayoutInflater().inflate(R.layout.activity_splitbill, null, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // exception at the end names exactly that view; for example, a missing remarkField leaves
        // i = R.id.remarkField.
        int i = R.id.imgBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
        if (imageView != null) {
            i = R.id.mainAppBar;
            // mainAppBar, sendArea, sendAreaInner, textView and topHeading1 are only checked for
            // presence and are not stored in the binding.
            if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.mainAppBar)) != null) {
                i = R.id.sendButton;
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.sendButton);
                if (button != null) {
                    i = R.id.sendArea;
                    if (((CardView) ViewBindings.findChildViewById(inflate, R.id.sendArea)) != null) {
                        i = R.id.sendAreaInner;
                        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.sendAreaInner)) != null) {
                            i = R.id.phoneField;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.phoneField);
                            if (editText != null) {
                                i = R.id.remarkField;
                                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.remarkField);
                                if (editText2 != null) {
                                    i = R.id.pickContactButton;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.pickContactButton);
                                    if (imageView2 != null) {
                                        i = R.id.amountField;
                                        EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.amountField);
                                        if (editText3 != null) {
                                            i = R.id.payerList;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.payerList);
                                            if (recyclerView != null) {
                                                i = R.id.textView;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView)) != null) {
                                                    i = R.id.topHeading1;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.topHeading1)) != null) {
                                                        // The binding keeps the root and seven views: the
                                                        // back image, send button, phone, remark and amount
                                                        // fields, the contact picker image and the payer
                                                        // list.
                                                        this.binding = new SearchContactBinding((RelativeLayout) inflate, imageView, button, editText, editText2, imageView2, editText3, recyclerView);
                                                        setContentView(inflate);
                                                        Context applicationContext = getApplicationContext();
                                                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                                        // Captured by SendClickAction, which reads the
                                                        // wallet, account, mail, contact, name and token
                                                        // values from it at click time, not at creation.
                                                        final PreferencesStore preferences = new PreferencesStore(applicationContext);
                                                        SearchContactBinding searchContactBinding = binding;
                                                        if (searchContactBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((EditText) searchContactBinding.amountField).setFilters(new InputFilter[]{new DecimalInputFilter()});
                                                        SearchContactBinding searchContactBinding2 = binding;
                                                        if (searchContactBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((EditText) searchContactBinding2.amountField).requestFocus();
                                                        PaymentRepository paymentRepository = new PaymentRepository();
                                                        Application application = getApplication();
                                                        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                                                        AppViewModelFactory appViewModelFactory = new AppViewModelFactory(application, paymentRepository);
                                                        // Built through AppViewModelFactory with the
                                                        // Application and a new PaymentRepository;
                                                        // ViewModelProvider hands back the same instance for
                                                        // this activity across configuration changes.
                                                        this.validateNumberViewModel = new ViewModelProvider(this, appViewModelFactory).get(VerifyNumberViewModel.class);
                                                        SplitBillViewModelFactory splitBillViewModelFactory = new SplitBillViewModelFactory();
                                                        this.viewModel_ = new ViewModelProvider(this, splitBillViewModelFactory).get(SplitBillViewModel.class);
                                                        SearchContactBinding searchContactBinding3 = binding;
                                                        if (searchContactBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((EditText) searchContactBinding3.amountField).addTextChangedListener(new AmountWatcher());
                                                        SearchContactBinding searchContactBinding4 = binding;
                                                        if (searchContactBinding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        searchContactBinding4.phoneField.addTextChangedListener(new PhoneNumberWatcher());
                                                        // The stored contact_number and customer_name, with
                                                        // "" passed as each default, become entry 0 of
                                                        // payers, as name then number. This seeded user is
                                                        // why AmountWatcher and the send check both require
                                                        // more than one entry.
                                                        String string = preferences.get("contact_number", String.class, "");
                                                        String string2 = preferences.get("customer_name", String.class, "");
                                                        PaymentRequestModel paymentRequestModel = new PaymentRequestModel(string2, string, "", "");
                                                        payers.add(paymentRequestModel);
                                                        SearchContactBinding searchContactBinding5 = binding;
                                                        if (searchContactBinding5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        View sendArea = searchContactBinding5.sendButton;

                                                        // Click handler for the send button. It checks, in
                                                        // order, the network, a non-empty amount, more than
                                                        // one payer and Util.Helper.isValidAmount, and the
                                                        // first failing check shows a toast and stops. When
                                                        // all pass, it builds the request and starts
                                                        // SplitRequestCoroutine.
                                                        final class SendClickAction extends Lambda<Unit> implements Function1<View, Unit> {
                                                            SendClickAction() {
                                                                // Arity 1 matches Function1's single View argument.
                                                                super(1);
                                                            }

                                                            @Override
                                                            public final Unit invoke(View view) {
                                                                Intrinsics.checkNotNullParameter(view, "it");
                                                                SplitBills bills = SplitBills.this;
                                                                Context applicationContext1 = bills.getApplicationContext();
                                                                Intrinsics.checkNotNullExpressionValue(applicationContext1, "getApplicationContext(...)");
                                                                if (Util.Helper.isNetworkAvailable(applicationContext1)) {
                                                                    SearchContactBinding amountBinding = bills.binding;
                                                                    if (amountBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // An empty amount only prompts and refocuses; the
                                                                    // field itself is left unchanged.
                                                                    if (TextUtils.isEmpty(((EditText) amountBinding.amountField).getText().toString())) {
                                                                        Toast.makeText(bills, "Please Enter amount first", Toast.LENGTH_SHORT).show();
                                                                        SearchContactBinding focusBinding = bills.binding;
                                                                        if (focusBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((EditText) focusBinding.amountField).requestFocus();
                                                                    } else {
                                                                        ArrayList<PaymentRequestModel> persons = bills.payers;
                                                                        // A size of 1 means only the seeded user entry is
                                                                        // present, so at least one other payer is required.
                                                                        if (persons.size() <= 1) {
                                                                            Toast.makeText(bills, "please Select at least one payer", Toast.LENGTH_SHORT).show();
                                                                        } else {
                                                                            SearchContactBinding validateBinding = bills.binding;
                                                                            if (validateBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Failing isValidAmount clears the field, which
                                                                            // through AmountWatcher resets every payer amount to
                                                                            // "0".
                                                                            if (!Util.Helper.isValidAmount((EditText) validateBinding.amountField)) {
                                                                                Toast.makeText(bills, "Please Enter valid amount", Toast.LENGTH_SHORT).show();
                                                                                SearchContactBinding clearBinding = bills.binding;
                                                                                if (clearBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((EditText) clearBinding.amountField).getText().clear();
                                                                            } else {
                                                                                // The model is kept in a Ref.ObjectRef so the holder
                                                                                // itself can be handed to SplitRequestCoroutine,
                                                                                // which reads the filled model from element.
                                                                                Ref.ObjectRef<SplitRequestMoney_Request_Model> requestHolder = new Ref.ObjectRef<>();
                                                                                // All fourteen constructor arguments are empty
                                                                                // strings; the setters that follow fill the fields
                                                                                // this request uses.
                                                                                SplitRequestMoney_Request_Model requestModel = new SplitRequestMoney_Request_Model("", "", "", "", "", "", "", "", "", "", "", "", "", "");
                                                                                requestHolder.element = requestModel;
                                                                                ContentResolver contentResolver = bills.getContentResolver();
                                                                                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                                                                                // The device ID comes from the Android ID; wallet,
                                                                                // account, mail and mobile come from
                                                                                // PreferencesStore keys with "" as each default, and
                                                                                // isSplitMoney is set to the string "true".
                                                                                requestModel.setDeviceID(Util.Helper.getAndroidId(contentResolver));
                                                                                ((SplitRequestMoney_Request_Model) requestHolder.element).setWalletID(preferences.get("walletID", String.class, ""));
                                                                                ((SplitRequestMoney_Request_Model) requestHolder.element).setAccountNumber(preferences.get("accountNUmber", String.class, ""));
                                                                                ((SplitRequestMoney_Request_Model) requestHolder.element).setMailID(preferences.get("cust_mailid", String.class, ""));
                                                                                ((SplitRequestMoney_Request_Model) requestHolder.element).setMobileNumber(preferences.get("contact_number", String.class, ""));
                                                                                ((SplitRequestMoney_Request_Model) requestHolder.element).setIsSplitMoney("true");
                                                                                SplitRequestMoney_Request_Model splitBillModel = (SplitRequestMoney_Request_Model) requestHolder.element;
                                                                                // The share is computed once here and written into
                                                                                // every entry, while setAmount further down sends
                                                                                // the raw total.
                                                                                String splitAmount = bills.computeSplitAmount();
                                                                                Intrinsics.checkNotNullParameter(persons, "listofperson");
                                                                                Intrinsics.checkNotNullParameter(splitAmount, "splitamt");
                                                                                // Each entry: name|phone|amount|remark- for every payer.
                                                                                int size = persons.size();
                                                                                // Example: payers named P1 and P2 with numbers
                                                                                // 11111111 and 22222222, a total of "100" (share
                                                                                // "50.0") and the remark "dinner" give
                                                                                // "P1|11111111|50.0|dinner-P2|22222222|50.0|dinner-".
                                                                                // Entry 0, the stored user, is included, and the
                                                                                // string ends with a trailing '-'.
                                                                                String splitBill = "";
                                                                                for (int index = 0; index < size; index++) {
                                                                                    StringBuilder builder = new StringBuilder(splitBill).append(persons.get(index).getName()).append('|').append(persons.get(index).getPhonenumber()).append('|').append(splitAmount).append('|');
                                                                                    SearchContactBinding remarkBinding = bills.binding;
                                                                                    if (remarkBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // The remark field is read on every pass, so each
                                                                                    // entry carries the same remark text.
                                                                                    splitBill = builder.append((Object) ((EditText) remarkBinding.remarkField).getText()).append('-').toString();
                                                                                }
                                                                                splitBillModel.setSplitBill(splitBill);
                                                                                ((SplitRequestMoney_Request_Model) requestHolder.element).setRemiiterName(preferences.get("customer_name", String.class, ""));
                                                                                SplitRequestMoney_Request_Model amountModel = (SplitRequestMoney_Request_Model) requestHolder.element;
                                                                                SearchContactBinding totalBinding = bills.binding;
                                                                                if (totalBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // The amount is the field text as typed, for example
                                                                                // "100", not the per-payer share.
                                                                                amountModel.setAmount(((EditText) totalBinding.amountField).getText().toString());
                                                                                ((SplitRequestMoney_Request_Model) requestHolder.element).setBenificiaryMobileNumber("");
                                                                                ((SplitRequestMoney_Request_Model) requestHolder.element).setDeviceType("Android");
                                                                                ((SplitRequestMoney_Request_Model) requestHolder.element).setTokenID(preferences.get("fcmToken", String.class, ""));
                                                                                ((SplitRequestMoney_Request_Model) requestHolder.element).setReferenceNumber(Util.Helper.generateReferenceCode());
                                                                                SplitRequestMoney_Request_Model remarkModel = (SplitRequestMoney_Request_Model) requestHolder.element;
                                                                                SearchContactBinding noteBinding = bills.binding;
                                                                                if (noteBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // The remark is sent once more at request level, in
                                                                                // addition to its copy inside each entry.
                                                                                remarkModel.setRemark(((EditText) noteBinding.remarkField).getText().toString());
                                                                                ((LoadingDialog) bills.lazyService.getValue()).show();
                                                                                // The call is enqueued; its reply comes back
                                                                                // through viewModel_.repo.liveData.
                                                                                new SplitRequestCoroutine(bills, requestHolder).send();
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Without a network connection only a toast is
                                                                    // shown; nothing is validated or sent.
                                                                    Context applicationContext2 = bills.getApplicationContext();
                                                                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                                                                    Toast.makeText(applicationContext2, bills.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                                                                }
                                                                // Unit.INSTANCE is returned on every path, as
                                                                // Function1<View, Unit> requires.
                                                                return Unit.INSTANCE;
                                                            }
                                                        }

                                                        // The send button goes through
                                                        // DebouncedClickListener with 2000L; the contact
                                                        // picker and back get their own listeners below.
                                                        sendArea.setOnClickListener(new DebouncedClickListener(2000L, new SendClickAction()));
                                                        SearchContactBinding searchContactBinding6 = binding;
                                                        if (searchContactBinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        searchContactBinding6.pickContactButton.setOnClickListener(new ClickActionListener(27, this));
                                                        SearchContactBinding searchContactBinding7 = binding;
                                                        if (searchContactBinding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((ImageView) searchContactBinding7.imgBack).setOnClickListener(new ContactClickListener(4, this));
                                                        VerifyNumberViewModel verifyNumberViewModel = this.validateNumberViewModel;
                                                        if (verifyNumberViewModel == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("validateNumberViewModel");
                                                            throw null;
                                                        }
                                                        // LiveData.observe ties delivery to this activity's
                                                        // lifecycle, so verification results from both the
                                                        // phone field and the picker reach ResponseObserver
                                                        // only while the activity is started.
                                                        verifyNumberViewModel.getResult().observe(this, new ResponseObserver(19, this));
                                                        SplitBillViewModel splitBillViewModel = this.viewModel_;
                                                        if (splitBillViewModel == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel_");
                                                            throw null;
                                                        }
                                                        // A null repo throws here, before the split reply
                                                        // could be observed.
                                                        SplitRepository splitRepository = splitBillViewModel.repo;
                                                        if (splitRepository == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("repo");
                                                            throw null;
                                                        }
                                                        // Each value posted to liveData, including the reply
                                                        // to a request sent by the click action, is passed
                                                        // to ResponseHandler under this activity's
                                                        // lifecycle.
                                                        splitRepository.liveData.observe(this, new ResponseHandler(22, this));
                                                        // Returns once everything is wired; falling out of
                                                        // the nested checks instead means a required view
                                                        // was missing.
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
        // Reached only when a required view lookup returned null; getResourceName(i) turns the id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
