/*
 * Handles clicks on the slider's controls. Any kind other than 0 leaves the pager where it is.
 */
package slider;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.quavavia.bnbwallet.welcome.sliderpage.MainActivity;

/**
 * Click on the slider's controls. kind 0 (Next): moves the pager one page forward.
 */
public final class PagerClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewPager2 viewPager;
    public final MainActivity activity;

    public PagerClickListener(int kind, ViewPager2 viewPager, MainActivity activity) {
        this.kind = kind;
        this.viewPager = viewPager;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            // ViewPager2 clamps the index to the last page, so on the last slide this click does
            // not move. For example, with 3 slides, item 2 plus 1 stays at 2.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }
}
