/*
 * Custom view that draws the prefix followed by a dot, centred vertically with one shared paint.
 * setPrefix and setTextAttr change the prefix or paint, recompute prefixWidth, request layout and
 * invalidate.
 * onMeasure and onDraw each build the combined string through a StringBuilderCache get/release
 * pair.
 */
package app.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import com.bytedance.memoryx.StringBuilderCache

class FlipTextView(context: Context) : View(context, null, 0, 0) {

    private val paint: Paint = Paint().also {
        it.style = Paint.Style.FILL
        it.textSize = 50f
        it.textAlign = Paint.Align.CENTER
        it.isAntiAlias = true
        it.color = Color.WHITE
    }
    private var prefix = "0"
    private val separator = "."
    private val bounds = Rect()
    /**
     * This must be recomputed whenever the prefix or the paint's size or typeface changes. Both
     * setters do so.
     */
    private var prefixWidth = paint.measureText(prefix).toInt()

    fun setPrefix(prefix: String) {
        // An unchanged prefix is skipped, which avoids a needless layout pass.
        if (prefix != this.prefix) {
            this.prefix = prefix
            prefixWidth = paint.measureText(prefix).toInt()
            requestLayout()
            invalidate()
        }
    }

    fun setTextAttr(v: FlipTextAttr) {
        val textColor = v.textColor
        val textSize = v.textSizePx
        val typeface = v.typeFace
        // All three attributes must be non-null, or the whole call is ignored and nothing is
        // partly applied.
        if (textColor != null && textSize != null && typeface != null) {
            this.paint.color = textColor
            this.paint.textSize = textSize
            this.paint.typeface = typeface
            prefixWidth = paint.measureText(prefix).toInt()
            requestLayout()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = StringBuilderCache.release(StringBuilderCache.get().append(prefix).append(separator))
        val fontMetrics = paint.fontMetrics
        // This centres the glyph box on the view's middle. Ascent -40, descent 10 and height 100
        // give 15 + 50 = 65.
        val baseline = -(fontMetrics.ascent + fontMetrics.descent) / 2f + height / 2f
        // With CENTER alignment, x is the centre of the string, and it is moved left by half the
        // prefix width. Width 100 and prefix 40 centre the string at 30.
        canvas.drawText(text, width / 2f - (prefixWidth / 2), baseline, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val str = StringBuilderCache.release(StringBuilderCache.get().append(prefix).append(separator))
        paint.getTextBounds(str, 0, str.length, bounds)
        // This is the combined string's width minus the prefix width. A 90 px string with an 80 px
        // prefix gives 10.
        val width = paint.measureText(str).toInt() - prefixWidth
        val height = bounds.height()
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // EXACTLY takes the spec size, AT_MOST the smaller of the spec size and the content width,
        // and UNSPECIFIED the content width.
        val widthRes = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> widthSize.coerceAtMost(width)
            else -> width
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // The height is the tight bounds of the glyphs, not the font's ascent-to-descent height.
        val heightRes = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> heightSize.coerceAtMost(height)
            else -> height
        }

        setMeasuredDimension(widthRes, heightRes)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
