/*
 * Extends ViewPager with one page-change listener, registered at construction, that forwards each
 * callback to the entries of pageListeners that are OnPageChangeListeners. Callers therefore add
 * listeners to that list rather than to the pager. Two flags gate touch before the framework sees
 * an event. The other fields only hold values for callers, and the setter helpers write the
 * properties whose setters are private.
 */
package com.bytedance.android.horizon.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import X.HorizonScroller
import X.PagerInterceptor
import X.ScrollInterceptor
import X.ScrollListener
import X.SwipeOutListener
import common.HorizonConfig

/**
 * The horizon view's pager. Its page changes go to each of [pageListeners] that hears them; touch
 * and scrolling can be turned off; it knows whether it shows the first or the last page.
 */
class HorizonViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Entries of any type may be stored, but only those implementing OnPageChangeListener receive
     * page callbacks, in list order.
     */
    val pageListeners: MutableList<Any?> = ArrayList()
    var disableTouch = false
    var disableScroll = false
    var disableOutScroll = false
    var scroller: HorizonScroller? = null
    var swipeOutListener: SwipeOutListener? = null
    var scrollListener: ScrollListener? = null
        private set
    var horizonPagerInterceptor: PagerInterceptor? = null
    var scrollInterceptor: ScrollInterceptor? = null
        private set
    var slideParams: HorizonConfig.SlideParams? = null
    var scrollerGap = 0
    var optOnPageChange = false
    var isFirstPage = true
    var isLastPage = false

    init {
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                pageListeners.forEach { (it as? OnPageChangeListener)?.onPageSelected(position) }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pageListeners.forEach { (it as? OnPageChangeListener)?.onPageScrolled(position, positionOffset, positionOffsetPixels) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                pageListeners.forEach { (it as? OnPageChangeListener)?.onPageScrollStateChanged(state) }
            }
        })
    }

    fun setScrollListener(listener: ScrollListener?) {
        scrollListener = listener
    }

    fun setScrollInterceptorOfKotlin(interceptor: ScrollInterceptor?) {
        scrollInterceptor = interceptor
    }

    fun setDisableScrollOfKotlin(disable: Boolean) {
        disableScroll = disable
    }

    fun setCurrentItemSmooth(item: Int, smooth: Boolean) {
        setCurrentItem(item, smooth)
    }

    /** The page view at the current item's place, if it is laid out. */
    fun getCurrentView(): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A child whose left edge equals the scroll offset sits exactly in view. In mid-scroll
            // no child matches, so the method returns null: with pages 1080 px wide at lefts 0 and
            // 1080, a scrollX of 540 matches neither.
            if (child.left == scrollX) return child
        }
        return null
    }

    /**
     * If either flag is set, the method returns false before calling super, so the pager's own
     * drag handling never runs and swipes do not change pages.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !disableTouch && !disableScroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        !disableTouch && !disableScroll && super.onTouchEvent(ev)
}
