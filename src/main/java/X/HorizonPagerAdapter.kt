package X

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bytedance.android.horizon.view.HorizonViewPager

/**
 * The horizon pager's adapter: one page per item of the params' list, and the page holder of the
 * page shown (active) or last shown (cached), when the pages have holders.
 */
open class HorizonPagerAdapter(
    val viewPager: HorizonViewPager,
    val params: ControllerParams,
    val factory: Any?,
    val holderTypes: List<Any>?,
) : PagerAdapter(), ViewPager.OnPageChangeListener {
    var activeHolder: FeedViewHolder? = null
    var cachedHolder: FeedViewHolder? = null

    override fun getCount(): Int = params.getItemList().size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = FrameLayout(container.context)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun onPageSelected(position: Int) {
        cachedHolder = activeHolder ?: cachedHolder
        activeHolder = null
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
