/*
 * Sends 200 from the wallet to a bank account through the hub's bank card. Typing the account
 * number makes the screen check it and show the holder's name. The amount, remark and MPIN are
 * then entered and confirm is pressed. The receipt has to show the amount, the holder and an
 * account label, and the sender's balance on the server has to drop by the amount.
 */
package jobs.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.start.AppDriver;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.recepiet_screen.view.Recepiet_Send_Module;
import com.quavavia.bnbwallet.sendmoney.view.Add_Bank_Activity_sendMoney;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** T4: wallet to a bank account (VERIFYMPAYACC, WALLETTO_BNB_ACCOUNT) -> receipt. */
@RunWith(RobolectricTestRunner.class)
public class WalletToBankTest {

    @Test
    public void sendsToAVerifiedBankAccountAndShowsTheReceipt() {
        try (AppDriver app = new AppDriver()) {
            Activity hub = Steps.openSendMoney(app, app.loginToDashboard());
            AppDriver.click(hub, R.id.card_to_bank);
            Activity send = app.follow(hub);
            assertEquals(Add_Bank_Activity_sendMoney.class, send.getClass());

            AppDriver.type(send, R.id.et_account_number, "100000301");
            // Waiting for the holder's name makes sure the account check has answered before the
            // rest of the form is filled in.
            app.waitForText(send, "Sonam Tshering");
            AppDriver.type(send, R.id.et_amount, "200");
            AppDriver.type(send, R.id.et_remark, "Rent");
            AppDriver.type(send, R.id.pin_view, "1234");
            Steps.press(send, R.id.confirm_button);

            Activity receipt = Steps.next(app, send);
            assertEquals(Recepiet_Send_Module.class, receipt.getClass());
            String shown = AppDriver.texts(receipt).toString();
            assertTrue(shown, shown.contains("Nu. 200.00") && shown.contains("Sonam Tshering") && shown.contains("Account No:"));
            // Worked example: 5000 before, minus the 200 sent, leaves 4800.
            assertEquals(4800.0, app.server.balanceOf("17123456"), 0.001);
        }
    }
}
