package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the child views of an inflated layout. Fields use the wide types View and ViewGroup so
 * that both constructors, which take different concrete widgets, can fill them.
 */
public final class OtpVerifyBinding {
  @NonNull
  public final ViewGroup rootView;

  /** The same view under the name the fragments read. */
  public final ViewGroup root;

  @NonNull
  public final View button;
  /** The same view under the name the dispatchers read. */
  public final View confirmButton;
  /** The same view under the name the dispatchers read. */
  public final View submitButton;
  /** The same view under the name the dispatchers read. */
  public final View verifyButton;

  @NonNull
  public final TextView firstTextView;
  /** The same view under the name the dispatchers read. */
  public final TextView titleText;
  /** The same view under the name the dispatchers read. */
  public final TextView stepTitle;

  @NonNull
  public final PinView pinView;

  /** The payment-request row's second image (that layout has no PIN field). */
  public final ImageView secondImage;

  @NonNull
  public final TextView secondTextView;
  /** The same view under the name the dispatchers read. */
  public final TextView messageText;
  /** The same view under the name the dispatchers read. */
  public final TextView otpMessage;

  @NonNull
  public final TextView thirdTextView;
  /** The same view under the name the dispatchers read. */
  public final TextView resendButton;
  /** The same view under the name the dispatchers read. */
  public final TextView actionView;

  public OtpVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull TextView firstTextView, @NonNull ImageView pinView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.root = this.rootView;
    this.button = button;
    this.confirmButton = this.button;
    this.submitButton = this.button;
    this.verifyButton = this.button;
    this.firstTextView = firstTextView;
    this.titleText = this.firstTextView;
    this.stepTitle = this.firstTextView;
    this.secondImage = pinView;
    this.pinView = null;
    this.secondTextView = secondTextView;
    this.messageText = this.secondTextView;
    this.otpMessage = this.secondTextView;
    this.thirdTextView = thirdTextView;
    this.resendButton = this.thirdTextView;
    this.actionView = this.thirdTextView;
  }

  @NonNull
  public static OtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned detached, and layout params
    // declared on the XML root are not applied.
    View rootView = inflater.inflate(2131558597, null, false);
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding exactly the view that
    // failed.
    missingId: {
      id = 2131361943;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362286;
      // This view and the ProgressBar below must be present but are not kept in the binding.
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362303;
      if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362446;
      PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362696;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362697;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131362698;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Argument order (layout, Button, PinView, ...) selects the ConstraintLayout constructor,
      // not the first one.
      return new OtpVerifyBinding(layout, button, pinView, firstTextView,
          secondTextView, thirdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Constructor used by inflate.
   */
  public OtpVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull PinView pinView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.root = this.rootView;
    this.button = button;
    this.confirmButton = this.button;
    this.submitButton = this.button;
    this.verifyButton = this.button;
    this.pinView = pinView;
    this.secondImage = null;
    this.firstTextView = firstTextView;
    this.titleText = this.firstTextView;
    this.stepTitle = this.firstTextView;
    this.secondTextView = secondTextView;
    this.messageText = this.secondTextView;
    this.otpMessage = this.secondTextView;
    this.thirdTextView = thirdTextView;
    this.resendButton = this.thirdTextView;
    this.actionView = this.thirdTextView;
  }
}
