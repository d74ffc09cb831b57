/*
 * Tiles the watermark text across the bounds in a rows-by-columns grid, with each copy rotated
 * about its own start point. Settings are read from WatermarkConfig once, and a string resource
 * stands in for null text. Each draw applies them to the shared paint. Alpha and colour filters
 * are ignored, and the opacity is always reported as translucent.
 */
package app.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class RotatedWatermarkDrawable(config: WatermarkConfig, contxt: Context) : Drawable() {
    private val text: String = config.text ?: contxt.getString(R.string.default_watermark_text)
    private val textColor: Int = config.textColor
    private val textSize: Float = config.textSize
    private val rotation: Float = config.rotation
    private val columns: Int = config.columns
    private val rows: Int = config.rows

    private val paint = Paint()

    override fun draw(canvas: Canvas) {
        paint.run {
            color = textColor
            textSize = this@RotatedWatermarkDrawable.textSize
            isAntiAlias = true
        }

        val sw = bounds.right.toFloat()
        val sh = bounds.bottom.toFloat()
        val textWidth = paint.measureText(text)

        canvas.drawColor(Color.TRANSPARENT)
        var yOffset = 0f

        repeat(rows) {
            // Each row starts half a text width left of zero, so the first copy straddles the left
            // edge.
            var xOffset = -textWidth / 2
            repeat(columns) {
                canvas.save()
                canvas.translate(xOffset, yOffset)
                canvas.rotate(rotation)
                canvas.drawText(text, 0f, 0f, paint)
                canvas.restore()
                // The column step is sw/(columns-1), so the last copy starts at the right edge.
                // With sw 1000 and 5 columns, copies start at 0, 250, 500, 750 and 1000, each
                // minus half the text width.
                xOffset += (sw / (columns - 1))
            }
            // The rows are sh/rows apart, so the first row sits at y = 0 and the last row sits one
            // step above the bottom.
            yOffset += (sh / rows)
        }

        canvas.save()
        canvas.restore()
    }

    override fun setAlpha(p0: Int) {}
    override fun setColorFilter(p0: ColorFilter?) {}
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
