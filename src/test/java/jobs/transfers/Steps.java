package jobs.transfers;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.common.AesCipher;
import app.common.PreferencesStore;
import app.start.AppDriver;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** Small steps the transfer and scan-and-pay tests share. */
public final class Steps {
    private Steps() {
    }

    /** Taps the first shown view whose text is exactly text (a list row, a tile). */
    public static void tapText(Activity screen, String text) {
        View view = AppDriver.findText(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName() + " " + AppDriver.texts(screen));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps a button the way a finger can: only while it is enabled. */
    public static void press(Activity screen, int id) {
        View button = screen.findViewById(id);
        if (!button.isEnabled()) {
            throw new AssertionError(screen.getResources().getResourceEntryName(id) + " is disabled");
        }
        // The app's debounce flag is static and its reset is posted on the main looper, which
        // Robolectric empties between tests: a tap in a new test starts as in a new process.
        app.common.DebouncedClickListener.enabled = true;
        AppDriver.click(screen, id);
    }

    /** Opens the send-money hub from the dashboard's "Send money" shortcut. */
    public static Activity openSendMoney(AppDriver app, Activity dash) {
        AppDriver.click(dash, com.quavavia.bnbwallet.R.id.home_ll_statement_shortcut);
        return app.follow(dash);
    }

    public static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text.toString();
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(AppDriver app, String text) {
        try {
            app.waitUntil(() -> toast().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\"; last toast \"" + toast() + "\"");
        }
    }

    /** Waits until screen shows text, telling what it shows instead when it never does. */
    public static void waitForText(AppDriver app, Activity screen, String text) {
        for (int i = 0; i < 1500; i++) {
            // A frame's time passes on the main looper, so views that asked for a new layout
            // (a list given a new adapter) are laid out, as the screen would be while one looks.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            if (AppDriver.texts(screen).toString().contains(text)) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no \"" + text + "\"; last toast \"" + toast() + "\"; shows " + AppDriver.texts(screen));
    }

    /** Follows screen to the next one it opens, telling what screen showed instead when it opens none. */
    public static Activity next(AppDriver app, Activity screen) {
        try {
            return app.follow(screen);
        } catch (AssertionError e) {
            throw new AssertionError(screen.getClass().getSimpleName() + " opened nothing; last toast \"" + toast() + "\"; shows "
                    + AppDriver.texts(screen));
        }
    }

    /** The MPIN as the app encrypts it, with the keys the splash stored. */
    public static String encryptedPin(Activity screen, String pin) {
        PreferencesStore prefs = new PreferencesStore(screen);
        return AesCipher.encryptAesHex(pin.getBytes(StandardCharsets.UTF_8),
                prefs.get("EncryptionKey", String.class, "").getBytes(StandardCharsets.UTF_8), prefs.get("ivKey", String.class, ""));
    }

    /** Posts a body to one of the stand-in's endpoints, as another session would, and returns the reply. */
    public static String post(AppDriver app, String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
