/*
 * Holds the profile tab's views. The caller finds each view and passes it in, and the constructor
 * stores it unchanged in a public final field.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of the profile tab: name, photo and the cards that open the profile's services.
 */
public final class ProfileBinding {
    public final FrameLayout root;
    public final TextView nameText;
    /**
     * The card and layout fields are named only by position, so which view each holds depends on
     * the argument order at the call site. Keep that order in step with the constructor.
     */
    public final CardView cardFirst;
    public final LinearLayout layoutSecond;
    public final CardView cardThird;
    public final LinearLayout layoutFourth;
    public final ImageView profileImage;
    public final CardView cardFifth;
    public final CardView cardSixth;

    /** Layout of ProfileFragment. */
    public ProfileBinding(FrameLayout root, TextView nameText, CardView cardFirst, LinearLayout layoutSecond, CardView cardThird, LinearLayout layoutFourth, ImageView profileImage, CardView cardFifth, CardView cardSixth) {
        this.root = root;
        this.nameText = nameText;
        this.cardFirst = cardFirst;
        this.layoutSecond = layoutSecond;
        this.cardThird = cardThird;
        this.layoutFourth = layoutFourth;
        this.profileImage = profileImage;
        this.cardFifth = cardFifth;
        this.cardSixth = cardSixth;
    }
}
