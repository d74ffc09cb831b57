/*
 * Forwards each of the pager's three page-change callbacks, with their arguments unchanged, to the
 * horizon view, which does all the handling of selection, scrolling and scroll state; the watcher
 * keeps no state itself.
 */
package X

import androidx.viewpager.widget.ViewPager
import com.bytedance.android.horizon.HorizonView

/** Hands the pager's page changes to the horizon view. */
class PageWatcher(val view: HorizonView) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) = view.onPageSelected(position)
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        view.onPageScrolled(position, positionOffset, positionOffsetPixels)
    override fun onPageScrollStateChanged(state: Int) = view.onPageScrollStateChanged(state)
}
