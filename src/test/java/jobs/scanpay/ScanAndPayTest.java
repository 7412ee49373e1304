/*
 * Drives the scan-and-pay flow end to end against the AppDriver's server: a payee's QR value is
 * fetched from the server, the scan screen is opened from the dashboard, and the code reaches it
 * either as a camera frame fed to CodeAnalyzer or as a PNG returned from the gallery chooser. The
 * camera test goes on through amount, remarks, MPIN and receipt and checks both wallets' balances.
 * The gallery test checks that a QR that is not a payment is refused with a toast before a payment
 * QR opens the payment screen.
 */
package jobs.scanpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.camera.core.ImageAnalysis;

import app.start.AppDriver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.recepiet_screen.view.Receipt_ScanAndPay;
import com.quavavia.bnbwallet.scannpay.view.QRPayment;
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;
import com.quavavia.bnbwallet.scannpay.view.TIPINActivity;

import events.ScanCallback;
import jobs.transfers.Steps;
import scanner.CodeAnalyzer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Q1 scan a merchant QR with the camera, Q2 from a gallery image, Q3 pay it with the MPIN. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanAndPayTest {

    /** Pema Wangmo's payment QR, as her own app gets it (SELFNQRCGENERATION). */
    private static String pemasQr(AppDriver app) {
        JsonObject body = new JsonObject();
        body.addProperty("MobileNumber", "77123456");
        // The server's response body is parsed as JSON, and its QRValue string is what gets drawn
        // into the frames and images.
        return JsonParser.parseString(Steps.post(app, "SELFNQRCGENERATION", body)).getAsJsonObject().get("QRValue").getAsString();
    }

    private static ScanAndPayNew openScanner(AppDriver app) {
        Activity dash = app.loginToDashboard();
        // Granted on the application before the tap, so the scan screen opened next already holds
        // the camera permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.click(dash, R.id.iv_scan);
        // The cast throws a ClassCastException if the scan icon opens any other screen, failing
        // the test at its setup.
        return (ScanAndPayNew) app.follow(dash);
    }

    @Test
    public void scansAWalletQrWithTheCameraAndPaysItWithTheMpin() {
        try (AppDriver app = new AppDriver()) {
            String qr = pemasQr(app);
            ScanAndPayNew scan = openScanner(app);

            // The camera's stand-in: the analyzer the scan screen binds gets one frame showing the code.
            new CodeAnalyzer(new ScanCallback(scan, new ImageAnalysis.Builder().build(), null)).analyze(QrFrames.frame(qr));
            // Steps.next returns the screen that the scan screen started after decoding the frame.
            Activity pay = Steps.next(app, scan);
            assertEquals(QRPayment.class, pay.getClass());
            // The full list of texts is the failure message, so a miss shows what the screen did
            // display.
            assertTrue(AppDriver.texts(pay).toString(), AppDriver.texts(pay).contains("77123456"));

            AppDriver.type(pay, R.id.et_qr_amount, "150");
            AppDriver.type(pay, R.id.et_remarks, "Books");
            Steps.press(pay, R.id.btn_proceed);
            Activity pin = Steps.next(app, pay);
            assertEquals(TIPINActivity.class, pin.getClass());
            // 1234 is the logged-in customer's MPIN, the same one the other suites use.
            AppDriver.type(pin, R.id.pinView, "1234");
            Steps.press(pin, R.id.btn_submit);

            Activity receipt = Steps.next(app, pin);
            assertEquals(Receipt_ScanAndPay.class, receipt.getClass());
            String shown = AppDriver.texts(receipt).toString();
            // The receipt must show both the amount, formatted with two decimals, and the payee's
            // name.
            assertTrue(shown, shown.contains("Nu. 150.00") && shown.contains("Pema Wangmo"));
            // The payer loses the 150 paid: from the 5000 starting balance the other suites imply,
            // 5000 minus 150 gives 4850.
            assertEquals(4850.0, app.server.balanceOf("17123456"), 0.001);
            // The payee gains the same amount: 2500 plus 150 gives 2650.
            assertEquals(2650.0, app.server.balanceOf("77123456"), 0.001);
        }
    }

    @Test
    public void readsThePaymentQrOfAPickedGalleryImage() throws Exception {
        try (AppDriver app = new AppDriver()) {
            String qr = pemasQr(app);
            ScanAndPayNew scan = openScanner(app);
            // Kept in its own subdirectory because png always names its file qr.png, so writing
            // both into the cache directory would leave only the payment code.
            File notPayment = QrFrames.png("https://example.bt", new File(scan.getCacheDir(), "other"));
            File photo = QrFrames.png(qr, scan.getCacheDir());

            AppDriver.click(scan, R.id.img_gallery);
            // The gallery button starts a chooser, and the picked image is delivered as the result
            // of that very intent.
            Intent chooser = Shadows.shadowOf(scan).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // A QR holding a plain link decodes but is rejected with a toast, and no payment
            // screen opens.
            Shadows.shadowOf(scan).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notPayment)));
            assertEquals("Invalid data", Steps.toast());

            // Each pick needs a fresh tap, since the first chooser intent has already been
            // answered.
            AppDriver.click(scan, R.id.img_gallery);
            chooser = Shadows.shadowOf(scan).getNextStartedActivity();
            Shadows.shadowOf(scan).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

            Activity pay = Steps.next(app, scan);
            assertEquals(QRPayment.class, pay.getClass());
            assertTrue(AppDriver.texts(pay).toString(), AppDriver.texts(pay).contains("77123456"));
        }
    }
}
