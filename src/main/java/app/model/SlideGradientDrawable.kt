/*
 * Paints a translucent horizontal gradient inside a tall shape with one curved side, shifted
 * sideways by offset each time it draws. The shape is built in a fixed 204 by 1624 design space
 * and fitted to the bounds. It is rebuilt only after onBoundsChange marks it dirty. The animator
 * starts only once both start() and a bounds change have reported in, through LazyAnimator's flag
 * bits.
 */
package app.model

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import com.ss.android.ad.splash.utils.dpToPx

public class SlideGradientDrawable(context: Context) : Drawable(), Animatable {

    /**
     * Alpha starts at 0, so nothing shows until setAlpha raises it.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        alpha = 0
    }
    /**
     * Bit 1 comes from start() and bit 4 from onBoundsChange. Only when both are set does 1 or 4
     * equal 5, and only then does the animator start.
     */
    val animator = LazyAnimator(::ObjectAnimator, condition = { _, flags ->
        (flags and 5) == 5
    })
    var dirty = true
    val path = Path()
    var startTime = 0L
    var endTime = 0L
    var offset = 0f
    val cornerRadius = dpToPx(context, 15f)

    override fun isRunning() = animator.isRunning()

    override fun stop() {
        animator.cancel()
    }

    override fun start() {
        if (isRunning()) return
        animator.invalidate(1)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val top = bounds.top.toFloat()
        // The gradient runs left to right across the bounds and fades to 0, fully transparent, at
        // the right edge. CLAMP keeps the end colours beyond that range.
        paint.shader = LinearGradient(bounds.left.toFloat(), top, bounds.right.toFloat(), top,
                0x65FFFFFF, 0, Shader.TileMode.CLAMP)
        dirty = true
        animator.invalidate(4)
    }

    override fun draw(canvas: Canvas) {
        if (dirty) {
            val path = path
            path.reset()

            val width = 204f
            val height = 1624f
            val low = 118f
            val high = 285.6f

            path.moveTo(0f, 0f)
            path.lineTo(low, 0f)
            // The quad's control point at x 285.6 bows the right edge outward past x 118 at
            // mid-height, which gives the shape its one curved side.
            path.quadTo(high, height / 2, low, height)
            path.lineTo(0f, height)
            path.close()

            // Pre-operations apply in reverse order. The shape is first scaled about the design
            // centre, then rotated 180 degrees so the curved side ends up on the left, then
            // translated so that centre sits in the middle of the bounds size. For example, a 408
            // by 1624 bounds scales x by 2, and the shape spans 0 to 408.
            val matrix = Matrix()
            matrix.preTranslate((bounds.width() - width) / 2, (bounds.height() - height) / 2)
            matrix.preRotate(180f, width / 2, height / 2)
            matrix.preScale(bounds.width() / width, bounds.height() / height, width / 2, height / 2)
            path.transform(matrix)
            dirty = false
        }

        canvas.save()
        canvas.translate(offset, 0F)
        canvas.drawPath(path, paint)
        canvas.restore()
    }
}
