/*
 * Checks the app's start around login: a referral Dynamic Link delivered to the splash screen, the
 * welcome slides leading to the registration host, and the dashboard's idle timeout. The referral
 * tests launch SplashScreen directly with the intent from referralLaunch, then read what it stored
 * through PreferencesStore. The timeout test moves the main looper's clock forward by minutes. It
 * uses startedLoginHost to see whether the dashboard has started the registration host yet.
 */
package jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity;
import com.quavavia.bnbwallet.welcome.sliderpage.MainActivity;
import com.quavavia.bnbwallet.welcome.view.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.common.PreferencesStore;
import app.start.AppDriver;

/** The start: referral links (S2), the slides (S3) and the session timeout (S20). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** S2: a launch through a referral dynamic link stores the referrer's account and wallet. */
    @Test
    public void referralLinkAtStartStoresTheReferrer() {
        try (AppDriver app = new AppDriver("new-device-9")) {
            // SplashScreen is built directly rather than through app.start so that it receives the
            // referral intent; setup runs it through create, start and resume.
            Activity splash = Robolectric.buildActivity(SplashScreen.class, referralLaunch()).setup().get();
            Activity slides = app.follow(splash);

            PreferencesStore session = new PreferencesStore(slides);
            assertEquals("True", session.get("ISREFERRAL_sts", String.class, ""));
            // The link's code, 100012345-9000001234, yields account 100012345 and wallet
            // 9000001234, the two sides of its dash.
            assertEquals("100012345", session.get("ISREFERRAL_accountNumber_", String.class, ""));
            assertEquals("9000001234", session.get("ISREFERRAL_walletId_", String.class, ""));
        }
    }

    /** S2: a link opened by a customer already registered here is marked as no referral. */
    @Test
    public void referralLinkForARegisteredCustomerIsNoReferral() {
        try (AppDriver app = new AppDriver()) {
            // Logging in first makes this a customer registered on this device. The same link then
            // sets the status to "False" and leaves the account empty, and the splash leads to the
            // registration host.
            Activity dashboard = app.loginToDashboard();
            Activity splash = Robolectric.buildActivity(SplashScreen.class, referralLaunch()).setup().get();
            Activity host = app.follow(splash);
            assertEquals(RegistrationActivity.class, host.getClass());

            PreferencesStore session = new PreferencesStore(dashboard);
            assertEquals("False", session.get("ISREFERRAL_sts", String.class, ""));
            assertEquals("", session.get("ISREFERRAL_accountNumber_", String.class, ""));
        }
    }

    /** S3: Next steps through the slides; the last one shows Get Started, which opens the sign-up host. */
    @Test
    public void slidesStepToGetStartedWhichOpensSignUp() {
        try (AppDriver app = new AppDriver("new-device-9")) {
            Activity slides = app.start();
            ViewPager2 pager = slides.findViewById(R.id.viewPager2);
            // Get Started stays hidden until the last slide. Pages count from 0, so two Nexts
            // reach page 2, where it shows.
            assertEquals(View.GONE, slides.findViewById(R.id.start_button).getVisibility());

            AppDriver.click(slides, R.id.textView_next);
            assertEquals(1, pager.getCurrentItem());
            AppDriver.click(slides, R.id.textView_next);
            assertEquals(2, pager.getCurrentItem());
            assertEquals(View.VISIBLE, slides.findViewById(R.id.start_button).getVisibility());

            AppDriver.click(slides, R.id.start_button);
            Activity host = app.follow(slides);
            assertEquals(RegistrationActivity.class, host.getClass());
            assertTrue(slides.isFinishing());
            app.waitForText(host, "Welcome");
        }
    }

    /** S20: five idle minutes on the dashboard return to the login host; a touch restarts the count. */
    @Test
    public void idleDashboardReturnsToLoginAfterFiveMinutes() {
        try (AppDriver app = new AppDriver()) {
            Activity slides = app.start();
            AppDriver.click(slides, R.id.start_button);
            Activity host = app.follow(slides);
            // The finished slides screen is destroyed before the long idles, so that only the
            // screens still in use have timers running.
            Onboarding.destroyFinished(slides);
            AppDriver.click(host, R.id.mtvServiceName);
            app.waitForText(host, "Enter your PIN");
            AppDriver.type(host, R.id.pinView, "1234");
            Activity dashboard = app.follow(host);
            assertEquals(DashboardActivityNew.class, dashboard.getClass());
            // Worked timing: four idle minutes, a touch, then four more leave only four minutes
            // since the touch, so no login host is started. 61 seconds more make five minutes and
            // one second, which passes the five-minute limit.
            ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
            long now = SystemClock.uptimeMillis();
            dashboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
            assertFalse(startedLoginHost(dashboard));

            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
            Activity loginHost = app.follow(dashboard);
            assertEquals(RegistrationActivity.class, loginHost.getClass());
            app.waitForText(loginHost, "Enter your PIN");
        }
    }

    /** What Play services hands the app when the user opens a referral Dynamic Link. */
    private static Intent referralLaunch() {
        String link = "https://bnbwallet.example.page.link/refer?code=100012345-9000001234";
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Firebase Dynamic Links reads a DynamicLinkData serialized under this extra of the launch
        // intent, so the splash screen gets its link from the intent itself.
        SafeParcelableSerializer.serializeToIntentExtra(
                new DynamicLinkData(link, link, 0, System.currentTimeMillis(), null, null),
                launch, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        return launch;
    }

    /**
     * Takes the activity starts the screen has recorded one by one, since getNextStartedActivity
     * removes each one it returns. Stops at the first start naming RegistrationActivity; starts
     * without a component are skipped. When no start matches, the queue is left empty.
     */
    private static boolean startedLoginHost(Activity screen) {
        Intent intent;
        while ((intent = shadowOf(screen).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(RegistrationActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }
}
