package jobs.onboarding;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.quavavia.bnbwallet.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.common.DebouncedClickListener;
import app.start.AppDriver;

/** The steps a new user takes on the registration host, for the onboarding tests. */
final class Onboarding {
    private Onboarding() {
    }

    /** From the app's start: the slides' Get Started opens the registration host. */
    static Activity host(AppDriver app) {
        // A new app process starts with the static tap guard of the debounced buttons open;
        // Robolectric keeps statics from earlier tests, where the guard's reopening task was dropped.
        DebouncedClickListener.enabled = true;
        Activity slides = app.start();
        AppDriver.click(slides, R.id.start_button);
        return app.follow(slides);
    }

    /**
     * Destroys a screen that finished, as the system does; Robolectric leaves finished activities
     * alive, with their timers running.
     */
    static void destroyFinished(Activity screen) {
        if (screen.isFinishing()) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        }
    }

    /** Types the number, ticks the terms and taps sign-up. */
    static void signUp(Activity host, String mobile) {
        AppDriver.type(host, R.id.circle_img, mobile);
        AppDriver.click(host, R.id.row_view);
        AppDriver.click(host, R.id.mtvCarLogin);
    }

    /**
     * Waits until the screen shows text, letting display frames pass (lists lay out their rows
     * on the next frame).
     */
    static void waitForShownText(AppDriver app, Activity screen, String text) {
        app.waitUntil(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return AppDriver.texts(screen).contains(text);
        });
    }

    /** Clicks the view showing text in the latest dialog. */
    static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = AppDriver.findText(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no '" + text + "' in the dialog");
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
