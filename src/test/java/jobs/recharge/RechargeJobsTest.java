package jobs.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.ContactsContract;
import android.widget.Button;
import android.widget.EditText;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.recharge.view.RechargeSuccessful_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import app.common.DebouncedClickListener;
import app.start.AppDriver;
import jobs.transfers.PhoneContacts;
import jobs.transfers.Steps;

/** R1-R3: recent recharges, BT and TashiCell recharges from the dashboard's recharge menu, quick amounts from a recent recharge. */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobsTest {

    /** Debounced buttons share one static flag, and its reset task dies with each test's looper: allow clicks around every test. */
    @Before
    @After
    public void allowClicks() {
        DebouncedClickListener.enabled = true;
    }

    /** Whether the screen has started a chooser (the started intents are recorded app-wide). */
    private static boolean startedChooser(Activity screen) {
        Intent intent;
        while ((intent = Shadows.shadowOf(screen).getNextStartedActivity()) != null) {
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    private static Activity rechargeForm(AppDriver app, Activity dash, int operatorIcon) {
        AppDriver.click(dash, R.id.home_ll_payment_menu);
        Activity menu = app.follow(dash);
        AppDriver.click(menu, operatorIcon);
        return app.follow(menu);
    }

    private static Activity payWithMpin(AppDriver app, Activity form) {
        AppDriver.click(form, R.id.btn_next);
        Activity mpin = app.follow(form);
        AppDriver.type(mpin, R.id.pinView, "1234");
        AppDriver.click(mpin, R.id.btn_submit);
        return app.follow(mpin);
    }

    /** R2: the number picked from contacts, a typed amount, the MPIN; the receipt is shared and saved. */
    @Test
    public void btRechargeToAPickedContactDebitsTheWalletAndTheReceiptIsSharedAndSaved() {
        try (AppDriver app = new AppDriver()) {
            PhoneContacts.install(new String[] {"1", "Dorji", "+975 17 11 11 11"});
            Activity form = rechargeForm(app, app.loginToDashboard(), R.id.cvBtPostpaid);
            assertTrue(AppDriver.texts(form).contains("BT Recharge"));

            AppDriver.click(form, R.id.iv_contacts);
            ShadowActivity.IntentForResult pick = Shadows.shadowOf(form).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            Shadows.shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://" + ContactsContract.AUTHORITY + "/data/1")));
            assertEquals("17111111", ((EditText) form.findViewById(R.id.et_mobile)).getText().toString());
            AppDriver.type(form, R.id.et_mobile_number, "150");
            Activity receipt = payWithMpin(app, form);

            assertEquals(RechargeSuccessful_Activity.class, receipt.getClass());
            assertTrue(AppDriver.texts(receipt).containsAll(java.util.List.of("Nu. 150.00", "17111111")));
            assertEquals(4850.0, app.server.balanceOf("17123456"), 0.001);
            assertEquals("BT Recharge", app.server.transactionsOf("17123456").get(0).get("category").getAsString());

            // The user looks at the receipt: the screen is drawn before anything is shared.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
            // The shared picture goes to the media store (a stream, since Robolectric can't close real descriptors on JDK 17).
            ShadowContentResolver media = Shadows.shadowOf(receipt.getContentResolver());
            ByteArrayOutputStream sharedImage = new ByteArrayOutputStream();
            media.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), sharedImage);
            AppDriver.click(receipt, R.id.iv_share_receipt);
            assertTrue(startedChooser(receipt));
            assertTrue(sharedImage.size() > 0);
            AppDriver.click(receipt, R.id.iv_save_receipt);
            assertEquals("Receipt Saved Successful", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * R3 and R1: a TashiCell recharge (a BT number first gets a message about the number), then OK
     * back home, and the recharge menu lists it. R2: a tap on that row opens the quick amounts for
     * the same number, and a quick amount goes through the MPIN to the receipt.
     */
    @Test
    public void tashiCellRechargeIsListedInRecentRechargesAndRepeatedWithAQuickAmount() {
        try (AppDriver app = new AppDriver()) {
            Activity form = rechargeForm(app, app.loginToDashboard(), R.id.tashi_recharge_icon);
            assertTrue(AppDriver.texts(form).contains("Tashi Cell Recharge"));
            AppDriver.type(form, R.id.et_mobile, "17123456");
            assertEquals("Enter a valid mobile number starting with 7.",
                    String.valueOf(((EditText) form.findViewById(R.id.et_mobile)).getError()));
            AppDriver.type(form, R.id.et_mobile, "77123456");
            AppDriver.type(form, R.id.et_mobile_number, "200");
            Activity receipt = payWithMpin(app, form);
            assertEquals(4800.0, app.server.balanceOf("17123456"), 0.001);

            AppDriver.click(receipt, R.id.btn_done);
            Activity dash = app.follow(receipt);
            assertEquals(DashboardActivityNew.class, dash.getClass());
            AppDriver.click(dash, R.id.home_ll_payment_menu);
            Activity menu = app.follow(dash);
            app.waitForText(menu, "TashiCell Recharge 77123456");
            assertTrue(AppDriver.texts(menu).contains("Nu.200.00"));

            Steps.tapText(menu, "TashiCell Recharge 77123456");
            Activity amounts = app.follow(menu);
            EditText amount = amounts.findViewById(R.id.et_amount);
            assertEquals("100", amount.getText().toString());
            AppDriver.click(amounts, R.id.tv_plus);
            assertEquals("200", amount.getText().toString());
            AppDriver.click(amounts, R.id.tv_minus);
            assertEquals("100", amount.getText().toString());
            Steps.tapText(amounts, "500");
            assertEquals("500", amount.getText().toString());
            AppDriver.click(amounts, R.id.tv_plus);
            assertEquals("600", amount.getText().toString());
            AppDriver.click(amounts, R.id.tv_minus);
            assertEquals("500", amount.getText().toString());
            Steps.press(amounts, R.id.btn_proceed);
            Activity mpin = app.follow(amounts);
            AppDriver.type(mpin, R.id.pinView, "1234");
            Steps.press(mpin, R.id.btn_submit);
            Activity again = app.follow(mpin);
            assertEquals(RechargeSuccessful_Activity.class, again.getClass());
            assertTrue(AppDriver.texts(again).containsAll(java.util.List.of("Nu. 500.00", "77123456")));
            assertEquals(4300.0, app.server.balanceOf("17123456"), 0.001);
            assertEquals("TashiCell Recharge", app.server.transactionsOf("17123456").get(0).get("category").getAsString());
        }
    }

    /** A bad amount such as "." gets a message on the field and no way on; a wrong MPIN is refused. */
    @Test
    public void badAmountIsRefusedAndWrongMpinKeepsTheWallet() {
        try (AppDriver app = new AppDriver()) {
            Activity form = rechargeForm(app, app.loginToDashboard(), R.id.cvBtPostpaid);
            AppDriver.type(form, R.id.et_mobile, "17111111");
            AppDriver.type(form, R.id.et_mobile_number, ".");
            EditText amount = form.findViewById(R.id.et_mobile_number);
            assertEquals("Enter a valid amount.", String.valueOf(amount.getError()));
            assertFalse(((Button) form.findViewById(R.id.btn_next)).isEnabled());

            AppDriver.type(form, R.id.et_mobile_number, "100");
            AppDriver.click(form, R.id.btn_next);
            Activity mpin = app.follow(form);
            AppDriver.type(mpin, R.id.pinView, "9999");
            AppDriver.click(mpin, R.id.btn_submit);
            app.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Invalid MPIN"));
            assertEquals(5000.0, app.server.balanceOf("17123456"), 0.001);
            assertEquals("", ((EditText) mpin.findViewById(R.id.pinView)).getText().toString());
        }
    }
}
