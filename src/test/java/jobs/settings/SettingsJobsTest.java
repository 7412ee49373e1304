/*
 * Exercises the security, help-centre and personal-information screens reached from the
 * dashboard's profile tab, each test logging in through AppDriver and checking the screen's toasts
 * together with what the fake server or the stored session records. Buttons are debounced through
 * one static flag, so the flag is reset around every test, and pause advances the main looper
 * before a second tap on the same screen. Screens are reached by tapping and then following the
 * activity that was started, and the toast helper polls until the expected text appears instead of
 * reading it once.
 */
package jobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyOTP;
import com.quavavia.bnbwallet.welcome.sliderpage.MainActivity;
import com.quavavia.bnbwallet.welcome.view.SplashScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.common.DebouncedClickListener;
import app.common.PreferencesStore;
import app.start.AppDriver;

/** X1-X8: the profile tab's security screen, help centre and personal information. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** Debounced buttons share one static flag, and its reset task dies with each test's looper: allow clicks around every test. */
    @Before
    @After
    public void allowClicks() {
        // Set both before and after, so a test that ends mid-debounce cannot leave the next one
        // with buttons that ignore taps.
        DebouncedClickListener.enabled = true;
    }

    /** Opens the profile tab and taps one of its entries; returns the screen it opens. */
    private static Activity fromProfileTab(AppDriver app, Activity dash, int entry) {
        // The profile tab must be selected first, because the entry cards are reached through it.
        AppDriver.click(dash, R.id.profile);
        AppDriver.click(dash, entry);
        // Returns the activity the dashboard started, not the dashboard itself.
        return app.follow(dash);
    }

    private static Activity security(AppDriver app) {
        return fromProfileTab(app, app.loginToDashboard(), R.id.card_security);
    }

    private static void waitForToast(AppDriver app, String text) {
        // String.valueOf turns a null latest toast, before any toast has shown, into the text
        // "null", so contains never throws; the wait matches a substring of the latest toast.
        app.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text));
    }

    /** The user waits a moment: debounced buttons take taps again and the screen is drawn. */
    private static void pause() {
        // Two seconds of main-looper time run any delayed tasks, the debounce reset among them.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static String session(Activity screen, String key) {
        // Falls back to an empty string when the key is absent, so a cleared session reads as "".
        return new PreferencesStore(screen).get(key, String.class, "");
    }

    /** X1: the biometric switch is stored and shown again when the screen is reopened. */
    @Test
    public void biometricLoginToggleIsRememberedByTheSecurityScreen() {
        try (AppDriver app = new AppDriver()) {
            Activity dash = app.loginToDashboard();
            Activity first = fromProfileTab(app, dash, R.id.card_security);
            // Biometric login starts switched off for the freshly logged-in customer.
            assertFalse(((Switch) first.findViewById(R.id.switch_biometric)).isChecked());
            AppDriver.click(first, R.id.switch_biometric);
            // The default false means a value that was never written fails this check, so only a
            // stored true passes.
            assertTrue(new PreferencesStore(first).get("BiomatricEnable", boolean.class, false));

            // The dashboard still shows the profile tab, so the card can be tapped again without
            // reselecting the tab.
            AppDriver.click(dash, R.id.card_security);
            Activity again = app.follow(dash);
            assertTrue(((Switch) again.findViewById(R.id.switch_biometric)).isChecked());
            AppDriver.click(again, R.id.switch_biometric);
            // Here the default is true, so only a stored false passes.
            assertFalse(new PreferencesStore(again).get("BiomatricEnable", boolean.class, true));
        }
    }

    /** X2: new MPIN and current MPIN; afterwards the old MPIN is refused. */
    @Test
    public void changeMpinReplacesTheMpinAndTheOldOneIsRefused() {
        try (AppDriver app = new AppDriver()) {
            Activity security = security(app);
            AppDriver.click(security, R.id.change_mpin_card);
            Activity change = app.follow(security);
            // The second field is labelled as the current PIN, so the order below is new PIN
            // first, current PIN second.
            assertEquals("Current TPIN", ((TextView) change.findViewById(R.id.tv_conpin)).getText().toString());
            AppDriver.type(change, R.id.new_pin_view, "5678");
            AppDriver.type(change, R.id.confirm_pin_view, "1234");
            AppDriver.click(change, R.id.submit_button);
            waitForToast(app, "TPIN Change Successfully");
            // A successful change closes the screen.
            assertTrue(change.isFinishing());

            // Without the pause the debounced card would ignore this second tap.
            pause();
            AppDriver.click(security, R.id.change_mpin_card);
            Activity again = app.follow(security);
            AppDriver.type(again, R.id.new_pin_view, "4444");
            AppDriver.type(again, R.id.confirm_pin_view, "1234");
            AppDriver.click(again, R.id.submit_button);
            // 1234 was the current MPIN before the change, so it must now be refused, and the
            // screen stays open.
            waitForToast(app, "Invalid MPIN");
            assertFalse(again.isFinishing());
        }
    }

    /** X5: new password and current password; afterwards the old one is refused. */
    @Test
    public void changePasswordReplacesTheLoginPinAndTheOldOneIsRefused() {
        try (AppDriver app = new AppDriver()) {
            Activity security = security(app);
            AppDriver.click(security, R.id.change_password_card);
            Activity change = app.follow(security);
            assertTrue(AppDriver.texts(change).contains("Enter your new password, then your current password"));
            AppDriver.type(change, R.id.pinViewNew, "5678");
            AppDriver.type(change, R.id.pinViewConfirm, "1234");
            AppDriver.click(change, R.id.confirm_button);
            // Waiting for the screen to finish first makes the toast read next the one from the
            // successful change, which is then checked in full.
            app.waitUntil(change::isFinishing);
            assertEquals("PIN changed successfully.", ShadowToast.getTextOfLatestToast());

            pause();
            AppDriver.click(security, R.id.change_password_card);
            Activity again = app.follow(security);
            AppDriver.type(again, R.id.pinViewNew, "4444");
            AppDriver.type(again, R.id.pinViewConfirm, "1234");
            AppDriver.click(again, R.id.confirm_button);
            // As with the MPIN, the former PIN 1234 is refused once it has been replaced.
            waitForToast(app, "The current PIN is incorrect.");
        }
    }

    /** X3: the new number gets an OTP (resent once), the OTP is verified and the MPIN confirms the change. */
    @Test
    public void changeMobileNumberWithResentOtpAndMpinMovesTheWallet() {
        try (AppDriver app = new AppDriver()) {
            Activity security = security(app);
            AppDriver.click(security, R.id.change_number_card);
            Activity change = app.follow(security);
            AppDriver.type(change, R.id.et_mobile_number, "17888888");
            // Typing a number no one holds sends an OTP, which is what reveals the OTP field.
            app.waitUntil(() -> change.findViewById(R.id.pinViewOtp).getVisibility() == View.VISIBLE);
            // The first OTP is kept so the resend can be recognised by a changed value.
            String first = app.server.lastOtp();
            AppDriver.click(change, R.id.txt_resend_otp);
            app.waitUntil(() -> !first.equals(app.server.lastOtp()));
            // Only the most recent OTP is typed, proving the resent one is the one accepted.
            AppDriver.type(change, R.id.pinViewOtp, app.server.lastOtp());
            waitForToast(app, "OTP verified successfully.");
            AppDriver.type(change, R.id.pinView, "1234");
            AppDriver.click(change, R.id.confirm_button);
            // The wallet moves to the new number: its 5000 balance appears there, and below the
            // old number is left with 0.
            app.waitUntil(() -> app.server.balanceOf("17888888") == 5000.0);
            app.waitUntil(change::isFinishing);
            assertEquals("Mobile number changed to 17888888. Please login again.", ShadowToast.getTextOfLatestToast());
            assertEquals(0.0, app.server.balanceOf("17123456"), 0.0);
        }
    }

    /** X3: the change's OTP screen opens and shows the stored number it was sent to. */
    @Test
    public void changeNumberOtpScreenShowsWhereTheOtpWent() {
        try (AppDriver app = new AppDriver()) {
            Activity security = security(app);
            // Launched directly with an Intent, without entering a new number, so the screen shows
            // the stored number, masked.
            Activity otp = app.launch(new Intent(security, ChangeNumber_VerifyOTP.class));
            app.waitForText(otp, "We sent OTP Code to +975 171234**");
        }
    }

    /** X4: forgot MPIN: the OTP (resent once) is verified, mismatched PINs are cleared, and the new MPIN then works. */
    @Test
    public void forgotMpinSetsANewMpinAfterTheOtp() {
        try (AppDriver app = new AppDriver()) {
            Activity security = security(app);
            AppDriver.click(security, R.id.forgot_mpin_card);
            Activity verify = app.follow(security);
            // Opening the verify screen has already sent an OTP, which is read here before the
            // resend.
            String first = app.server.lastOtp();
            AppDriver.click(verify, R.id.txt_resend_otp);
            app.waitUntil(() -> !first.equals(app.server.lastOtp()));
            AppDriver.type(verify, R.id.otp_pin_view, app.server.lastOtp());
            // Lets the debounced confirm button take the tap after the OTP was typed.
            pause();
            AppDriver.click(verify, R.id.confirm_button);
            Activity set = app.follow(verify);
            AppDriver.type(set, R.id.newPinView, "4321");
            // The confirmation 4322 differs from 4321, which raises a dialog and clears the
            // new-PIN field.
            AppDriver.type(set, R.id.confirmPinView, "4322");
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("", ((TextView) set.findViewById(R.id.newPinView)).getText().toString());
            AppDriver.type(set, R.id.newPinView, "4321");
            AppDriver.type(set, R.id.confirmPinView, "4321");
            // Lets the debounce reset after the earlier mismatch before confirming.
            pause();
            AppDriver.click(set, R.id.confirm_button);
            app.waitUntil(set::isFinishing);
            assertEquals("MPIN set successfully.", ShadowToast.getTextOfLatestToast());

            pause();
            // The change screen accepting 4321 as the current MPIN below shows that forgot-MPIN
            // replaced it.
            AppDriver.click(security, R.id.change_mpin_card);
            Activity change = app.follow(security);
            AppDriver.type(change, R.id.new_pin_view, "5678");
            AppDriver.type(change, R.id.confirm_pin_view, "4321");
            AppDriver.click(change, R.id.submit_button);
            waitForToast(app, "TPIN Change Successfully");
        }
    }

    /** X6: deregistering with the MPIN frees the device and the app starts over. */
    @Test
    public void deregisterDeviceStartsTheAppOverAtSignUp() {
        try (AppDriver app = new AppDriver()) {
            Activity security = security(app);
            AppDriver.click(security, R.id.deregister_layout);
            Activity deregister = app.follow(security);
            AppDriver.type(deregister, R.id.pinView, "1234");
            AppDriver.click(deregister, R.id.confirm_button);
            // A correct MPIN ends deregistration by starting the splash screen.
            Activity splash = app.follow(deregister);
            assertEquals(SplashScreen.class, splash.getClass());
            // The stored customer name is gone, so the session was cleared.
            assertEquals("", session(splash, "customer_name"));
            // The splash then moves on to MainActivity instead of returning to the logged-in flow.
            assertEquals(MainActivity.class, app.follow(splash).getClass());
        }
    }

    /** A wrong MPIN keeps the device registered; a number another customer has gets no OTP. */
    @Test
    public void wrongMpinDoesNotDeregisterAndATakenNumberIsRefused() {
        try (AppDriver app = new AppDriver()) {
            Activity security = security(app);
            AppDriver.click(security, R.id.deregister_layout);
            Activity deregister = app.follow(security);
            // 9999 is not the customer's MPIN 1234.
            AppDriver.type(deregister, R.id.pinView, "9999");
            AppDriver.click(deregister, R.id.confirm_button);
            waitForToast(app, "Invalid MPIN");
            assertFalse(deregister.isFinishing());
            // The session still holds the logged-in customer's name, so nothing was cleared.
            assertEquals("Karma Dorji", session(deregister, "customer_name"));

            // The security screen is still there behind the open deregister screen, so its card
            // can be tapped directly.
            AppDriver.click(security, R.id.change_number_card);
            Activity change = app.follow(security);
            // 77123456 already belongs to another customer, so the server sends no OTP.
            AppDriver.type(change, R.id.et_mobile_number, "77123456");
            waitForToast(app, "already registered");
            // The OTP field stays hidden after the refusal.
            assertEquals(View.GONE, change.findViewById(R.id.pinViewOtp).getVisibility());
        }
    }

    /** X7: the help centre lists the feedback products and sends a query. */
    @Test
    public void helpCentreSendsFeedbackOnAListedProduct() {
        try (AppDriver app = new AppDriver()) {
            Activity help = fromProfileTab(app, app.loginToDashboard(), R.id.card_help_center);
            Spinner modules = help.findViewById(R.id.spinner_module);
            // The products load asynchronously; more than one entry is awaited because index 1 is
            // read and selected below.
            app.waitUntil(() -> modules.getAdapter() != null && modules.getAdapter().getCount() > 1);
            assertEquals("Mobile Wallet", modules.getAdapter().getItem(1));
            pause();
            // Selected without animation; the pauses around it let the selection handling and the
            // debounce settle before typing and sending.
            modules.setSelection(1, false);
            pause();
            AppDriver.type(help, R.id.et_comment, "The statement screen is slow.");
            AppDriver.click(help, R.id.btn_send);
            waitForToast(app, "Query sent successfully");
            // A sent query closes the screen.
            assertTrue(help.isFinishing());
        }
    }

    /** X8: personal information shows the profile; a new e-mail, gender and gallery photo are saved. */
    @Test
    public void personalInformationUpdatesEmailAndPhoto() throws Exception {
        try (AppDriver app = new AppDriver()) {
            Activity info = fromProfileTab(app, app.loginToDashboard(), R.id.ll_personal_info);
            assertTrue(AppDriver.texts(info).contains("Karma Dorji"));

            // Both permissions are granted before the photo chooser opens, so it goes straight to
            // its options.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // This icon opens the dialog that offers where the photo comes from.
            AppDriver.click(info, R.id.iv_calendar);
            Dialog chooser = ShadowDialog.getLatestDialog();
            // The Gallery entry is found by its text in the dialog's window and tapped.
            AppDriver.findText(chooser.getWindow().getDecorView(), "Gallery").performClick();
            ShadowActivity.IntentForResult pick = Shadows.shadowOf(info).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            // The picked picture is one the app ships (a gallery's file would need java.io opened to Robolectric).
            Uri photo = Uri.parse("android.resource://" + info.getPackageName() + "/" + R.drawable.img_circular_avatar);
            // The chosen picture comes back as the activity result of the pick intent.
            Shadows.shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

            AppDriver.type(info, R.id.email, "karma.new@example.bt");
            AppDriver.click(info, R.id.radio_female);
            // Choosing female leaves male unchecked, so the gender sent is Female.
            assertFalse(((android.widget.RadioButton) info.findViewById(R.id.radio_male)).isChecked());
            AppDriver.click(info, R.id.btn_update);
            waitForToast(app, "Profile Update Successful");
            // The update writes the new values into the session, read back here under these keys.
            assertEquals("karma.new@example.bt", session(info, "cust_mailid"));
            assertEquals("Female", session(info, "cust_gender"));
            // The photo is stored encoded; any non-empty value passes.
            assertNotEquals("", session(info, "profile_base64"));
        }
    }
}
