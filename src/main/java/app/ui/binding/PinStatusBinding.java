/*
 * Holds a PIN-status layout's views: a constraint-layout root, an image, a button, a PinView and
 * three texts, each in a public final field set once.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

public final class PinStatusBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Stores each argument as passed with no check, so the NonNull marks hold only if callers keep
   * them.
   */
  public PinStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull Button button, @NonNull PinView pinView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
    this.pinView = pinView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
