/*
 * Binds the PIN screen's layout by looking up its four child views. inflate creates the detached
 * root and passes it to bind. bind checks each required view in turn and either builds the binding
 * or throws naming the first one missing. The constructor stores the two PinViews and the button
 * under several field names each, so every alias refers to the same object.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.R;

/**
 * View binding of layout fragment_password (the PIN + confirm-PIN screens). The PIN screens name
 * the same three views differently, so each view is also exposed under those names.
 */
public final class FragmentPasswordBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    /** The first PIN. */
    public final PinView pinView;
    /**
     * passwordPinView and passwordInput are the same object as pinView, so changes through any of
     * the three names act on one view.
     */
    public final PinView passwordPinView;
    public final PinView passwordInput;
    /** The confirming PIN. */
    public final PinView confirmPinView;
    /**
     * confirmInput is the same object as confirmPinView.
     */
    public final PinView confirmInput;
    /** The submit button. */
    public final Button confirmButton;
    /**
     * submitButton is the same object as confirmButton, so a listener set through one name
     * replaces the other's.
     */
    public final Button submitButton;

    /**
     * Private, so instances come only from bind, after all four views have been found.
     */
    private FragmentPasswordBinding(LinearLayout root, TextView titleText, PinView pin, PinView confirm, Button button) {
        this.root = root;
        this.titleText = titleText;
        this.pinView = pin;
        this.passwordPinView = pin;
        this.passwordInput = pin;
        this.confirmPinView = confirm;
        this.confirmInput = confirm;
        this.confirmButton = button;
        this.submitButton = button;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentPasswordBinding inflate(LayoutInflater inflater) {
        // The null parent and attachToRoot false leave the root unattached for the caller to
        // place.
        return bind(inflater.inflate(R.layout.fragment_password, null, false));
    }

    public static FragmentPasswordBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names that exact view.
        int id = R.id.tv_password_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.pin_password;
            PinView pin = ViewBindings.findChildViewById(view, id);
            if (pin != null) {
                id = R.id.pin_confirm_password;
                PinView confirm = ViewBindings.findChildViewById(view, id);
                if (confirm != null) {
                    id = R.id.btn_password_submit;
                    Button button = ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        // Reached only when all four lookups succeed. The cast needs the view
                        // passed in to be a LinearLayout.
                        return new FragmentPasswordBinding((LinearLayout) view, title, pin, confirm, button);
                    }
                }
            }
        }
        // Any missing view ends here with a NullPointerException carrying the resource name of the
        // last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
