/*
 * Adds no behaviour: every page callback keeps the inherited empty implementation.
 */
package app.home;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
}
