/*
 * Handles two ContactUs clicks by mode: 0 closes the activity, and any other value opens the
 * website named in the website field.
 */
package app.contact.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavavia.bnbwallet.registrationmvvm.contactus.ContactUs;

import contactus.ContactUsViewModel;

public final class ContactWebsiteListener implements View.OnClickListener {
	private final int mode;
	private final ContactUs contactUs;

	public ContactWebsiteListener(final ContactUs c, final int mode) {
		this.mode = mode;
		this.contactUs = c;
	}

	@Override
	public final void onClick(final View v) {
		switch (mode){
			case 0:
				//close
				int DEFAULT_FLAGS = ContactUs.DEFAULT_FLAGS;
				this.contactUs.finish();
				break;
			default:
				//website
				int DEFAULT_F = ContactUs.DEFAULT_FLAGS;
				final ContactUs that = this.contactUs;
				final ContactUsViewModel viewModel = that.getViewModel();
				final String obj = that.getBinding().website.getText().toString();
				try {
					final Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse("https://" + obj + "/"));
					viewModel.contactUs.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}
}
