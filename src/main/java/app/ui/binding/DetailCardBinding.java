/*
 * Holds one card layout's views in public final fields, with parentLayout naming the same root as
 * rootView. Two constructors suit two layouts whose views differ in type, so some fields are typed
 * loosely as View or TextView and callers that need a narrower type must check it first.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailCardBinding {
  @NonNull
  public final ViewGroup rootView;
  /** The same view as rootView, under the name its readers use. */
  public final ViewGroup parentLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View secondaryView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final View extraView;

  /**
   * Here the root and secondaryView are RelativeLayouts and extraView is a plain TextView; each
   * view is stored as passed, one per slot, with no lookup.
   */
  public DetailCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstTextView,
      @NonNull Button button, @NonNull TextView secondTextView, @NonNull RelativeLayout secondaryView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull TextView fifthTextView, @NonNull TextView extraView) {
    this.rootView = rootView;
    // parentLayout refers to the same object as rootView, assigned right after it in both
    // constructors.
    this.parentLayout = this.rootView;
    this.firstTextView = firstTextView;
    this.button = button;
    this.secondTextView = secondTextView;
    this.secondaryView = secondaryView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.fifthTextView = fifthTextView;
    this.extraView = extraView;
  }

  /**
   * Here the root is a constraint layout, secondaryView a Button, extraView a CardView and
   * fifthTextView an EditText, which fits its TextView field since EditText extends TextView.
   */
  public DetailCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImageView,
      @NonNull Button button, @NonNull Button secondaryView, @NonNull ImageView secondImageView,
      @NonNull TextView firstTextView, @NonNull EditText fifthTextView, @NonNull CardView extraView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.parentLayout = this.rootView;
    this.firstImageView = firstImageView;
    this.button = button;
    this.secondaryView = secondaryView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.fifthTextView = fifthTextView;
    this.extraView = extraView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }
}
