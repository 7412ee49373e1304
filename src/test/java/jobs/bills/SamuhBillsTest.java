/*
 * Drives the Samuh screens reached from the biller dashboard through Robolectric, checking both
 * what the app shows and what the bank server records. Every test opens an AppDriver in
 * try-with-resources and enters a mobile number through checkedSubscriber. Each one then waits on
 * a view or dialog before acting, because the lookups answer later. Payments go through Bills.pay
 * with the PIN 1234. Results are confirmed by the wallet balance, which starts at 5000, and by
 * asking the server afterward.
 */
package jobs.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesStore;
import app.start.AppDriver;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.recepiet_screen.view.Billar_shamuh_tashi_electric_Recipt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Samuh from the biller dashboard: the subscriber check (B10), subscriptions (B11) and V-Cinema (B12). */
@RunWith(RobolectricTestRunner.class)
public class SamuhBillsTest {

    /**
     * Opens the Samuh screen and types the number but does not wait for the lookup, so callers
     * wait either for the refusal dialog or for llContent to become visible.
     */
    private static Activity checkedSubscriber(AppDriver app, String mobile) {
        Activity samuh = Bills.open(app, Bills.billerDashboard(app), R.id.cvSamuh);
        AppDriver.type(samuh, R.id.et_mobile_number, mobile);
        return samuh;
    }

    /** B10: an unknown number gets the bank's message and no services; a subscriber's number opens them. */
    @Test
    public void onlyAKnownSubscriberIsOfferedTheServices() {
        try (AppDriver app = new AppDriver()) {
            Activity samuh = checkedSubscriber(app, "17999999");
            // The lookup's answer arrives later, so the test polls until the newest dialog is a
            // showing AlertDialog instead of reading it straight away.
            app.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("No Samuh user found for 17999999.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // A refused number keeps the services block hidden.
            assertEquals(View.GONE, samuh.findViewById(R.id.llContent).getVisibility());
            // Closing the refusal leaves the same screen ready for the second number typed next.
            dialog.dismiss();

            AppDriver.type(samuh, R.id.et_mobile_number, "17123456");
            app.waitUntil(() -> samuh.findViewById(R.id.llContent).getVisibility() == View.VISIBLE);
            // The found subscriber's ID is saved in preferences under samuhuserID; the empty
            // default makes the assert fail rather than throw if nothing was stored.
            assertEquals("SAMUH1001", new PreferencesStore(samuh).get("samuhuserID", String.class, ""));
        }
    }

    /** B11: the Premium tier's monthly plan (399.00) is chosen and paid; the subscriber is then subscribed to it. */
    @Test
    public void subscribingToAPremiumPlanShowsTheReceiptAndSubscribes() {
        try (AppDriver app = new AppDriver()) {
            Activity samuh = checkedSubscriber(app, "17123456");
            app.waitUntil(() -> samuh.findViewById(R.id.llContent).getVisibility() == View.VISIBLE);
            Activity plans = Bills.open(app, samuh, R.id.cvSubscription);
            // The plan list starts on the basic tier, whose single row is the basic monthly plan.
            app.waitUntil(() -> Bills.rows(plans, R.id.sp_plans) == 1);
            assertTrue(Bills.shows(plans, "Samuh Basic Monthly"));
            // Switching to premium reloads the list, so the test waits for the premium plan's text
            // before touching any row.
            AppDriver.click(plans, R.id.sp_premium);
            app.waitUntil(() -> Bills.shows(plans, "Samuh Premium Monthly"));
            // Rows are clicked as child views, which a RecyclerView has only after layout; the
            // adapter count confirms the premium tier also holds one plan.
            RecyclerView list = Bills.laidOut(plans, R.id.sp_plans);
            assertEquals(1, list.getAdapter().getItemCount());
            list.getChildAt(0).performClick();
            Activity payment = app.follow(plans);

            Activity receipt = Bills.pay(app, payment, R.id.spay_pin, R.id.spay_pay, "1234");

            assertEquals(Billar_shamuh_tashi_electric_Recipt.class, receipt.getClass());
            assertTrue(AppDriver.texts(receipt).toString(), Bills.shows(receipt, "Nu. 399.00") && Bills.shows(receipt, "Samuh"));
            // The 399.00 plan leaves 5000 - 399 = 4601 in the wallet; the 0.001 delta absorbs
            // floating-point error.
            assertEquals(5000 - 399, app.server.balanceOf(Bills.ME), 0.001);
            // Asks the server for the subscriber's details directly, so the subscription is
            // checked on the bank's side and not only on the receipt.
            assertTrue(Bills.ask(app, "GETSAMUHAUSERDETAILS", "SubScribMobileNumber", "17123456").get("UserSubscrib").getAsBoolean());
        }
    }

    /** B12: a V-Cinema movie's status is checked when tapped (the last tapped one opens), then it is paid; the bank then refuses it a second time. */
    @Test
    public void buyingAVcinemaMovieShowsTheReceiptAndOwnsIt() {
        try (AppDriver app = new AppDriver()) {
            Activity samuh = checkedSubscriber(app, "17123456");
            app.waitUntil(() -> samuh.findViewById(R.id.llContent).getVisibility() == View.VISIBLE);
            Activity plans = Bills.open(app, samuh, R.id.cvVcinema);
            // The V-Cinema list holds two movies; the screens opened below show row 0 costs 150.00
            // and row 1 costs 120.00.
            app.waitUntil(() -> Bills.rows(plans, R.id.vp_plans) == 2);
            Bills.laidOut(plans, R.id.vp_plans).getChildAt(0).performClick();
            Activity first = app.follow(plans);
            assertTrue(Bills.shows(first, ": 150.00"));
            // The first movie's screen is closed once its price is seen, so the screen opened by
            // the second tap is the one paid.
            first.finish();
            Bills.laidOut(plans, R.id.vp_plans).getChildAt(1).performClick();
            Activity payment = app.follow(plans);
            assertTrue(AppDriver.texts(payment).toString(), Bills.shows(payment, ": 120.00"));

            Activity receipt = Bills.pay(app, payment, R.id.vc_pin, R.id.vc_pay, "1234");

            assertTrue(AppDriver.texts(receipt).toString(), Bills.shows(receipt, "Nu. 120.00")
                    && Bills.shows(receipt, ": Weekend Premiere: River of Prayers"));
            // Only the second movie is paid: 5000 - 120 = 4880.
            assertEquals(5000 - 120, app.server.balanceOf(Bills.ME), 0.001);
            // Asking the status of VC102 again now gives response code 94.
            assertEquals("94", Bills.ask(app, "GetSamuhaCinemaStatus", "SubScribMobileNumber", "17123456",
                    "SamuhaCinemaVideoID", "VC102").get("ResponseCode").getAsString());
        }
    }

    /** B12's refusal: a movie the subscriber already owns is refused at the status check; no payment screen opens. */
    @Test
    public void anOwnedVcinemaMovieIsRefusedAtTheStatusCheck() {
        // The seed data is changed before the app starts: the first entry of
        // billers.samuhSubscribers gets VC101 added to its videos, so this subscriber already owns
        // the movie that row 0 opens.
        try (AppDriver app = Bills.withData(data -> data.getAsJsonObject("billers").getAsJsonArray("samuhSubscribers")
                .get(0).getAsJsonObject().getAsJsonArray("videos").add("VC101"))) {
            Activity samuh = checkedSubscriber(app, "17123456");
            app.waitUntil(() -> samuh.findViewById(R.id.llContent).getVisibility() == View.VISIBLE);
            Activity plans = Bills.open(app, samuh, R.id.cvVcinema);
            app.waitUntil(() -> Bills.rows(plans, R.id.vp_plans) == 2);

            Bills.laidOut(plans, R.id.vp_plans).getChildAt(0).performClick();

            // The refusal shows only as a toast, so the test waits for its text.
            app.waitUntil(() -> Bills.toast().startsWith("You have already purchased"));
            Intent started;
            // Drains every activity the list screen started; each must lack a component, so no
            // screen of the app was opened for payment.
            while ((started = Shadows.shadowOf(plans).getNextStartedActivity()) != null) {
                assertNull(started.getComponent());
            }
            // Nothing was debited, and the balance is still the opening 5000.
            assertEquals(5000, app.server.balanceOf(Bills.ME), 0.001);
        }
    }
}
