/*
 * Drives a new customer's registration end to end through the registration host, and checks both
 * the refusals along the way and what the finished session stores. The first test goes through
 * sign-up, OTP, personal details, photo and PIN in that order. After each submit it waits until a
 * view of the next step can be found before it types there. The second test checks only how the
 * sign-up form gates its button. The static helpers answer what Robolectric leaves unanswered: the
 * date picker, permission requests, activities started for a result, and the gallery's content
 * provider.
 */
package jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.common.PreferencesStore;
import app.start.AppDriver;

/** A new user on a new device registers: S4, S7, S8, S9, S10. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * The number signed up with. The OTP screen masks it as "+975 179998**" (its first six digits,
     * then two stars), while the login screen and the contact_number preference show it whole.
     */
    private static final String MOBILE = "17999888";

    /**
     * S4, S7, S8, S9, S10: sign-up, OTP (resent; the replaced one refused), personal details (a bad
     * email refused), photo (the camera permission asked and
     * given, a cancelled camera, then the gallery) and PIN (a mismatch refused);
     * the new PIN then logs in and the profile carries the photo.
     */
    @Test
    public void newUserRegistersAndLogsInWithTheNewPin() {
        // Try-with-resources closes the driver even when an assertion fails part way through.
        try (AppDriver app = new AppDriver("new-device-9")) {
            Activity host = Onboarding.host(app);

            Onboarding.signUp(host, MOBILE);
            app.waitForText(host, "We sent OTP Code to +975 179998**");

            // The first OTP is kept for two reasons: the wait below uses it to tell when the
            // resend has produced a different code, and the test then types this replaced code to
            // see it refused.
            String first = app.server.lastOtp();
            AppDriver.click(host, R.id.txt_resend_otp);
            app.waitUntil(() -> !first.equals(app.server.lastOtp()));
            AppDriver.type(host, R.id.otp_pin_view, first);
            // A refused OTP clears the field, so waiting for the empty field ensures the refusal's
            // toast exists before it is read.
            app.waitUntil(() -> text(host, R.id.otp_pin_view).isEmpty());
            assertEquals("Invalid OTP. Please enter the correct OTP.", ShadowToast.getTextOfLatestToast());
            AppDriver.type(host, R.id.otp_pin_view, app.server.lastOtp());
            app.waitUntil(() -> host.findViewById(R.id.et_name) != null);

            // Proceed starts disabled and is enabled once all five fields below are filled, even
            // while the email is one the screen later refuses.
            assertFalse(host.findViewById(R.id.btn_proceed).isEnabled());
            AppDriver.type(host, R.id.et_name, "Pema Wangmo");
            pickDateOfBirth(host, 1990, 4, 15);
            assertEquals("15/5/1990", text(host, R.id.et_dob));
            AppDriver.type(host, R.id.et_cid, "11512000123");
            AppDriver.type(host, R.id.et_email, "pema@example");
            AppDriver.click(host, R.id.radio_female);
            assertTrue(host.findViewById(R.id.btn_proceed).isEnabled());
            AppDriver.click(host, R.id.btn_proceed);
            // The refusal comes on the Proceed tap: "pema@example" enabled the button, but it gets
            // an error on the field and the photo step is not reached.
            assertEquals("Enter Valid Email Id", String.valueOf(((TextView) host.findViewById(R.id.et_email)).getError()));
            AppDriver.type(host, R.id.et_email, "pema@example.bt");
            AppDriver.click(host, R.id.btn_proceed);
            app.waitUntil(() -> host.findViewById(R.id.ic_cust_camera) != null);

            // The first photo tap asks for permissions rather than opening the picker. Once they
            // are granted, the source dialog is already shown, so Camera is picked without another
            // tap.
            AppDriver.click(host, R.id.ic_cust_camera);
            grantAskedPermissions(host);
            answerSource(host, "Camera", Activity.RESULT_CANCELED, null);
            // A cancelled camera leaves no photo, so Continue stays disabled. The second tap picks
            // the gallery and passes the content Uri that photo serves.
            assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());
            assertFalse(host.findViewById(R.id.continueRegBtn_frgRI).isEnabled());
            answerPicker(host, "Gallery", Activity.RESULT_OK, photo(host));
            assertTrue(host.findViewById(R.id.continueRegBtn_frgRI).isEnabled());
            AppDriver.click(host, R.id.continueRegBtn_frgRI);
            app.waitUntil(() -> host.findViewById(R.id.pin_password) != null);

            AppDriver.type(host, R.id.pin_password, "2468");
            AppDriver.type(host, R.id.pin_confirm_password, "2486");
            // A mismatched confirmation (2468 against 2486) shows the alert and empties both PIN
            // fields. The alert's positive button dismisses it before the PIN is typed again.
            assertNotNull(AppDriver.findText(latestAlert().getWindow().getDecorView(), "Password Doesn't Match"));
            assertEquals("", text(host, R.id.pin_password));
            assertEquals("", text(host, R.id.pin_confirm_password));
            latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppDriver.type(host, R.id.pin_password, "2468");
            AppDriver.type(host, R.id.pin_confirm_password, "2468");
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // past the sign-up button's 2-second tap guard
            AppDriver.click(host, R.id.btn_password_submit);
            app.waitForText(host, "Enter your PIN");

            // The registration is read back from the stored preferences: the finished flag and the
            // name typed on the details step.
            PreferencesStore session = new PreferencesStore(host);
            assertTrue(session.get("Registration_process_Status", boolean.class, false));
            assertEquals("Pema Wangmo", session.get("customer_name", String.class, ""));
            assertTrue(AppDriver.texts(host).containsAll(Arrays.asList("Pema Wangmo", "+975 " + MOBILE)));

            // Logging in with the new PIN reaches the dashboard. Only after that are the contact
            // number and a non-empty profile image string expected in the session.
            AppDriver.type(host, R.id.pinView, "2468");
            Activity dashboard = app.follow(host);
            assertEquals(DashboardActivityNew.class, dashboard.getClass());
            assertEquals(MOBILE, session.get("contact_number", String.class, ""));
            assertFalse(session.get("profile_base64", String.class, "").isEmpty());
        }
    }

    /**
     * S4: sign-up needs a number of the pattern and the ticked terms; a number already registered
     * on this device is told to log in.
     */
    @Test
    public void signUpNeedsAValidNumberAndTheTermsAndRefusesARegisteredNumber() {
        // The default driver reports 17123456 as already registered on this device, which the last
        // step relies on.
        try (AppDriver app = new AppDriver()) {
            Activity host = Onboarding.host(app);
            // Trace of the terms box, which each row_view tap toggles. 10000000 is refused with an
            // error, so ticking the box leaves sign-up disabled. 17123456 with the box ticked
            // enables it. A second tap unticks the box and disables it. A third tap ticks it again
            // for the submit.
            AppDriver.type(host, R.id.circle_img, "10000000");
            assertEquals("Enter a valid mobile number", String.valueOf(((TextView) host.findViewById(R.id.circle_img)).getError()));
            AppDriver.click(host, R.id.row_view);
            assertFalse(host.findViewById(R.id.mtvCarLogin).isEnabled());

            AppDriver.type(host, R.id.circle_img, "17123456");
            assertTrue(host.findViewById(R.id.mtvCarLogin).isEnabled());
            AppDriver.click(host, R.id.row_view);
            assertFalse(host.findViewById(R.id.mtvCarLogin).isEnabled());

            AppDriver.click(host, R.id.row_view);
            AppDriver.click(host, R.id.mtvCarLogin);
            // The refusal is checked twice: by its toast, and by the OTP field never appearing.
            app.waitUntil(() -> "This mobile number is already registered on this device. Please login."
                    .equals(ShadowToast.getTextOfLatestToast()));
            assertNull(host.findViewById(R.id.otp_pin_view));
        }
    }

    /**
     * Reads a TextView's current text. A missing id fails with a NullPointerException, and a view
     * that is not a TextView fails with a ClassCastException.
     */
    private static String text(Activity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /**
     * The PIN step's alerts are androidx AlertDialogs, whose getButton the mismatch step needs. If
     * the latest dialog is of another class, the cast fails.
     */
    private static androidx.appcompat.app.AlertDialog latestAlert() {
        return (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the date picker by dispatching a touch-down to the calendar icon, sets the date, and
     * confirms with the positive button. The month is zero-based as DatePicker takes it, so (1990,
     * 4, 15) shows as 15/5/1990 on the field.
     */
    static void pickDateOfBirth(Activity host, int year, int month, int day) {
        long now = SystemClock.uptimeMillis();
        host.findViewById(R.id.iv_calendar).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The latest date the picker offers is ten years ago.
        Calendar tenYearsAgo = Calendar.getInstance();
        tenYearsAgo.add(Calendar.YEAR, -10);
        // The one-minute tolerance covers the time between the screen setting the limit and this
        // check.
        assertTrue(Math.abs(picker.getDatePicker().getMaxDate() - tenYearsAgo.getTimeInMillis()) < 60_000);
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The user allows the permissions the screen asked for. */
    static void grantAskedPermissions(Activity host) {
        // Robolectric only records a permission request, so the grant is made in two places. The
        // application shadow is told, so later permission checks pass. onRequestPermissionsResult
        // is called with every code set to granted, which the screen would otherwise never
        // receive.
        ShadowActivity.PermissionsRequest ask = shadowOf(host).getLastRequestedPermission();
        assertTrue(Arrays.asList(ask.requestedPermissions).contains(Manifest.permission.CAMERA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        int[] granted = new int[ask.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        host.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, granted);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the photo, then picks the source and answers the app it starts. */
    static void answerPicker(Activity host, String source, int resultCode, Uri image) {
        AppDriver.click(host, R.id.ic_cust_camera);
        answerSource(host, source, resultCode, image);
    }

    /** Picks the source in the picker's dialog and answers the app it starts. */
    static void answerSource(Activity host, String source, int resultCode, Uri image) {
        Onboarding.clickInDialog(source);
        // The chosen source must have started the matching action: image capture for Camera, a
        // content pick for anything else. The result is delivered back to that request, with no
        // data when no Uri is given, as for the cancelled camera.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(source.equals("Camera") ? "android.media.action.IMAGE_CAPTURE" : Intent.ACTION_GET_CONTENT,
                request.intent.getAction());
        shadowOf(host).receiveResult(request.intent, resultCode, image == null ? null : new Intent().setData(image));
        ShadowLooper.idleMainLooper();
    }

    /** A JPEG as the gallery's provider serves it. */
    static Uri photo(Activity host) {
        // A real 16×16 JPEG is encoded so the screen has image bytes to read. The supplier builds
        // a new stream on each open, so the image can be read more than once.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri photo = Uri.parse("content://com.example.gallery.files/images/77.jpg");
        shadowOf(host.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        return photo;
    }
}
