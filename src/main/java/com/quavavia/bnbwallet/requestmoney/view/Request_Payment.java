/*
 * Runs a screen for requesting money from one payer. onCreate inflates the layout, checks that
 * each required child view exists, builds the binding, and wires the amount and phone watchers, a
 * contact-picker result handler and a send button. A number that is typed (at 8 characters) or
 * picked from contacts goes to verifyNumber, and the verify view model's result is observed. The
 * payers list is shared by the watchers, the send handler, calculateSplitAmount and the adapter
 * built in setupPayerList. On send, fields and stored preferences fill a
 * RequestMoney_Request_Model and the loading dialog is shown; the reply is observed on the request
 * view model's repository.
 */
package com.quavavia.bnbwallet.requestmoney.view;

import databinding.ActivityRequestPaymentBinding;

import app.requestmoney.VerifyNumberViewModel;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.requestmoney.model.PaymentRequestModel;
import com.quavavia.bnbwallet.requestmoney.model.RequestMoney_Request_Model;
import com.quavavia.bnbwallet.requestmoney.model.RequestMoney_Response_Model;
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Request;
import com.quavavia.bnbwallet.utilities.Util;

import app.common.AppViewModelFactory;
import app.common.DebouncedClickListener;
import app.common.DecimalInputFilter;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;

import app.clicks.ClickActionListener;
import app.clicks.ClickHandler2;
import app.clicks.ResponseHandler;
import app.clicks.ResponseObserver;

import app.adapters2.PaymentRequestAdapter;

import app.requestmoney.RequestMoneyViewModel;
import app.requestmoney.RequestMoneyViewModelFactory;


import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;


/**
 * Its fields are public, and the static setupPayerList reads binding and payers through the
 * instance it is given. onCreate must run before any other method, because binding and both view
 * models are assigned only there.
 */
public final class Request_Payment extends InactivityTimeoutActivity {
    /**
     * Assigned once in onCreate, after every required view has been found. It is null before that,
     * and every other method and listener dereferences it.
     */
    public ActivityRequestPaymentBinding binding;
    /**
     * Holds the loading dialog, not an adapter. PayerAdapterFactory builds it on the first
     * getValue, which is the first accepted send; later sends reuse the same instance.
     */
    public final Lazy<LoadingDialog> payerAdapter;

    /**
     * Payer rows shown in payer_list. The amount watcher writes split amounts into them, and the
     * phone watcher refuses a new number while the list is non-empty. The send handler requires at
     * least one entry and uses only the first, and calculateSplitAmount divides by its size.
     */
    public final ArrayList<PaymentRequestModel> payers = new ArrayList();
    /**
     * Request-money view model. Its repository's responseLiveData carries the send result, which
     * onCreate observes.
     */
    public RequestMoneyViewModel viewModel;

    /**
     * onActivityResult handles only a result that carries this request code (10) together with
     * RESULT_OK.
     */
    public final int contactRequestCode;
    /**
     * The last number taken from the phone field (exactly 8 characters) or from a picked contact,
     * cut to its last 8 characters. It is passed to verifyNumber.
     */
    public String selectedNumber;
    /**
     * PHOTO_URI of the first phone row of the picked contact. It may be null when the contact has
     * no photo.
     */
    public String photoUri;
    /**
     * Verify-number view model. verifyNumber sends requests to it, and its getResult() is observed
     * in onCreate.
     */
    public VerifyNumberViewModel validateNumberViewModel;

    /**
     * Sets only the request code and the lazy holder. The dialog is not built until the first
     * send, by which point onCreate has run.
     */
    public Request_Payment() {
            this.contactRequestCode = 10;
            this.payerAdapter = LazyKt.lazy(
                  new Request_Payment.PayerAdapterFactory()
                  );

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            LayoutInflater inflater = this.getLayoutInflater();

            // Inflated with a null parent and attachToRoot false, so the tree is detached until
            // setContentView attaches its root.
            View view = inflater.inflate(R.layout.activity_request_payment, (ViewGroup)null, false);

            // i always holds the id of the view being looked up. If any lookup returns null, the
            // nested ifs fall through to the throw at the end with i still naming that view. For
            // example, a missing etAmount leaves i == R.id.etAmount.
            int i = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(view, R.id.backButton);

            if (backButton != null) {
                i = R.id.blueHeader;
                // blueHeader, cardMiddle, cardTop, tvTitle and uiCTNumber are looked up only to
                // check that they exist; none of them is passed to the binding.
                AppBarLayout blueHeader = ViewBindings.findChildViewById(view, R.id.blueHeader);

                if (blueHeader != null) {
                    i = R.id.btnSendRequest;
                    Button btnSendRequest = ViewBindings.findChildViewById(view, R.id.btnSendRequest);
                    if (btnSendRequest != null) {
                        i = R.id.cardMiddle;
                        CardView cardMiddle = ViewBindings.findChildViewById(view, R.id.cardMiddle);
                        if (cardMiddle != null) {
                            i = R.id.cardTop;
                            CardView cardTop = ViewBindings.findChildViewById(view, R.id.cardTop);
                            if (cardTop != null) {
                                i = R.id.etPhoneNumber;
                                EditText etPhoneNumber = ViewBindings.findChildViewById(view, R.id.etPhoneNumber);
                                if (etPhoneNumber != null) {
                                    i = R.id.et;
                                    EditText et = ViewBindings.findChildViewById(view, R.id.et);
                                    if (et != null) {
                                        i = R.id.imgContact;
                                        ImageView imgContact = ViewBindings.findChildViewById(view, R.id.imgContact);
                                        if (imgContact != null) {
                                            i = R.id.etAmount;
                                            EditText etAmount = ViewBindings.findChildViewById(view, R.id.etAmount);
                                            if (etAmount != null) {
                                                i = R.id.payer_list;
                                                RecyclerView payerList = ViewBindings.findChildViewById(view, R.id.payer_list);
                                                if (payerList != null) {
                                                    i = R.id.tvTitle;
                                                    TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        i = R.id.uiCTNumber;
                                                        LinearLayout uiCTNumber = ViewBindings.findChildViewById(view, R.id.uiCTNumber);
                                                        if (uiCTNumber != null) {
                                                            // The layout's root must be a RelativeLayout, or
                                                            // this cast throws ClassCastException.
                                                            RelativeLayout relativeLayout = (RelativeLayout)view;
                                                            // Only eight views go into the binding. Their order
                                                            // must match the binding constructor's parameter
                                                            // order, because several of them share a type
                                                            // (EditText, ImageView).
                                                            binding = new ActivityRequestPaymentBinding(
                                                                    relativeLayout,
                                                                    backButton,
                                                                    btnSendRequest,
                                                                    etPhoneNumber,
                                                                    et,
                                                                    imgContact,
                                                                    etAmount,
                                                                    payerList
                                                            );

                                                            setContentView(relativeLayout);

                                                            // setFilters replaces the whole filter array, so any
                                                            // input filter declared on etAmount in the layout,
                                                            // such as a maxLength, is dropped.
                                                            binding.etAmount.setFilters(new InputFilter[]{
                                                                    new DecimalInputFilter()
                                                            });

                                                            // Focus starts on the amount, since sending is
                                                            // refused while it is empty.
                                                            binding.etAmount.requestFocus();

                                                            RequestMoneyViewModelFactory factory = new RequestMoneyViewModelFactory();
                                                            // A provider scoped to this activity returns the
                                                            // same view model instance after a configuration
                                                            // change, so its repository and its observed
                                                            // LiveData survive recreation.
                                                            viewModel = new ViewModelProvider(this, factory).get(RequestMoneyViewModel.class);

                                                            PaymentRepository repository = new PaymentRepository();
                                                            AppViewModelFactory factory1 = new AppViewModelFactory(getApplication(), repository);
                                                            // This uses a separate factory that receives the
                                                            // Application and a new PaymentRepository, unlike
                                                            // the request view model's factory.
                                                            validateNumberViewModel = new ViewModelProvider(this, factory1).get(VerifyNumberViewModel.class);

                                                            ClickHandler2 contactClickListener = new ClickHandler2(6, this);
                                                            binding.imgContact.setOnClickListener(contactClickListener);

                                                            // Recomputes each payer's share whenever the amount
                                                            // text changes, then rebuilds the payer list with
                                                            // the new total.
                                                            TextWatcher textWatcher1 = new TextWatcher() {
                                                                @Override
                                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                }

                                                                @Override
                                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                }

                                                                @Override
                                                                public void afterTextChanged(Editable s) {
                                                                    // Any exception thrown inside this block is caught
                                                                    // and ignored, so a failed recompute leaves the list
                                                                    // as it was.
                                                                    if (s != null) {
                                                                        int i = 0;

                                                                        try {
                                                                            int length = s.length();
                                                                            if (length > 0) {
                                                                                String substring = s.toString().substring(0, 1);
                                                                                // A leading "0" is rejected by clearing the field.
                                                                                // The clear fires afterTextChanged again with length
                                                                                // 0, so each payer's amount is then reset to "0" and
                                                                                // the list is rebuilt. For example, typing "0" ends
                                                                                // with an empty field, a toast, and every payer at
                                                                                // "0".
                                                                                if (substring.equals("0")) {
                                                                                    binding.etAmount.getText().clear();
                                                                                    binding.etAmount.requestFocus();
                                                                                    Toast.makeText(getApplicationContext(), "First character should be greater than zero.", Toast.LENGTH_SHORT).show();
                                                                                } else if (payers.size() <= 1) {
                                                                                    setupPayerList(Request_Payment.this);
                                                                                } else {
                                                                                    // calculateSplitAmount is called again for each
                                                                                    // payer, and each call re-reads the field. With an
                                                                                    // amount of 100 and 3 payers, every payer gets
                                                                                    // "33.33".
                                                                                    for (int size = payers.size(); i < size; i++) {
                                                                                        ((PaymentRequestModel) payers.get(i)).setAmount(calculateSplitAmount());
                                                                                    }
                                                                                    setupPayerList(Request_Payment.this);
                                                                                }
                                                                            }
                                                                            else if (length == 0) {
                                                                                // An empty field sets every payer's amount to "0"
                                                                                // rather than leaving stale shares.
                                                                                for (int size = payers.size(); i < size; i++) {
                                                                                    ((PaymentRequestModel) payers.get(i)).setAmount("0");
                                                                                }
                                                                                setupPayerList(Request_Payment.this);
                                                                            }
                                                                        } catch (Exception e) {
                                                                        }
                                                                    }
                                                                }
                                                            };
                                                            binding.etAmount.addTextChangedListener(textWatcher1);


                                                            // Acts only when the phone text is exactly 8
                                                            // characters long. Typing the 8th digit triggers
                                                            // verification; a 7th or 9th digit does nothing.
                                                            TextWatcher textWatcher2 = new TextWatcher() {
                                                                @Override
                                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                }

                                                                @Override
                                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                }

                                                                @Override
                                                                public void afterTextChanged(Editable s) {
                                                                    if (s != null) {
                                                                        try {
                                                                            if (s.length() > 0 && s.toString().length() == 8) {
                                                                                // While a payer exists, the new entry is cleared.
                                                                                // The setText("") fires this watcher again with
                                                                                // length 0, which falls through without action.
                                                                                if (payers.size() > 0) {
                                                                                    binding.etPhoneNumber.setText("");
                                                                                    Toast.makeText(Request_Payment.this, "You can select only one Contact delete old to change", Toast.LENGTH_LONG).show();
                                                                                } else {
                                                                                    // Stored before verification so the number is
                                                                                    // available when the verify result is observed.
                                                                                    selectedNumber = s.toString();
                                                                                    verifyNumber(selectedNumber);
                                                                                }
                                                                            }
                                                                        } catch (Exception ignored) {
                                                                        }
                                                                    }
                                                                }
                                                            };
                                                            binding.etPhoneNumber.addTextChangedListener(textWatcher2);

                                                            ClickActionListener backClickListener = new ClickActionListener(8, this);
                                                            binding.backButton.setOnClickListener(backClickListener);


                                                            Button btnSendRequest1 = binding.btnSendRequest;
                                                            // A Kotlin Function1 written as a Lambda subclass.
                                                            // super(1) declares an arity of one, and the Object
                                                            // overload casts its argument to View, runs the
                                                            // typed invoke and returns Unit.
                                                            final class SendRequestClick extends Lambda implements Function1 {
                                                                SendRequestClick() {
                                                                    super(1);
                                                                }

                                                                @Override
                                                                public Object invoke(Object view) {
                                                                    this.invoke((View) view);
                                                                    return Unit.INSTANCE;
                                                                }

                                                                /**
                                                                 * Checks run in this order: network, non-empty
                                                                 * amount, at least one payer, then Util's amount
                                                                 * validation. A failed check shows a toast and
                                                                 * returns before the dialog is shown or any request
                                                                 * is built.
                                                                 */
                                                                public final void invoke(View it) {
                                                                    Context context = getApplicationContext();
                                                                    if (Util.Companion.isNetworkAvailable(context)) {
                                                                        if (TextUtils.isEmpty(binding.etAmount.getText().toString())) {
                                                                            Toast.makeText(Request_Payment.this, "Please Enter amount first", Toast.LENGTH_SHORT).show();
                                                                            binding.etAmount.requestFocus();
                                                                        } else {
                                                                            ArrayList payerList = Request_Payment.this.payers;
                                                                            if (payerList.size() == 0) {
                                                                                Toast.makeText(Request_Payment.this, "please Select at least one payer", Toast.LENGTH_SHORT).show();
                                                                            } else {
                                                                                if (!Util.Companion.isValidAmount(binding.etAmount)) {
                                                                                    Toast.makeText(Request_Payment.this, "Please Enter valid amount", Toast.LENGTH_SHORT).show();
                                                                                    // Clearing the field fires the amount watcher's
                                                                                    // empty branch, which resets every payer's amount to
                                                                                    // "0".
                                                                                    binding.etAmount.getText().clear();
                                                                                    return;
                                                                                }

                                                                                Context context1 = getApplicationContext();
                                                                                PreferencesStore preferencesStore = new PreferencesStore(context1);

                                                                                // The model is wrapped in a Ref.ObjectRef so the
                                                                                // same mutable holder can be handed to
                                                                                // SendRequestMoneyCoroutine; every setter below
                                                                                // writes to holder.element.
                                                                                Ref.ObjectRef requestMoneyRequestModel = new Ref.ObjectRef();
                                                                                requestMoneyRequestModel.element = new RequestMoney_Request_Model("", "", "", "", "", "", "", "", "", "", "", "", "", "");

                                                                                new RequestMoney_Response_Model("", "", "", "", "", "", "", "", "", "", null, null, null, null, null);


                                                                                // The fields below are filled from PreferencesStore
                                                                                // under fixed keys, each with "" as the default when
                                                                                // a key is absent. The remaining values come from
                                                                                // the amount field, the remark field et, the first
                                                                                // payer, a fixed device type "Android" and a new
                                                                                // reference code.
                                                                                RequestMoney_Request_Model deviceRequest = (RequestMoney_Request_Model)requestMoneyRequestModel.element;

                                                                                ContentResolver contentResolver = Request_Payment.this.getContentResolver();

                                                                                String androidId;
                                                                                // The Android ID from the content resolver
                                                                                // identifies the device in the request.
                                                                                androidId = Util.Companion.getAndroidId(contentResolver);
                                                                                deviceRequest.setDeviceID(androidId);

                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setWalletID(preferencesStore.get("walletID", String.class, ""));
                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setAccountNumber(preferencesStore.get("accountNUmber", String.class, ""));
                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setMailID(preferencesStore.get("cust_mailid", String.class, ""));
                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setMobileNumber(preferencesStore.get("contact_number", String.class, ""));
                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setIsSplitMoney("false");
                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setSplitBill("");
                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setRemiiterName(preferencesStore.get("customer_name", String.class, ""));
                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setAmount(binding.etAmount.getText().toString());
                                                                                // Only the first payer becomes the beneficiary, with
                                                                                // its number trimmed. A null number passes through
                                                                                // String.valueOf(Object), which yields the
                                                                                // four-character text "null".
                                                                                String phonenumber = ((PaymentRequestModel) payerList.get(0)).getPhonenumber();
                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setBenificiaryMobileNumber(String.valueOf(phonenumber != null ? StringsKt.trim((CharSequence) phonenumber).toString() : null));
                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setDeviceType("Android");
                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setTokenID(preferencesStore.get("fcmToken", String.class, ""));
                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setReferenceNumber(Util.Companion.generateReferenceCode());
                                                                                ((RequestMoney_Request_Model)requestMoneyRequestModel.element).setRemark(binding.et.getText().toString());
                                                                                ((LoadingDialog)payerAdapter.getValue()).show();
                                                                                // The call is enqueued, so it runs off the main
                                                                                // thread and is not tied to this activity's
                                                                                // lifecycle. Its result comes back through
                                                                                // repository.responseLiveData, observed below.
                                                                                new SendRequestMoneyCoroutine(Request_Payment.this, requestMoneyRequestModel).send();
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Context context1 = getApplicationContext();
                                                                        Toast.makeText(context1, getString(R.string.PLEASE_CHECK_INTERNET_CONNECTION), Toast.LENGTH_SHORT).show();
                                                                    }

                                                                }
                                                            }
                                                            Function1 sendRequestClickListener = new SendRequestClick();
                                                            DebouncedClickListener sendRequestClickListenerWrapped = new DebouncedClickListener(2000L, sendRequestClickListener);
                                                            btnSendRequest1.setOnClickListener(sendRequestClickListenerWrapped);

                                                            VerifyNumberViewModel viewModel1 = validateNumberViewModel;
                                                            ResponseObserver responseObserver = new ResponseObserver(7, this);
                                                            // LiveData.observe with this activity as owner
                                                            // delivers results only while the activity is at
                                                            // least started, and drops the observer when it is
                                                            // destroyed.
                                                            viewModel1.getResult().observe(this,responseObserver);

                                                            RequestMoneyViewModel viewModel2 = viewModel;
                                                            ResponseHandler responseHandler = new ResponseHandler(7, this);
                                                            // Send results arrive here, on the request view
                                                            // model's repository, not on the view model itself.
                                                            viewModel2.repository.responseLiveData.observe(this,responseHandler);

                                                            // Returning here skips the throw below. The throw is
                                                            // reached only when a required view lookup failed.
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

            // getResourceName returns the full "package:type/entry" name of the missing id, so the
            // exception message names the exact view.
            String string = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(string));

    }

    /**
     * Builds a verify request from the device's Android ID, the given number and a new reference
     * code each call, then hands it to the verify view model. The result is not returned here; it
     * arrives through getResult(), which onCreate observes. Any exception is printed and otherwise
     * ignored.
     */
    public final void verifyNumber(String phoneNumber) {
        try {
            ContentResolver contentResolver = this.getContentResolver();
            String androidId = Util.Companion.getAndroidId(contentResolver);
            String referenceGeneration = Util.Companion.generateReferenceCode();

            Verify_Number_Request requestModel = new Verify_Number_Request(
                    androidId,
                    phoneNumber,
                    referenceGeneration
            );
            VerifyNumberViewModel viewModel = validateNumberViewModel;
            viewModel.verifyToNumber(requestModel);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any result with another request code, is passed to super and
        // otherwise ignored.
        if (requestCode == contactRequestCode && resultCode == Activity.RESULT_OK) {
            Uri contact = data != null ? data.getData() : null;


            ContentResolver contentResolver = getContentResolver();




            // Queries all columns of the picked contact's URI; only the first row is read.
            Cursor cursor1 = contentResolver.query(contact, null, null, null, null);

                Cursor cursor3=null;
                String _id;
                // If the cursor has no rows, nothing is set or verified, and only this cursor is
                // closed.
                if(cursor1.moveToFirst()) {
                    _id = cursor1.getString(cursor1.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                    String hasNumber = cursor1.getString(cursor1.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
                    // HAS_PHONE_NUMBER is compared with "1", ignoring case; a contact without a
                    // number is ignored.
                    if (StringsKt.equals(hasNumber, "1", true)) {
                        ContentResolver contentResolver2 = getContentResolver();
                        Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                        // Selects the phone rows whose CONTACT_ID equals the picked contact's _ID,
                        // with the id inlined into the selection string.
                        String Where = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + _id;
                        cursor3 = contentResolver2.query(phoneUri, null, Where, null, null);

                        // Only the first phone row is used when a contact has several numbers.
                        cursor3.moveToFirst();
                        String cNumber = cursor3.getString(cursor3.getColumnIndexOrThrow(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));

                        // Removes all whitespace. For example, "12 3456 7890" becomes
                        // "1234567890", and the cut below then keeps "34567890".
                        String phoneNumber = Pattern.compile("\\s").matcher(cNumber).replaceAll("");
                        selectedNumber = phoneNumber;
                        try {
                            // Keep only the last 8 digits of the number
                            if (selectedNumber.length() > 8) {
                                selectedNumber = selectedNumber.substring(
                                        selectedNumber.length() - 8,
                                        selectedNumber.length()
                                );
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        cursor3.getString(cursor3.getColumnIndexOrThrow(
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        // Read from the same phone row as the number, before that cursor is
                        // closed.
                        photoUri = cursor3.getString(cursor3.getColumnIndexOrThrow(
                                ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                        cursor3.close();

                        // Verifies the picked number directly. It is not written into
                        // etPhoneNumber, so the phone watcher does not run for it.
                        verifyNumber(selectedNumber);

                    }

                }
                cursor1.close();
        }
    }

    /**
     * Builds a new adapter and layout manager on every call, from the current payers list and the
     * current amount text, and replaces whatever the RecyclerView showed. The amount watcher calls
     * this after every change. "req" is passed to the adapter unchanged.
     */
    public static final void setupPayerList(Request_Payment payment) {
        String amount = payment.binding.etAmount.getText().toString();
        PaymentRequestAdapter adapter = new PaymentRequestAdapter(payment.payers, payment, amount, "req");
        RecyclerView recyclerView = payment.binding.payerList;
        recyclerView.setLayoutManager(new LinearLayoutManager(payment));
        recyclerView = payment.binding.payerList;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Divides the parsed amount by the payer count and formats it to two decimals in the default
     * locale. For example, 100 over 3 payers gives 33.333…, which becomes "33.33". In a locale
     * with a decimal comma, this becomes "33,33". If parsing fails, a toast is shown and the field
     * is cleared, which fires the amount watcher again, and "" is returned.
     */
    public final String calculateSplitAmount() {
        String str = "";
        try {
            float parseFloat = Float.parseFloat(binding.etAmount.getText().toString());
            ArrayList payers = Request_Payment.this.payers;
            str = String.format("%.02f", parseFloat / payers.size());
        } catch (Exception e) {
            Toast.makeText(Request_Payment.this, "Please enter valid amount", Toast.LENGTH_SHORT).show();
            binding.etAmount.setText("");
            binding.etAmount.requestFocus();
            e.printStackTrace();
        }
        return str;
    }


    // Creates the loading dialog on first use
    private final class PayerAdapterFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
        /**
         * super(0) gives this Lambda an arity of zero, matching Function0, so LazyKt.lazy can call
         * invoke with no arguments.
         */
        PayerAdapterFactory() {
            super(0);
        }

        @Override
        public final LoadingDialog invoke() {
            // Built with this activity as its context, so the dialog belongs to this screen's
            // window.
            return new LoadingDialog(Request_Payment.this);
        }
    }


}
