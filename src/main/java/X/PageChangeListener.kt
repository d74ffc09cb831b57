package X

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.ss.android.ugc.aweme.detail.DetailAutoPlayManager
import com.ss.android.ugc.aweme.feed.play.QPlayVM

/**
 * Follows a detail page's pager for its auto play: each selected page is told to the fragment's
 * [QPlayVM] (its `e` event, which hands the auto-play flag to the new item), and a move that auto
 * play started with touch and scrolling off turns them back on once the pager settles.
 */
class PageChangeListener(private val manager: DetailAutoPlayManager) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        ViewModelProviders.of(manager.fragment).get(QPlayVM::class.java).e.value = true
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            manager.viewPager.setCanTouch(true)
            manager.viewPager.setDisableScroll(false)
        }
    }
}
