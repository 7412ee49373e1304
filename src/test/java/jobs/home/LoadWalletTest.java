/*
 * Drives the wallet-loading screens through AppDriver, from the dashboard's load-wallet entry to
 * the payment-method list, and checks what the screens show and the balances the server reports
 * afterwards. openLoadWallet is the shared entry: it logs in, opens the method list and waits for
 * its adapter. openFirstAccount builds on it to reach the amount screen of the first linked
 * account. Each test builds its own AppDriver in try-with-resources, so it is closed even when an
 * assertion fails. The loading tests start from a balance of 5000 for 17123456, as the wrong-OTP
 * test's unchanged balance shows.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.loadwallet.view.AddBankTPin;
import com.quavavia.bnbwallet.loadwallet.view.Add_Bank_Activity;
import com.quavavia.bnbwallet.loadwallet.view.SelectPaymentMethodAcitivity;
import com.quavavia.bnbwallet.recepiet_screen.view.Successful_Recepiet_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import app.common.DebouncedClickListener;
import app.start.AppDriver;

/** H11-H15: linked accounts, loading the wallet from one, linking and unlinking a bank account, loading by card. */
@RunWith(RobolectricTestRunner.class)
public class LoadWalletTest {

    /**
     * DebouncedClickListener.enabled is static, so it is set before every test rather than left at
     * whatever value an earlier test or class put there.
     */
    @Before
    public void clickable() {
        DebouncedClickListener.enabled = true;
    }

    /**
     * Logs in, taps the dashboard's load-wallet entry and returns the payment-method screen once
     * its list has an adapter. The cast fails with ClassCastException if the followed screen is
     * any other activity. The result of rowTexts is dropped here; callers that need the texts call
     * it again on the returned screen.
     */
    private static SelectPaymentMethodAcitivity openLoadWallet(AppDriver app) {
        Activity dash = app.loginToDashboard();
        AppDriver.click(dash, R.id.home_ll_load_wallet);
        SelectPaymentMethodAcitivity methods = (SelectPaymentMethodAcitivity) app.follow(dash);
        RecyclerView rows = methods.findViewById(R.id.select_method_recycler_view);
        app.waitUntil(() -> rows.getAdapter() != null);
        HomeSteps.rowTexts(rows);
        return methods;
    }

    /** The amount screen of the first linked account. */
    private static Activity openFirstAccount(AppDriver app) {
        SelectPaymentMethodAcitivity methods = openLoadWallet(app);
        // getChildAt(0) is the first laid-out row, so at least one linked account must be shown,
        // or the call throws NullPointerException; the click goes to the row's wallet_mycard_rl
        // view, not the row itself.
        rows(methods).getChildAt(0).findViewById(R.id.wallet_mycard_rl).performClick();
        return app.follow(methods);
    }

    /**
     * Looks the list up on each call, so it also works on a method screen reached later, such as
     * the one reopened after linking.
     */
    private static RecyclerView rows(Activity methods) {
        return methods.findViewById(R.id.select_method_recycler_view);
    }

    /** H11: Load wallet lists the accounts linked to the wallet. */
    @Test
    public void loadWalletListsTheLinkedAccounts() {
        try (AppDriver app = new AppDriver()) {
            SelectPaymentMethodAcitivity methods = openLoadWallet(app);
            // Each row gives two texts, its label and its account number, so the two linked
            // accounts give four entries in display order.
            assertEquals("[Account, 100000101, Account, 100000102]", HomeSteps.rowTexts(rows(methods)).toString());
        }
    }

    /** H12: a linked account's row, an amount, the SMS OTP and the PIN load the wallet and show the receipt. */
    @Test
    public void loadingFromALinkedAccountShowsTheReceipt() {
        try (AppDriver app = new AppDriver()) {
            Activity fund = openFirstAccount(app);
            app.waitForText(fund, "Karma Dorji");
            AppDriver.click(fund, R.id.tv_fivehundread);
            AppDriver.click(fund, R.id.add_fund_btn_submit);
            AddBankTPin pin = (AddBankTPin) app.follow(fund);
            // The OTP is read from the server, and only once one has been recorded, so lastOtp is
            // not typed while still null.
            app.waitUntil(() -> app.server.lastOtp() != null);
            AppDriver.type(pin, R.id.pinViewTashi, app.server.lastOtp());
            // getOtpVerified is compared as the string "true" with the literal first, so a null
            // status keeps waiting instead of throwing; the PIN is typed only after the OTP is
            // verified.
            app.waitUntil(() -> "true".equals(pin.getOtpVerified()));
            AppDriver.type(pin, R.id.pinView, "1234");
            AppDriver.click(pin, R.id.btn_submit);
            Activity receipt = app.follow(pin);

            assertEquals(Successful_Recepiet_Screen.class, receipt.getClass());
            assertTrue(AppDriver.texts(receipt).toString(), AppDriver.texts(receipt).toString().contains("500"));
            // Worked numbers: 500 picked through tv_fivehundread on a balance of 5000 leaves 5500;
            // the delta of 0.001 absorbs double rounding.
            assertEquals(5500.0, app.server.balanceOf("17123456"), 0.001);
        }
    }

    /** H12 rules: an amount with decimals is taken on to the PIN screen. */
    @Test
    public void aDecimalAmountGoesOnToThePin() {
        try (AppDriver app = new AppDriver()) {
            Activity fund = openFirstAccount(app);
            AppDriver.type(fund, R.id.add_fund_et_cardless_amount, "150.5");
            AppDriver.click(fund, R.id.add_fund_btn_submit);
            // The amount reaches the next screen as the string extra "amount" exactly as typed:
            // 150.5 arrives as "150.5", neither rounded to a whole number nor padded to 150.50.
            assertEquals("150.5", app.follow(fund).getIntent().getStringExtra("amount"));
        }
    }

    /** H13: a new account of mine is linked after the SMS OTP and the PIN; linking it again is refused. */
    @Test
    public void linkingABankAccountAddsItOnceOnly() {
        try (AppDriver app = new AppDriver()) {
            SelectPaymentMethodAcitivity methods = openLoadWallet(app);
            AppDriver.click(methods, R.id.select_method_add_bank);
            Add_Bank_Activity add = (Add_Bank_Activity) app.follow(methods);
            AppDriver.type(add, R.id.et_account_number, "1000001000104");
            app.waitForText(add, "Karma Dorji");
            // lastOtp is read straight after the holder's name shows, with no wait of its own, so
            // the OTP must already be recorded by the time the name appears.
            AppDriver.type(add, R.id.pinViewTashi, app.server.lastOtp());
            // statusFlag is a public field on the screen, compared as the string "true" with the
            // literal first so null keeps waiting.
            app.waitUntil(() -> "true".equals(add.statusFlag));
            AppDriver.type(add, R.id.pin_view, "1234");
            AppDriver.click(add, R.id.confirm_button);
            SelectPaymentMethodAcitivity again = (SelectPaymentMethodAcitivity) app.follow(add);
            assertEquals("Bank Added Successful", ShadowToast.getTextOfLatestToast());
            // Three rows are the two seeded accounts plus the new one; the count is part of the
            // wait condition, so the test waits for the new row and not just for an adapter.
            app.waitUntil(() -> rows(again).getAdapter() != null && rows(again).getAdapter().getItemCount() == 3);
            assertTrue(HomeSteps.rowTexts(rows(again)).contains("1000001000104"));

            AppDriver.click(again, R.id.select_method_add_bank);
            Activity addAgain = app.follow(again);
            AppDriver.type(addAgain, R.id.et_account_number, "1000001000104");
            // The refusal shows as an androidx AlertDialog as soon as the repeated number is
            // typed, with no submit; a dialog of another type fails the cast.
            AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Account number already exists.",
                    ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        }
    }

    /** H14: an account's unlink icon and the PIN remove the link. */
    @Test
    public void removingALinkedAccount() {
        try (AppDriver app = new AppDriver()) {
            SelectPaymentMethodAcitivity methods = openLoadWallet(app);
            // Row index 1 is the second linked account, 100000102, which the next wait confirms by
            // its text on the removal screen.
            rows(methods).getChildAt(1).findViewById(R.id.wallet_icon_iv).performClick();
            Activity remove = app.follow(methods);
            app.waitForText(remove, "Account: 100000102");
            AppDriver.type(remove, R.id.delete_account_pin_view, "1234");
            AppDriver.click(remove, R.id.delete_account_submit);
            app.follow(remove);

            assertEquals("Account deleted successfully.", ShadowToast.getTextOfLatestToast());
            // Asks the server directly with GETMPAYACCOUNTS, so the check covers the server's list
            // of links and not only the screen.
            for (JsonElement row : HomeSteps.post(app.server, "GETMPAYACCOUNTS", "{\"MobileNumber\":\"17123456\"}").getAsJsonArray("MpayAccounts")) {
                assertFalse(row.toString().contains("100000102"));
            }
        }
    }

    /** H15: an amount opens the card payment page; once paid there, the app finds the payment and shows the receipt. */
    @Test
    public void loadingByCardPaysOnTheCardPageAndShowsTheReceipt() throws Exception {
        try (AppDriver app = new AppDriver()) {
            SelectPaymentMethodAcitivity methods = openLoadWallet(app);
            AppDriver.click(methods, R.id.select_method_card);
            Activity card = app.follow(methods);
            AppDriver.type(card, R.id.et_add_fund_amount, "200");
            AppDriver.click(card, R.id.btn_add_fund_submit);
            // beyulInitResponse being set marks that the submit's init request was answered; the
            // card button is pressed only after that.
            app.waitUntil(() -> ((com.quavavia.bnbwallet.loadwallet.view.AddFundBayulCard) card).beyulInitResponse != null);
            HomeSteps.pause();
            AppDriver.click(card, R.id.card_add_fund);
            Activity web = app.follow(card);

            // The card page is a host: the stand-in serves it, and the user pays there as its form would.
            String page = Shadows.shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
            // The loaded URL must be the server's card page carrying a ref parameter; the message
            // argument prints the actual URL on failure.
            assertTrue(page, page.startsWith(app.server.baseUrl() + "cardpage?ref="));
            // Builds the pay endpoint from the same URL: base + "cardpage?ref=R" becomes base +
            // "cardpage/pay?ref=R&holder=..." with the holder's name form-encoded, so the payment
            // is made against the same ref.
            HttpURLConnection pay = (HttpURLConnection) new URL(page.replace("cardpage?", "cardpage/pay?") + "&holder=Karma+Dorji").openConnection();
            pay.setRequestMethod("POST");
            // getResponseCode sends the POST; a non-200 answer fails here, before the app is asked
            // for the receipt.
            assertEquals(200, pay.getResponseCode());
            Activity receipt = app.follow(web);

            assertEquals(Successful_Recepiet_Screen.class, receipt.getClass());
            assertTrue(AppDriver.texts(receipt).toString(), AppDriver.texts(receipt).toString().contains("Karma Dorji"));
            // 200 paid by card on a balance of 5000 gives 5200.
            assertEquals(5200.0, app.server.balanceOf("17123456"), 0.001);
        }
    }

    /** H15 rules: the card amount is required and at least Nu. 100; nothing is sent otherwise. */
    @Test
    public void cardAmountMustBeGivenAndAtLeastHundred() {
        try (AppDriver app = new AppDriver()) {
            SelectPaymentMethodAcitivity methods = openLoadWallet(app);
            AppDriver.click(methods, R.id.select_method_card);
            com.quavavia.bnbwallet.loadwallet.view.AddFundBayulCard card =
                    (com.quavavia.bnbwallet.loadwallet.view.AddFundBayulCard) app.follow(methods);
            android.widget.EditText amount = card.findViewById(R.id.et_add_fund_amount);
            AppDriver.click(card, R.id.btn_add_fund_submit);
            // String.valueOf turns a missing error (null) into "null", so the assertion fails with
            // a readable mismatch instead of an exception.
            assertEquals("Please enter Amount", String.valueOf(amount.getError()));
            HomeSteps.pause();
            AppDriver.type(card, R.id.et_add_fund_amount, "99");
            AppDriver.click(card, R.id.btn_add_fund_submit);
            // 99 is one below the limit of 100, so the second message replaces the first.
            assertEquals("Amount Should be greater than and equals to 100", String.valueOf(amount.getError()));
            HomeSteps.pause();
            // beyulInitResponse is still null after both refused submits, so no init response was
            // stored for either.
            assertEquals(null, card.beyulInitResponse);
        }
    }

    /** H12 rules: a wrong SMS OTP is refused and cleared, and the transfer is not sent until an OTP is verified. */
    @Test
    public void wrongOtpIsRefusedAndBlocksTheTransfer() {
        try (AppDriver app = new AppDriver()) {
            Activity fund = openFirstAccount(app);
            AppDriver.click(fund, R.id.tv_fivehundread);
            AppDriver.click(fund, R.id.add_fund_btn_submit);
            AddBankTPin pin = (AddBankTPin) app.follow(fund);
            app.waitUntil(() -> "OTP sent to your registered mobile number.".equals(ShadowToast.getTextOfLatestToast()));
            // Picks an OTP sure to differ from the server's: "1111" when the real one is "0000",
            // else "0000"; a null lastOtp also gets "0000".
            String wrong = "0000".equals(app.server.lastOtp()) ? "1111" : "0000";
            AppDriver.type(pin, R.id.pinViewTashi, wrong);
            app.waitUntil(() -> "Invalid OTP. Please enter the correct OTP.".equals(ShadowToast.getTextOfLatestToast()));
            // The refused OTP is cleared from its field, so the later submit sees no OTP at all.
            assertEquals("", ((TextView) pin.findViewById(R.id.pinViewTashi)).getText().toString());

            AppDriver.type(pin, R.id.pinView, "1234");
            AppDriver.click(pin, R.id.btn_submit);
            // With the OTP field empty, submitting the PIN gives the 4-digit message instead of a
            // transfer, and the balance stays at its starting 5000.
            assertEquals("Please enter valid 4 digit OTP", ShadowToast.getTextOfLatestToast());
            assertEquals(5000.0, app.server.balanceOf("17123456"), 0.001);
        }
    }
}
