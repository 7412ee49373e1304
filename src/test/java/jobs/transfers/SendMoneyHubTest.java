/*
 * Checks that the send-money hub lists recent recipients taken from earlier transfers. First, two
 * transfers are posted straight to the server, one to a wallet and one to a bank account, so the
 * history holds one of each kind. The test then opens the hub and waits for both recipients'
 * names. It taps each name and checks that it opens the matching transfer screen, filled in with
 * the number or the account.
 */
package jobs.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.start.AppDriver;

import com.google.gson.JsonObject;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.sendmoney.view.Add_Bank_Activity_sendMoney;
import com.quavavia.bnbwallet.sendmoney.view.SendWalletAmount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** T1: the send-money hub lists the recent wallet and bank recipients (FT_HISTORY, twice). */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyHubTest {

    /** Earlier transfers of this customer, made as another session would make them. */
    private static void earlierTransfers(AppDriver app, Activity dash) {
        // Each body carries this device's id and the MPIN encrypted with the keys stored on the
        // device. dash supplies the context for reading those keys, so login has to come first.
        JsonObject toWallet = new JsonObject();
        toWallet.addProperty("DeviceID", AppDriver.DEVICE);
        toWallet.addProperty("MobileNumber", "17123456");
        toWallet.addProperty("BenificiaryMobileNumber", "77123456");
        toWallet.addProperty("TXNAMT", "10");
        toWallet.addProperty("mPIN", Steps.encryptedPin(dash, "1234"));
        // A reply containing "00" counts as success; without both transfers the hub would have
        // nothing to list.
        assertTrue(Steps.post(app, "WALLET_TO_WALLET_TRANSFER", toWallet).contains("\"00\""));
        JsonObject toBank = new JsonObject();
        toBank.addProperty("DeviceID", AppDriver.DEVICE);
        toBank.addProperty("MobileNumber", "17123456");
        toBank.addProperty("BenificiaryBankAccount", "100000301");
        toBank.addProperty("TXNAMT", "20");
        toBank.addProperty("mPIN", Steps.encryptedPin(dash, "1234"));
        assertTrue(Steps.post(app, "WALLETTO_BNB_ACCOUNT", toBank).contains("\"00\""));
    }

    @Test
    public void hubListsRecentRecipientsAndOpensTheirTransferScreens() {
        try (AppDriver app = new AppDriver()) {
            Activity dash = app.loginToDashboard();
            earlierTransfers(app, dash);

            // The same shortcut that Steps.openSendMoney uses, which opens the send-money hub.
            AppDriver.click(dash, R.id.home_ll_statement_shortcut);
            Activity hub = app.follow(dash);
            app.waitForText(hub, "Pema Wangmo");
            app.waitForText(hub, "Sonam Tshering");

            Steps.tapText(hub, "Pema Wangmo");
            Activity wallet = app.follow(hub);
            assertEquals(SendWalletAmount.class, wallet.getClass());
            assertTrue(AppDriver.texts(wallet).toString(), AppDriver.texts(wallet).contains("77123456"));

            // The hub is still open after the first tap, so its second row can be tapped without
            // opening it again.
            Steps.tapText(hub, "Sonam Tshering");
            Activity bank = app.follow(hub);
            assertEquals(Add_Bank_Activity_sendMoney.class, bank.getClass());
            assertTrue(AppDriver.texts(bank).toString(), AppDriver.texts(bank).contains("100000301"));
        }
    }
}
