package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared by two layouts. headerView, container, extraView and lastView change concrete type with
 * the constructor.
 */
public final class WalletFormBinding {
	@NonNull
	public final View headerView;

	@NonNull
	public final Button button;
	/** The same view under the name the dispatchers read. */
	public final Button submitButton;

	@NonNull
	public final TextView firstTextView;
	/** The same view under the name the dispatchers read. */
	public final TextView lastNameInput;

	@NonNull
	public final TextView secondTextView;
	/** The same view under the name the dispatchers read. */
	public final TextView middleNameInput;
	/** The same view under the name the dispatchers read. */
	public final EditText dateField;

	@NonNull
	public final ViewGroup container;
	/** The same view under the name the dispatchers read. */
	public final ViewGroup genderGroup;

	@NonNull
	public final View extraView;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final View lastView;

	@NonNull
	public final TextView thirdTextView;
	/** The same view under the name the dispatchers read. */
	public final TextView emailInput;
	/** The same view under the name the dispatchers read. */
	public final TextView emailField;

	@NonNull
	public final TextView fourthTextView;
	/** The same view under the name the dispatchers read. */
	public final TextView firstNameInput;
	/** The same view under the name the dispatchers read. */
	public final TextView nameField;
	/** The registration form's views under the names its screen and listeners read (second constructor only). */
	public View root;
	public ImageView calendarIcon;
	public TextView nameEditText;
	public TextView dateEditText;
	public TextView dateOfBirthInput;
	public TextView emailEditText;
	public View femaleRadioButton;
	public View maleRadioButton;

	/**
	 * The root RelativeLayout is not kept. container is a nested RelativeLayout, extraView a
	 * RecyclerView and lastView an ImageView.
	 */
	public WalletFormBinding(RelativeLayout layout, TextView headerView, Button button,
			TextView firstTextView, TextView secondTextView, RelativeLayout container,
			RecyclerView extraView, ImageView imageView, ImageView lastView,
			TextView thirdTextView, TextView fourthTextView) {
		this.headerView = headerView;
		this.button = button;
		this.submitButton = this.button;
		this.firstTextView = firstTextView;
		this.lastNameInput = this.firstTextView;
		this.secondTextView = secondTextView;
		this.middleNameInput = this.secondTextView;
		this.dateField = this.secondTextView instanceof EditText ? (EditText) this.secondTextView : null;
		this.container = container;
		this.genderGroup = this.container;
		this.extraView = extraView;
		this.imageView = imageView;
		this.lastView = lastView;
		this.thirdTextView = thirdTextView;
		this.emailInput = this.thirdTextView;
		this.emailField = this.thirdTextView;
		this.fourthTextView = fourthTextView;
		this.firstNameInput = this.fourthTextView;
		this.nameField = this.fourthTextView;
	}

	/**
	 * headerView is the root ConstraintLayout. The four text fields are EditTexts, and extraView
	 * and lastView are RadioButtons in the RadioGroup container.
	 */
	public WalletFormBinding(ConstraintLayout headerView, Button button, EditText firstTextView,
			ImageView imageView, EditText secondTextView, EditText thirdTextView,
			EditText fourthTextView, RadioGroup container, RadioButton extraView,
			RadioButton lastView) {
		this.headerView = headerView;
		this.button = button;
		this.submitButton = this.button;
		this.firstTextView = firstTextView;
		this.lastNameInput = this.firstTextView;
		this.imageView = imageView;
		this.secondTextView = secondTextView;
		this.middleNameInput = this.secondTextView;
		this.dateField = this.secondTextView instanceof EditText ? (EditText) this.secondTextView : null;
		this.thirdTextView = thirdTextView;
		this.emailInput = this.thirdTextView;
		this.emailField = this.thirdTextView;
		this.fourthTextView = fourthTextView;
		this.firstNameInput = this.fourthTextView;
		this.nameField = this.fourthTextView;
		this.container = container;
		this.genderGroup = this.container;
		this.extraView = extraView;
		this.lastView = lastView;
		this.root = headerView;
		this.calendarIcon = imageView;
		this.nameEditText = fourthTextView;
		this.dateEditText = secondTextView;
		this.dateOfBirthInput = secondTextView;
		this.emailEditText = thirdTextView;
		this.femaleRadioButton = extraView;
		this.maleRadioButton = lastView;
	}
}
