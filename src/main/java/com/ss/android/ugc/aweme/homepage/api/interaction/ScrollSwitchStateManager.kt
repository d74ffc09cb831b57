package com.ss.android.ugc.aweme.homepage.api.interaction

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The home screen's horizontally swiped pages (the feed, the profile side ...): which page shows,
 * and whether swiping between them is allowed. One per activity.
 */
class ScrollSwitchStateManager : ViewModel() {
    val currentPager = MutableLiveData("page_feed")
    val canScroll = MutableLiveData(true)

    /** The pager's scroll state as it changes (ViewPager's SCROLL_STATE_*: 0 idle, 1 dragging, 2 settling). */
    val pageScrollState = MutableLiveData<Number>()

    val currentPagerName: String
        get() = currentPager.value ?: "page_feed"

    fun isCurrentPager(name: String): Boolean = currentPagerName == name

    fun observePageScrollStateChanged(owner: LifecycleOwner, observer: Observer<Number>) {
        pageScrollState.observe(owner, observer)
    }

    /** The pager's scroll state as it changes, as observePageScrollStateChanged gives it. */
    fun observeScrollState(owner: LifecycleOwner, observer: Observer<Number>) {
        pageScrollState.observe(owner, observer)
    }

    /** The name of the page selected, as it changes. */
    fun observePageSelected(owner: LifecycleOwner, observer: Observer<String>) {
        currentPager.observe(owner, observer)
    }

    fun setCurrentPager(name: String) {
        currentPager.value = name
    }

    fun setCanScroll(can: Boolean) {
        canScroll.value = can
    }

    /** Allows or stops swiping between the pages; the reason is kept for diagnosis. */
    fun setPagingEnabled(enabled: Boolean, reason: String) {
        pagingChangeReason = reason
        canScroll.value = enabled
    }

    var pagingChangeReason: String? = null
        private set

    companion object {
        @JvmStatic
        fun get(activity: FragmentActivity): ScrollSwitchStateManager =
            ViewModelProvider(activity).get(ScrollSwitchStateManager::class.java)
    }
}
