/*
 * Gives four layouts one shape: each constructor stores a root group, a text view and four views
 * in fixed slots, whatever their concrete types. Alias fields are then derived from those slots,
 * typed only where the runtime type fits, so screens read the same names across layouts but must
 * check them for null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CardListBinding {
  @NonNull
  public final ViewGroup container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  /** The sign-up form's button (secondView where it is a Button), else null. */
  public final Button submitButton;
  /** The sign-up form's mobile-number field (firstView where it is an EditText), else null. */
  public final EditText mobileInput;
  /** The same field, under the name the login observer reads. */
  public final EditText pinEditText;
  /** The sign-up form's views under the names its screen and listeners read (third constructor only). */
  public View root;
  public View termsCheckBox;
  public View mobileNumberInput;
  public View signUpButton;
  public TextView linkText;
  public TextView loginNowText;

  /**
   * An ImageView is never an EditText, so mobileInput and pinEditText stay null here; submitButton
   * is set only when the TextView passed as secondView is a Button at run time.
   */
  public CardListBinding(@NonNull ViewGroup container, @NonNull TextView textView,
      @NonNull ImageView firstView, @NonNull TextView secondView,
      @NonNull View thirdView, @NonNull TextView fourthView) {
    this.container = container;
    this.textView = textView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    // The casts read back the slot fields just assigned, so each alias is either the same object
    // as its slot or null, never a different view.
    this.submitButton = this.secondView instanceof Button ? (Button) this.secondView : null;
    this.mobileInput = this.firstView instanceof EditText ? (EditText) this.firstView : null;
    this.pinEditText = this.mobileInput;
  }

  /**
   * Both typed aliases always end null under this constructor, since a CardView is no Button and
   * an ImageView no EditText; the sign-up names stay null as well.
   */
  public CardListBinding(@NonNull ConstraintLayout layout, @NonNull ImageView firstView,
      @NonNull CardView container, @NonNull CardView secondView, @NonNull CardView thirdView,
      @NonNull CardView fourthView, @NonNull TextView textView) {
    this.firstView = firstView;
    this.container = container;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.textView = textView;
    this.submitButton = this.secondView instanceof Button ? (Button) this.secondView : null;
    this.mobileInput = this.firstView instanceof EditText ? (EditText) this.firstView : null;
    this.pinEditText = this.mobileInput;
  }

  /**
   * This is the only constructor whose slots surely hold a Button and an EditText, so
   * submitButton, mobileInput and pinEditText are never null after it runs.
   */
  public CardListBinding(@NonNull ConstraintLayout container, @NonNull Button secondView,
      @NonNull CheckBox thirdView, @NonNull EditText firstView, @NonNull TextView textView,
      @NonNull TextView fourthView) {
    this.container = container;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.firstView = firstView;
    this.textView = textView;
    this.fourthView = fourthView;
    this.submitButton = this.secondView instanceof Button ? (Button) this.secondView : null;
    this.mobileInput = this.firstView instanceof EditText ? (EditText) this.firstView : null;
    this.pinEditText = this.mobileInput;
    this.root = container;
    this.termsCheckBox = thirdView;
    this.mobileNumberInput = firstView;
    this.signUpButton = secondView;
    this.linkText = textView;
    this.loginNowText = fourthView;
  }

  /**
   * Here a card holds container and fourthView is a RecyclerView; as with the second constructor,
   * submitButton, mobileInput and pinEditText always end null.
   */
  public CardListBinding(@NonNull ConstraintLayout layout, @NonNull CardView container,
      @NonNull CardView secondView, @NonNull ImageView firstView, @NonNull CardView thirdView,
      @NonNull RecyclerView fourthView, @NonNull TextView textView) {
    this.container = container;
    this.secondView = secondView;
    this.firstView = firstView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.textView = textView;
    this.submitButton = this.secondView instanceof Button ? (Button) this.secondView : null;
    this.mobileInput = this.firstView instanceof EditText ? (EditText) this.firstView : null;
    this.pinEditText = this.mobileInput;
  }
}
