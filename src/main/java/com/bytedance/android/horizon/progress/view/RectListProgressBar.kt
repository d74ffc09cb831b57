package com.bytedance.android.horizon.progress.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import X.PlaceholderView

/**
 * The horizon view's progress bar, one bar per page; the player controller shows it at the page
 * it binds and moves it with the pager.
 */
class RectListProgressBar(context: Context, attrs: AttributeSet?, flags: Int) : View(context, attrs), PlaceholderView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var orientation = 0
        private set
    override val realView: View?
        get() = this
    override var position = 0
    var offset = 0f
        private set

    fun setOrientation(value: Int) {
        orientation = value
    }

    override fun show(position: Int) {
        this.position = position
        visibility = VISIBLE
    }

    override fun reset() {
        position = 0
        offset = 0f
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        offset = 0f
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        offset = position + positionOffset
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
