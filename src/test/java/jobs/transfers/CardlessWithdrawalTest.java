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

/** T7: cardless ATM withdrawal (CARDLESSREQUEST) and its amount rules. */
@RunWith(RobolectricTestRunner.class)
public class CardlessWithdrawalTest {

    private static Activity openCardless(AppDriver app) {
        Activity dash = app.loginToDashboard();
        AppDriver.click(dash, R.id.home_ll_cardless);
        Activity cardless = app.follow(dash);
        assertEquals(CardlessATMWithdraw.class, cardless.getClass());
        return cardless;
    }

    @Test
    public void withdrawsAPresetAmountWithTheMpin() {
        try (AppDriver app = new AppDriver()) {
            Activity cardless = openCardless(app);
            AppDriver.click(cardless, R.id.btnshortCut500);
            AppDriver.click(cardless, R.id.btn_proceed);
            Activity pinpad = Steps.next(app, cardless);
            assertEquals(KeybordPinpad.class, pinpad.getClass());

            AppDriver.type(pinpad, R.id.pinView, "1234");
            Steps.press(pinpad, R.id.btn_submit);
            Activity done = Steps.next(app, pinpad);
            assertEquals(SucessTransfer.class, done.getClass());
            app.waitForText(done, "Cardless withdrawal of Nu. 500.00 is ready");
            assertEquals(4500.0, app.server.balanceOf("17123456"), 0.001);

            AppDriver.click(done, R.id.btn_continue);
            assertEquals(DashboardActivityNew.class, app.follow(done).getClass());
        }
    }

    @Test
    public void amountMustBeAWholeMultipleOfAHundred() {
        try (AppDriver app = new AppDriver()) {
            Activity cardless = openCardless(app);
            TextView amount = cardless.findViewById(R.id.et_amount);

            AppDriver.type(cardless, R.id.et_amount, "250");
            AppDriver.click(cardless, R.id.btn_proceed);
            assertEquals("please Enter Amount in multiple of 100", Steps.toast());
            assertEquals("100", amount.getText().toString());

            AppDriver.click(cardless, R.id.tv_minus);
            assertEquals("You can not send less then 100", Steps.toast());
            AppDriver.click(cardless, R.id.tv_plus);
            AppDriver.click(cardless, R.id.tv_plus);
            assertEquals("300", amount.getText().toString());

            AppDriver.type(cardless, R.id.et_amount, "");
            AppDriver.click(cardless, R.id.btn_proceed);
            assertEquals("Please Enter Amount", Steps.toast());
            AppDriver.click(cardless, R.id.cb_other_mobile);
            AppDriver.type(cardless, R.id.et_amount, "200");
            AppDriver.type(cardless, R.id.et_mobile_number, "123");
            AppDriver.click(cardless, R.id.btn_proceed);
            assertEquals("Invalid Mobile Number", ((TextView) cardless.findViewById(R.id.et_mobile_number)).getError().toString());
            Intent started;
            while ((started = Shadows.shadowOf(cardless).getNextStartedActivity()) != null) {
                assertTrue(started.toString(), started.getComponent() == null || !started.getComponent().getClassName().equals(KeybordPinpad.class.getName()));
            }
        }
    }
}
