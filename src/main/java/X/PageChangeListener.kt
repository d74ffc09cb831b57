package X

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.ss.android.ugc.aweme.detail.DetailAutoPlayManager
import com.ss.android.ugc.aweme.feed.play.QPlayVM
import com.ss.android.ugc.aweme.poi.ugc.DitoUgcRateListActivity

/**
 * Follows a detail page's pager for its auto play: each selected page is told to the fragment's
 * [QPlayVM] (its `e` event, which hands the auto-play flag to the new item), and a move that auto
 * play started with touch and scrolling off turns them back on once the pager settles.
 */
class PageChangeListener private constructor(
    private val autoPlay: DetailAutoPlayManager?,
    private val rateList: DitoUgcRateListActivity?,
) : ViewPager.OnPageChangeListener {

    constructor(manager: DetailAutoPlayManager) : this(manager, null)

    /** Of a grouped POI rate list's pager: the selected page becomes the page's current position. */
    constructor(activity: DitoUgcRateListActivity) : this(null, activity)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        rateList?.let {
            it.currentPosition = position
            return
        }
        val manager = autoPlay ?: return
        ViewModelProviders.of(manager.fragment).get(QPlayVM::class.java).e.value = true
    }

    override fun onPageScrollStateChanged(state: Int) {
        val manager = autoPlay ?: return
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            manager.viewPager.setCanTouch(true)
            manager.viewPager.setDisableScroll(false)
        }
    }
}
