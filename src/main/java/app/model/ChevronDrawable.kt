/*
 * Draws three copies of a stroked chevron pointing left. Each copy is shifted right by its own
 * entry in offsets and faded by its own entry in alphas, with a shadow whose strength follows that
 * alpha. A bounds change sizes the chevron to the height and marks the path for rebuilding on the
 * next draw. The animator starts only after both start() and a bounds change.
 */
package app.model

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import com.ss.android.ad.splash.utils.dpToPx

public class ChevronDrawable(context: Context) : Drawable(), Animatable {

    val path = Path()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(context, 1.5f)
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        setShadowLayer(3f, 0f, 0f, Int.MIN_VALUE)
    }
    /**
     * There is one slot per chevron copy, and index i of offsets and alphas always describes the
     * same copy.
     */
    val offsets = FloatArray(3)
    val alphas = IntArray(3)
    var stopped = false
    val animator = LazyAnimator(::ObjectAnimator, condition = { _, flags ->
        (flags and 5) == 5
    })
    var drawHeight = 0f
    var radius = 0f
    var dirty = false
    private var drawableAlpha = 255

    override fun isRunning() = animator.isRunning()

    override fun stop() {
        stopped = true
        animator.cancel()
    }

    override fun start() {
        if (isRunning()) return
        stopped = false
        animator.invalidate(1)
    }

    /**
     * Parks every copy at x = radius with alpha 0, so all three stay invisible until changed.
     */
    fun resetOffsets() {
        offsets.forEachIndexed { index: Int, _: Float ->
            offsets[index] = radius
        }
        alphas.forEachIndexed { index: Int, _: Int ->
            alphas[index] = 0
        }
    }

    override fun setAlpha(alpha: Int) {
        drawableAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        dirty = true
        // Subtracting the stroke width keeps the round caps inside the bounds. For example, height
        // 20 with stroke 3 gives drawHeight 17 and radius 8.5, and draw then shifts down by (20 -
        // 17) / 2 = 1.5.
        drawHeight = bounds.height() - paint.strokeWidth
        radius = drawHeight * 0.5f
        invalidateSelf()
        animator.invalidate(4)
    }

    override fun draw(canvas: Canvas) {
        if (dirty) {
            val path = path
            path.reset()
            // The tip sits at x 0, and each arm reaches x = radius over half the height, so the
            // arms meet at a right angle.
            path.moveTo(radius, 0f)
            path.rLineTo(-radius, drawHeight * 0.5f)
            path.rLineTo(radius, drawHeight * 0.5f)
            dirty = false
        }
        canvas.save()
        canvas.translate(paint.strokeWidth, (bounds.height() - drawHeight) * 0.5f)
        for (i in 0 until offsets.size) {
            val alpha = alphas[i] * drawableAlpha / 255
            val x = offsets[i]

            canvas.save()
            canvas.translate(x, 0f)
            // The per-copy alpha is scaled by the alpha given to setAlpha, and the shadow colour is
            // rebuilt to match it. Alpha 255 gives a shadow alpha of 128, and alpha 0 gives no
            // shadow.
            paint.alpha = alpha
            paint.setShadowLayer(3f, 0f, 0f, Color.argb(alpha * 128 / 255, 0, 0, 0))
            canvas.drawPath(path, paint)
            canvas.restore()
        }
        canvas.restore()
    }
}
