package jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.provider.Settings;
import android.widget.TextView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.common.PreferencesStore;
import app.start.AppDriver;

/** The login screen's refusal "19" (S11) and its other ways in: biometric (S12) and forgot PIN (S13, S14, S15). */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    private AppDriver app;
    private Activity host;

    @Before
    public void setUp() {
        app = new AppDriver();
        host = Onboarding.host(app);
        AppDriver.click(host, R.id.mtvServiceName);
        app.waitForText(host, "Enter your PIN");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** S11: a login the bank refuses with "19" (not this customer's device) goes back to the sign-up screen. */
    @Test
    public void loginFromAnotherDeviceGoesBackToSignUp() {
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "stub-device-9");
        AppDriver.type(host, R.id.pinView, "1234");
        app.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This device is not registered for 17123456. Please register again.", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertNull(host.findViewById(R.id.pinView));
        assertNotNull(host.findViewById(R.id.circle_img));
    }

    /** A PIN login while the bank can't be reached ends with a message and no loader. */
    @Test
    public void loginWithTheBankUnreachableSaysSo() {
        app.server.stop();
        AppDriver.type(host, R.id.pinView, "1234");
        app.waitUntil(() -> "Unable to get response from server.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * S12: with biometric login not switched on, the fingerprint button says so; switched on, a
     * refused fingerprint shows the prompt's error and an accepted one logs in.
     */
    @Test
    public void fingerprintLoginNeedsBiometricSwitchedOnAndAnAcceptedFinger() {
        AppDriver.click(host, R.id.button_transfers);
        assertEquals("Biometric Login is not enable", ShadowToast.getTextOfLatestToast());

        // What the Security screen's biometric switch stores.
        new PreferencesStore(host).put("BiomatricEnable", boolean.class, Boolean.TRUE);
        AppDriver.click(host, R.id.button_transfers);
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts");
        ShadowLooper.idleMainLooper();
        assertEquals("Error Too many attempts", ShadowToast.getTextOfLatestToast());

        AppDriver.click(host, R.id.button_transfers);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(DashboardActivityNew.class, app.follow(host).getClass());
    }

    /** S13: a resend while the bank can't be reached ends with a message and no loader. */
    @Test
    public void resendingTheOtpWithTheBankUnreachableSaysSo() {
        AppDriver.click(host, R.id.textView53);
        app.waitForText(host, "We sent OTP Code to +975 171234**");
        app.server.stop();
        AppDriver.click(host, R.id.txt_resend_otp);
        app.waitUntil(() -> "Unable to get response from server.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * S13, S14, S15: "Forgot PIN?" sends an OTP; a resent OTP replaces it; the new OTP opens the
     * new-PIN step, where a mismatched confirmation is refused; the new PIN is set and logs in.
     */
    @Test
    public void forgotPinSetsANewPinWithTheResentOtp() {
        AppDriver.click(host, R.id.textView53);
        app.waitForText(host, "We sent OTP Code to +975 171234**");
        String first = app.server.lastOtp();

        AppDriver.click(host, R.id.txt_resend_otp);
        app.waitUntil(() -> !first.equals(app.server.lastOtp()));
        AppDriver.type(host, R.id.otp_pin_view, first);
        app.waitUntil(() -> ((TextView) host.findViewById(R.id.otp_pin_view)).getText().length() == 0);
        assertEquals("Invalid OTP. Please enter the correct OTP.", ShadowToast.getTextOfLatestToast());

        AppDriver.type(host, R.id.otp_pin_view, app.server.lastOtp());
        app.waitUntil(() -> host.findViewById(R.id.pin_password) != null);

        AppDriver.type(host, R.id.pin_password, "5678");
        AppDriver.type(host, R.id.pin_confirm_password, "5670");
        assertNotNull(AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Password Doesn't Match"));
        assertEquals("", ((TextView) host.findViewById(R.id.pin_password)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        AppDriver.type(host, R.id.pin_password, "5678");
        AppDriver.type(host, R.id.pin_confirm_password, "5678");
        AppDriver.click(host, R.id.btn_password_submit);
        app.waitForText(host, "Enter your PIN");
        assertEquals("New password set successfully", ShadowToast.getTextOfLatestToast());

        AppDriver.type(host, R.id.pinView, "5678");
        assertEquals(DashboardActivityNew.class, app.follow(host).getClass());
    }
}
