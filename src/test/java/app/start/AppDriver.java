package app.start;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import app.home.BannerImages;
import stub.BankStubServer;

/**
 * Runs the app under Robolectric against the in-process bank stand-in: sets this device's id,
 * points the app's base-URL and banner-image settings at the stand-in, launches the launcher, and follows the
 * activities the app itself starts. Replies arrive on OkHttp's threads, so waits run the main
 * looper until the screen shows what is awaited.
 */
public final class AppDriver implements AutoCloseable {
    /** The device the stand-in's first customer (17123456, PIN 1234) registered. */
    public static final String DEVICE = "stub-device-1";

    public final BankStubServer server;
    private final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    public AppDriver() {
        this(DEVICE);
    }

    public AppDriver(String deviceId) {
        server = BankStubServer.start(0);
        System.setProperty(ApiClient.BASE_URL_SETTING, server.baseUrl());
        System.setProperty(BannerImages.BASE_URL_SETTING, server.baseUrl());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, deviceId);
        // On a device the platform runs the manifest's FirebaseInitProvider at start-up; Robolectric
        // installs no content providers, so the driver does what that provider does.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
    }

    /** Launches the launcher and returns the first screen it opens. */
    public Activity start() {
        return follow(launch(new Intent(RuntimeEnvironment.getApplication(), com.quavavia.bnbwallet.welcome.view.SplashScreen.class)));
    }

    /**
     * The returning customer's way in: the slides' Get Started, "Login now" on the sign-up screen
     * (the device's registration is looked up), then the PIN, which logs in once four digits are
     * typed. Returns the dashboard.
     */
    public Activity loginToDashboard() {
        Activity slides = start();
        click(slides, com.quavavia.bnbwallet.R.id.start_button);
        Activity host = follow(slides);
        click(host, com.quavavia.bnbwallet.R.id.mtvServiceName);
        waitForText(host, "Enter your PIN");
        type(host, com.quavavia.bnbwallet.R.id.pinView, "1234");
        return follow(host);
    }

    /**
     * Waits until from starts an activity of this app, then creates, starts and resumes that one.
     * Intents for other apps (permission requests, choosers) are passed over.
     */
    public Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            Intent intent;
            while ((intent = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return launch(next[0]);
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            launched.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until done holds; fails after about thirty seconds, so that slower machines pass too. */
    public void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** Waits until the screen shows text. */
    public void waitForText(Activity screen, String text) {
        waitUntil(() -> texts(screen).toString().contains(text));
    }

    public static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + screen.getResources().getResourceName(id));
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the screen's shown text views, in layout order. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The first shown text view under view whose text is exactly text, or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown text views under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    @Override
    public void close() {
        // Pausing stops what a screen runs on threads of its own (the home banner's slide timer),
        // which would otherwise post to the next test's main looper.
        for (ActivityController<? extends Activity> controller : launched) {
            Activity screen = controller.get();
            if (screen instanceof LifecycleOwner
                    && ((LifecycleOwner) screen).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
        }
        System.clearProperty(ApiClient.BASE_URL_SETTING);
        System.clearProperty(BannerImages.BASE_URL_SETTING);
        server.stop();
    }
}
