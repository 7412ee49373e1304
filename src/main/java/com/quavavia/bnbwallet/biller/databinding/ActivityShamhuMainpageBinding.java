/*
 * Holds the root and the views of the Shamhu main page in final fields. The constructor takes
 * seven views, and an eighth field aliases one of them. There is no inflate method, so the caller
 * looks the views up and passes them in.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;

/**
 * Views of layout activity_shamhu_mainpage, in the order ShamhuMainpage looks them up.
 */
public final class ActivityShamhuMainpageBinding {
    public final RelativeLayout root;
    public final ImageView iconImage;
    public final CardView firstCard;
    public final CardView secondCard;
    public final EditText phoneInput;
    /** The same view as phoneInput, under the name its readers use. */
    public final EditText mobileNumberInput;
    public final ImageView backImage;
    public final LinearLayout contentLayout;

    public ActivityShamhuMainpageBinding(RelativeLayout root, ImageView iconImage, CardView firstCard, CardView secondCard, EditText phoneInput, ImageView backImage, LinearLayout contentLayout) {
        this.root = root;
        this.iconImage = iconImage;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.phoneInput = phoneInput;
        // This reads the field assigned just above, so the two assignments must keep this order.
        this.mobileNumberInput = this.phoneInput;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
    }
}
