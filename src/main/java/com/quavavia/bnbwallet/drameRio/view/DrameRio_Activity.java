/*
 * Fetches the wallet's own payment QR from the server, draws it as a bitmap, and writes it to the
 * gallery or shares it. onCreate shows the stored customer name, attaches click handlers and calls
 * requestQr, which posts session values with a fresh reference code. A successful reply goes to
 * showQr, which encodes the value into qrBitmap. saveQrToGallery and shareQrCode both need that
 * bitmap and share the shareAfterSave flag. On older Android, a storage permission prompt
 * re-enters saving through onRequestPermissionsResult.
 */
package com.quavavia.bnbwallet.drameRio.view;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.drameRio.model.Request_DrameRio;
import com.quavavia.bnbwallet.drameRio.model.Response_DrameRio;
import com.quavavia.bnbwallet.utilities.Util;

import java.io.OutputStream;

import api.ApiClient;
import app.clicks.ClickActionListener;
import app.clicks.ClickHandler2;
import app.common.InactivityTimeoutActivity;
import app.common.LoadingDialog;
import app.common.PreferencesStore;
import app.ui.binding.MyQrBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My payment QR (SELFNQRCGENERATION): shows the QR others scan to pay this wallet, saves it to the
 * gallery and shares it.
 */
public final class DrameRio_Activity extends InactivityTimeoutActivity {
    /**
     * Sent with the permission request and matched in onRequestPermissionsResult, so only that
     * request's result resumes saving.
     */
    public static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Width and height of the drawn QR in pixels: 512 × 512 gives a pixel array of 262,144
     * entries.
     */
    private static final int QR_SIZE = 512;

    public MyQrBinding binding;
    public PreferencesStore session;
    public LoadingDialog loadingDialog;
    /** The QR drawn from the last reply; null until it arrives. */
    public Bitmap qrBitmap;
    /** Whether saving the QR also opens the share sheet. */
    public boolean shareAfterSave;

    public boolean isShareAfterSave() {
        return shareAfterSave;
    }

    public void setShareAfterSave(boolean shareAfterSave) {
        this.shareAfterSave = shareAfterSave;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyQrBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        session = new PreferencesStore(getApplicationContext());
        loadingDialog = new LoadingDialog(this);
        binding.nameText.setText(session.get("customer_name", String.class, ""));
        binding.backIcon.setOnClickListener(v -> finish());
        binding.saveButton.setOnClickListener(new ClickActionListener(14, this));
        binding.shareButton.setOnClickListener(new ClickHandler2(15, this));
        // Runs once the binding and session exist, since requestQr reads both. Until its reply
        // arrives, qrBitmap stays null.
        requestQr();
    }

    private void requestQr() {
        if (!Util.Helper.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // A new reference code is generated for each request. The other fields come from the
        // session, and a missing key is sent as an empty string.
        Request_DrameRio request = new Request_DrameRio(
                Util.Helper.generateReferenceCode(),
                Util.Helper.getAndroidId(getContentResolver()),
                session.get("contact_number", String.class, ""),
                session.get("walletID", String.class, ""),
                session.get("accountNUmber", String.class, ""),
                session.get("customer_name", String.class, ""));
        // Shown before enqueue and dismissed at the start of both callbacks, so it closes on every
        // outcome.
        loadingDialog.show();
        ApiClient.getApiService().generateSelfNqr(request).enqueue(new Callback<Response_DrameRio>() {
            @Override
            public void onResponse(Call<Response_DrameRio> call, Response<Response_DrameRio> response) {
                loadingDialog.dismiss();
                Response_DrameRio body = response.body();
                // Retrofit's body() is null for an unsuccessful HTTP status, so such replies take
                // this branch.
                if (body == null) {
                    Toast.makeText(DrameRio_Activity.this, "Unable to get response from server.", Toast.LENGTH_SHORT).show();
                } else if ("00".equals(body.getResponseCode()) && body.getQRValue() != null) {
                    showQr(body.getQRValue());
                } else {
                    Toast.makeText(DrameRio_Activity.this, body.getResponseDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Response_DrameRio> call, Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(DrameRio_Activity.this, "Error: Failed to connect to Server", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showQr(String value) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(value, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    // Row-major fill: the module at x=3, y=2 goes to index 2*512+3 = 1027. Set
                    // modules become black and all others white.
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            qrBitmap = Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
            binding.qrImage.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            Toast.makeText(this, "Unable to show the QR code.", Toast.LENGTH_SHORT).show();
        }
    }

    /** Saves the QR to the gallery; shares it afterwards when shareAfterSave is set. */
    public void saveQrToGallery() {
        if (qrBitmap == null) {
            Toast.makeText(this, "The QR code is not ready yet.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Before Android 10 writing to the shared pictures needs the storage permission.
        if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Saving stops here and resumes in onRequestPermissionsResult. shareAfterSave keeps
            // its value meanwhile, so a share started before the prompt still shares once it is
            // granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
            return;
        }
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives each save its own file name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "payment_qr_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert creates the gallery entry first and returns its content URI, or null when the
        // provider refuses, which ends saving here.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            Toast.makeText(this, "Unable to save the QR code.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The try-with-resources closes the stream even when compress throws. Any exception,
        // including one from opening, shows the failure toast and skips sharing.
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Toast.makeText(this, "Unable to save the QR code.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shareAfterSave) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the app chosen in the share sheet read the content URI without a storage
            // permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share QR code"));
        } else {
            Toast.makeText(this, "QR code saved to gallery", Toast.LENGTH_SHORT).show();
        }
    }

    /** Shares the QR: it is saved first, then the share sheet opens with it. */
    public void shareQrCode() {
        // Set before saving because saveQrToGallery reads it only after the bitmap is written.
        shareAfterSave = true;
        saveQrToGallery();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // grantResults can be empty when the request is cancelled, so its length is checked
            // before reading the first entry.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveQrToGallery();
            } else {
                Toast.makeText(this, "Storage permission is required to save the QR code.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
