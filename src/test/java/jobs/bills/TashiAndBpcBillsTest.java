/*
 * Pays TashiCell postpaid and leased-line bills and a BPC electricity bill through the biller
 * screens, and also checks one refused payment and one PIN-field rule. Each test starts an
 * AppDriver and reaches its biller screen through Bills helpers. It then lets the app look up the
 * outstanding amount and pays with PIN 1234. Success is judged three ways: the receipt or toast
 * text, the wallet balance falling from 5000 by the amount paid, and the outstanding the server
 * reports afterward through Bills.ask.
 */
package jobs.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.start.AppDriver;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.recepiet_screen.view.Billar_shamuh_tashi_electric_Recipt;
import jobs.transfers.PhoneContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** TashiCell postpaid and leased line (B7, B8) and BPC electricity (B9) from the biller dashboard. */
@RunWith(RobolectricTestRunner.class)
public class TashiAndBpcBillsTest {

    /** B7: 77111111, picked from the phone's contacts; its outstanding 650.00 is looked up, filled in as the amount and paid. */
    @Test
    public void payingATashiCellPostpaidBillShowsTheReceiptAndClearsIt() {
        try (AppDriver app = new AppDriver()) {
            // Installs one phone contact, id 1, whose number is written with the +975 country code
            // and spaces.
            PhoneContacts.install(new String[] {"1", "Karma", "+975 77 11 11 11"});
            Activity postpaid = Bills.biller(app, R.id.cvTashi, R.id.cvTashiPostpaid);
            AppDriver.click(postpaid, R.id.iv_contacts);
            // The contacts icon starts a pick for result; the test takes that request and answers
            // it itself with the picked contact's URI.
            ShadowActivity.IntentForResult pick = Shadows.shadowOf(postpaid).getNextStartedActivityForResult();
            Shadows.shadowOf(postpaid).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(PhoneContacts.picked("1")));
            // The picked +975 77 11 11 11 ends up as the bare eight digits 77111111 in the number
            // field.
            assertEquals("77111111", ((EditText) postpaid.findViewById(R.id.et_mobile_number)).getText().toString());
            // Filling the number starts the outstanding lookup; the details block appears once it
            // answers, with the amount prefilled from it.
            app.waitUntil(() -> postpaid.findViewById(R.id.llDetails).getVisibility() == View.VISIBLE);
            assertEquals("650.00", ((EditText) postpaid.findViewById(R.id.etAmount)).getText().toString());

            Activity receipt = Bills.pay(app, postpaid, R.id.pinViewTashi, R.id.btn_submit, "1234");

            assertEquals(Billar_shamuh_tashi_electric_Recipt.class, receipt.getClass());
            assertTrue(AppDriver.texts(receipt).toString(), Bills.shows(receipt, "Nu. 650.00") && Bills.shows(receipt, "Tashi InfoComm Ltd"));
            // 650.00 paid from 5000 leaves 4350.
            assertEquals(5000 - 650, app.server.balanceOf(Bills.ME), 0.001);
            // The server now reports nothing outstanding for the number.
            assertEquals("0.00", Bills.ask(app, "GET_TCELLPOSTPAIDOUTSTANDINGAMT", "RechargeMobileNumber", "77111111")
                    .get("OutstandingAmount").getAsString());
        }
    }

    /** B7's refusal: an amount above the outstanding is refused by the bank; the app says so and goes home. */
    @Test
    public void aTashiCellAmountAboveTheOutstandingIsRefused() {
        try (AppDriver app = new AppDriver()) {
            Activity postpaid = Bills.biller(app, R.id.cvTashi, R.id.cvTashiPostpaid);
            AppDriver.type(postpaid, R.id.et_mobile_number, "77111111");
            app.waitUntil(() -> postpaid.findViewById(R.id.llDetails).getVisibility() == View.VISIBLE);
            // 700 is above the 650.00 this number owes.
            AppDriver.type(postpaid, R.id.etAmount, "700");

            Activity next = Bills.pay(app, postpaid, R.id.pinViewTashi, R.id.btn_submit, "1234");

            // On refusal the app returns to the dashboard instead of a receipt.
            assertEquals(DashboardActivityNew.class, next.getClass());
            assertTrue(Bills.toast(), Bills.toast().startsWith("The amount exceeds the outstanding"));
            // The refused payment debits nothing.
            assertEquals(5000, app.server.balanceOf(Bills.ME), 0.001);
        }
    }

    /** B8: TLL40001's outstanding 8000.00 is looked up by search; 1000.00 of it is paid. */
    @Test
    public void payingPartOfATashiCellLeasedLineShowsTheReceiptAndLowersTheOutstanding() {
        try (AppDriver app = new AppDriver()) {
            Activity leased = Bills.biller(app, R.id.cvTashi, R.id.cvTashiLeased);
            AppDriver.type(leased, R.id.tl_service, "TLL40001");
            AppDriver.click(leased, R.id.tl_search);
            EditText amount = leased.findViewById(R.id.tl_amount);
            // The search fills tl_amount with the whole outstanding, 8000.00; the test waits for
            // that before replacing it.
            app.waitUntil(() -> amount.getText().toString().equals("8000.00"));
            // Typing over the prefilled amount pays only part of the bill.
            AppDriver.type(leased, R.id.tl_amount, "1000");

            Activity receipt = Bills.pay(app, leased, R.id.tl_pin, R.id.tl_confirm, "1234");

            assertTrue(AppDriver.texts(receipt).toString(), Bills.shows(receipt, "Nu. 1000.00") && Bills.shows(receipt, "TLL40001"));
            assertEquals(5000 - 1000, app.server.balanceOf(Bills.ME), 0.001);
            // 8000.00 - 1000.00 leaves 7000.00 outstanding, and the wallet holds 4000.
            assertEquals("7000.00", Bills.ask(app, "GET_TCELLLEASELINEOUTSTANDINGAMT", "LeaseLineNumber", "TLL40001")
                    .get("OutstandingAmount").getAsString());
        }
    }

    /** B9's MPIN: a full PIN cleared in one edit turns confirm off again. */
    @Test
    public void clearingTheElectricityPinDisablesConfirm() {
        try (AppDriver app = new AppDriver()) {
            Activity bpc = Bills.open(app, Bills.billerDashboard(app), R.id.cvBpc);
            // A full four-digit PIN enables confirm.
            AppDriver.type(bpc, R.id.bpc_pin, "1234");
            assertTrue(bpc.findViewById(R.id.bpc_confirm).isEnabled());
            // Setting the field to empty removes all four digits in a single change, and confirm
            // must still turn off.
            AppDriver.type(bpc, R.id.bpc_pin, "");
            assertFalse(bpc.findViewById(R.id.bpc_confirm).isEnabled());
        }
    }

    /**
     * B9: the meter number brings the consumer's outstanding 742.35; the MPIN confirms it; the app
     * shows the bank's reply (it has no receipt for electricity), and the bill is paid.
     */
    @Test
    public void payingAnElectricityBillDebitsTheWalletAndClearsIt() {
        try (AppDriver app = new AppDriver()) {
            Activity bpc = Bills.open(app, Bills.billerDashboard(app), R.id.cvBpc);
            // The meter number starts the consumer lookup; the outstanding block shows once it
            // answers, with the name and 742.35.
            AppDriver.type(bpc, R.id.bpc_meter, "10001234");
            app.waitUntil(() -> bpc.findViewById(R.id.bpc_outstanding_layout).getVisibility() == View.VISIBLE);
            assertTrue(AppDriver.texts(bpc).toString(), Bills.shows(bpc, ": Karma Dorji") && Bills.shows(bpc, ": 742.35"));

            AppDriver.type(bpc, R.id.bpc_pin, "1234");
            AppDriver.click(bpc, R.id.bpc_confirm);

            // With no receipt screen, the bank's reply is shown as a toast, so the test waits on
            // its text.
            app.waitUntil(() -> Bills.toast().contains("Electricity bill of Nu. 742.35 paid successfully."));
            // 5000 - 742.35 = 4257.65; the 0.001 delta covers the fractional amount held in a
            // double.
            assertEquals(5000 - 742.35, app.server.balanceOf(Bills.ME), 0.001);
            assertEquals("0.00", Bills.ask(app, "GET_BPCOUTSTANDINGAMOUNT", "ConsumerNumber", "10001234")
                    .get("OutstandingAmount").getAsString());
        }
    }
}
