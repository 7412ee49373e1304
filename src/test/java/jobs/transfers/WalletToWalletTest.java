/*
 * Tests a transfer from wallet to wallet by mobile number, along with the receipt's share, save
 * and done actions. A second test checks the refusals for the sender's own number, an unregistered
 * number and a wrong MPIN. Both tests reach the wallet-amount screen through openToWallet and read
 * balances back from the server, so each check covers both what the app shows and what money
 * moved. The share check captures in memory the image the receipt writes to the media store, and
 * the save check reads the file left under DCIM.
 */
package jobs.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.start.AppDriver;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.recepiet_screen.view.Recepiet_Send_Module;
import com.quavavia.bnbwallet.sendmoney.view.SendWalletAmount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** T2 (and T8 on its receipt): wallet to wallet by mobile number. */
@RunWith(RobolectricTestRunner.class)
public class WalletToWalletTest {

    /**
     * Logs in and walks from the dashboard to the hub and its wallet card, and fails at once if a
     * different screen opens.
     */
    private static Activity openToWallet(AppDriver app) {
        Activity hub = Steps.openSendMoney(app, app.loginToDashboard());
        AppDriver.click(hub, R.id.card_to_wallet);
        Activity screen = app.follow(hub);
        assertEquals(SendWalletAmount.class, screen.getClass());
        return screen;
    }

    @Test
    public void sendsToAWalletNumberThenSharesSavesAndClosesTheReceipt() {
        try (AppDriver app = new AppDriver()) {
            Activity send = openToWallet(app);
            AppDriver.type(send, R.id.tv_mobile, "77123456");
            app.waitForText(send, "Pema Wangmo");
            AppDriver.type(send, R.id.et_amount, "100");
            AppDriver.type(send, R.id.et_remark, "Lunch");
            AppDriver.type(send, R.id.pin_view, "1234");
            Steps.press(send, R.id.confirm_button);

            Activity receipt = Steps.next(app, send);
            assertEquals(Recepiet_Send_Module.class, receipt.getClass());
            String shown = AppDriver.texts(receipt).toString();
            assertTrue(shown, shown.contains("Nu. 100.00") && shown.contains("Pema Wangmo") && shown.contains("77123456") && shown.contains("Lunch"));
            // Worked example: after sending 100, the sender goes from 5000 to 4900 and the payee
            // from 2500 to 2600.
            assertEquals(4900.0, app.server.balanceOf("17123456"), 0.001);
            assertEquals(2600.0, app.server.balanceOf("77123456"), 0.001);

            // The media store's stand-in: the image the share inserts is written to memory.
            ShadowContentResolver media = Shadows.shadowOf(receipt.getContentResolver());
            // With the insert counter set to 0, the share's insert into the media store comes back
            // with id 1, which is the URI registered next.
            media.setNextDatabaseIdForInserts(0);
            Uri imageUri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            // Bytes written to that URI go into image, so a non-empty stream shows that a picture
            // was written.
            media.registerOutputStream(imageUri, image);
            AppDriver.click(receipt, R.id.iv_share_receipt);
            // The share is wrapped in a chooser, and the send intent inside it has to point at the
            // inserted image.
            Intent chooser = Shadows.shadowOf(receipt).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(imageUri, share.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue(image.size() > 0);

            AppDriver.click(receipt, R.id.iv_save_receipt);
            assertEquals("Receipt Saved Successful", Steps.toast());
            // Saving is expected to leave exactly one non-empty file in this DCIM folder.
            File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "BNB_mPay_wallet").listFiles();
            assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);

            AppDriver.click(receipt, R.id.btn_done);
            assertEquals(DashboardActivityNew.class, app.follow(receipt).getClass());
        }
    }

    @Test
    public void ownNumberUnknownNumberAndWrongPinAreRefused() {
        try (AppDriver app = new AppDriver()) {
            Activity send = openToWallet(app);
            TextView number = send.findViewById(R.id.tv_mobile);

            AppDriver.type(send, R.id.tv_mobile, "17123456");
            // The toast is read without waiting, because the refusal comes as soon as the number
            // is typed; the field is then emptied.
            assertEquals("Not Allowed to transfer to your own Wallet.", Steps.toast());
            assertEquals("", number.getText().toString());

            AppDriver.type(send, R.id.tv_mobile, "17000000");
            // An unregistered number is refused only after the server replies, so the test waits;
            // no holder name is filled in.
            Steps.waitForToast(app, "17000000 is not registered");
            assertEquals("", ((TextView) send.findViewById(R.id.tv_account_holder)).getText().toString());

            AppDriver.type(send, R.id.tv_mobile, "77123456");
            app.waitForText(send, "Pema Wangmo");
            AppDriver.type(send, R.id.et_amount, "50");
            AppDriver.type(send, R.id.pin_view, "9999");
            Steps.press(send, R.id.confirm_button);
            Steps.waitForToast(app, "Invalid MPIN");
            // A wrong MPIN empties the PIN field and leaves the screen open.
            assertEquals("", ((TextView) send.findViewById(R.id.pin_view)).getText().toString());
            assertTrue(!send.isFinishing());
            // Balances still at 5000 and 2500 show that the refused send moved no money.
            assertEquals(5000.0, app.server.balanceOf("17123456"), 0.001);
            assertEquals(2500.0, app.server.balanceOf("77123456"), 0.001);
        }
    }
}
