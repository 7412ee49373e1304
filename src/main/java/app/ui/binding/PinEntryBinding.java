/*
 * Holds a PIN-entry layout's views, one public final field each, all set once by the single
 * constructor and never looked up again.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.chaos.view.PinView;

public final class PinEntryBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final EditText editText;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView tvIndexerText0;

  @NonNull
  public final TextView tvIndexerText1;

  @NonNull
  public final TextView tvIndexerText2;

  @NonNull
  public final TextView tvMode;

  /**
   * Stores each argument as passed; the NonNull marks are checked only by tools, not at run time,
   * so a caller passing null leaves that field null.
   */
  public PinEntryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull Button btnMenu, @NonNull CardView cvBanner, @NonNull EditText editText,
      @NonNull PinView pinView, @NonNull TextView tvIndexerText0, @NonNull TextView tvIndexerText1,
      @NonNull TextView tvIndexerText2, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.btnMenu = btnMenu;
    this.cvBanner = cvBanner;
    this.editText = editText;
    this.pinView = pinView;
    this.tvIndexerText0 = tvIndexerText0;
    this.tvIndexerText1 = tvIndexerText1;
    this.tvIndexerText2 = tvIndexerText2;
    this.tvMode = tvMode;
  }
}
