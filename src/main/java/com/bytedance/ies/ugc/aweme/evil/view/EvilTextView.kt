/*
 * Shows text whose layout, drawing and measuring go through EvilViewUtils helpers. The text size
 * comes from a base size times a font scale, an optional gradient shader colours the glyphs, and
 * taps on ClickableSpan links are handled by hand. Setting originTextSize or fontScale reapplies
 * the size in dip. onTouchEvent runs a link when the finger lifts and sets clickHandled, which
 * makes performClick and performLongClick return false until the next press. Per-view state such
 * as node data, slot and clipping lives in EvilViewUtils, and the companion exposes the superclass
 * draw and onMeasure.
 */
package com.bytedance.ies.ugc.aweme.evil.view

import support.DrawDecorator
import support.EvilView2
import support.EvilViewHolder
import support.EvilViewUtils
import support.LinearGradientDrawer
import support.TextDrawHelper
import support.TextMeasurer
import support.ViewUtils2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

import com.bytedance.ies.ugc.aweme.evil.node.EvilStretchNode

open class EvilTextView(context: Context) : AppCompatTextView(context),
    EvilView2 {

    /**
     * This drawer supplies the text paint's shader, separate from the view-level drawer kept in
     * EvilViewUtils; onDraw asks it for a gradient on every draw.
     */
    var textLinearGradientDrawer: LinearGradientDrawer? = null

    /**
     * This is the base size in dip, before scaling.
     */
    var originTextSize: Float = 16f
        set(value) {
            field = value
            applyTextSize()
        }

    val enableFontScale: Boolean = true

    /**
     * This multiplies originTextSize, so a base of 16 with a scale of 1.25 gives 20 dip.
     */
    var fontScale: Float = 1f
        set(value) {
            field = value
            applyTextSize()
        }

    /**
     * When true, a link has consumed the current gesture, so click and long click are ignored
     * until the next DOWN clears it.
     */
    private var clickHandled = false

    final override fun requestLayout() {
        EvilViewUtils.onRequestLayout(this)
        super.requestLayout()
    }

    final override fun performClick(): Boolean {
        if (clickHandled) {
            return false
        }
        return super.performClick()
    }

    final override fun performLongClick(): Boolean {
        if (clickHandled) {
            return false
        }
        return super.performLongClick()
    }

    init {
        setTextColor(Color.BLACK)
        // Assigning the property to itself runs its setter, which applies the default size.
        // fontScale and enableFontScale are already initialized because they are declared above
        // this block.
        originTextSize = originTextSize
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    fun applyTextSize() {
        if (enableFontScale) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, originTextSize * fontScale)
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, originTextSize)
        }
    }

    final override fun draw(canvas: Canvas) {
        EvilViewUtils.drawWithHelper(this, canvas, TextDrawHelper(this))
    }

    final override fun onDraw(canvas: Canvas) {
        // The gradient is rebuilt from the current size on each draw. With no drawer or a null
        // gradient the shader is cleared, so an earlier gradient does not stay on the paint.
        val gradient = textLinearGradientDrawer?.createGradient(width, height)
        if (gradient != null) {
            paint.setShader(gradient)
        } else {
            paint.setShader(null)
        }
        super.onDraw(canvas)
    }

    /**
     * DOWN on a link is claimed so that UP arrives here. Only UP runs the span's onClick. Every
     * DOWN, and an UP that hits no link, resets clickHandled.
     */
    final override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                clickHandled = false
            }
            val text = text
            if (text is Spanned) {
                val action = it.action

                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    var x = it.x.toInt()
                    var y = it.y.toInt()

                    // The touch is converted to layout coordinates: padding is removed and the
                    // horizontal scroll and vertical offset are added. For example, y=50 with top
                    // padding 10 and offset 0 looks up the line at y=40.
                    x -= totalPaddingLeft
                    y -= totalPaddingTop

                    x += scrollX
                    y += ViewUtils2.getScrollOffset(this)

                    val layout = layout
                    // A touch below the last line maps to the last line, and a touch past a line's
                    // end maps to that line's final offset.
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())

                    // Only the first span at that offset is used.
                    val links = text.getSpans(off, off, ClickableSpan::class.java)
                    if (links.isNotEmpty()) {
                        val link = links[0]
                        if (action == MotionEvent.ACTION_UP) {
                            link.onClick(this)
                            clickHandled = true
                        }
                        // Returning before super means the standard pressed-state and click
                        // handling never see a gesture that lands on a link.
                        return true
                    } else {
                        clickHandled = false
                    }
                }
            }
        }

        // MOVE, CANCEL and any text that is not Spanned go straight to the standard handling.
        return super.onTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        EvilViewUtils.measure(widthMeasureSpec, heightMeasureSpec, TextMeasurer(this))
    }

    private fun superDraw(canvas: Canvas) {
        super.draw(canvas)
    }

    private fun superOnMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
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
         * These give helpers the superclass draw and onMeasure, which the overrides above replace
         * with helper-driven versions.
         */
        @JvmStatic
        fun invokeSuperDraw(evilView: EvilTextView, canvas: Canvas) {
            evilView.superDraw(canvas)
        }

        @JvmStatic
        fun invokeSuperOnMeasure(
            evilView: EvilTextView,
            widthMeasureSpec: Int,
            heightMeasureSpec: Int
        ) {
            evilView.superOnMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
