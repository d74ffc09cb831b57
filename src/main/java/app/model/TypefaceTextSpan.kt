/*
 * Draws its characters in the span's own typeface and size, centred vertically in the line.
 * getSize and draw each set up a copy of the host paint the same way, so the measured width
 * matches the drawn glyphs and the host paint is never changed.
 */
package app.model

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ReplacementSpan

class TypefaceTextSpan(private val typeface: Typeface?, private val textSize: Float, private val baselineOffset: Float) : ReplacementSpan() {


    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val drawPaint = TextPaint(paint)
        if (typeface != null) {
            drawPaint.typeface = typeface
        }
        drawPaint.textSize = textSize
        return drawPaint.measureText(text, start, end).toInt()
    }


    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, fmInt: Float, top: Int, baseline: Int, bottom: Int, paint: Paint) {
        val drawPaint = TextPaint(paint)
        if (typeface != null) {
            drawPaint.typeface = typeface
        }
        drawPaint.textSize = textSize
        val fmPaint = drawPaint.fontMetricsInt
        // The first term is the centre of the glyph box and the second is the line's centre, both
        // using integer division. For example, baseline 40, ascent -30, descent 8, top 0 and
        // bottom 50 give 29 - 25 = 4, so the text is drawn at 36 plus baselineOffset.
        val offsetY = (baseline + fmPaint.ascent + baseline + fmPaint.descent) / 2 - (top + bottom) / 2
        canvas.drawText(text!!, start, end, fmInt, (baseline - offsetY + baselineOffset), drawPaint)
    }
}
