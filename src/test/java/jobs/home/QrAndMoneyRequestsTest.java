/*
 * Checks the payment QR reached from the profile tab and the handling of money requests addressed
 * to the logged-in wallet, each test on its own AppDriver. The QR test decodes the shown bitmap
 * with ZXing and captures the gallery writes by registering output streams on Robolectric's
 * content resolver. openRequests is the entry for the request tests. It seeds a request on the
 * server before login, waits until the dashboard holds a kept request response, then opens the
 * bell's screen. Outcomes are checked both on screen and by asking the server for balances or the
 * pending list.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.drameRio.view.DrameRio_Activity;
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Main_Reponse_Money_Model;
import com.quavavia.bnbwallet.notification.view.Notification_Accept_Tpin;
import com.quavavia.bnbwallet.recepiet_screen.view.NotificationAcceptDeclineReceipt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import app.common.DebouncedClickListener;
import app.start.AppDriver;

/** H7-H10: my payment QR; money requests addressed to me: the list, paying one with the PIN, declining one. */
@RunWith(RobolectricTestRunner.class)
public class QrAndMoneyRequestsTest {

    @Before
    public void clickable() {
        DebouncedClickListener.enabled = true;
    }

    /** H7: My QR shows the wallet's payment QR, saves it to the gallery and shares it. */
    @Test
    public void myQrShowsSavesAndSharesTheWalletQr() throws Exception {
        try (AppDriver app = new AppDriver()) {
            Activity dash = app.loginToDashboard();
            ((BottomNavigationView) dash.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.profile);
            app.waitForText(dash, "My QR");
            AppDriver.click(dash, R.id.card_my_qr);
            DrameRio_Activity qr = (DrameRio_Activity) app.follow(dash);
            // The test waits on the public qrBitmap field, which would be null if read before the
            // screen sets it.
            app.waitUntil(() -> qr.qrBitmap != null);

            Bitmap shown = qr.qrBitmap;
            // getPixels copies width×height ARGB ints row by row (stride = width) into this array,
            // the form RGBLuminanceSource takes.
            int[] pixels = new int[shown.getWidth() * shown.getHeight()];
            shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
            // decode throws NotFoundException when no QR is found in the bitmap, which fails the
            // test through the method's throws clause.
            String value = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)))).getText();
            // The decoded payload must carry the wallet id 9000000001 and the holder's name; the
            // payload itself is printed on failure.
            assertTrue(value, value.contains("9000000001") && value.contains("Karma Dorji"));

            // The gallery (MediaStore) is a host: Robolectric numbers its rows 1, 2, ..; these take the saved files.
            ShadowContentResolver gallery = Shadows.shadowOf(qr.getContentResolver());
            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            ByteArrayOutputStream sharedFile = new ByteArrayOutputStream();
            Uri shared = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2);
            // Both streams are registered before the clicks, so the save and the share write into
            // these buffers; ids 1 and 2 follow the order of the two writes, save first.
            gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
            gallery.registerOutputStream(shared, sharedFile);

            AppDriver.click(qr, R.id.my_qr_save);
            assertEquals("QR code saved to gallery", ShadowToast.getTextOfLatestToast());
            // A non-empty buffer shows image bytes were written, not just that the toast appeared.
            assertTrue(saved.size() > 0);
            AppDriver.click(qr, R.id.my_qr_share);
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // read once.
            Intent chooser = Shadows.shadowOf(qr).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real send intent; that intent's EXTRA_STREAM must be gallery
            // row 2, the one the share wrote to.
            assertEquals(shared, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue(sharedFile.size() > 0);
        }
    }

    private static Activity openRequests(AppDriver app) {
        // Seeds a request of 250 with the note Lunch from the other wallet before login, so it
        // already exists on the server when the dashboard loads requests.
        HomeSteps.pemaRequestsMoneyFromKarma(app.server, "250", "Lunch");
        Activity dash = app.loginToDashboard();
        // The bell reads the requests the home tab keeps from its refresh.
        app.waitUntil(() -> {
            // getNotificationResponse is null until the home tab keeps a response; the bell is
            // clicked only after a kept response with code "00".
            Notification_Dashboard_Main_Reponse_Money_Model kept = ((DashboardActivityNew) dash).tabStateTracker.getNotificationResponse();
            return kept != null && "00".equals(kept.getResponseCode());
        });
        AppDriver.click(dash, R.id.home_iv_notification);
        return app.follow(dash);
    }

    /**
     * H8 and H9: the bell lists Pema's request; the payer edits its amount, and paying it with the PIN
     * moves the edited amount and shows it on the receipt.
     */
    @Test
    public void payingAMoneyRequestWithThePinShowsTheReceipt() {
        try (AppDriver app = new AppDriver()) {
            Activity list = openRequests(app);
            RecyclerView rows = list.findViewById(R.id.notification_recycler_view);
            String shown = HomeSteps.rowTexts(rows).toString();
            assertTrue(shown, shown.contains("Pema Wangmo") && shown.contains("250.00"));

            // findViewById on the RecyclerView returns the first matching view, so these buttons
            // and the amount field belong to the first row, the request seeded in openRequests.
            rows.findViewById(R.id.btn_edit_amount).performClick();
            TextView amount = rows.findViewById(R.id.et_request_amount);
            // The amount field is enabled once the edit button is pressed; 60 then replaces the
            // seeded 250.
            assertTrue(amount.isEnabled());
            amount.setText("60");
            rows.findViewById(R.id.btn_pay_request).performClick();
            Notification_Accept_Tpin pin = (Notification_Accept_Tpin) app.follow(list);
            assertEquals("Send Money", ((TextView) pin.findViewById(R.id.accept_title_text)).getText().toString());
            assertEquals("Amount: 60", ((TextView) pin.findViewById(R.id.accept_amount_text)).getText().toString());
            AppDriver.type(pin, R.id.accept_pin_view, "1234");
            AppDriver.click(pin, R.id.accept_confirm_button);
            Activity receipt = app.follow(pin);

            assertEquals(NotificationAcceptDeclineReceipt.class, receipt.getClass());
            assertTrue(AppDriver.texts(receipt).toString(), AppDriver.texts(receipt).toString().contains("Nu. 60.00"));
            // Worked numbers: the payer goes from 5000 to 4940 and the requester from 2500 to
            // 2560, so the edited 60 moved, not the requested 250.
            assertEquals(4940.0, app.server.balanceOf("17123456"), 0.001);
            assertEquals(2560.0, app.server.balanceOf("77123456"), 0.001);
        }
    }

    /** H9: a wrong PIN is refused with the bank's message; the PIN is cleared and nothing is paid. */
    @Test
    public void wrongPinIsRefusedAndCleared() {
        try (AppDriver app = new AppDriver()) {
            Activity list = openRequests(app);
            RecyclerView rows = list.findViewById(R.id.notification_recycler_view);
            HomeSteps.rowTexts(rows);
            rows.findViewById(R.id.btn_pay_request).performClick();
            Activity pin = app.follow(list);
            // 9999 differs from the 1234 accepted in the other tests, so the bank refuses it.
            AppDriver.type(pin, R.id.accept_pin_view, "9999");
            AppDriver.click(pin, R.id.accept_confirm_button);
            app.waitUntil(() -> "Invalid MPIN. Please enter the correct MPIN.".equals(ShadowToast.getTextOfLatestToast()));

            // The PIN field is emptied after the refusal, and the payer's balance stays at 5000.
            assertEquals("", ((TextView) pin.findViewById(R.id.accept_pin_view)).getText().toString());
            assertEquals(5000.0, app.server.balanceOf("17123456"), 0.001);
        }
    }

    /** H10: declining a request needs no PIN; the bank's answer is shown and the request is gone. */
    @Test
    public void decliningAMoneyRequestShowsTheBanksAnswer() {
        try (AppDriver app = new AppDriver()) {
            Activity list = openRequests(app);
            RecyclerView rows = list.findViewById(R.id.notification_recycler_view);
            HomeSteps.rowTexts(rows);
            // The first row's delete button opens the same confirmation screen with a delete
            // title, and it is confirmed with no PIN typed.
            rows.findViewById(R.id.btn_delete_request).performClick();
            Activity pin = app.follow(list);
            assertEquals("Delete Request Money", ((TextView) pin.findViewById(R.id.accept_title_text)).getText().toString());
            AppDriver.click(pin, R.id.accept_confirm_button);
            // Waits for a showing AlertDialog, since the bank's answer appears as a dialog some
            // time after the confirm click.
            app.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("Money request declined.", message.getText().toString());
            // The server's REQUESTMONEYDASHBOARD answer for the payer confirms that no request is
            // left, apart from what the screen shows.
            assertEquals("No pending money requests.", HomeSteps.post(app.server, "REQUESTMONEYDASHBOARD",
                    "{\"MobileNumber\":\"17123456\"}").get("ResponseDesc").getAsString());
        }
    }
}
