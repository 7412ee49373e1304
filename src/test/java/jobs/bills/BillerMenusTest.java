/*
 * Walks the biller menus from a logged-in dashboard and asserts which activity each card opens.
 * Each click is followed through AppDriver, so a card that starts nothing, or starts only another
 * app's intent, makes the wait time out rather than fail a class assertion. The BT and Tashi
 * sub-menus are each opened from one menu activity in turn, and the test ends by pressing back on
 * the biller dashboard.
 */
package jobs.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.start.AppDriver;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.bpc_electricity.view.BPC_Electricity;
import com.quavavia.bnbwallet.biller.samhu.view.ShamhuMainpage;
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Main_Recharge;
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Postpaid;
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Leasedlind;
import com.quavavia.bnbwallet.biller.view.BillerDashboard;
import com.quavavia.bnbwallet.biller.view.btServices.view.BTServicesMainActivity;
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BT;
import com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine;
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLine;
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B1: home's bill-payment shortcut, the biller dashboard and its BT, BPC, Samuh and TashiCell menus. */
@RunWith(RobolectricTestRunner.class)
public class BillerMenusTest {

    @Test
    public void theBillerDashboardShowsTheBalanceAndOpensEachBillersMenu() {
        // try-with-resources closes the driver, which pauses resumed screens, clears the URL
        // properties and stops the stub server, even when an assertion fails.
        try (AppDriver app = new AppDriver()) {
            Activity billers = Bills.billerDashboard(app);
            assertEquals(BillerDashboard.class, billers.getClass());
            // On failure the assertion message lists every shown text of the screen.
            assertTrue(AppDriver.texts(billers).toString(), Bills.shows(billers, "Nu. 5000.00"));

            // The BT menu card and the postpaid card inside the BT menu share the id cvBtPostpaid,
            // so the same id is clicked on two different screens.
            Activity bt = Bills.open(app, billers, R.id.cvBtPostpaid);
            assertEquals(BTServicesMainActivity.class, bt.getClass());
            // bt is reused for each sub-menu, and follow reads only the intents bt itself started,
            // so each result is the screen that card opened.
            assertEquals(PostPaid_BT.class, Bills.open(app, bt, R.id.cvBtPostpaid).getClass());
            assertEquals(BroadBand_BT.class, Bills.open(app, bt, R.id.cvBroadband).getClass());
            assertEquals(FixedLine.class, Bills.open(app, bt, R.id.cvFixedLine).getClass());
            assertEquals(EnterpriseLeasedLine.class, Bills.open(app, bt, R.id.cvLeasedLine).getClass());

            Activity tashi = Bills.open(app, billers, R.id.cvTashi);
            assertEquals(Tashi_Main_Recharge.class, tashi.getClass());
            assertEquals(Tashi_Postpaid.class, Bills.open(app, tashi, R.id.cvTashiPostpaid).getClass());
            assertEquals(Tashi_Leasedlind.class, Bills.open(app, tashi, R.id.cvTashiLeased).getClass());

            assertEquals(BPC_Electricity.class, Bills.open(app, billers, R.id.cvBpc).getClass());
            assertEquals(ShamhuMainpage.class, Bills.open(app, billers, R.id.cvSamuh).getClass());

            AppDriver.click(billers, R.id.back_icon);
            // The back icon is expected to finish the biller dashboard; Robolectric sets
            // isFinishing without destroying the activity, so that flag is what is asserted.
            assertTrue(billers.isFinishing());
        }
    }
}
