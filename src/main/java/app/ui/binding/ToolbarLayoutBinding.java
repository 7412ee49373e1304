package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for a ConstraintLayout-rooted layout. After inflate, every field is non-null.
 */
public final class ToolbarLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;
  /** The same view as rootView, under the name its readers use. */
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;
  /** The same view as button, under the name its readers use. */
  public final Button actionButton;
  /** The same view as button, under the name its readers use. */
  public final Button verifyButton;

  @NonNull
  public final PinView pinView;
  /** The same view as pinView, under the name its readers use. */
  public final PinView otpInput;

  @NonNull
  public final TextView firstTextView;
  /** The same view as firstTextView, under the name its readers use. */
  public final TextView messageText;

  @NonNull
  public final TextView secondTextView;

  public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull Button button, @NonNull PinView pinView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.root = this.rootView;
    this.imageView = imageView;
    this.button = button;
    this.actionButton = this.button;
    this.verifyButton = this.button;
    this.pinView = pinView;
    this.otpInput = this.pinView;
    this.firstTextView = firstTextView;
    this.messageText = this.firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and not attached.
    View rootView = inflater.inflate(2131558664, null, false);
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported.
    missingId: {
      id = 2131361898;
      // The AppBarLayout, the LinearLayout and the text view with id 2131362696 must exist, but
      // they are not stored.
      if ((AppBarLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361907;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131361942;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362294;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362446;
      PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // This text view is required only for its presence. Removing it from the layout makes
      // inflate throw even though no field refers to it.
      id = 2131362696;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362697;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362698;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be a ConstraintLayout.
      return new ToolbarLayoutBinding((ConstraintLayout) rootView, imageView, button,
          pinView, firstTextView, secondTextView);
    }
    // id still holds the lookup that returned null, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
