/*
 * Handles clicks on three ContactUs links chosen by the mode given at construction: 0 opens the
 * ForexRate activity, 1 opens the Twitter profile in the Twitter app with a fallback to any app
 * that handles the link, and any other value opens the dialer with the number shown in the phone
 * field.
 */
package app.contact.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavavia.bnbwallet.registrationmvvm.contactus.ContactUs;
import com.quavavia.bnbwallet.registrationmvvm.forexrate.view.ForexRate;

import contactus.ContactUsViewModel;

public final class ContactLinksListener implements View.OnClickListener {
	private final int mode;
	private final ContactUs contactUs;

	public ContactLinksListener(final ContactUs c, final int mode) {
		this.mode = mode;
		this.contactUs = c;
	}

	@Override
	public final void onClick(final View v) {
		switch (mode){
			case 0:
				// forex rate
				int DEFAULT_FLAGS = ContactUs.DEFAULT_FLAGS;
				final ContactUs that0 = this.contactUs;
				that0.startActivity(new Intent(that0, ForexRate.class));
				break;
			case 1:
				//twiter
				int i = ContactUs.DEFAULT_FLAGS;
				final ContactUs that1 = this.contactUs;
				final Context context = that1.getViewModel().contactUs;
				try {
					final Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse("https://twitter.com/acmefinance?lang=en"));
					// Restricting to the Twitter package makes the launch fail with
					// ActivityNotFoundException when that app is missing, and the catch then sends
					// the same link unrestricted.
					intent.setPackage("com.twitter.android");
					context.startActivity(intent);
				} catch (ActivityNotFoundException unused) {
					context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/acmefinance?lang=en")));
				}
				break;
			default:
				int FFF = ContactUs.DEFAULT_FLAGS;
				final ContactUs that2 = this.contactUs;
				final ContactUsViewModel viewModel = that2.getViewModel();
				final String obj = that2.getBinding().phone.getText().toString();
				try {
					final Intent intent = new Intent("android.intent.action.DIAL");
					// ACTION_DIAL only fills in the dialer and does not place the call; the number
					// is the field text as is, so "0123" gives "tel:0123".
					intent.setData(Uri.parse("tel:" + obj));
					viewModel.contactUs.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}
}
