/*
 * Handles clicks on three ContactUs options chosen by the mode passed in. Mode 0 starts scan and
 * pay: without camera permission it requests camera and storage access and stops, and with it it
 * opens ScanAndPayNew only when the stored registration flag is true, otherwise showing a toast.
 * Mode 1 opens the Facebook page in an installed Facebook app or on the web, and any other mode
 * starts an email to the address shown in the email field.
 */
package app.contact.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quavavia.bnbwallet.registrationmvvm.contactus.ContactUs;
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;

import app.common.PreferencesStore;
import contactus.ContactUsViewModel;

/**
 * Klasa dla ContactUs.
 */
public final class ContactOptionsListener implements View.OnClickListener {
	private final int mode;
	private final ContactUs contactUs;

	public ContactOptionsListener(final ContactUs c, final int mode) {
		this.mode = mode;
		this.contactUs = c;
	}

	@Override
	public final void onClick(final View v) {
		switch (mode){
			case 0:
				// scan and pay
				int DEFAULT_FLAGS = ContactUs.DEFAULT_FLAGS;
				final ContactUs that0 = this.contactUs;
				// Only the camera grant is checked; when it is missing this click just issues the
				// request and goes no further.
				int selfPermission = ContextCompat.checkSelfPermission(that0, "android.permission.CAMERA");
				if (selfPermission != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(that0, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, that0.cameraRequestCode);
				} else {
					PreferencesStore pref = that0.preferencesStore;
					Class obj = Boolean.TYPE;
					// The flag is read as Boolean.TYPE with false as the third argument, and the
					// cast on the next line relies on a Boolean coming back.
					Object registartionprocessstatus = pref.get("Registration_process_Status", obj, false);
					if (((Boolean) registartionprocessstatus).booleanValue()) {
						that0.startActivity(new Intent(that0, ScanAndPayNew.class).putExtra("ComingFrom", "Login"));
					} else {
						Toast.makeText(that0, "Please Register your self First", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case 1:
				// facebook
				int FF = ContactUs.DEFAULT_FLAGS;
				final ContactUs that1 = this.contactUs;
				final ContactUsViewModel viewModel = that1.getViewModel();
				try {
					Context context = viewModel.contactUs;
					boolean fbAppInstalled = ContactUsViewModel.isPackageInstalled(viewModel, "com.facebook.orca");
					if (!fbAppInstalled) fbAppInstalled = ContactUsViewModel.isPackageInstalled(viewModel, "com.facebook.katana");
					if (!fbAppInstalled) fbAppInstalled = ContactUsViewModel.isPackageInstalled(viewModel, "com.example.facebook");
					if (!fbAppInstalled) fbAppInstalled = ContactUsViewModel.isPackageInstalled(viewModel, "com.facebook.android");
					if (!fbAppInstalled) {
						// 268435456 equals Intent.FLAG_ACTIVITY_NEW_TASK, so either page opens in
						// a new task.
						context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/AcmeFinance/")).addFlags(268435456));
					} else {
						context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/100000000000000")).addFlags(268435456));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				int FFF = ContactUs.DEFAULT_FLAGS;
				final ContactUs that2 = this.contactUs;
				final ContactUsViewModel model = that2.getViewModel();
				final String obj2 = that2.getBinding().email.getText().toString();
				try {
					final Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"+ obj2));
					emailIntent.putExtra("android.intent.extra.SUBJECT", "Acme Pay");
					// The chooser shows the app picker on every click; failures such as having no
					// email app are printed and the click ignored.
					model.contactUs.startActivity(Intent.createChooser(emailIntent, "Chooser Title"));
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				break;
		}
	}
}
