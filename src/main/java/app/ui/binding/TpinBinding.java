package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chaos.view.PinView;

import com.quavavia.bnbwallet.R;

/**
 * Views of the accept-money-request screen: the request (amount, mobile, name, valid until), the TPIN and confirm.
 */
public final class TpinBinding {
    public final LinearLayout root;
    public final ImageView closeIcon;
    public final TextView titleText;
    public final TextView label;
    public final PinView pinView;
    public final Button confirmButton;
    public final TextView amountText;
    public final TextView mobileText;
    public final TextView nameText;
    public final TextView validUptoText;

    private TpinBinding(LinearLayout root, ImageView closeIcon, TextView titleText, TextView label, PinView pinView, Button confirmButton, TextView amountText, TextView mobileText, TextView nameText, TextView validUptoText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.label = label;
        this.pinView = pinView;
        this.confirmButton = confirmButton;
        this.amountText = amountText;
        this.mobileText = mobileText;
        this.nameText = nameText;
        this.validUptoText = validUptoText;
    }

    /** Inflates layout/activity_notification_accept_tpin, not attached to a parent. */
    public static TpinBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_notification_accept_tpin, null, false));
    }

    /** Binds the views of an inflated layout/activity_notification_accept_tpin; throws if one is missing. */
    public static TpinBinding bind(View root) {
        ImageView closeIcon = find(root, R.id.close_icon);
        TextView titleText = find(root, R.id.title_text);
        TextView label = find(root, R.id.label);
        PinView pinView = find(root, R.id.pin_view);
        Button confirmButton = find(root, R.id.confirm_button);
        TextView amountText = find(root, R.id.amount_text);
        TextView mobileText = find(root, R.id.mobile_text);
        TextView nameText = find(root, R.id.name_text);
        TextView validUptoText = find(root, R.id.valid_upto_text);
        return new TpinBinding((LinearLayout) root, closeIcon, titleText, label, pinView, confirmButton, amountText, mobileText, nameText, validUptoText);
    }

    private static <T extends View> T find(View root, int id) {
        T view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
