/*
 * Exercises the dashboard reached through app.loginToDashboard: its bottom navigation and exit
 * dialog, what the home tab loads, the balance button, the banner pager, and the shortcuts and
 * profile cards. Server state a test needs, such as a card load or a money request, is set up
 * through HomeSteps before login. That way the home tab sees it when it loads. Results are awaited
 * with waitUntil or waitForText, because the screens fill from the bank server later. The shortcut
 * and card tests click every entry on one dashboard and read each started intent through
 * HomeSteps.nextStarted, which does not launch it, so the dashboard stays in front for the next
 * click.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.view.BillerDashboard;
import com.quavavia.bnbwallet.loadwallet.view.SelectPaymentMethodAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.common.PreferencesStore;
import app.start.AppDriver;
import stub.BankStubServer;

/** H1-H6: the dashboard's tabs and exit, the home tab's refresh, balance, banner and shortcuts, the profile cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** H1: the bottom navigation switches between home and profile; back asks before exiting. */
    @Test
    public void tabsSwitchAndBackAsksBeforeExiting() {
        try (AppDriver app = new AppDriver()) {
            Activity dash = app.loginToDashboard();
            BottomNavigationView nav = dash.findViewById(R.id.bottom_navigation);
            // Selecting the profile item swaps the tab; Personal information shows the profile
            // loaded, and View balance marks the home tab's return.
            nav.setSelectedItemId(R.id.profile);
            app.waitForText(dash, "Personal information");
            nav.setSelectedItemId(R.id.dashboard);
            app.waitForText(dash, "View balance");

            dash.onBackPressed();
            // The back press does not finish at once; it shows a confirmation AlertDialog.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Are you sure you want to exit?",
                    ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the pending main-looper tasks so whatever the positive button triggered has
            // happened before isFinishing is checked.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertTrue(dash.isFinishing());
        }
    }

    /** H2: on resume the home tab stores the balance, lists recent transactions and badges the money requests. */
    @Test
    public void homeShowsRecentTransactionsAndMoneyRequestBadge() {
        try (AppDriver app = new AppDriver()) {
            // Both setups happen before login so that the home tab's load on resume already sees
            // them.
            HomeSteps.karmaLoadsByCard(app.server, "300");
            HomeSteps.pemaRequestsMoneyFromKarma(app.server, "250", "Lunch");
            Activity dash = app.loginToDashboard();
            RecyclerView recent = dash.findViewById(R.id.home_rv_recent_transactions);
            // The single row is the 300 card load; the money request is not listed but counted in
            // the badge.
            app.waitUntil(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 1);
            app.waitUntil(() -> "1".equals(((android.widget.TextView) dash.findViewById(R.id.home_badge_count)).getText().toString()));
            // The balance is written to preferences under total balance by its own request, so the
            // test waits for a non-empty value.
            app.waitUntil(() -> !new PreferencesStore(dash).get("total balance", String.class, "").isEmpty());

            // rowTexts lays the list out 1080 px wide before reading, since rows exist as views
            // only after layout; the first call builds the failure message.
            assertTrue(HomeSteps.rowTexts(recent).toString(), HomeSteps.rowTexts(recent).contains("300.00"));
            assertEquals(View.VISIBLE, dash.findViewById(R.id.home_badge_view).getVisibility());
            assertEquals("1", ((android.widget.TextView) dash.findViewById(R.id.home_badge_count)).getText().toString());
            // The card load adds to the opening balance: 5000 + 300 = 5300.00, and the pending
            // request of 250 changes nothing.
            assertEquals("5300.00", new PreferencesStore(dash).get("total balance", String.class, ""));
        }
    }

    /** H3: "View balance" asks the bank and shows the balance in place of the button. */
    @Test
    public void viewBalanceShowsTheWalletBalance() {
        try (AppDriver app = new AppDriver()) {
            Activity dash = app.loginToDashboard();
            AppDriver.click(dash, R.id.home_btn_view_balance);
            // The balance text has no space after Nu.
            app.waitForText(dash, "Nu.5000.00");
            // The button gives its place to the balance.
            assertEquals(View.GONE, dash.findViewById(R.id.home_btn_view_balance).getVisibility());
        }
    }

    /** H4: the banner has four pages, slides on by itself, and shows the four images the server holds, not the placeholder. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerSlidesByItself() {
        // Native graphics mode gives decoded banner images real pixels, which the colour check
        // below reads.
        try (AppDriver app = new AppDriver()) {
            Activity dash = app.loginToDashboard();
            ViewPager banner = dash.findViewById(R.id.home_image_slider);
            assertEquals(4, banner.getAdapter().getCount());
            // No swipe is made, so reaching page 1 shows the pager advanced by itself.
            app.waitUntil(() -> banner.getCurrentItem() == 1);

            // The pager keeps only the pages next to the shown one, so the images are taken as they
            // load: each page's centre colour, matched (JPEG is near, not exact) to the stand-in's images.
            Set<Integer> shown = new HashSet<>();
            // shown lives outside the lambda, so colours matched in earlier polls still count
            // after their pages scroll out of the pager.
            app.waitUntil(() -> {
                for (int i = 0; i < banner.getChildCount(); i++) {
                    Drawable image = ((ImageView) banner.getChildAt(i).findViewById(R.id.item_list_trans_items_action_image)).getDrawable();
                    // Pages whose image has not loaded yet hold some other drawable and are
                    // skipped until a later poll.
                    if (image instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
                        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                        for (int n = 0; n < BankStubServer.BANNER_COLOURS.length; n++) {
                            int colour = BankStubServer.BANNER_COLOURS[n];
                            // A page matches colour n when red, green and blue each differ by at
                            // most 7; for example, a pixel off by 5 in red still matches.
                            if (Math.abs(Color.red(pixel) - Color.red(colour)) < 8 && Math.abs(Color.green(pixel) - Color.green(colour)) < 8
                                    && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 8) {
                                shown.add(n);
                            }
                        }
                    }
                }
                // Polling ends only once all four indices of BANNER_COLOURS have been matched at
                // least once.
                return shown.size() == 4;
            });
        }
    }

    /** H5: each home shortcut opens its service. */
    @Test
    public void shortcutsOpenTheirServices() {
        // Insertion order fixes the order of the clicks; each view id maps to the class name of
        // the screen it must start.
        Map<Integer, String> shortcuts = new LinkedHashMap<>();
        shortcuts.put(R.id.home_ll_load_wallet, SelectPaymentMethodAcitivity.class.getName());
        shortcuts.put(R.id.home_ll_bill_payment, BillerDashboard.class.getName());
        shortcuts.put(R.id.home_ll_payment_menu, com.quavavia.bnbwallet.recharge.view.Recharge_Main.class.getName());
        shortcuts.put(R.id.home_ll_payment_shortcut, com.quavavia.bnbwallet.requestmoney.view.Request_Payment.class.getName());
        shortcuts.put(R.id.home_ll_statement_menu, com.quavavia.bnbwallet.statement.view.Statment.class.getName());
        shortcuts.put(R.id.home_ll_statement_shortcut, com.quavavia.bnbwallet.sendmoney.view.SendMoneyActivity.class.getName());
        shortcuts.put(R.id.home_ll_services_menu, com.quavavia.bnbwallet.splitbill.view.SplitBills.class.getName());
        shortcuts.put(R.id.home_ll_services_shortcut, com.quavavia.bnbwallet.passbook.view.PassBook.class.getName());
        shortcuts.put(R.id.home_ll_refer_and_earn, com.quavavia.bnbwallet.referAndEarn.view.ReferAndEarn.class.getName());
        try (AppDriver app = new AppDriver()) {
            Activity dash = app.loginToDashboard();
            for (Map.Entry<Integer, String> shortcut : shortcuts.entrySet()) {
                AppDriver.click(dash, shortcut.getKey());
                // nextStarted waits for an intent with a component, skipping those without one,
                // and does not launch it, so the dashboard stays current for the next click.
                assertEquals(shortcut.getValue(), HomeSteps.nextStarted(app, dash).getComponent().getClassName());
            }
        }
    }

    /** H6: the profile tab's cards open My QR, personal info, security, help centre and de-register; log out returns to registration. */
    @Test
    public void profileCardsOpenTheirScreens() {
        Map<Integer, String> cards = new LinkedHashMap<>();
        cards.put(R.id.card_my_qr, com.quavavia.bnbwallet.drameRio.view.DrameRio_Activity.class.getName());
        cards.put(R.id.ll_personal_info, com.quavavia.bnbwallet.setting.personalinformation.view.Personal_info_setting.class.getName());
        cards.put(R.id.card_security, com.quavavia.bnbwallet.settingModule.view.Security_MainActivity.class.getName());
        cards.put(R.id.card_help_center, com.quavavia.bnbwallet.settingModule.view.HelpCenter.class.getName());
        cards.put(R.id.card_deregister, com.quavavia.bnbwallet.settingModule.view.DeRegister_Mpin.class.getName());
        // Log out is placed last, after every card that leaves the dashboard open.
        cards.put(R.id.ll_logout, com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity.class.getName());
        try (AppDriver app = new AppDriver()) {
            Activity dash = app.loginToDashboard();
            ((BottomNavigationView) dash.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.profile);
            // The user's name on the profile tab shows its content has loaded before any card is
            // clicked.
            app.waitForText(dash, "Karma Dorji");
            for (Map.Entry<Integer, String> card : cards.entrySet()) {
                AppDriver.click(dash, card.getKey());
                assertEquals(card.getValue(), HomeSteps.nextStarted(app, dash).getComponent().getClassName());
            }
            // After log out, the last click, the dashboard is finishing while the app heads to
            // registration.
            assertTrue(dash.isFinishing());
        }
    }
}
