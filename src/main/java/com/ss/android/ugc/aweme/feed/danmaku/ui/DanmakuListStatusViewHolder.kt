/*
 * Footer row for the danmaku list that switches between a spinning loading animation and a text
 * hint. Loading shows only the animation; has-more, error and empty all hide and stop the
 * animation and show the hint instead.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui

import android.widget.TextView
import com.bytedance.dux.drawable.DoubleColorBallAnimationView
import com.bytedance.dux.tools.makeGone
import com.bytedance.dux.tools.makeVisible
import com.bytedance.ies.ezlist.adapter.footer.EzFooterViewHolder
import com.ss.android.ugc.lifeservices.R

/**
 * 弹幕列表底部的footer item
 */
abstract class DanmakuListStatusViewHolder : EzFooterViewHolder(2131560756) {
    /**
     * Both views are looked up on first use and then cached; the !! makes the first access throw
     * if the inflated footer layout lacks either id.
     */
    private val loadingViewLazy = lazy { itemView.findViewById<DoubleColorBallAnimationView>(R.id.aug)!! }
    private val hintViewLazy = lazy { itemView.findViewById<TextView>(R.id.dt3)!! }

    private val loadingView: DoubleColorBallAnimationView get() = loadingViewLazy.value
    val hintView: TextView get() = hintViewLazy.value

    /**
     * The hasMore flag is ignored: with more pages or without, the footer shows the same hint
     * view.
     */
    final override fun onHasMore(hasMore: Boolean) {
        showHint()
    }

    /**
     * Loading is the only state that shows and starts the animation; every other callback goes
     * through showHint, which stops it again.
     */
    final override fun onLoading() {
        loadingView.makeVisible()
        loadingView.startAnimate()
        hintView.makeGone()
    }

    final override fun onError() {
        showHint()
    }

    final override fun onEmpty() {
        showHint()
    }

    private fun showHint() {
        loadingView.makeGone()
        loadingView.stopAnimate()
        hintView.makeVisible()
    }

    companion object {
        const val STATUS_DEFAULT: Int = 0
    }
}
