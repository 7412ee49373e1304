package app.home

/**
 * One step of the home banner slider, run on the main thread by HandlerTimerTask. The page index
 * wraps from 4 to 0, so pages 0 to 3 repeat; the current page is shown and the index advances.
 */
class BannerSlideRunnable(private val fragment: HomeFragment) : Runnable {
    override fun run() {
        if (fragment.pageIndex == 4) {
            fragment.pageIndex = 0
        }
        fragment.binding.imageSlider.setCurrentItem(fragment.pageIndex++, true)
    }
}
