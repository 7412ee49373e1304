/*
 * Holds one form layout's views, namely a constraint-layout root, two images, a linear layout, a
 * button, a text field, a RecyclerView and a CheckBox, in public final fields.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFormBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final LinearLayout layout;

	@NonNull
	public final Button button;

	@NonNull
	public final EditText editText;

	@NonNull
	public final ImageView secondImageView;

	@NonNull
	public final RecyclerView rvScroll;

	/**
	 * tvMode holds a CheckBox, and callers get it typed as one.
	 */
	@NonNull
	public final CheckBox tvMode;

	/**
	 * Stores each argument once, as passed, with no null check.
	 */
	public RecyclerFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
			@NonNull LinearLayout layout, @NonNull Button button, @NonNull EditText editText,
			@NonNull ImageView secondImageView, @NonNull RecyclerView rvScroll, @NonNull CheckBox tvMode) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.layout = layout;
		this.button = button;
		this.editText = editText;
		this.secondImageView = secondImageView;
		this.rvScroll = rvScroll;
		this.tvMode = tvMode;
	}
}
