/*
 * Shows an image through Fresco's SimpleDraweeView while sending measuring, drawing and layout
 * requests through shared EvilViewUtils helpers. loadUrl records the URL, normalizes the loop
 * count and installs a new controller whose listener receives the load result; animations do not
 * start on their own. Per-view data such as node data, view holder, gradient drawer, slot and
 * clipping is stored and read through EvilViewUtils rather than in fields. The companion's
 * invokeSuper functions let helpers reach the superclass draw and onMeasure, which the overrides
 * here do not call.
 */
package com.bytedance.ies.ugc.aweme.evil.view

import support.DrawDecorator
import support.DraweeViewReleaser
import support.EvilView2
import support.EvilViewHolder
import support.EvilViewUtils
import support.ImageControllerListener
import support.ImageDrawHelper
import support.ImageMeasurer
import support.LinearGradientDrawer

import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import android.widget.TextView

import com.bytedance.ies.ugc.aweme.evil.node.EvilStretchNode
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2

class EvilImageView(context: Context) : SimpleDraweeView(context),
    EvilView2 {

    init {
        // Images are stretched to fill both dimensions, ignoring aspect ratio, unless the scale
        // type is changed later.
        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
    }

    /**
     * loadUrl sets this before the load starts, so it holds the requested URL even if loading
     * fails.
     */
    var lastLoadUrl: String? = null
        private set
    var animationStartListener: ((AnimatedDrawable2?) -> Unit)? = null
    var animationStopListener: ((AnimatedDrawable2?) -> Unit)? = null

    var mLoopCount = 1

    @JvmField
    var mAnimatedDrawable2: AnimatedDrawable2? = null

    var onLoadSuccess: (() -> Unit)? = null
    var onLoadFail: (() -> Unit)? = null

    override fun getBaseline(): Int {
        // Bottom-aligned views use the full height; otherwise the baseline sits at six sevenths of
        // it, so a measured height of 70 gives 60.
        return if (baselineAlignBottom) measuredHeight else if ((this as Any) is TextView) (this as TextView).baseline else measuredHeight * 6 / 7
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drawee resources are handed to the shared releaser whenever the view leaves the window.
        DraweeViewReleaser.release(this)
    }

    private fun superDraw(canvas: Canvas) {
        super.draw(canvas)
    }

    private fun superOnMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun requestLayout() {
        // The shared hook runs before the normal layout request is made.
        EvilViewUtils.onRequestLayout(this)
        super.requestLayout()
    }

    override fun draw(canvas: Canvas) {
        // super.draw is not called here; the companion's invokeSuperDraw is the route to it.
        EvilViewUtils.drawWithHelper(this, canvas, ImageDrawHelper(this))
    }

    fun setLoopCount(loopCount: Int?) {
        // null gives 1, 0 gives Int.MAX_VALUE, and any other value such as 3 is kept unchanged.
        mLoopCount = loopCount?.let { if (it == 0) Int.MAX_VALUE else it } ?: 1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        EvilViewUtils.measure(widthMeasureSpec, heightMeasureSpec, ImageMeasurer(this))
    }

    fun loadUrl(loopCount: Int?, url: String, lazy: Boolean) {
        lastLoadUrl = url
        setLoopCount(loopCount)
        val controllerListener = ImageControllerListener(this, lazy)
        // With auto-play off, an animated image does not start by itself once it loads.
        var imagePipeLineControllerBuilder = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.parse(url))
            .setAutoPlayAnimations(false)
            .setControllerListener(controllerListener)

        // Assigning a new controller replaces any earlier request on this view.
        controller = imagePipeLineControllerBuilder.build()
    }

    override fun getNodeData(): EvilStretchNode? {
        return EvilViewUtils.nodeData(this)
    }

    override fun setNodeData(nodeData: EvilStretchNode?) {
        EvilViewUtils.setNodeData(this, nodeData)
    }

    override fun getViewHolder(): EvilViewHolder? {
        return EvilViewUtils.viewHolder(this)
    }

    override fun setViewHolder(viewHolder: EvilViewHolder?) {
        EvilViewUtils.setViewHolder(this, viewHolder)
    }

    override fun getLinearGradientDrawer(): LinearGradientDrawer? {
        return EvilViewUtils.linearGradientDrawer(this)
    }

    override fun setLinearGradientDrawer(linearGradient: LinearGradientDrawer?) {
        EvilViewUtils.setLinearGradientDrawer(this, linearGradient)
    }

    override fun getDrawDecorator(): DrawDecorator? {
        return EvilViewUtils.drawDecorator(this)
    }

    override fun setSlot(slot: String?) {
        EvilViewUtils.setSlot(this, slot)
    }

    fun getSlot(): String? {
        return EvilViewUtils.slot(this)
    }

    override fun setClipsToBounds(clipsToBounds: Boolean) {
        EvilViewUtils.setClipsToBounds(this, clipsToBounds)
    }

    override fun getClipsToBounds(): Boolean {
        return EvilViewUtils.clipsToBounds(this)
    }

    companion object {
        /**
         * These are public bridges to the private super calls, needed because draw and onMeasure
         * are overridden to delegate to helpers.
         */
        @JvmStatic
        fun invokeSuperDraw(evilView: EvilImageView, canvas: Canvas) {
            evilView.superDraw(canvas)
        }

        @JvmStatic
        fun invokeSuperOnMeasure(
            evilView: EvilImageView,
            widthMeasureSpec: Int,
            heightMeasureSpec: Int
        ) {
            evilView.superOnMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
