/*
 * Covers two flows: asking one payer for money, and splitting a bill between two payers. Each test
 * logs in, opens its screen from a dashboard shortcut and types the amount, payers and remark.
 * Along the way it checks the refusals that come up as toasts. It then follows to the result
 * screen and asserts both what that screen shows and what the server now lists as pending for each
 * payer, read back through pendingFor.
 */
package jobs.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.start.AppDriver;

import com.google.gson.JsonObject;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.recepiet_screen.view.Request_FinalRecepiet;
import com.quavavia.bnbwallet.requestmoney.view.Request_Payment;
import com.quavavia.bnbwallet.requestmoney.view.TransferSuccessfully;
import com.quavavia.bnbwallet.splitbill.view.SplitBills;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** T5 request money from one payer, T6 split a bill. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, tall enough for the payers' list
public class RequestAndSplitTest {

    /** The requests waiting for this payer, as the stand-in lists them on the payer's dashboard. */
    private static String pendingFor(AppDriver app, String payer) {
        // The server looks up the pending list by the payer's number, sent as MobileNumber. The
        // raw JSON reply is returned so callers can check for substrings.
        JsonObject body = new JsonObject();
        body.addProperty("MobileNumber", payer);
        return Steps.post(app, "REQUESTMONEYDASHBOARD", body);
    }

    @Test
    public void requestsMoneyFromAPayerAndShowsTheReceipt() {
        try (AppDriver app = new AppDriver()) {
            Activity dash = app.loginToDashboard();
            AppDriver.click(dash, R.id.home_ll_payment_shortcut);
            Activity request = app.follow(dash);
            assertEquals(Request_Payment.class, request.getClass());

            AppDriver.type(request, R.id.etAmount, "300");
            Steps.press(request, R.id.btnSendRequest);
            // The amount is already filled in, so this toast comes from the payer check, which
            // runs before anything is sent.
            assertEquals("please Select at least one payer", Steps.toast());
            AppDriver.type(request, R.id.etPhoneNumber, "77123456");
            // Waiting for the payer's name makes sure the number lookup has answered before the
            // form goes on.
            app.waitForText(request, "Pema Wangmo");
            AppDriver.type(request, R.id.et, "Dinner");
            Steps.press(request, R.id.btnSendRequest);

            Activity receipt = Steps.next(app, request);
            assertEquals(Request_FinalRecepiet.class, receipt.getClass());
            // All shown texts are joined into one string, which the assertion prints if it fails.
            String shown = AppDriver.texts(receipt).toString();
            assertTrue(shown, shown.contains("Nu. 300.00") && shown.contains("Pema Wangmo") && shown.contains("Dinner"));
            String pending = pendingFor(app, "77123456");
            // The pending entry holds the amount with two decimals and the number of the
            // requester, the logged-in 17123456, not the payer's.
            assertTrue(pending, pending.contains("\"amount\":\"300.00\"") && pending.contains("\"MOBILENUMBER\":\"17123456\""));
        }
    }

    @Test
    public void splitsABillBetweenTwoPayersAndShowsEachShare() {
        try (AppDriver app = new AppDriver()) {
            Activity dash = app.loginToDashboard();
            AppDriver.click(dash, R.id.home_ll_services_menu);
            Activity split = app.follow(dash);
            assertEquals(SplitBills.class, split.getClass());

            AppDriver.type(split, R.id.amountField, "300");
            AppDriver.type(split, R.id.phoneField, "77123456");
            // Steps.waitForText moves the main looper on one frame at a time. That lets the
            // payers' list lay out its new rows before their texts are read.
            Steps.waitForText(app, split, "Pema Wangmo");
            AppDriver.type(split, R.id.phoneField, "17654321");
            Steps.waitForText(app, split, "Sonam Tshering");
            AppDriver.type(split, R.id.phoneField, "77123456");
            // Entering a number that is already chosen is refused with this toast.
            Steps.waitForToast(app, "You have already selected this Contact");
            AppDriver.type(split, R.id.remarkField, "Dinner");
            Steps.press(split, R.id.sendButton);

            Activity result = Steps.next(app, split);
            assertEquals(TransferSuccessfully.class, result.getClass());
            String shown = AppDriver.texts(result).toString();
            // Worked example: with 300 entered, the test expects each of the two payers to owe
            // 100.00 and the shown total to be 200.00.
            assertTrue(shown, shown.contains("Total Amount: Nu. 200.00") && shown.contains("Pema Wangmo") && shown.contains("Sonam Tshering"));
            assertTrue(pendingFor(app, "77123456").contains("\"amount\":\"100.00\""));
            assertTrue(pendingFor(app, "17654321").contains("\"amount\":\"100.00\""));

            AppDriver.click(result, R.id.btn_done);
            // Done closes the result screen and goes back to the dashboard.
            assertEquals(DashboardActivityNew.class, app.follow(result).getClass());
        }
    }
}
