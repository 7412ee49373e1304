package databinding;

import android.widget.Button;
import android.widget.ImageView;

import com.chaos.view.PinView;

/**
 * Views of the QR payment TPIN screen (layout activity_tipin), filled in by the screen after
 * inflation: back, submit and the 4-digit PIN field.
 */
public final class TipinBinding {
    public final int layoutKind;
    public ImageView imageView;
    public Button submitButton;
    public PinView pinView;

    public TipinBinding(int layoutKind) {
        this.layoutKind = layoutKind;
    }
}
