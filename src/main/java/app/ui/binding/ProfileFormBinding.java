/*
 * Holds a profile form's views under two sets of names: the layout's own fields and aliases such
 * as mobileNumberInput, mobileNumber, otpInput and tpinInput that refer to the same objects. Both
 * constructors fill every field, but they suit layouts whose views differ in type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

public final class ProfileFormBinding {
	@NonNull
	public final ViewGroup rootView;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final Button btnScan2;

	@NonNull
	public final EditText editText;
	/** The same view under the name the change-number screens read. */
	public final EditText mobileNumberInput;
	/** The same view as mobileNumberInput, under the name its readers use. */
	public final EditText mobileNumber;

	@NonNull
	public final TextView inputView;

	@NonNull
	public final View secondaryView;
	/** The same view under the name the change-number screens read. */
	public final View otpInput;

	@NonNull
	public final LinearLayout lay;

	@NonNull
	public final PinView pin2;
	/** The same view under the name the change-number screens read. */
	public final PinView tpinInput;

	@NonNull
	public final TextView tv_pref1;

	@NonNull
	public final TextView tv_pref2;

	@NonNull
	public final TextView tv_pref3;

	/**
	 * In this layout secondaryView, and so otpInput, is a PinView and inputView is a plain
	 * TextView; the root is a constraint layout.
	 */
	public ProfileFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
			@NonNull Button btnScan2, @NonNull EditText editText, @NonNull LinearLayout lay,
			@NonNull TextView tvPref1, @NonNull TextView tvPref2, @NonNull PinView pin2,
			@NonNull PinView secondaryView, @NonNull TextView tvPref3, @NonNull TextView inputView) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.btnScan2 = btnScan2;
		this.editText = editText;
		this.mobileNumberInput = this.editText;
		// mobileNumber is read from mobileNumberInput, so all three names hold one EditText.
		this.mobileNumber = this.mobileNumberInput;
		this.lay = lay;
		this.tv_pref1 = tvPref1;
		this.tv_pref2 = tvPref2;
		this.pin2 = pin2;
		this.tpinInput = this.pin2;
		this.secondaryView = secondaryView;
		this.otpInput = this.secondaryView;
		this.tv_pref3 = tvPref3;
		this.inputView = inputView;
	}

	/**
	 * Here secondaryView is an ImageView, so otpInput holds an image rather than an input, and
	 * inputView is an EditText; code that needs a PinView or EditText from these fields must check
	 * the type first.
	 */
	public ProfileFormBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
			@NonNull Button btnScan2, @NonNull EditText editText, @NonNull EditText inputView,
			@NonNull ImageView secondaryView, @NonNull LinearLayout lay, @NonNull PinView pin2,
			@NonNull TextView tvPref1, @NonNull TextView tvPref2, @NonNull TextView tvPref3) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.btnScan2 = btnScan2;
		this.editText = editText;
		this.mobileNumberInput = this.editText;
		this.mobileNumber = this.mobileNumberInput;
		this.inputView = inputView;
		this.secondaryView = secondaryView;
		this.otpInput = this.secondaryView;
		this.lay = lay;
		this.pin2 = pin2;
		this.tpinInput = this.pin2;
		this.tv_pref1 = tvPref1;
		this.tv_pref2 = tvPref2;
		this.tv_pref3 = tvPref3;
	}
}
