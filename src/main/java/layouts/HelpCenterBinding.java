package layouts;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

/**
 * Views of the help centre screen (layout help_center): a the message, b back, c cancel, d the
 * root, e the email, f send, g the feedback module spinner.
 */
public final class HelpCenterBinding {
    public final EditText a;
    public final ImageView b;
    public final Button c;
    /** The same view under the name the dispatchers read. */
    public final Button submitButton;
    public final FrameLayout d;
    public final EditText e;
    public final Button f;
    public final Spinner g;

    public HelpCenterBinding(FrameLayout root, ImageView back, Button send, Button cancel, EditText message, EditText email, Spinner modules) {
        this.a = message;
        this.b = back;
        this.c = cancel;
        this.d = root;
        this.e = email;
        this.f = send;
        this.submitButton = this.f;
        this.g = modules;
    }
}
