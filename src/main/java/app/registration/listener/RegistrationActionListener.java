/*
 * Click listener shared by two RegistrationActivity controls, selected by the mode given at
 * construction. Mode 0 opens the ForexRate screen. Any other mode opens a WhatsApp chat with the
 * number held in the activity's title field. That path reads title, whatsappAppCount and
 * whatsappViewModel from the activity, so they must be set before a click.
 */
package app.registration.listener;

import kotlin.jvm.internal.Intrinsics;

import app.login.viewmodel.WhatsAppMessengerClick;
import app.loadwallet.bank.DialogActionListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity;
import com.quavavia.bnbwallet.registrationmvvm.forexrate.view.ForexRate;

public final class RegistrationActionListener implements View.OnClickListener {
		public final int mode;
		public final RegistrationActivity activity;

				public RegistrationActionListener(RegistrationActivity registrationActivity, int i) {
						this.mode = i;
						this.activity = registrationActivity;
				}

        @Override
        public void onClick(View it) {
            int i = mode;
            RegistrationActivity activity = this.activity;
            switch (i) {
                case 0:
                    int i2 = RegistrationActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.startActivity(new Intent(activity, ForexRate.class));
                    break;
                default:
                    int i3 = RegistrationActivity.DEFAULT_CODE;
                    // An empty title means no number, so only a toast is shown.
                    if (Intrinsics.areEqual(activity.title, "")) {
                        Toast.makeText(activity, "Whatsapp number required", 0).show();
                    } else {
                        // A null whatsappViewModel throws here, before any dialog or intent is
                        // built.
                        if (activity.whatsappViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("whatsappViewModel");
                            throw null;
                        }
                        String phoneNumber = activity.title;
                        int appCount = activity.whatsappAppCount;
                        String url = "https://api.whatsapp.com/send?phone=".concat(phoneNumber);
                        // Any count other than 2, including 0 or 1, skips the chooser and opens
                        // the link directly.
                        if (appCount == 2) {
                            // Both WhatsApp apps are available: let the user pick one
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Open WhatsApp");
                            builder.setMessage("Which app do you want to open?");
                            builder.setPositiveButton("WhatsApp Messenger", new WhatsAppMessengerClick(activity, phoneNumber));
                            builder.setNegativeButton("WhatsApp Business", new DialogActionListener(1, phoneNumber, activity));
                            builder.show();
                        } else {
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(url));
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                // startActivity throws ActivityNotFoundException when no app
                                // handles the link; the catch turns that, or any other exception,
                                // into this toast.
                                Toast.makeText(activity, "WhatsApp not installed on your device", 0).show();
                            }
                        }
                    }
                    break;
            }
        }
    }
