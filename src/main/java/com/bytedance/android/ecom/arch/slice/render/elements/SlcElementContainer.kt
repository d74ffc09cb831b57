/*
 * Wraps a single content view inside this container's own padding. setContentView swaps that
 * child. onMeasure shrinks the incoming specs by the padding, measures the child, then adds the
 * padding back, and onLayout places the child inside the padded box. Clip-children and
 * overlapping-rendering flags set on the container are forwarded to the content view.
 */
package com.bytedance.android.ecom.arch.slice.render.elements

import X.ViewUtils2
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.bytedance.android.ecom.arch.slice.debug.SlcDebug
import com.bytedance.android.ecom.arch.slice.render.util.wrapDispatchDraw

/**
 *  此View的目的是为了处理:
 * (1)父容器的padding在cell复用的时候的不变性
 * (2)解决clipChildren与OverlappingRendering的传递性问题
 *
 * */
open class SlcElementContainer(context: Context) : ViewGroup(context, null, 0) {

    /**
     * The only child; setContentView replaces it rather than adding another.
     */
    private var contentView: View? = null


    fun getContentView(): View?{
        return contentView
    }

    fun getContentViewNotNull(): View {
        // Throws if no content view has been set yet.
        return contentView ?: throw IllegalStateException("Required value was null.")
    }

    final override fun dispatchHoverEvent(event: MotionEvent?): Boolean {
        return super.dispatchHoverEvent(event)
    }

    final override fun dispatchDraw(canvas: Canvas) {
        wrapDispatchDraw(this, canvas) { super.dispatchDraw(canvas) }
    }

    override fun setClipChildren(clipChildren: Boolean) {
        super.setClipChildren(clipChildren)
        (contentView as? ViewGroup)?.clipChildren = clipChildren
    }

    final override fun forceHasOverlappingRendering(hasOverlappingRendering: Boolean) {
        super.forceHasOverlappingRendering(hasOverlappingRendering)
        // The content view is updated only on API 24 (N) and above, where
        // View.forceHasOverlappingRendering exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView?.forceHasOverlappingRendering(hasOverlappingRendering)
        }
    }

    fun setContentView(contentView: View?) {
        if (this.contentView != null) {//contentView不为空，那就是复用
            SlcDebug.assertNotPossible { "has add content view to SlcElementContainer!" }
            if (contentView == this.contentView) {//是同一个contentView，就返回
                return
            }
            // The old child is detached before the new one is added, so the container keeps one
            // child.
            ViewUtils2.removeChild(this.contentView, this)
        }
        this.contentView = contentView
        addView(contentView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The size recorded here is overwritten by the setMeasuredDimension calls below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val cv = contentView
        if (cv == null) {
            // With no content, the container measures 0x0, padding included.
            setMeasuredDimension(0, 0)
            return
        }

        val paddingHorizontally: Int = paddingLeft + paddingRight
        val paddingVertically: Int = paddingTop + paddingBottom

        //去除padding，整个父View的大小直接全部给子View激荡
        val wSpec = MeasureSpec.makeMeasureSpec(
            Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - paddingHorizontally),
            MeasureSpec.getMode(widthMeasureSpec)
        )
        // The mode is kept and the size is clamped at 0. For example, an EXACTLY 300px height with
        // 10px top and bottom padding gives the child EXACTLY 280px.
        val hSpec = MeasureSpec.makeMeasureSpec(
            Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - paddingVertically),
            MeasureSpec.getMode(heightMeasureSpec)
        )
        cv.measure(wSpec, hSpec)

        // The container reports the child's size plus padding, whatever mode the parent spec had.
        setMeasuredDimension(
            cv.measuredWidth + paddingHorizontally,
            cv.measuredHeight + paddingVertically
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Coordinates are local to the container, so r - l is its width; the child fills that box
        // minus padding.
        contentView?.layout(
            paddingLeft,
            paddingTop,
            r - l - paddingRight,
            b - t - paddingBottom
        )
    }
}
