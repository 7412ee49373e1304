package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragment.ToolbarBinding;

import com.quavavia.bnbwallet.registrationmvvm.contactus.model.ContactDetails_Response_Model;

/**
 * Data-binding base for the contact screen. The implementation rebinds the text views whenever
 * setContactDetails marks the model dirty.
 */
public abstract class ContactUsBinding extends ViewDataBinding {
	/**
	 * Fixed at 0 by the static initializer below.
	 */
	public static final int DEFAULT_VALUE;

	@NonNull
	public final Button button;
	/** The same view as button, under the name its readers use. */
	public final Button firstWebsiteView;

	@NonNull
	public final ImageView imageView1;
	/** The same view as imageView1, under the name its readers use. */
	public final ImageView firstOptionsView;

	@NonNull
	public final ImageView imageView2;
	/** The same view as imageView2, under the name its readers use. */
	public final ImageView firstLinksView;

	/**
	 * Not final, because setContactDetails replaces it. It may be null, in which case every
	 * contact text view is bound to null.
	 */
	public ContactDetails_Response_Model contactDetailsModel;

	@NonNull
	public final ToolbarBinding fragmentStore;
	/** The same view as fragmentStore, under the name its readers use. */
	public final ToolbarBinding toolbar;

	@NonNull
	public final ImageView imageView3;
	/** The same view as imageView3, under the name its readers use. */
	public final ImageView firstBackOrInstagramView;

	@NonNull
	public final ImageView imageView4;
	/** The same view as imageView4, under the name its readers use. */
	public final ImageView secondBackOrInstagramView;

	@NonNull
	public final ImageView imageView5;
	/** The same view as imageView5, under the name its readers use. */
	public final ImageView secondWebsiteView;

	@NonNull
	public final ImageView imageView6;
	/** The same view as imageView6, under the name its readers use. */
	public final ImageView secondOptionsView;

	@NonNull
	public final ImageView imageView7;
	/** The same view as imageView7, under the name its readers use. */
	public final ImageView secondLinksView;

	@NonNull
	public final TextView bankNameView;

	@NonNull
	public final TextView contactDetailsView;

	@NonNull
	public final TextView customerCareView;

	@NonNull
	public final TextView emailView;
	/** The same view as emailView, under the name its readers use. */
	public final TextView email;

	@NonNull
	public final TextView faxView;

	@NonNull
	public final TextView phoneView;
	/** The same view as phoneView, under the name its readers use. */
	public final TextView phone;

	@NonNull
	public final TextView postBoxNoView;

	@NonNull
	public final TextView websiteView;
	/** The same view as websiteView, under the name its readers use. */
	public final TextView website;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * The root goes to ViewDataBinding; the other views are stored exactly as given.
	 */
	public ContactUsBinding(DataBindingComponent bindingComponent, View root,
			Button button, ImageView imageView1, ImageView imageView2,
			ToolbarBinding fragmentStore, ImageView imageView3, ImageView imageView4,
			ImageView imageView5, ImageView imageView6, ImageView imageView7,
			TextView bankNameView, TextView contactDetailsView, TextView customerCareView,
			TextView emailView, TextView faxView, TextView phoneView, TextView postBoxNoView,
			TextView websiteView) {
		super(bindingComponent, root, 0);
		this.button = button;
		this.firstWebsiteView = this.button;
		this.imageView1 = imageView1;
		this.firstOptionsView = this.imageView1;
		this.imageView2 = imageView2;
		this.firstLinksView = this.imageView2;
		this.fragmentStore = fragmentStore;
		this.toolbar = this.fragmentStore;
		this.imageView3 = imageView3;
		this.firstBackOrInstagramView = this.imageView3;
		this.imageView4 = imageView4;
		this.secondBackOrInstagramView = this.imageView4;
		this.imageView5 = imageView5;
		this.secondWebsiteView = this.imageView5;
		this.imageView6 = imageView6;
		this.secondOptionsView = this.imageView6;
		this.imageView7 = imageView7;
		this.secondLinksView = this.imageView7;
		this.bankNameView = bankNameView;
		this.contactDetailsView = contactDetailsView;
		this.customerCareView = customerCareView;
		this.emailView = emailView;
		this.email = this.emailView;
		this.faxView = faxView;
		this.phoneView = phoneView;
		this.phone = this.phoneView;
		this.postBoxNoView = postBoxNoView;
		this.websiteView = websiteView;
		this.website = this.websiteView;
	}

	/**
	 * Implementations store the model and schedule a rebind rather than updating views
	 * immediately.
	 */
	public abstract void setContactDetails(ContactDetails_Response_Model contactDetailsModel);
}
