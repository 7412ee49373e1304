package layouts;

import android.widget.ImageView;
import android.widget.Switch;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the security screen (layout security_main): a back, b change TPIN, c change number, d change password, e forgot TPIN, f the biometric login switch.
 */
public final class SecurityBinding {
    public final ConstraintLayout root;
    public final ImageView a;
    public final CardView b;
    public final CardView c;
    public final CardView d;
    public final CardView e;
    public final Switch f;
    /** The same view as f, under the name its readers use. */
    public final Switch biometricSwitch;

    public SecurityBinding(ConstraintLayout root, ImageView a, CardView b, CardView c, CardView d, CardView e, Switch f) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.biometricSwitch = this.f;
    }
}
