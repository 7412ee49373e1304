/*
 * Base activity that sends the user back to the registration screen after five minutes with no
 * interaction. One CountDownTimer field is started in onCreate, restarted on every onResume and
 * every onUserInteraction, and cancelled in onPause and onDestroy, so the countdown runs only
 * while the activity is in the foreground and any touch restarts the full period.
 */
package app.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity;

public class InactivityTimeoutActivity extends AppCompatActivity {

private CountDownTimer inactivityTimer;
/**
 * 300,000 ms is five minutes.
 */
private final long INACTIVITY_TIMEOUT = 300_000;

    private void resetInactivityTimer() {
        Log.d("Alex","resetInactivityTimer");
        if (inactivityTimer != null) {
            // Cancelling first matters because startInactivityTimer overwrites the field, and a
            // timer left running would still reach onFinish.
            inactivityTimer.cancel();
        }
        startInactivityTimer();
    }

    private void startInactivityTimer() {

        // Each call creates and starts a fresh timer; the 1000 ms interval only drives the logging
        // in onTick.
        inactivityTimer = new CountDownTimer(INACTIVITY_TIMEOUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("Alex","time"+millisUntilFinished);
            }

            // NEW_TASK together with CLEAR_TASK clears the existing task before the registration
            // screen starts, so Back cannot return to the timed-out screen.
            @Override
            public void onFinish() {
                // Return to the registration screen once the inactivity period has elapsed
                InactivityTimeoutActivity.this.startActivity(new Intent(InactivityTimeoutActivity.this,RegistrationActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }.start();
    }

    private void cancelInactivityTimer() {
        Log.d("Alex","cancelInactivityTimer");
        if (inactivityTimer != null) {
            inactivityTimer.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Alex","startInactivityTimer");
        startInactivityTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start onResume follows onCreate, so this replaces the timer that onCreate just
        // started.
        resetInactivityTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelInactivityTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Alex","cancelInactivityTimer");
        cancelInactivityTimer();
    }

    
    @Override
    public void onUserInteraction() {
        Log.d("Alex","onUserInteraction");
        super.onUserInteraction();
        // User interacted with the screen, reset the timer
        resetInactivityTimer();
    }
}
