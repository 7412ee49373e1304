/*
 * Reacts to a click on the ContactUs screen in one of two ways fixed at construction: mode 0
 * closes the activity, and any other mode opens the Instagram profile link, first in the Instagram
 * app and otherwise in whatever app handles the plain link.
 */
package app.contact.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavavia.bnbwallet.registrationmvvm.contactus.ContactUs;

public final class ContactBackOrInstagramListener implements View.OnClickListener {
	private final int mode;

	private final ContactUs contactUs;

	public ContactBackOrInstagramListener(final ContactUs c, final int mode) {
		this.mode = mode;
		this.contactUs = c;
	}

	@Override
	public final void onClick(final View v) {
		switch (mode){
			case 0:
				//back
				int DEFAULT_FLAGS = ContactUs.DEFAULT_FLAGS;
				this.contactUs.finish();
				break;
			default:
				int i = ContactUs.DEFAULT_FLAGS;
				final ContactUs that1 = this.contactUs;
				// If even the unpinned intent finds no handler, this outer catch swallows it and
				// the click does nothing.
				try {
					final Context context = that1.getViewModel().contactUs;
					try {
						final Intent intent = new Intent("android.intent.action.VIEW");
						intent.setData(Uri.parse("https://www.instagram.com/acmefinance/?hl=en"));
						// Pinning the package makes startActivity throw ActivityNotFoundException
						// when the Instagram app is absent, and the inner catch then retries
						// without a package.
						intent.setPackage("com.instagram.android");
						context.startActivity(intent);
					} catch (ActivityNotFoundException unused) {
						context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/acmefinance/?hl=en")));
					}
				} catch (ActivityNotFoundException unused3) {
				}
				break;
		}
	}
}
