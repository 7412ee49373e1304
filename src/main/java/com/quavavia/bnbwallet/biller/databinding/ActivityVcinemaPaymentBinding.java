/*
 * Inflates the cinema payment layout, looks up six views by id in a fixed order, and builds an
 * immutable holder from them and the root. A caller uses inflate(), then getRoot() for display,
 * and reads or writes the fields. titleText is also published under a second field name.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.chaos.view.PinView;

import com.quavavia.bnbwallet.R;

/**
 * Views of layout activity_vcinema_payment (VcinemaPayment).
 */
public final class ActivityVcinemaPaymentBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final TextView mobileNumberText;
    public final TextView titleText;
    /** The same view as titleText, under the name its readers use. */
    public final TextView planMovieText;
    public final TextView priceText;
    public final PinView pinView;
    public final Button payButton;

    public ActivityVcinemaPaymentBinding(RelativeLayout root, ImageView backButton, TextView mobileNumberText, TextView titleText, TextView priceText, PinView pinView, Button payButton) {
        this.root = root;
        this.backButton = backButton;
        this.mobileNumberText = mobileNumberText;
        this.titleText = titleText;
        // This must follow the titleText assignment, because it copies that field. Both names then
        // refer to the same TextView.
        this.planMovieText = this.titleText;
        this.priceText = priceText;
        this.pinView = pinView;
        this.payButton = payButton;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /** Inflates R.layout.activity_vcinema_payment and binds it; a missing view throws. */
    public static ActivityVcinemaPaymentBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the view unattached, and the inflated root itself is returned.
        View view = inflater.inflate(R.layout.activity_vcinema_payment, null, false);
        ImageView backButton = view.findViewById(R.id.vc_back);
        // Each check throws as soon as one id is absent, so later views are not looked up and only
        // the first missing id is reported.
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: R.id.vc_back");
        }
        TextView mobileNumberText = view.findViewById(R.id.vc_mobile);
        if (mobileNumberText == null) {
            throw new NullPointerException("Missing required view with ID: R.id.vc_mobile");
        }
        TextView titleText = view.findViewById(R.id.vc_title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: R.id.vc_title");
        }
        TextView priceText = view.findViewById(R.id.vc_price);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: R.id.vc_price");
        }
        // findViewById is generic, so if vc_pin belonged to a view that isn't a PinView, the
        // assignment would throw ClassCastException rather than return null.
        PinView pinView = view.findViewById(R.id.vc_pin);
        if (pinView == null) {
            throw new NullPointerException("Missing required view with ID: R.id.vc_pin");
        }
        Button payButton = view.findViewById(R.id.vc_pay);
        if (payButton == null) {
            throw new NullPointerException("Missing required view with ID: R.id.vc_pay");
        }
        // The cast requires the layout root to be a RelativeLayout. The argument order must match
        // the constructor, since four are TextViews that could be swapped without a compile error.
        return new ActivityVcinemaPaymentBinding((RelativeLayout) view, backButton, mobileNumberText, titleText, priceText, pinView, payButton);
    }
}
