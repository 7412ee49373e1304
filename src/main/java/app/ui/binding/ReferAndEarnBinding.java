/*
 * Holds the refer-and-earn screen's views as passed in by the caller, each in a public final
 * field.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the refer-and-earn screen (layout activity_refer_and_earn).
 */
public final class ReferAndEarnBinding {
    public final RelativeLayout rootLayout;
    public final Button shareButton;
    public final ImageView closeImage;
    public final TextView messageText;
    public final TextView amountText;

    /**
     * messageText and amountText are both TextViews, so passing them in the wrong order compiles
     * but shows text in the wrong place.
     */
    public ReferAndEarnBinding(RelativeLayout rootLayout, Button shareButton, ImageView closeImage, TextView messageText,
            TextView amountText) {
        this.rootLayout = rootLayout;
        this.shareButton = shareButton;
        this.closeImage = closeImage;
        this.messageText = messageText;
        this.amountText = amountText;
    }
}
