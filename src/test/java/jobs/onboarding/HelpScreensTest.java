/*
 * Opens the registration host once per test through Onboarding.host and reaches each help screen
 * either from a link on the sign-up or login screen or from the dialog menu behind the listeners
 * button. The menu helpers must run in order. openMenu waits for the host's title before pressing
 * the button, and clickInMenu clicks in the latest dialog and drains the main looper. openFromMenu
 * then follows the screen started by that click. For dial, mail, web and chat, which leave the
 * app, the started intents are read from the activity's shadow instead of being followed.
 */
package jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.registrationmvvm.contactus.ContactUs;
import com.quavavia.bnbwallet.registrationmvvm.faq.view.FrequantlyAskedQutions;
import com.quavavia.bnbwallet.registrationmvvm.forexrate.view.ForexRate;
import com.quavavia.bnbwallet.registrationmvvm.term_condition.TermsAndCondition_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.start.AppDriver;

/** The registration host's help screens: terms (S6), contact us (S16), forex (S17), FAQ (S18), WhatsApp (S19). */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {
    /**
     * Created in setUp and closed in tearDown, so each test starts with a new driver and host.
     */
    private AppDriver app;
    private Activity host;

    @Before
    public void setUp() {
        app = new AppDriver();
        host = Onboarding.host(app);
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** S6: the sign-up screen's terms link and the login screen's one both show the bank's terms. */
    @Test
    public void termsLinkShowsTheTermsFromSignUpAndLogin() {
        // On the sign-up screen, mtvHaveAccount is the link that opens the terms.
        AppDriver.click(host, R.id.mtvHaveAccount);
        Activity terms = app.follow(host);
        assertEquals(TermsAndCondition_Activity.class, terms.getClass());
        app.waitForText(terms, "Keep your PIN and MPIN secret.");

        // mtvServiceName switches the host to the login screen, confirmed by the PIN prompt, where
        // textView57 is the terms link.
        AppDriver.click(host, R.id.mtvServiceName);
        app.waitForText(host, "Enter your PIN");
        AppDriver.click(host, R.id.textView57);
        Activity termsFromLogin = app.follow(host);
        app.waitForText(termsFromLogin, "Keep your PIN and MPIN secret.");
    }

    /** S16: the menu's contact us shows the bank's details; its icons dial, mail and open the web site. */
    @Test
    public void contactUsShowsTheBankAndItsLinksOpenDialerMailAndWeb() {
        Activity contact = openFromMenu(R.id.contact_us_id);
        assertEquals(ContactUs.class, contact.getClass());
        app.waitForText(contact, "care@example.bt");
        assertTrue(AppDriver.texts(contact).contains("+975 2 300000"));

        AppDriver.click(contact, R.id.iv_contact_icon_6);
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI keeps the number's spaces exactly as it is shown on screen.
        assertEquals("tel:+975 2 300000", dial.getData().toString());

        AppDriver.click(contact, R.id.iv_contact_icon_5);
        // Mail goes through a chooser, so the mailto intent is read from its EXTRA_INTENT.
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:care@example.bt", mail.getData().toString());

        AppDriver.click(contact, R.id.iv_contact_icon_4);
        assertEquals("https://bank.example.bt/", shadowOf(contact).getNextStartedActivity().getData().toString());

        AppDriver.click(contact, R.id.iv_contact_icon_1);
        assertTrue(shadowOf(contact).getNextStartedActivity().getData().toString().contains("facebook.com"));
    }

    /** S17: the menu's forex rates list the currencies with their buy and sell rates. */
    @Test
    public void forexRatesListTheCurrencies() {
        Activity forex = openFromMenu(R.id.forex_id);
        assertEquals(ForexRate.class, forex.getClass());
        Onboarding.waitForShownText(app, forex, "USD");
        assertTrue(AppDriver.texts(forex).contains("83.60"));
    }

    /** S18: the menu's FAQ lists the questions. */
    @Test
    public void faqListsTheQuestions() {
        Activity faq = openFromMenu(R.id.faq_id);
        assertEquals(FrequantlyAskedQutions.class, faq.getClass());
        app.waitForText(faq, "How do I load my wallet?");
    }

    /** S19: the menu's WhatsApp opens a chat with the support number the server gives. */
    @Test
    public void whatsappOpensAChatWithTheSupportNumber() {
        openMenu();
        clickInMenu(R.id.whatsapp_id);
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The number is the one the server gives, written in the URL without a plus sign or
        // spaces.
        assertEquals("https://api.whatsapp.com/send?phone=97517170000", chat.getData().toString());
    }

    private Activity openFromMenu(int item) {
        openMenu();
        clickInMenu(item);
        return app.follow(host);
    }

    private void openMenu() {
        // Waits for a non-empty title before pressing the menu button; the cast fails if the host
        // is any other activity.
        app.waitUntil(() -> !((com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity) host).title.isEmpty());
        AppDriver.click(host, R.id.listeners);
    }

    private static void clickInMenu(int item) {
        // The latest dialog is the menu that openMenu's click opened, so openMenu must run first.
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(item).performClick();
        // Runs the tasks queued on the main looper, so the activity started by the click is
        // recorded before the caller reads it.
        ShadowLooper.idleMainLooper();
    }
}
