/*
 * Reads a merchant QR payload, extracts the merchant id and name, and sends a verification request
 * for them. onCreate binds the views, starts the camera provider lookup, builds the verification
 * view model, and wires the click handlers and a result observer. An image picked after a storage
 * grant comes back in onActivityResult, which passes the string from FileUtils.resolvePath to
 * parseQrData. parseQrData walks the payload as two-digit tag and length fields, stores
 * merchantId, merchantName and transactionType, then calls submitVerification. submitVerification
 * launches the request, and onCreate must already have set session and qrViewModel.
 */
package com.quavavia.bnbwallet.scannpay.view;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.google.common.util.concurrent.ListenableFuture;

import app.scanpay.CameraBindRunnable;



import androidx.core.content.ContextCompat;


import kotlin.jvm.internal.Intrinsics;


import app.ui.binding.CameraPreviewBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.scanpay.qr.QrVerificationJob;
import app.scanpay.qr.QrVerificationViewModel;


import file.FileUtils;


import app.clicks.ClickHandler2;
import app.clicks.ResponseHandler;
import app.clicks.ViewClickHandler;

import app.common.AppViewModelFactory;
import app.common.InactivityTimeoutActivity;
import app.common.OkClickListener;
import app.common.PaymentRepository;
import app.common.PreferencesStore;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.quavavia.bnbwallet.requestParams.RequestBodies;
import com.quavavia.bnbwallet.scannpay.view.custom.ViewFinderOverlay;
import com.quavavia.bnbwallet.utilities.DialogClickLisner;
import com.quavavia.bnbwallet.utilities.Util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ScanAndPayNew extends InactivityTimeoutActivity {
    public static final int DEFAULT_STATE = 0;
    public CameraPreviewBinding binding;
    /**
     * Completes when the camera provider is ready; the CameraBindRunnable listener added in
     * onCreate then runs on the main thread.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Single worker thread created in onCreate and shut down in onDestroy.
     */
    public ExecutorService executor;
    public PreferencesStore session;
    /**
     * Created in onCreate through AppViewModelFactory; submitVerification launches its job in this
     * model's scope and onCreate observes its result.
     */
    public QrVerificationViewModel qrViewModel;
    /**
     * Request code shared by the image chooser started after a storage grant and by
     * onActivityResult, which ignores results carrying any other code.
     */
    public final int requestCode = 3;
    public boolean pending;
    public String comingFrom = "";
    /**
     * Set only by a successful name read in parseQrData; it stays null before any scan.
     */
    public String merchantName;
    public String merchantId = "";
    /**
     * Cursor over the payload during parseQrData: each step reads a fixed-width field from its
     * start and then replaces it with what follows, so the read order must not change.
     */
    public String remainingData = "";
    public String transactionType = "";
    /**
     * Raw payload last passed to submitVerification.
     */
    public String lastScannedValue = "";
    /**
     * Request code the permission result must carry for the chooser or the settings dialog to be
     * shown.
     */
    public final int permissionRequestCode = 123;

    /**
     * Builds a QRVerificationBody from stored customer data, the device's Android id and the
     * merchant fields that parseQrData set, then starts the request asynchronously. The outcome
     * arrives through the view model result observed in onCreate, not as a return value.
     */
    public final void submitVerification(String qrData) {
        lastScannedValue = qrData;
        PreferencesStore preferencesStore = this.session;
        // The call below always throws, so the following throw null never runs and only marks the
        // branch as ending; the same pattern guards each later read of session and qrViewModel.
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        String customerContact = (String) preferencesStore.get("contact_number", String.class, "");
        PreferencesStore preferencesStore2 = this.session;
        if (preferencesStore2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        String walletId = (String) preferencesStore2.get("walletID", String.class, "");
        ContentResolver resolver = getContentResolver();
        Intrinsics.checkNotNullExpressionValue(resolver, "getContentResolver(...)");
        String deviceId = Util.Companion.getAndroidId(resolver);
        PreferencesStore preferencesStore3 = this.session;
        if (preferencesStore3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        String customerName = (String) preferencesStore3.get("customer_name", String.class, "");

        String scannedName = merchantName;
        // merchantName is only set by parseQrData; if it is still null, this throws a
        // NullPointerException and no request is sent.
        Intrinsics.checkNotNull(scannedName);
        String merchantName = scannedName;
        PreferencesStore preferencesStore4 = this.session;
        if (preferencesStore4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        String accountNum = (String) preferencesStore4.get("accountNUmber", String.class, "");

        String merchantRefNum = Util.Companion.generateReferenceCode();

        // Arguments are positional: the empty strings fill fields this screen does not supply, and
        // merchantName and merchantId come from the last parse.
        RequestBodies.QRVerificationBody body = new RequestBodies.QRVerificationBody(
                customerContact, "", walletId, "", deviceId, "", customerName, merchantName,
                merchantId, "", accountNum, "", merchantRefNum
        );

        QrVerificationViewModel viewModel = this.qrViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qRViewModel");
            throw null;
        } else {
            // launch returns at once and the job runs in viewModelScope, which is tied to the view
            // model rather than the activity, so a configuration change does not cancel the
            // request.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QrVerificationJob(viewModel, body, null));
        }
    }

    /**
     * Parses a merchant QR payload in place. After skipping a 12-character header it reads a tag,
     * a two-digit length and that many characters as merchantId. It then checks for tag 54 fifteen
     * characters further on, reads the name field, skips one more field, and handles tag 62 if
     * present. A slice past the end or a non-numeric length throws, and the catch shows an
     * "Invalid data" toast instead of submitting.
     */
    public final void parseQrData(String data) {
        try {
            remainingData = data;
            String[] tags = new String[2000];

            // The fixed 12-character header is dropped without being read.
            remainingData = remainingData.substring(12);
            Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");

            // Tag and length fields are always two characters each, so this read and the next each
            // move the cursor forward by exactly 2.
            String firstTag = remainingData.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(firstTag, "substring(...)");
            tags[0] = (tags[0] + firstTag);
            remainingData = remainingData.substring(firstTag.length());
            Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");

            String lengthField = remainingData.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(lengthField, "substring(...)");

            tags[1] = (tags[1] + lengthField);
            remainingData = remainingData.substring(lengthField.length());
            Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");

            // Length digits are decimal: a length field of "10" takes the next 10 characters as
            // the merchant id, for example "1234560199".
            int lengthmertantid = Integer.parseInt(lengthField);

            // If the length is longer than what is left, substring throws and the catch shows the
            // toast; merchantId then keeps its previous value.
            String merchantIdValue = remainingData.substring(0, lengthmertantid);
            Intrinsics.checkNotNullExpressionValue(merchantIdValue, "substring(...)");
            merchantId = merchantIdValue;
            remainingData = remainingData.substring(lengthmertantid);
            Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");

            // Looks 15 characters past the merchant id without consuming them; only the tag 54
            // branch below continues from this point.
            String afterMerchantInfo = remainingData.substring(15);
            Intrinsics.checkNotNullExpressionValue(afterMerchantInfo, "substring(...)");

            String nextTag = afterMerchantInfo.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(nextTag, "substring(...)");

            int tagIndex = 2;
            // With tag 54 the cursor moves past the tag, its length, that many value characters
            // and then 6 more. For example, length "06" consumes 15+2+2+6+6 = 31 characters after
            // the merchant id.
            if (nextTag.equalsIgnoreCase("54")) {
                tags[2] = (tags[2] + nextTag);
                remainingData = afterMerchantInfo.substring(nextTag.length());
                Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");

                String lengthCurrency = remainingData.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(lengthCurrency, "substring(...)");

                tags[3] = (tags[3] + lengthCurrency);
                remainingData = remainingData.substring(lengthCurrency.length());
                Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");
                int currencyDecimal = Integer.parseInt(lengthCurrency);
                String amount = remainingData.substring(0, currencyDecimal);
                Intrinsics.checkNotNullExpressionValue(amount, "substring(...)");

                remainingData = remainingData.substring(currencyDecimal);
                Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");
                remainingData = remainingData.substring(6);
                Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");
                tagIndex = 4;
            } else {
                // Without tag 54, a fixed 21 characters are skipped instead, counted from the same
                // point just after the merchant id.
                remainingData = remainingData.substring(21);
                Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");
            }

            // tagIndex is 4 after the amount branch and 2 otherwise, so the slots written from
            // here on shift by two.
            String nameTag = remainingData.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(nameTag, "substring(...)");

            tags[tagIndex] = (tags[tagIndex] + nameTag);
            remainingData = remainingData.substring(nameTag.length());
            Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");

            String lengthcountryCode = remainingData.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(lengthcountryCode, "substring(...)");

            tags[tagIndex + 1] = (tags[tagIndex + 1] + lengthcountryCode);
            remainingData = remainingData.substring(lengthcountryCode.length());
            Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");
            // A length field of "12" makes the next 12 characters the merchantName.
            int nameLength = Integer.parseInt(lengthcountryCode);

            String MerchantName = remainingData.substring(0, nameLength);
            Intrinsics.checkNotNullExpressionValue(MerchantName, "substring(...)");

            merchantName = MerchantName;
            remainingData = remainingData.substring(nameLength);
            Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");

            // This two-character tag and the length after it bound one field whose value is
            // skipped whole rather than read.
            String lengthMerchantCity = remainingData.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(lengthMerchantCity, "substring(...)");

            tags[tagIndex + 2] = (tags[tagIndex + 2] + lengthMerchantCity);
            remainingData = remainingData.substring(lengthMerchantCity.length());
            Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");

            String lengthMerchantPostalCode = remainingData.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(lengthMerchantPostalCode, "substring(...)");

            tags[tagIndex + 3] = tags[tagIndex + 3] + lengthMerchantPostalCode;
            remainingData = remainingData.substring(lengthMerchantPostalCode.length());
            Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");
            lengthmertantid = Integer.parseInt(lengthMerchantPostalCode);
            String rest = remainingData.substring(lengthmertantid);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            remainingData = rest;
            // Only tag 62 starts the further parse; any other tag goes straight to the transaction
            // type step, and the rest of the payload is ignored.
            nextTag = remainingData.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(nextTag, "substring(...)");

            String adl;
            String lengthadl;
            if (nextTag.equalsIgnoreCase("62")) {
                tags[tagIndex + 4] = (tags[tagIndex + 4] + nextTag);
                remainingData = remainingData.substring(nextTag.length());
                Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");

                // The 62 field's own length is read and parsed, but the cursor then moves by the
                // lengths of the sub-fields inside it.
                String lengthadl1 = remainingData.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(lengthadl1, "substring(...)");

                tags[tagIndex + 5] = (tags[tagIndex + 5] + lengthadl1);
                remainingData = remainingData.substring(lengthadl1.length());
                Intrinsics.checkNotNullExpressionValue(remainingData, "substring(...)");
                int adlLength = Integer.parseInt(lengthadl1);
                adl = remainingData.substring(0, adlLength);
                Intrinsics.checkNotNullExpressionValue(adl, "substring(...)");
                adl = remainingData.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(adl, "substring(...)");
                // Sub-tag 02 accepts only value lengths 08 or 11; any other length shows "Invalid
                // Data" and returns before submitVerification, so no request is sent.
                if (adl.equalsIgnoreCase("02")) {
                    tags[tagIndex + 6] = (tags[tagIndex + 6] + adl);
                    String afterTag = remainingData.substring(adl.length());
                    Intrinsics.checkNotNullExpressionValue(afterTag, "substring(...)");
                    remainingData = afterTag;
                    lengthField = remainingData.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(lengthField, "substring(...)");
                    tags[tagIndex + 7] = (tags[tagIndex + 7] + lengthField);
                    lengthadl = remainingData.substring(lengthField.length());
                    Intrinsics.checkNotNullExpressionValue(lengthadl, "substring(...)");
                    remainingData = lengthadl;
                    if (adl.equalsIgnoreCase("02")) {
                        if (lengthField.equalsIgnoreCase("08") || lengthField.equalsIgnoreCase("11")) {
                            // Example: sub-tag "02" with length "11" takes the next 11 characters
                            // into tipConvenience and moves past them.
                            lengthmertantid = Integer.parseInt(lengthField);
                            lengthadl = remainingData.substring(0, lengthmertantid);
                            Intrinsics.checkNotNullExpressionValue(lengthadl, "substring(...)");
                            String tipConvenience = lengthadl;
                            lengthadl = remainingData.substring(lengthmertantid);
                            Intrinsics.checkNotNullExpressionValue(lengthadl, "substring(...)");
                            remainingData = lengthadl;
                            if (lengthField.equalsIgnoreCase("11")) {
                                String loyalty1 = tipConvenience.substring(3);
                                Intrinsics.checkNotNullExpressionValue(loyalty1, "substring(...)");
                            }

                        } else {
                            Toast.makeText(this, "Invalid Data", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else {
                    // For any other first sub-tag, that sub-field is skipped by its length, then a
                    // second tag, length and value are read. For example, "05" "03" "ABC" followed
                    // by "02" "08" consumes 2+2+3 and then 2+2+8 characters.
                    lengthadl = remainingData.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(lengthadl, "substring(...)");
                    tags[tagIndex + 6] = (tags[tagIndex + 6] + lengthadl);
                    lengthMerchantCity = remainingData.substring(lengthadl.length());
                    Intrinsics.checkNotNullExpressionValue(lengthMerchantCity, "substring(...)");
                    remainingData = lengthMerchantCity;
                    nextTag = remainingData.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(nextTag, "substring(...)");
                    tags[tagIndex + 7] = (tags[tagIndex + 7] + nextTag);
                    lengthMerchantCity = remainingData.substring(nextTag.length());
                    Intrinsics.checkNotNullExpressionValue(lengthMerchantCity, "substring(...)");
                    remainingData = lengthMerchantCity;
                    // The second two-character read here serves as the length of the first
                    // sub-field, which is skipped.
                    lengthmertantid = Integer.parseInt(nextTag);
                    lengthMerchantCity = remainingData.substring(0, lengthmertantid);
                    Intrinsics.checkNotNullExpressionValue(lengthMerchantCity, "substring(...)");
                    lengthMerchantCity = remainingData.substring(lengthmertantid);
                    Intrinsics.checkNotNullExpressionValue(lengthMerchantCity, "substring(...)");
                    remainingData = lengthMerchantCity;
                    String billTag = remainingData.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(billTag, "substring(...)");
                    tags[tagIndex + 8] = (tags[tagIndex + 8] + billTag);
                    lengthMerchantCity = remainingData.substring(billTag.length());
                    Intrinsics.checkNotNullExpressionValue(lengthMerchantCity, "substring(...)");
                    remainingData = lengthMerchantCity;
                    String billLength = remainingData.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(billLength, "substring(...)");
                    tags[tagIndex + 9] = (tags[tagIndex + 9] + billLength);
                    lengthMerchantCity = remainingData.substring(billLength.length());
                    Intrinsics.checkNotNullExpressionValue(lengthMerchantCity, "substring(...)");
                    remainingData = lengthMerchantCity;
                    lengthmertantid = Integer.parseInt(billLength);
                    String billnumber = remainingData.substring(0, lengthmertantid);
                    Intrinsics.checkNotNullExpressionValue(billnumber, "substring(...)");
                    lengthMerchantCity = remainingData.substring(lengthmertantid);
                    Intrinsics.checkNotNullExpressionValue(lengthMerchantCity, "substring(...)");
                    remainingData = lengthMerchantCity;
                    if (billTag.equalsIgnoreCase("02")
                            && (billLength.equalsIgnoreCase("08") || billLength.equalsIgnoreCase("11"))
                            && billLength.equalsIgnoreCase("11")) {
                        String ref1 = billnumber.substring(3);
                        Intrinsics.checkNotNullExpressionValue(ref1, "substring(...)");
                    }
                }
            }

            // The type code is characters 6 and 7 of merchantId, so "1234560199" gives "01". A
            // merchant id shorter than 8 characters throws here and ends in the "Invalid data"
            // toast.
            String typeCode = this.merchantId.substring(6, 8);
            Intrinsics.checkNotNullExpressionValue(typeCode, "substring(...)");
            this.transactionType = typeCode;
            if (this.transactionType.equalsIgnoreCase("00")) {
                ;
            } else if (StringsKt.equals(this.transactionType, "01", true)) {
                ;
            } else if (StringsKt.equals(this.transactionType, "02", true)) {
                ;
            } else if (StringsKt.equals(this.transactionType, "03", true)) {
                ;
            } else if (StringsKt.equals(this.transactionType, "04", true)) {
                ;
            } else if (StringsKt.equals(this.transactionType, "05", true)) {
                ;
            } else if (StringsKt.equals(this.transactionType, "99", true)) {
                ;
            }

            // The whole original payload is passed, not the cursor's remainder; submitVerification
            // records it and sends the merchant fields set above.
            this.submitVerification(data);
        } catch (Exception e) {
            Toast.makeText(this, "Invalid data", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int ChooseFrom = this.requestCode;
        if (requestCode == ChooseFrom) {
            if (resultCode == -1) {
                if (requestCode == ChooseFrom) {
                    try {
                            // A null intent throws here and is caught below, which only prints the
                            // stack trace, so the user sees no message.
                            Intrinsics.checkNotNull(data);
                            Uri selectedImageURI = data.getData();
                            String realPath = FileUtils.getPathFromURI(this ,selectedImageURI);
                            Intrinsics.checkNotNullExpressionValue(realPath, "getPathFromURI(...)");
                            parseQrData(FileUtils.resolvePath(realPath, this));
                        }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(this, "Operation cancelled", Toast.LENGTH_LONG).show();
                // finish closes this scan screen as well, not just the picker.
                this.finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558449, null, false);
        // missingId is updated before each lookup, so if a view is absent the NullPointerException
        // at the end names the first missing id. Only the button, the preview and two image views
        // go into the binding; the other three lookups only check that the view is present.
        int missingId = 2131361932;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131361932);
        if (button != null) {
            missingId = 2131361962;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, 2131361962);
            if (previewView != null) {
                missingId = 2131362217;
                ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, 2131362217);
                if (firstImageView != null) {
                    missingId = 2131362218;
                    ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131362218);
                    if (secondImageView != null) {
                        missingId = 2131362298;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362298) != null) {
                            missingId = 2131362418;
                            if ((ViewFinderOverlay) ViewBindings.findChildViewById(view, 2131362418) != null) {
                                missingId = 2131362797;
                                if (ViewBindings.findChildViewById(view, 2131362797) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new CameraPreviewBinding(root, button, previewView, firstImageView, secondImageView);
                                    this.setContentView(root);
                                    try {
                                        // getStringExtra returns null when the extra is absent, so
                                        // comingFrom may become null here despite its "" initial
                                        // value.
                                        this.comingFrom = getIntent().getStringExtra("ComingFrom");
                                    } catch (Exception ignored) {
                                        ;
                                    }

                                    // The shared camera provider, initialised once per process
                                    cameraProviderFuture = ProcessCameraProvider.getInstance(this);
                                    ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
                                    Intrinsics.checkNotNullExpressionValue(singleThreadExecutor, "newSingleThreadExecutor(...)");
                                    executor = singleThreadExecutor;
                                    Context context = getApplicationContext();
                                    Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                                    PreferencesStore preferencesStore = new PreferencesStore(context);
                                    session = preferencesStore;

                                    ListenableFuture<ProcessCameraProvider> providerTask = cameraProviderFuture;
                                    if (providerTask != null) {
                                        // CameraBindRunnable receives this activity and runs on
                                        // the main executor once the future completes; if the
                                        // future has already completed, it is scheduled right
                                        // away.
                                        providerTask.addListener(new CameraBindRunnable(this), ContextCompat.getMainExecutor(this));
                                        PaymentRepository repository = new PaymentRepository();
                                        Application application = getApplication();
                                        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                                        AppViewModelFactory factory = new AppViewModelFactory(application, repository);
                                        // ViewModelProvider returns the same instance for this
                                        // activity across configuration changes, so a job launched
                                        // before a rotation still delivers its result to the new
                                        // observer.
                                        qrViewModel = new ViewModelProvider(this, factory).get(QrVerificationViewModel.class);
                                        CameraPreviewBinding currentBinding = binding;
                                        if (currentBinding != null) {
                                            currentBinding.button.setOnClickListener(new ViewClickHandler(16, this));
                                            // The gallery is open whether or not a camera binds.
                                            currentBinding.overlayView.setOnClickListener(new ClickHandler2(8, this));
                                            QrVerificationViewModel viewModel = qrViewModel;
                                            if (viewModel != null) {
                                                // Observed with this activity as lifecycle owner, so
                                                // ResponseHandler receives results only while the
                                                // screen is at least started, and the observer is
                                                // removed on destroy.
                                                viewModel.getResult().observe(this, new ResponseHandler(8, this));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("qRViewModel");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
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
        // Reached only when a lookup above returned null; getResourceName turns missingId into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        // shutdown stops new tasks from being accepted but lets already submitted ones finish. The
        // null check covers onCreate having thrown before the executor was created.
        super.onDestroy();
        if (executor != null) {
            executor.shutdown();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), this.requestCode);
            } else {
                DialogClickLisner dialogClickListener = new DialogClickLisner() {

                    @Override
                    public void onokClicked() {
                        // Opens this app's system details page, where the user can grant the
                        // permission by hand.
                        final Intent i = new Intent();
                        i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        i.addCategory("android.intent.category.DEFAULT");
                        Uri uri = Uri.parse("package:" + getPackageName());
                        i.setData(uri);
                        startActivity(i);
                    }

                };


                AlertDialog.Builder builder = new AlertDialog.Builder(ScanAndPayNew.this);
                builder.setMessage("Please Give Storage Permission");
                builder.setCancelable(false);

                // The OK button is wired through OkClickListener, which is given
                // dialogClickListener above.
                builder.setPositiveButton("OK", new OkClickListener(dialogClickListener));

                // create alert dialog
                AlertDialog v = builder.create();
                v.show();
            }
        }

    }

}
