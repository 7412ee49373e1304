/*
 * Screen for sending a transfer to a bank account: the user enters a beneficiary account number,
 * an amount, a remark and a four-digit PIN, and the activity turns these into an account-transfer
 * request. Typing exactly nine characters into the account field sends a verification request
 * through ValidateAccountViewModel. Any edit of that field clears accountVerified, and the send
 * handler requires it to be TRUE. Each amount edit posts charge and net values to
 * AccountTransferViewModel's LiveData, and observers write them into two text views. Sender and
 * key values are read from PreferencesStore in onCreate, which must run before getBinding() or the
 * view models are used.
 */
package com.quavavia.bnbwallet.sendmoney.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;
import app.clicks.ClickHandler2;
import app.clicks.ResponseHandler;
import app.clicks.ResponseObserver;
import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.requestParams.RequestBodies;
import com.quavavia.bnbwallet.sendmoney.model.Verify_Account_Request;
import com.quavavia.bnbwallet.utilities.Util;
import app.common.AesCipher;
import app.common.AppViewModelFactory;
import app.common.DebouncedClickListener;
import app.common.DecimalInputFilter;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PaymentRepository;
import app.common.PreferencesStore;
import observers.AmountObserver;
import app.sendmoney.viewmodel.AccountTransferViewModel;
import app.sendmoney.viewmodel.ValidateAccountViewModel;

import java.nio.charset.Charset;

/**
 * All state is held in public fields set in onCreate, and the listeners read them through
 * Add_Bank_Activity_sendMoney.this, so a field changed in one listener is seen by the others.
 */
public final class Add_Bank_Activity_sendMoney extends InactivityTimeoutActivity {

    /**
     * Created in onCreate; the account watcher reads it again on each nine-character entry, so it
     * must stay set for the life of the screen.
     */
    public PreferencesStore prefs;
    public AccountTransferViewModel accountTransferViewModel;
    public ValidateAccountViewModel validateAccountViewModel;
    /**
     * ANDROID_ID from Settings.Secure, set in onCreate and sent as the device id of the transfer
     * body.
     */
    public String deviceId = "";
    public String contactNumber = "";
    /**
     * encryptionKey and ivKey come from preferences and are used only to encrypt the PIN before
     * sending; a null key reaches the cipher as a null byte array.
     */
    public String encryptionKey = "";
    public String ivKey = "";
    public String walletId = "";
    /**
     * The sender's own account number from preferences; the beneficiary's number is read from the
     * account field at click time instead.
     */
    public String accountNumber = "";
    public String customerEmail = "";
    /**
     * Filled from the Bname extra; the transfer body takes the beneficiary name from the text
     * view, not from this field.
     */
    public String beneficiaryName = "";
    public String customerName = "";
    /**
     * A percentage rate kept as text; the amount watcher parses it with Double.parseDouble on
     * every edit to derive the charge and net amounts.
     */
    public String note = "";
    /**
     * Set TRUE at launch when the BAccount extra is present; every edit of the account field sets
     * it false, and the send handler builds no request unless it is TRUE.
     */
    public Boolean accountVerified = false;
    public LoadingDialog progressDialog;
    public static final int DEFAULT_VALUE;
    /**
     * Holds the root and the eight views the listeners use; null until onCreate builds it.
     */
    public SendMoneyAddBankBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Returns binding or throws Kotlin's UninitializedPropertyAccessException naming the property;
     * the throw null after it is never reached.
     */
    public final SendMoneyAddBankBinding getBinding() {
        SendMoneyAddBankBinding settingsFormBinding = this.binding;
        if (settingsFormBinding != null) {
            return settingsFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same guard as getBinding, for the loading dialog created in onCreate.
     */
    public final LoadingDialog getProgressDialog() {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            return loadingDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedDanceState) {
        super.onCreate(savedDanceState);

        // Inflates the layout without a parent and looks each view up by id inside that root; the
        // same ids are tested again below to name a missing one.
        View root = getLayoutInflater().inflate(2131558629, null, false);
        TextView beneficiaryNameText = (TextView) ViewBindings.findChildViewById(root, 2131361844);
        EditText accountNumberInput = (EditText) ViewBindings.findChildViewById(root, 2131361846);
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, 2131361897);
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, 2131361907);
        Button sendButton = (Button) ViewBindings.findChildViewById(root, 2131361942);
        EditText amountInput = (EditText) ViewBindings.findChildViewById(root, 2131362129);
        TextView labelText = (TextView) ViewBindings.findChildViewById(root, 2131362133);
        EditText remarkInput = (EditText) ViewBindings.findChildViewById(root, 2131362146);
        LinearLayout pinContainer = (LinearLayout) ViewBindings.findChildViewById(root, 2131362289);
        PinView pinView = (PinView) ViewBindings.findChildViewById(root, 2131362450);
        TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131362725);
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, 2131362726);

        // Every view of the layout is required; report the first one that is missing.
        int missingId = 0;
        if (beneficiaryNameText == null) {
            missingId = 2131361844;
        } else if (accountNumberInput == null) {
            missingId = 2131361846;
        } else if (appBar == null) {
            missingId = 2131361897;
        } else if (backButton == null) {
            missingId = 2131361907;
        } else if (sendButton == null) {
            missingId = 2131361942;
        } else if (amountInput == null) {
            missingId = 2131362129;
        } else if (labelText == null) {
            missingId = 2131362133;
        } else if (remarkInput == null) {
            missingId = 2131362146;
        } else if (pinContainer == null) {
            missingId = 2131362289;
        } else if (pinView == null) {
            missingId = 2131362450;
        } else if (titleText == null) {
            missingId = 2131362725;
        } else if (subtitleText == null) {
            missingId = 2131362726;
        }
        // Zero means all twelve lookups found a view; otherwise getResourceName turns the stored
        // id into its resource name for the exception message.
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // Only eight views go into the binding; appBar, labelText and pinContainer are only
        // checked for presence, and titleText and subtitleText stay local for the amount observers
        // at the end of onCreate.
        this.binding = new SendMoneyAddBankBinding((ConstraintLayout) root, beneficiaryNameText, accountNumberInput, backButton, sendButton, amountInput, remarkInput, pinView);
        setContentView((ConstraintLayout) getBinding().root);
        prefs = new PreferencesStore(this);
        progressDialog = new LoadingDialog(this);
        ContentResolver contentResolver = getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // checkNotNullExpressionValue throws a NullPointerException if the platform returns null
        // for ANDROID_ID.
        String string = Settings.Secure.getString(contentResolver, "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.deviceId = string;
        PreferencesStore prefs2 = prefs;
        // prefs was just assigned, so the null branch is not taken here; each key is read with an
        // empty string passed as the default.
        this.contactNumber = prefs2 != null ? prefs2.get("contact_number", String.class, "") : null;
        PreferencesStore prefs3 = prefs;
        this.walletId = prefs3 != null ? prefs3.get("walletID", String.class, "") : null;
        PreferencesStore prefs4 = prefs;
        this.accountNumber = prefs4 != null ? prefs4.get("accountNUmber", String.class, "") : null;
        PreferencesStore prefs5 = prefs;
        this.customerName = prefs5 != null ? prefs5.get("customer_name", String.class, "") : null;
        PreferencesStore prefs6 = prefs;
        this.encryptionKey = prefs6 != null ? prefs6.get("EncryptionKey", String.class, "") : null;
        PreferencesStore prefs7 = prefs;
        this.ivKey = prefs7 != null ? prefs7.get("ivKey", String.class, "") : null;
        PreferencesStore prefs8 = prefs;
        this.customerEmail = prefs8 != null ? prefs8.get("cust_mailid", String.class, "") : null;
        PaymentRepository paymentRepository = new PaymentRepository();
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        AppViewModelFactory factory = new AppViewModelFactory(application, paymentRepository);
        // Both view models come from one factory sharing one PaymentRepository; ViewModelProvider
        // keyed on this activity returns the same instances across configuration changes.
        this.accountTransferViewModel = new ViewModelProvider(this, factory).get(AccountTransferViewModel.class);
        this.validateAccountViewModel = new ViewModelProvider(this, factory).get(ValidateAccountViewModel.class);
        PreferencesStore prefs9 = prefs;
        this.note = prefs9 != null ? prefs9.get("note", String.class, "") : null;


        try {
            // Launch with a known beneficiary: the BAccount and Bname extras prefill the name and
            // account fields and mark the account as verified; any exception here is ignored and
            // the form stays empty.
            if (getIntent().getStringExtra("BAccount") != null) {

                String string5 = getIntent().getStringExtra("BAccount");
                this.beneficiaryName = getIntent().getStringExtra("Bname");
                ((TextView) getBinding().beneficiaryNameText).setText(this.beneficiaryName);
                ((EditText) getBinding().accountNumberInput).setText(string5);

                // This order matters: the account watcher is registered only further down, so
                // setText above runs no afterTextChanged; with the watcher attached first it would
                // reset the flag to false and could start a verification request.
                this.accountVerified = true;
            }

        } catch (Exception unused) {
        }

        getBinding().backButton.setOnClickListener(new ClickHandler2(16, this));
        ((EditText) getBinding().amountInput).setFilters(new InputFilter[]{new DecimalInputFilter()});


        // Send handler, wrapped in DebouncedClickListener with a 2000 ms interval; it checks the
        // fields in a fixed order and builds a request only when all pass and accountVerified is
        // TRUE.
        getBinding().sendButton.setOnClickListener(new DebouncedClickListener(2000L, new Function1() {
             @Override
             public final Object invoke(Object obj) {
                  View view = (View) obj;
                  Intrinsics.checkNotNullParameter(view, "it");
                  // When Util.Helper.isValidAmount rejects the field, the amount and PIN are
                  // cleared and focus moves to the amount; the checks below then run on the
                  // emptied field, so with an account number present the next error shown is Enter
                  // Amount.
                  if (!Util.Helper.isValidAmount((EditText) getBinding().amountInput)) {
                       Toast.makeText(Add_Bank_Activity_sendMoney.this, "Please Enter valid amount", Toast.LENGTH_SHORT).show();
                       ((EditText) getBinding().amountInput).getText().clear();
                       Editable text = ((PinView) getBinding().pinView).getText();
                       if (text != null) {
                            text.clear();
                       }
                       ((EditText) getBinding().amountInput).requestFocus();
                  }
                  Editable text2 = ((EditText) getBinding().accountNumberInput).getText();
                  Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                  // Trimmed, so an account number of only spaces counts as empty.
                  if (StringsKt.trim(text2).length() == 0) {
                       ((EditText) getBinding().accountNumberInput).setError("Please Enter Account Number");
                       ((EditText) getBinding().accountNumberInput).requestFocus();
                  } else {
                       Editable text3 = ((EditText) getBinding().amountInput).getText();
                       Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                       if (StringsKt.trim(text3).length() == 0) {
                            ((EditText) getBinding().amountInput).setError("Enter Amount");
                       } else {
                            // Minimum amount is 1.0: for example 0.5 gets Enter Valid Amount,
                            // while 1 or 250.75 go on to the remark check.
                            if (Double.parseDouble(((EditText) getBinding().amountInput).getText().toString()) < 1.0d) {
                                 ((EditText) getBinding().amountInput).setError("Enter Valid Amount");
                            } else if (((EditText) getBinding().remarkInput).getText().toString().length() == 0) {
                                 ((EditText) getBinding().remarkInput).setError("Enter Remark");
                            } else if (Intrinsics.areEqual(Add_Bank_Activity_sendMoney.this.accountVerified, Boolean.TRUE)) {
                                 try {
                                      // Each sender field goes through checkNotNull; a null one
                                      // throws a NullPointerException, which the catch below turns
                                      // into the something-went-wrong toast.
                                      String deviceId = Add_Bank_Activity_sendMoney.this.deviceId;
                                      Intrinsics.checkNotNull(deviceId);
                                      String walletId = Add_Bank_Activity_sendMoney.this.walletId;
                                      Intrinsics.checkNotNull(walletId);
                                      String accountNumber = Add_Bank_Activity_sendMoney.this.accountNumber;
                                      Intrinsics.checkNotNull(accountNumber);
                                      String customerEmail = Add_Bank_Activity_sendMoney.this.customerEmail;
                                      Intrinsics.checkNotNull(customerEmail);
                                      String contactNumber = Add_Bank_Activity_sendMoney.this.contactNumber;
                                      Intrinsics.checkNotNull(contactNumber);
                                      String customerName = Add_Bank_Activity_sendMoney.this.customerName;
                                      Intrinsics.checkNotNull(customerName);
                                      // Beneficiary name and account number are taken from the
                                      // views at click time, not from the beneficiaryName or
                                      // accountNumber fields.
                                      String beneficiaryName = ((TextView) getBinding().beneficiaryNameText).getText().toString();
                                      String beneficiaryAccountNumber = ((EditText) getBinding().accountNumberInput).getText().toString();
                                      String string2 = ((EditText) getBinding().amountInput).getText().toString();
                                      String encryptedPin3;
                                      encryptedPin3 = String.valueOf(((PinView) getBinding().pinView).getText());
                                      Charset charset3 = kotlin.text.Charsets.UTF_8;
                                       // PIN and key are both converted to UTF-8 bytes; a null
                                       // encryptionKey is passed on as a null key array.
                                       byte[] origPin3 = encryptedPin3.getBytes(charset3);
                                    Intrinsics.checkNotNullExpressionValue(origPin3, "getBytes(...)");
                                       String str3 = Add_Bank_Activity_sendMoney.this.encryptionKey;
                                       byte[] KEY3;
                                       if (str3 != null) {
                                            KEY3 = str3.getBytes(charset3);
                                          Intrinsics.checkNotNullExpressionValue(KEY3, "getBytes(...)");
                                       } else {
                                            KEY3 = null;
                                       }
                                      // The returned string, not the typed PIN, goes into the
                                      // request body; ivKey is passed as the string read from
                                      // preferences.
                                      String ivParameterSpec3 = AesCipher.encryptAesHex(origPin3, KEY3, Add_Bank_Activity_sendMoney.this.ivKey);
                                       // A new reference code is generated on each send attempt.
                                       String generateReferenceCode = Util.Helper.generateReferenceCode();
                                       String remark = ((EditText) getBinding().remarkInput).getText().toString();
                                      String note = Add_Bank_Activity_sendMoney.this.note;
                                      // The constructor is positional: sender fields first, then
                                      // beneficiary name, beneficiary account, amount text,
                                      // encrypted PIN, reference code, remark and note, so the
                                      // order of arguments must match it.
                                      RequestBodies.AccountTransferBody body = new RequestBodies.AccountTransferBody(deviceId, walletId, accountNumber, customerEmail, contactNumber, customerName, beneficiaryName, beneficiaryAccountNumber, string2, ivParameterSpec3, generateReferenceCode, remark, note);
                                       AccountTransferViewModel transferModel = Add_Bank_Activity_sendMoney.this.accountTransferViewModel;
                                      if (transferModel != null) {
                                           // getTransferResult is observed at the end of onCreate.
                                           transferModel.transferToAccount(body);
                                      } else {
                                           Intrinsics.throwUninitializedPropertyAccessException("accountTransferViewModel");
                                           throw null;
                                      }
                                 } catch (Exception e3) {
                                      // A failure while building the request is logged and the
                                      // user is told the transfer was not sent.
                                      e3.printStackTrace();
                                      Toast.makeText(Add_Bank_Activity_sendMoney.this, com.quavavia.bnbwallet.R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                                 }
                            } else {
                                 ((EditText) getBinding().accountNumberInput).setError("Account Number is not Verified, kindly Re-Enter and Verify it");
                                 ((EditText) getBinding().accountNumberInput).requestFocus();
                            }
                       }
                  }
                   // Returns Unit because DebouncedClickListener takes a Kotlin Function1.
                   return Unit.INSTANCE;
             }
        }));
        ((EditText) getBinding().accountNumberInput).addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
             public final void afterTextChanged(Editable editable) {
                  // The outer catch swallows any Exception, so a failure inside the watcher does
                  // not propagate out of afterTextChanged.
                  try {
                       // Any edit clears accountVerified; emptying the field then returns here.
                       Add_Bank_Activity_sendMoney.this.accountVerified = false;
                       if (String.valueOf(editable).length() <= 0) {
                            return;
                       }
                       // Verification fires only when the text is exactly nine characters; for
                       // example typing 123456789 sends one request, and a tenth character clears
                       // the flag again with no new request.
                       if (String.valueOf(editable).length() == 9) {
                            try {
                                 String generateReferenceCode = Util.Helper.generateReferenceCode();
                                 ContentResolver contentResolver2 = Add_Bank_Activity_sendMoney.this.getContentResolver();
                                 Intrinsics.checkNotNullExpressionValue(contentResolver2, "getContentResolver(...)");
                                 // Uses Util.Helper.getAndroidId rather than the deviceId field,
                                 // and re-reads walletID, accountNUmber, contact_number and
                                 // cust_mailid from preferences on each call instead of using the
                                 // fields set in onCreate.
                                 String androidId = Util.Helper.getAndroidId(contentResolver2);
                                 PreferencesStore prefs10 = Add_Bank_Activity_sendMoney.this.prefs;
                                 String string2 = prefs10 != null ? prefs10.get("walletID", String.class, "") : null;
                                 PreferencesStore prefs11 = Add_Bank_Activity_sendMoney.this.prefs;
                                 String string3 = prefs11 != null ? prefs11.get("accountNUmber", String.class, "") : null;
                                 PreferencesStore prefs12 = Add_Bank_Activity_sendMoney.this.prefs;
                                 String string4 = prefs12 != null ? prefs12.get("contact_number", String.class, "") : null;
                                 String valueOf = String.valueOf(editable);
                                 PreferencesStore prefs13 = Add_Bank_Activity_sendMoney.this.prefs;
                                 String string5 = prefs13 != null ? prefs13.get("cust_mailid", String.class, "") : null;
                                 // Positional: reference code, device id, wallet id, own account
                                 // number, contact number, typed account number, then e-mail.
                                 Verify_Account_Request request = new Verify_Account_Request(generateReferenceCode, androidId, string2, string3, string4, valueOf, string5);
                                 ValidateAccountViewModel validateModel = Add_Bank_Activity_sendMoney.this.validateAccountViewModel;
                                 if (validateModel != null) {
                                      // getVerifyResult is observed at the end of onCreate.
                                      validateModel.verifyToAccount(request);
                                 } else {
                                      Intrinsics.throwUninitializedPropertyAccessException("validateAccountViewModel");
                                      throw null;
                                 }
                            } catch (Exception e) {
                                 e.printStackTrace();
                            }
                       } else {
                            Add_Bank_Activity_sendMoney.this.accountVerified = false;
                       }
                  } catch (Exception unused2) {
                  }
             }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        ((EditText) getBinding().amountInput).addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
             public final void afterTextChanged(Editable editable) {
                  try {
                       // An amount starting with 0 is cleared with a toast, so 0.5 or 05 cannot be
                       // entered; clearing fires this watcher again with empty text, where
                       // substring throws and the catch below only prints it, so no values are
                       // posted.
                       if (String.valueOf(editable).substring(0, 1).equals("0")) {
                            ((EditText) getBinding().amountInput).getText().clear();
                            ((EditText) getBinding().amountInput).requestFocus();
                            Context applicationContext = Add_Bank_Activity_sendMoney.this.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            Toast.makeText(applicationContext, "First character should be greater than zero.", Toast.LENGTH_SHORT).show();
                       } else if (String.valueOf(editable).length() > 0) {
                            String note2 = Add_Bank_Activity_sendMoney.this.note;
                            if (note2 != null) {
                                 AccountTransferViewModel transferModel = Add_Bank_Activity_sendMoney.this.accountTransferViewModel;
                                 if (transferModel == null) {
                                      Intrinsics.throwUninitializedPropertyAccessException("accountTransferViewModel");
                                      throw null;
                                 }
                                 // Worked example with note 1.5 and amount 200: charge = 200 × 1.5
                                 // / 100 = 3.0 and net = 200 − 3.0 = 197.0; a non-numeric note or
                                 // amount throws and is caught below.
                                 double parseDouble = Double.parseDouble(String.valueOf(editable));
                                 // postValue hands the value to the main thread, where the
                                 // observers registered at the end of onCreate write it into the
                                 // text views.
                                 transferModel.netAmount.postValue((parseDouble - ((Double.parseDouble(note2) * parseDouble) / 100.0d)));
                            }
                            String note3 = Add_Bank_Activity_sendMoney.this.note;
                            if (note3 != null) {
                                 AccountTransferViewModel transferModel2 = Add_Bank_Activity_sendMoney.this.accountTransferViewModel;
                                 if (transferModel2 != null) {
                                      transferModel2.chargeAmount.postValue((Double.parseDouble(String.valueOf(editable)) * Double.parseDouble(note3)) / 100.0d);
                                 } else {
                                      Intrinsics.throwUninitializedPropertyAccessException("accountTransferViewModel");
                                      throw null;
                                 }
                            }
                       }
                  } catch (Exception e) {
                       e.printStackTrace();
                  }
             }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        ((PinView) getBinding().pinView).addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
             public final void afterTextChanged(Editable editable) {
                  try {
                       // Send is enabled only with a non-empty amount above zero and exactly four
                       // PIN characters, e.g. amount 50 with PIN 123 stays disabled and PIN 1234
                       // enables it; only this PIN watcher changes the button, so editing the
                       // amount alone leaves its state as it was.
                       if (((EditText) getBinding().amountInput).getText().length() > 0) {
                            View button = getBinding().sendButton;
                            if (String.valueOf(((PinView) getBinding().pinView).getText()).length() == 4 && Double.parseDouble(((EditText) getBinding().amountInput).getText().toString()) > 0) {
                                 button.setEnabled(true);
                            } else {
                                 button.setEnabled(false);
                            }
                       } else {
                            getBinding().sendButton.setEnabled(false);
                       }
                  } catch (Exception unused2) {
                  }
             }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // Observers are bound to this activity's lifecycle; each nested branch throws for
        // whichever view model is null, though both were assigned above.
        AccountTransferViewModel transferModel = this.accountTransferViewModel;
        if (transferModel != null) {
            transferModel.getTransferResult().observe(this, new ResponseObserver(11, this));
            ValidateAccountViewModel validateModel = this.validateAccountViewModel;
            if (validateModel != null) {
                validateModel.getVerifyResult().observe(this, new ResponseHandler(14, this));
                AccountTransferViewModel transferModel2 = this.accountTransferViewModel;
                if (transferModel2 != null) {
                    // Net amount goes to subtitleText and charge amount to titleText, the two
                    // views kept out of the binding.
                    transferModel2.netAmount.observe(this, new AmountObserver(subtitleText));
                    AccountTransferViewModel transferModel3 = this.accountTransferViewModel;
                    if (transferModel3 != null) {
                        transferModel3.chargeAmount.observe(this, new AmountObserver(titleText));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("accountTransferViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("accountTransferViewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("validateAccountViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountTransferViewModel");
            throw null;
        }
    }

    /**
     * OK of the connection-error dialog: clears the PIN so the transfer can be retried.
     */
    public static final class DialogOkClickListener implements com.quavavia.bnbwallet.utilities.DialogClickLisner {
        private final Add_Bank_Activity_sendMoney activity;

        public DialogOkClickListener(Add_Bank_Activity_sendMoney activity) {
            this.activity = activity;
        }

        @Override
        public void onokClicked() {
            // Reads the binding field directly rather than through getBinding, so it needs
            // onCreate to have run; before that this throws a NullPointerException.
            if (activity.binding.pinView.getText() != null) {
                activity.binding.pinView.getText().clear();
            }
        }
    }
}
