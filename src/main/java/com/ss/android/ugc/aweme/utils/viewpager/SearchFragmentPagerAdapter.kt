/*
 * A ViewPager fragment adapter built on FragmentPagerRebuildAdapter that identifies each page by
 * its position and reports every page as changed on a dataset update. Page creation in
 * instantiateItem goes through the base class. onFragmentInstantiated then watches each new
 * fragment's view lifecycle owner. Every owner it sees gets a fresh FragmentLifecycleObserver
 * carrying this adapter, the fragment and its position.
 */
package com.ss.android.ugc.aweme.utils.viewpager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.base.ui.FragmentPagerRebuildAdapter
import java.util.HashMap

class SearchFragmentPagerAdapter protected constructor() : FragmentPagerRebuildAdapter<Fragment?>(null, 0) {
    private class FragmentLifecycleObserver(private val adapter: SearchFragmentPagerAdapter, fragment: Fragment, position: Int) : DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        }
    }

    override fun getItem(p: Int): Fragment? {
        try {
            StringBuilderCache.release(StringBuilderCache.get().append("createFragment pos=").append(p).append(" page=")
                .append(null as String?))
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * viewLifecycleOwnerLiveData emits null when the view is destroyed, and the safe calls skip
     * that case. Each later non-null owner, such as one from a recreated view, gets its own new
     * observer.
     */
    override fun onFragmentInstantiated(position: Int, fragment: Fragment) {
        // Attach a lifecycle observer once the fragment's view lifecycle owner is available
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(FragmentLifecycleObserver(this, fragment, position))
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        run {
            val fragment = super.instantiateItem(container, position)
            return fragment
        }
    }

    override fun restoreFragments(position: HashMap<Int, Fragment>) {
    }

    override fun onPrimaryPageChanged(position: Int) {
    }

    override fun destroyItem(container: ViewGroup, position: Int, pageFragment: Any) {
    }

    /**
     * Ids equal positions, so whichever fragment sits at position 3 is id 3. A page's id therefore
     * changes only when its position changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getPageWidth(position: Int): Float {
        return 1f
    }

    /**
     * With POSITION_NONE, notifyDataSetChanged treats every existing page as removed, so the pager
     * destroys and re-instantiates all of them instead of keeping any.
     */
    override fun getItemPosition(`object`: Any): Int {
        // 所有子 UI 全部刷新
        return PagerAdapter.POSITION_NONE
    }
}
