package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.messaging.RemoteMessage;
import com.quavavia.bnbwallet.MyFirebaseMessagingService;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.referAndEarn.view.ReferAndEarn;
import com.quavavia.bnbwallet.referAndEarn.view.ShortLinkShareListener;
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.List;

import app.common.PreferencesStore;
import app.start.AppDriver;

/** H18 and H20: sharing the refer-and-earn link; a push message's notification and the saved push token. */
@RunWith(RobolectricTestRunner.class)
public class ReferAndPushTest {

    /** H18: Refer and earn shows the offer; once the short link is made, it is shared as text, and Share shares it again. */
    @Test
    public void referAndEarnSharesTheReferralLink() {
        try (AppDriver app = new AppDriver()) {
            Activity dash = app.loginToDashboard();
            AppDriver.click(dash, R.id.home_ll_refer_and_earn);
            ReferAndEarn refer = (ReferAndEarn) app.follow(dash);
            assertTrue(AppDriver.texts(refer).toString(), AppDriver.texts(refer).contains("Refer a friend and earn Nu. 50 when they register."));
            assertTrue(AppDriver.texts(refer).contains("Nu.50"));

            // The short-link service is a host (no Google services here): its answer is handed to the app's listener.
            Uri link = Uri.parse("https://links.payapp.example/ref1");
            new ShortLinkShareListener(refer).onComplete(Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return link;
                }

                @Override
                public Uri getPreviewLink() {
                    return null;
                }

                @Override
                public List<? extends Warning> getWarnings() {
                    return Collections.emptyList();
                }
            }));
            assertEquals(link.toString(), sharedText(refer));
            AppDriver.click(refer, R.id.share_button);
            assertEquals(link.toString(), sharedText(refer));
        }
    }

    /** H19: a customer who came by Pema's referral link makes a first recharge; Pema is paid the reward once. */
    @Test
    public void firstRechargeOfAReferredCustomerPaysTheReferrer() {
        try (AppDriver app = new AppDriver()) {
            // The referral link arrives through the link service (a host) on first start; the app keeps its two parts.
            PreferencesStore session = new PreferencesStore(org.robolectric.RuntimeEnvironment.getApplication());
            session.put("ISREFERRAL_sts", String.class, "True");
            session.put("ISREFERRAL_accountNumber_", String.class, "100000200");
            session.put("ISREFERRAL_walletId_", String.class, "9000000002");
            app.waitUntil(() -> true);
            Activity dash = app.loginToDashboard();
            AppDriver.click(dash, R.id.home_ll_payment_menu);
            Activity recharge = app.follow(dash);
            AppDriver.click(recharge, R.id.cvBtPostpaid);
            Activity number = app.follow(recharge);
            AppDriver.type(number, R.id.et_mobile, "17111111");
            AppDriver.type(number, R.id.et_mobile_number, "100");
            AppDriver.click(number, R.id.btn_next);
            Activity pin = app.follow(number);
            AppDriver.type(pin, R.id.pinView, "1234");
            HomeSteps.pause();
            AppDriver.click(pin, R.id.btn_submit);
            app.follow(pin);

            app.waitUntil(() -> app.server.balanceOf("77123456") == 2550.0);
            app.waitUntil(() -> "False".equals(new PreferencesStore(dash).get("ISREFERRAL_sts", String.class, "")));
            assertEquals(4900.0, app.server.balanceOf("17123456"), 0.001);
        }
    }

    private static String sharedText(Activity screen) {
        Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** H20: a push message is shown as a notification that opens the app; a new push token is kept for login. */
    @Test
    public void pushMessageIsNotifiedAndTheTokenSaved() {
        try (AppDriver app = new AppDriver()) {
            Activity dash = app.loginToDashboard();
            MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
            service.onMessageReceived(new RemoteMessage.Builder("stub@fcm.googleapis.com")
                    .addData("gcm.n.e", "1")
                    .addData("gcm.n.title", "Money request")
                    .addData("gcm.n.body", "Pema Wangmo requests Nu. 250.00")
                    .build());

            NotificationManager manager = (NotificationManager) dash.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification shown = Shadows.shadowOf(manager).getNotification(0);
            assertEquals("Money request", Shadows.shadowOf(shown).getContentTitle().toString());
            assertEquals("Pema Wangmo requests Nu. 250.00", Shadows.shadowOf(shown).getContentText().toString());
            assertEquals(RegistrationActivity.class.getName(),
                    Shadows.shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

            service.onNewToken("push-token-1");
            assertEquals("push-token-1", new PreferencesStore(dash).get("fcmToken", String.class, ""));
        }
    }
}
