/*
 * Covers the cardless withdrawal screen opened from the dashboard: a preset or typed amount,
 * optionally for another mobile, goes to the MPIN pad, and a correct MPIN leads to a success
 * screen while the server's balances are checked. forPemasMobile fills the other-mobile form and
 * returns whatever screen follows, so the second test can run it twice. The last test checks the
 * amount rules and that no refused form ever starts the MPIN pad.
 */
package jobs.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.start.AppDriver;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.cardlesscash.view.CardlessATMWithdraw;
import com.quavavia.bnbwallet.cardlesscash.view.KeybordPinpad;
import com.quavavia.bnbwallet.cardlesscash.view.SucessTransfer;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** T7: cardless ATM withdrawal (CARDLESSREQUEST), for one's own or another mobile, and its amount rules. */
@RunWith(RobolectricTestRunner.class)
public class CardlessWithdrawalTest {

    private static Activity openCardless(AppDriver app) {
        Activity dash = app.loginToDashboard();
        AppDriver.click(dash, R.id.home_ll_cardless);
        Activity cardless = app.follow(dash);
        // Fails early if the dashboard entry leads anywhere else.
        assertEquals(CardlessATMWithdraw.class, cardless.getClass());
        return cardless;
    }

    /** Nu. 300 for another mobile, Pema Wangmo's 77123456; returns the MPIN pad. */
    private static Activity forPemasMobile(AppDriver app, Activity cardless) {
        // Ticking the box makes the form take a mobile number besides the amount.
        AppDriver.click(cardless, R.id.cb_other_mobile);
        AppDriver.type(cardless, R.id.et_amount, "300");
        AppDriver.type(cardless, R.id.et_mobile_number, "77123456");
        AppDriver.click(cardless, R.id.btn_proceed);
        // Returns the screen the form started, which the callers expect to be the MPIN pad.
        return Steps.next(app, cardless);
    }

    @Test
    public void withdrawsAPresetAmountWithTheMpin() {
        try (AppDriver app = new AppDriver()) {
            Activity cardless = openCardless(app);
            // The shortcut fills the amount with 500, with no typing.
            AppDriver.click(cardless, R.id.btnshortCut500);
            AppDriver.click(cardless, R.id.btn_proceed);
            Activity pinpad = Steps.next(app, cardless);
            assertEquals(KeybordPinpad.class, pinpad.getClass());

            AppDriver.type(pinpad, R.id.pinView, "1234");
            Steps.press(pinpad, R.id.btn_submit);
            Activity done = Steps.next(app, pinpad);
            assertEquals(SucessTransfer.class, done.getClass());
            // waitForText polls until the message appears on the success screen.
            app.waitForText(done, "Cardless withdrawal of Nu. 500.00 is ready");
            // 5000 minus the 500 withdrawn leaves 4500.
            assertEquals(4500.0, app.server.balanceOf("17123456"), 0.001);

            AppDriver.click(done, R.id.btn_continue);
            // Continue leads back to the dashboard.
            assertEquals(DashboardActivityNew.class, app.follow(done).getClass());
        }
    }

    /**
     * For another mobile, here another customer's (Pema Wangmo, MPIN 4321): the logged-in customer
     * pays from his own wallet with his own MPIN; the other mobile only receives the code.
     */
    @Test
    public void withdrawsForAnotherMobileFromTheOwnWallet() {
        try (AppDriver app = new AppDriver()) {
            Activity pinpad = forPemasMobile(app, openCardless(app));
            AppDriver.type(pinpad, R.id.pinView, "1234");
            Steps.press(pinpad, R.id.btn_submit);
            Activity done = Steps.next(app, pinpad);
            assertEquals(SucessTransfer.class, done.getClass());
            app.waitForText(done, "Cardless withdrawal of Nu. 300.00 is ready. The withdrawal code was sent to 77123456");
            // 5000 minus 300 leaves 4700 on the logged-in customer's wallet.
            assertEquals(4700.0, app.server.balanceOf("17123456"), 0.001);
            // The other mobile's balance stays at 2500; it receives only the withdrawal code.
            assertEquals(2500.0, app.server.balanceOf("77123456"), 0.001);

            // The other customer's MPIN is not the payer's.
            AppDriver.click(done, R.id.btn_continue);
            Activity dash = app.follow(done);
            AppDriver.click(dash, R.id.home_ll_cardless);
            // The second attempt starts from the dashboard, filling the same form for the same
            // amount and mobile.
            pinpad = forPemasMobile(app, app.follow(dash));
            // 4321 is the other customer's MPIN, not the payer's 1234, so the pad refuses it.
            AppDriver.type(pinpad, R.id.pinView, "4321");
            Steps.press(pinpad, R.id.btn_submit);
            Steps.waitForToast(app, "Invalid MPIN");
            // Nothing moved: both balances are still those left by the first withdrawal.
            assertEquals(4700.0, app.server.balanceOf("17123456"), 0.001);
            assertEquals(2500.0, app.server.balanceOf("77123456"), 0.001);
        }
    }

    @Test
    public void amountMustBeAWholeMultipleOfAHundred() {
        try (AppDriver app = new AppDriver()) {
            Activity cardless = openCardless(app);
            TextView amount = cardless.findViewById(R.id.et_amount);

            // 250 is not a multiple of 100, so proceeding is refused.
            AppDriver.type(cardless, R.id.et_amount, "250");
            AppDriver.click(cardless, R.id.btn_proceed);
            assertEquals("please Enter Amount in multiple of 100", Steps.toast());
            // The refused amount is reset to 100.
            assertEquals("100", amount.getText().toString());

            AppDriver.click(cardless, R.id.tv_minus);
            // At 100, minus is refused and the amount stays 100, so two taps on plus give 100 plus
            // 2 times 100, which is 300.
            assertEquals("You can not send less then 100", Steps.toast());
            AppDriver.click(cardless, R.id.tv_plus);
            AppDriver.click(cardless, R.id.tv_plus);
            assertEquals("300", amount.getText().toString());

            // An empty amount gets its own toast, checked before the mobile number.
            AppDriver.type(cardless, R.id.et_amount, "");
            AppDriver.click(cardless, R.id.btn_proceed);
            assertEquals("Please Enter Amount", Steps.toast());
            AppDriver.click(cardless, R.id.cb_other_mobile);
            AppDriver.type(cardless, R.id.et_amount, "200");
            // Three digits are too short for a mobile number.
            AppDriver.type(cardless, R.id.et_mobile_number, "123");
            AppDriver.click(cardless, R.id.btn_proceed);
            // The number is refused through an error on the field itself, not a toast.
            assertEquals("Invalid Mobile Number", ((TextView) cardless.findViewById(R.id.et_mobile_number)).getError().toString());
            Intent started;
            // Drains every intent the screen started during the test and checks none targeted the
            // MPIN pad; intents without a component are let through.
            while ((started = Shadows.shadowOf(cardless).getNextStartedActivity()) != null) {
                assertTrue(started.toString(), started.getComponent() == null || !started.getComponent().getClassName().equals(KeybordPinpad.class.getName()));
            }
        }
    }
}
