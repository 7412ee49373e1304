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

	@NonNull
	public final ImageView imageView1;

	@NonNull
	public final ImageView imageView2;

	/**
	 * Not final, because setContactDetails replaces it. It may be null, in which case every
	 * contact text view is bound to null.
	 */
	public ContactDetails_Response_Model contactDetailsModel;

	@NonNull
	public final ToolbarBinding fragmentStore;

	@NonNull
	public final ImageView imageView3;

	@NonNull
	public final ImageView imageView4;

	@NonNull
	public final ImageView imageView5;

	@NonNull
	public final ImageView imageView6;

	@NonNull
	public final ImageView imageView7;

	@NonNull
	public final TextView bankNameView;

	@NonNull
	public final TextView contactDetailsView;

	@NonNull
	public final TextView customerCareView;

	@NonNull
	public final TextView emailView;

	@NonNull
	public final TextView faxView;

	@NonNull
	public final TextView phoneView;

	@NonNull
	public final TextView postBoxNoView;

	@NonNull
	public final TextView websiteView;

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
		this.imageView1 = imageView1;
		this.imageView2 = imageView2;
		this.fragmentStore = fragmentStore;
		this.imageView3 = imageView3;
		this.imageView4 = imageView4;
		this.imageView5 = imageView5;
		this.imageView6 = imageView6;
		this.imageView7 = imageView7;
		this.bankNameView = bankNameView;
		this.contactDetailsView = contactDetailsView;
		this.customerCareView = customerCareView;
		this.emailView = emailView;
		this.faxView = faxView;
		this.phoneView = phoneView;
		this.postBoxNoView = postBoxNoView;
		this.websiteView = websiteView;
	}

	/**
	 * Implementations store the model and schedule a rebind rather than updating views
	 * immediately.
	 */
	public abstract void setContactDetails(ContactDetails_Response_Model contactDetailsModel);
}
