/*
 * Pays each kind of BT bill end to end through the app against the stub server, then checks the
 * receipt's texts, the wallet balance the server reports and, through Bills.ask, what the server
 * still lists as owed. Every test runs its own AppDriver in try-with-resources, so each starts
 * from the seed data, with Nu. 5000 in the wallet unless withBalance changes it. The refusing
 * tests cover a bad number, no selection, a wrong MPIN and a total above the balance.
 */
package jobs.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppDriver;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_PrePaidPlans;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.recepiet_screen.view.BTServicesRecepiet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Bhutan Telecom bills from the biller dashboard's BT card: each outstanding lookup, bill selection,
 * MPIN payment and receipt, checked against the stand-in's wallet and bills (B2-B6).
 */
@RunWith(RobolectricTestRunner.class)
public class BtBillsTest {

    /** B2: both bills of 17111111 (450.00 + 380.50) paid; the wallet pays 830.50 and the number owes nothing. */
    @Test
    public void payingBothMobilePostpaidBillsShowsTheReceiptAndClearsThem() {
        try (AppDriver app = new AppDriver()) {
            Activity lookup = Bills.biller(app, R.id.cvBtPostpaid, R.id.cvBtPostpaid);
            AppDriver.type(lookup, R.id.et_mobile_number, "17111111");
            // No search button is pressed here, so typing the number must start the lookup; tick
            // waits for the rows to arrive before clicking.
            Bills.tick(app, lookup, 2);
            Activity payment = Bills.open(app, lookup, R.id.btn_next);
            // The payment screen shows the total with one decimal, while the receipt shows Nu.
            // 830.50, so each check matches its own screen's format.
            assertTrue(Bills.shows(payment, ": 830.5"));

            Activity receipt = Bills.pay(app, payment, R.id.pinView, R.id.btn_submit, "1234");

            assertEquals(BTServicesRecepiet.class, receipt.getClass());
            assertTrue(AppDriver.texts(receipt).toString(), Bills.shows(receipt, "Nu. 830.50") && Bills.shows(receipt, "17111111"));
            // The delta of 0.001 absorbs floating-point error in the double balance, here 5000 -
            // 830.50 = 4169.50.
            assertEquals(5000 - 830.50, app.server.balanceOf(Bills.ME), 0.001);
            assertEquals("No outstanding bills.",
                    Bills.ask(app, "GET_BTPOSTPAIDOUTSTANDINGAMOUNT", "RechargeMobileNumber", "17111111").get("ResponseDesc").getAsString());
        }
    }

    /** B2's rules: a number off the pattern, no bill ticked, a wrong MPIN (the PIN is cleared, nothing is paid). */
    @Test
    public void mobilePostpaidRefusesABadNumberNoSelectionAndAWrongMpin() {
        try (AppDriver app = new AppDriver()) {
            Activity lookup = Bills.biller(app, R.id.cvBtPostpaid, R.id.cvBtPostpaid);
            EditText number = lookup.findViewById(R.id.et_mobile_number);
            // 27111111 differs from the valid 17111111 only in its first digit, so the number
            // pattern, not the length, is what rejects it; the wait covers the error being set
            // after the change is handled.
            AppDriver.type(lookup, R.id.et_mobile_number, "27111111");
            app.waitUntil(() -> number.getError() != null);
            assertEquals(lookup.getString(R.string.error_enter_valid_number), number.getError().toString());

            AppDriver.type(lookup, R.id.et_mobile_number, "17111111");
            // Waiting for exactly two rows makes sure the bills exist before next is pressed with
            // none ticked.
            app.waitUntil(() -> Bills.rows(lookup, R.id.rvBills) == 2);
            AppDriver.click(lookup, R.id.btn_next);
            // The refusal is a toast and no screen is started, so follow is not used here.
            assertEquals("Kindly Select Bill", Bills.toast());

            // Unticking the first bill unticks the second with it.
            Bills.tick(app, lookup, 2);
            // The rows already exist, so tick's wait returns at once and the click toggles row 0
            // back off.
            Bills.tick(app, lookup, 1);
            assertFalse(((CheckBox) Bills.laidOut(lookup, R.id.rvBills).getChildAt(1).findViewById(R.id.select_bill)).isChecked());

            // With nothing ticked, one tick selects only the first bill for the wrong-MPIN
            // payment.
            Bills.tick(app, lookup, 1);
            Activity payment = Bills.open(app, lookup, R.id.btn_next);
            AppDriver.type(payment, R.id.pinView, "9999");
            AppDriver.click(payment, R.id.btn_submit);
            // A wrong MPIN leaves the payment screen open, so the test waits for the refusal toast
            // instead of following an activity.
            app.waitUntil(() -> Bills.toast().startsWith("Invalid MPIN"));
            assertEquals("", ((EditText) payment.findViewById(R.id.pinView)).getText().toString());
            assertEquals(5000, app.server.balanceOf(Bills.ME), 0.001);
        }
    }

    /** B3: the broadband postpaid bill of BB10001 (999.00) paid by search, tick, MPIN. */
    @Test
    public void payingABroadbandPostpaidBillShowsTheReceiptAndClearsIt() {
        try (AppDriver app = new AppDriver()) {
            Activity lookup = Bills.biller(app, R.id.cvBtPostpaid, R.id.cvBroadband);
            // The postpaid radio is chosen before typing into etPostpaidNo; the prepaid test below
            // uses prepaidRadio and etPrepaidNo instead.
            AppDriver.click(lookup, R.id.postpaidRadio);
            AppDriver.type(lookup, R.id.etPostpaidNo, "BB10001");
            AppDriver.click(lookup, R.id.ivSearch);
            Bills.tick(app, lookup, 1);
            Activity payment = Bills.open(app, lookup, R.id.btn_next);

            Activity receipt = Bills.pay(app, payment, R.id.pinView, R.id.btn_submit, "1234");

            assertTrue(AppDriver.texts(receipt).toString(), Bills.shows(receipt, "Nu. 999.00") && Bills.shows(receipt, "Broadband No:"));
            // The bill's full 999 is taken, so the balance falls to 4001.
            assertEquals(5000 - 999, app.server.balanceOf(Bills.ME), 0.001);
            assertEquals("No outstanding bills.",
                    Bills.ask(app, "GET_BTBROADBANDOUTSTANDINGAMOUNT", "RechargeMobileNumber", "BB10001").get("ResponseDesc").getAsString());
        }
    }

    /** B4: browse the prepaid plans of BBP20001, take the 700.00 one, pay it; the plan becomes the number's active plan. */
    @Test
    public void buyingABroadbandPrepaidPlanShowsTheReceiptAndActivatesIt() {
        try (AppDriver app = new AppDriver()) {
            Activity broadband = Bills.biller(app, R.id.cvBtPostpaid, R.id.cvBroadband);
            AppDriver.click(broadband, R.id.prepaidRadio);
            AppDriver.type(broadband, R.id.etPrepaidNo, "BBP20001");
            // tvBrowsePlan opens the plan list for the typed prepaid number, started for a result
            // that is delivered by hand below.
            Activity plans = Bills.open(app, broadband, R.id.tvBrowsePlan);
            assertEquals(BroadBand_PrePaidPlans.class, plans.getClass());
            // Waiting for all three plans keeps the click below from landing on a list still
            // loading.
            app.waitUntil(() -> Bills.rows(plans, R.id.rvPlans) == 3);
            RecyclerView list = Bills.laidOut(plans, R.id.rvPlans);
            list.getChildAt(0).performClick();
            // The plans screen returns its choice to the broadband screen, as the platform would.
            ShadowActivity shadowPlans = Shadows.shadowOf(plans);
            assertTrue(plans.isFinishing());
            // Robolectric records the startActivityForResult request but delivers no result on its
            // own, so the plans screen's result code and intent are handed to the broadband screen
            // here.
            Intent request = Shadows.shadowOf(broadband).getNextStartedActivityForResult().intent;
            Shadows.shadowOf(broadband).receiveResult(request, shadowPlans.getResultCode(), shadowPlans.getResultIntent());
            // Drains the main looper so the broadband screen has handled the result before the
            // amount is checked.
            ShadowLooper.idleMainLooper();
            assertTrue(Bills.shows(broadband, "700.00"));
            Activity payment = Bills.open(app, broadband, R.id.btn_next);

            Activity receipt = Bills.pay(app, payment, R.id.pinView, R.id.btn_submit, "1234");

            assertEquals(BTServicesRecepiet.class, receipt.getClass());
            assertTrue(AppDriver.texts(receipt).toString(), Bills.shows(receipt, "Nu. 700.00") && Bills.shows(receipt, "BBP20001"));
            assertEquals(5000 - 700, app.server.balanceOf(Bills.ME), 0.001);
            // The check runs on the whole JSON reply as text, not on a single field.
            assertTrue(Bills.ask(app, "GET_BTBROADBANDRECHARGEPLANS", "RechargeMobileNumber", "BBP20001").toString()
                    .contains("Active plan: Home 10 Mbps 30 days"));
        }
    }

    /** B5: the fixed-line bill of 02321234 (210.00). */
    @Test
    public void payingAFixedLineBillShowsTheReceiptAndClearsIt() {
        try (AppDriver app = new AppDriver()) {
            Activity lookup = Bills.biller(app, R.id.cvBtPostpaid, R.id.cvFixedLine);
            AppDriver.type(lookup, R.id.etFixedLine, "02321234");
            AppDriver.click(lookup, R.id.ivSearch);
            Bills.tick(app, lookup, 1);
            Activity payment = Bills.open(app, lookup, R.id.btn_next);

            Activity receipt = Bills.pay(app, payment, R.id.pinView, R.id.btn_submit, "1234");

            assertTrue(AppDriver.texts(receipt).toString(), Bills.shows(receipt, "Nu. 210.00") && Bills.shows(receipt, "Fixed Line No:"));
            assertEquals(5000 - 210, app.server.balanceOf(Bills.ME), 0.001);
            assertEquals("No outstanding bills.",
                    Bills.ask(app, "GET_BTLANDLINEOUTSTANDINGAMOUNT", "LandLineNumber", "02321234").get("ResponseDesc").getAsString());
        }
    }

    /** B6: one of the two leased-line bills of LL30001 (15000.00), from a wallet holding enough. */
    @Test
    public void payingALeasedLineBillShowsTheReceiptAndLeavesTheOther() {
        // withBalance seeds 20000 because one leased-line bill is 15000.00, more than the default
        // Nu. 5000.
        try (AppDriver app = Bills.withBalance(20000)) {
            Activity lookup = Bills.biller(app, R.id.cvBtPostpaid, R.id.cvLeasedLine);
            AppDriver.type(lookup, R.id.etLeasedLine, "LL30001");
            AppDriver.click(lookup, R.id.ivSearch);
            Bills.tick(app, lookup, 1);
            Activity payment = Bills.open(app, lookup, R.id.btn_next);

            Activity receipt = Bills.pay(app, payment, R.id.pinView, R.id.btn_submit, "1234");

            assertTrue(AppDriver.texts(receipt).toString(), Bills.shows(receipt, "Nu. 15000.00") && Bills.shows(receipt, "LL30001"));
            assertEquals(20000 - 15000, app.server.balanceOf(Bills.ME), 0.001);
            String left = Bills.ask(app, "GET_BTLEASELINEOUTSTANDINGAMOUNT", "LeaseLineNumber", "LL30001").toString();
            // Only the second bill may remain; the failure message shows the whole reply.
            assertTrue(left, left.contains("BTL2402") && !left.contains("BTL2401"));
        }
    }

    /** B6's refusal: both leased-line bills (30000.00) exceed the wallet; the app says so and returns home, nothing is paid. */
    @Test
    public void leasedLineBillsBeyondTheWalletAreRefused() {
        // The default 5000 is kept so the two bills, 30000.00 together, cannot be paid.
        try (AppDriver app = new AppDriver()) {
            Activity lookup = Bills.biller(app, R.id.cvBtPostpaid, R.id.cvLeasedLine);
            AppDriver.type(lookup, R.id.etLeasedLine, "LL30001");
            AppDriver.click(lookup, R.id.ivSearch);
            Bills.tick(app, lookup, 2);
            Activity payment = Bills.open(app, lookup, R.id.btn_next);

            Activity next = Bills.pay(app, payment, R.id.pinView, R.id.btn_submit, "1234");

            // On refusal the app opens the dashboard rather than a receipt, which is the activity
            // pay follows.
            assertEquals(DashboardActivityNew.class, next.getClass());
            assertTrue(Bills.toast(), Bills.toast().startsWith("Insufficient wallet balance"));
            assertEquals(5000, app.server.balanceOf(Bills.ME), 0.001);
            // Besides the unchanged balance, the customer's transactions must hold no leased-line
            // entry, so neither bill was recorded.
            assertFalse(app.server.transactionsOf(Bills.ME).toString().contains("Leased"));
        }
    }
}
