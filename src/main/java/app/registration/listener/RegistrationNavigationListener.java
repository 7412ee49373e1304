/*
 * Click listener for two RegistrationActivity controls, chosen by the mode given at construction.
 * Mode 0 runs the registration flow as a small state machine whose state is the submit button's
 * label. Register shows the verify fragment, Verify shows the create-password fragment, Create
 * Password shows the login fragment, and Login opens the dashboard and finishes the activity. Any
 * other mode opens scan-and-pay: it asks for camera permission first, and refuses unless the
 * stored registration flag is true. The activity's binding and preferences must be initialized
 * before a click.
 */
package app.registration.listener;

import kotlin.jvm.internal.Intrinsics;

import app.camera2.ActivityRegistrationBinding;
import app.common.PreferencesStore;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity;
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

public final class RegistrationNavigationListener implements View.OnClickListener {
		public final int mode;
		public final RegistrationActivity activity;

				public RegistrationNavigationListener(RegistrationActivity registrationActivity, int i) {
						this.mode = i;
						this.activity = registrationActivity;
				}

        @Override
        public void onClick(View it) {
            // mode is fixed for each instance, so one listener object always takes the same
            // branch.
            int i = mode;
            RegistrationActivity activity = this.activity;
            switch (i) {
                case 0:
                    int i2 = RegistrationActivity.DEFAULT_CODE;
                    ActivityRegistrationBinding activityRegistrationBinding = activity.binding;
                    // binding is re-read and checked before each use; a null binding throws
                    // Kotlin's UninitializedPropertyAccessException instead of a
                    // NullPointerException.
                    if (activityRegistrationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The submit button's label tracks the current registration step
                    if (((Button) activityRegistrationBinding.submitButton).getText().toString().equals("Register")) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // replace removes whatever fragment is in fragmentContainer and adds
                        // verifyFragment under the tag VERIFY.
                        transaction.replace(R.id.fragmentContainer, activity.verifyFragment, "VERIFY");
                        ActivityRegistrationBinding activityRegistrationBinding8 = activity.binding;
                        if (activityRegistrationBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button) activityRegistrationBinding8.submitButton).setText("Verify");
                        // The label was changed to Verify before this commit, so the next click
                        // takes the Verify branch. commit only schedules the transaction, so the
                        // fragment swap runs after this click returns.
                        transaction.commit();
                    } else {
                        ActivityRegistrationBinding activityRegistrationBinding2 = activity.binding;
                        if (activityRegistrationBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Labels are compared exactly, with case. A label changed elsewhere, for
                        // example to "verify", matches no branch and the click does nothing.
                        if (((Button) activityRegistrationBinding2.submitButton).getText().toString().equals("Verify")) {
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.replace(R.id.fragmentContainer, activity.createPasswordFragment, "CREATE_PASSWORD");
                            ActivityRegistrationBinding activityRegistrationBinding7 = activity.binding;
                            if (activityRegistrationBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) activityRegistrationBinding7.submitButton).setText("Create Password");
                            transaction.commit();
                        } else {
                            ActivityRegistrationBinding activityRegistrationBinding3 = activity.binding;
                            if (activityRegistrationBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (((Button) activityRegistrationBinding3.submitButton).getText().toString().equals("Create Password")) {
                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                // Third step: the login fragment replaces create-password under
                                // the tag LOGIN, and the label becomes Login.
                                transaction.replace(R.id.fragmentContainer, activity.loginFragment, "LOGIN");
                                ActivityRegistrationBinding activityRegistrationBinding6 = activity.binding;
                                if (activityRegistrationBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) activityRegistrationBinding6.submitButton).setText("Login");
                                transaction.commit();
                            } else {
                                ActivityRegistrationBinding activityRegistrationBinding4 = activity.binding;
                                if (activityRegistrationBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Last step: there is no fragment change; the dashboard starts and
                                // finish() removes this activity from the back stack.
                                if (((Button) activityRegistrationBinding4.submitButton).getText().toString().equals("Login")) {
                                    activity.startActivity(new Intent(activity, DashboardActivityNew.class));
                                    activity.finish();
                                }
                            }
                        }
                    }
                    break;
                default:
                    int i3 = RegistrationActivity.DEFAULT_CODE;
                    // The request also asks for WRITE_EXTERNAL_STORAGE, but only the camera grant
                    // decides which branch a click takes.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                        // The result goes to the activity under cameraPermissionRequestCode; this
                        // click does not open the scanner itself.
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.cameraPermissionRequestCode);
                    } else {
                        PreferencesStore preferencesStore = activity.preferences;
                        if (preferencesStore != null) {
                            // Reads Registration_process_Status as a primitive boolean with a
                            // default of false, so a device that never stored the flag is told to
                            // register first.
                            if (preferencesStore.get("Registration_process_Status", Boolean.TYPE, Boolean.FALSE).booleanValue()) {
                                // Passes ComingFrom=Login as a string extra for ScanAndPayNew to
                                // read.
                                activity.startActivity(new Intent(activity, ScanAndPayNew.class).putExtra("ComingFrom", "Login"));
                            } else {
                                Toast.makeText(activity, "Please Register your self First", 0).show();
                            }
                        } else {
                            // A null preferences field throws, reported under the name session.
                            Intrinsics.throwUninitializedPropertyAccessException("session");
                            throw null;
                        }
                    }
                    break;
            }
        }
    }
