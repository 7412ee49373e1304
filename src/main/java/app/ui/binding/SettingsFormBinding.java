/*
 * Gives five layouts one set of slots, each constructor placing its views by position whatever
 * their type. loginButton is always the same object as button, and pinView holds lastView only
 * where lastView is a PinView. Because slots such as editText or lastView hold different types per
 * constructor, callers must check a slot's runtime type before narrowing it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;

public final class SettingsFormBinding {
	@NonNull
	public final View topView;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final View extraView;

	@NonNull
	public final Button button;

	@NonNull
	public final TextView editText;

	@NonNull
	public final View groupView;

	@NonNull
	public final View listView;

	@NonNull
	public final View lastView;
	/** lastView where it is a PinView (the login and PIN layouts), else null. */
	public final PinView pinView;
	/** The same view as button, under the name the login observer reads. */
	public final Button loginButton;

	/**
	 * lastView is a CheckBox here, so pinView ends null.
	 */
	public SettingsFormBinding(ConstraintLayout topView, ImageView imageView, LinearLayout extraView,
			Button button, EditText editText, ImageView groupView, RecyclerView listView,
			CheckBox lastView) {
		this.topView = topView;
		this.imageView = imageView;
		this.extraView = extraView;
		this.button = button;
		this.loginButton = this.button;
		this.editText = editText;
		this.groupView = groupView;
		this.listView = listView;
		this.lastView = lastView;
		// The instanceof check decides at run time: across the five constructors pinView ends null
		// for the first and last and is set for the other three.
		this.pinView = this.lastView instanceof PinView ? (PinView) this.lastView : null;
	}

	/**
	 * lastView is a PinView here, so pinView is the same object; topView holds a text view rather
	 * than the root.
	 */
	public SettingsFormBinding(ConstraintLayout layout, TextView topView, ImageView imageView,
			Button button, EditText editText, EditText extraView, ImageView groupView,
			EditText listView, PinView lastView) {
		this.topView = topView;
		this.imageView = imageView;
		this.button = button;
		this.loginButton = this.button;
		this.editText = editText;
		this.extraView = extraView;
		this.groupView = groupView;
		this.listView = listView;
		this.lastView = lastView;
		this.pinView = this.lastView instanceof PinView ? (PinView) this.lastView : null;
	}

	/**
	 * pinView is set again; editText holds a plain TextView here, so it cannot be cast to
	 * EditText.
	 */
	public SettingsFormBinding(ConstraintLayout layout, Button button, ImageView imageView,
			PinView lastView, ImageView groupView, TextView topView, TextView editText,
			TextView extraView, TextView listView) {
		this.button = button;
		this.loginButton = this.button;
		this.imageView = imageView;
		this.lastView = lastView;
		this.pinView = this.lastView instanceof PinView ? (PinView) this.lastView : null;
		this.groupView = groupView;
		this.topView = topView;
		this.editText = editText;
		this.extraView = extraView;
		this.listView = listView;
	}

	/**
	 * Here the root constraint layout sits in groupView, not topView; pinView is set from the
	 * PinView in lastView.
	 */
	public SettingsFormBinding(ConstraintLayout groupView, TextView topView, EditText editText,
			ImageView imageView, Button button, EditText extraView, EditText listView,
			PinView lastView) {
		this.groupView = groupView;
		this.topView = topView;
		this.editText = editText;
		this.imageView = imageView;
		this.button = button;
		this.loginButton = this.button;
		this.extraView = extraView;
		this.listView = listView;
		this.lastView = lastView;
		this.pinView = this.lastView instanceof PinView ? (PinView) this.lastView : null;
	}

	/**
	 * Radio buttons fill button, editText and extraView, and loginButton can take one because
	 * RadioButton extends Button; lastView is a RecyclerView, so pinView ends null.
	 */
	public SettingsFormBinding(RelativeLayout topView, ImageView imageView, RadioGroup groupView,
			RadioButton button, RadioButton editText, RadioButton extraView, Spinner listView,
			RecyclerView lastView) {
		this.topView = topView;
		this.imageView = imageView;
		this.groupView = groupView;
		this.button = button;
		this.loginButton = this.button;
		this.editText = editText;
		this.extraView = extraView;
		this.listView = listView;
		this.lastView = lastView;
		this.pinView = this.lastView instanceof PinView ? (PinView) this.lastView : null;
	}
}
