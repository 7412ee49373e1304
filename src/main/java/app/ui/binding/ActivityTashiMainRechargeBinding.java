package app.ui.binding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * Views of the TashiCell menu: back image and the two service cards. The screen fills the fields
 * after looking the views up.
 */
public final class ActivityTashiMainRechargeBinding {
    public ImageView idImageBack;
    /** Card that opens the leased-line screen. */
    public CardView idMyRechargeCardview;
    /** Card that opens the postpaid screen. */
    public CardView idRechargeCardview;
}
