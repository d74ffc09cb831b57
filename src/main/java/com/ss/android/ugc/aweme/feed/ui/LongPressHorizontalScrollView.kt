package com.ss.android.ugc.aweme.feed.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** The horizontal scroll view of the long-press options row; it tells its listener each horizontal scroll. */
class LongPressHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    /** Hears the row scroll (new and old horizontal offset, px). */
    interface ScrollListener {
        fun onScrollChanged(scrollX: Int, oldScrollX: Int)
    }

    private var scrollListener: ScrollListener? = null

    fun setScrollListener(listener: ScrollListener?) {
        scrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.onScrollChanged(l, oldl)
    }
}
