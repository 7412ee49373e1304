package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import app.common.PreferencesStore;

import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.welcome.sliderpage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (the README's start command runs this class): the stand-in bank server, the
 * launcher under Robolectric, the activities the app starts, and the first screen a user acts on,
 * printed with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** S1: the splash fetches the keys, stores them for the PIN screens and opens the slides. */
    @Test
    public void startFetchesTheKeysAndOpensTheSlides() {
        Activity first = app.start();
        System.out.println("First screen: " + first.getClass().getName() + " " + AppDriver.texts(first));

        assertEquals(MainActivity.class, first.getClass());
        PreferencesStore session = new PreferencesStore(first);
        assertFalse(session.get("EncryptionKey", String.class, "").isEmpty());
        assertFalse(session.get("ivKey", String.class, "").isEmpty());
    }

    /** S5 and S11: "Login now" finds the device's customer, and the right PIN opens the dashboard. */
    @Test
    public void registeredCustomerLogsInToTheDashboard() {
        Activity dashboard = app.loginToDashboard();

        assertEquals(DashboardActivityNew.class, dashboard.getClass());
        assertEquals("Karma Dorji", new PreferencesStore(dashboard).get("customer_name", String.class, ""));
    }
}
