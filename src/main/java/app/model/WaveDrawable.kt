/*
 * Draws one wave layer: a fill outside a rounded outer shape, plus an optional content circle with
 * a downward shadow gradient and a small image faded toward its bottom. configure must run before
 * drawing. It sets the rectangles, the clip path and the drawable bounds, prepares the image, and
 * supplies bit 4 to the animator, while start() supplies bit 1. Until configure runs, every
 * rectangle is the shared empty rect, so the clip hides all drawing.
 */
package app.model

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import com.ss.android.ad.splash.utils.dpToPx
import com.ss.android.ad.splash.utils.dpToPxInt

public class WaveDrawable(public val context: Context, public val imagePath: String?, public val style: Int) : Drawable(), Animatable {

    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
        color = 0x3fffffff
    }
    val gradientColor = SystemApiProxy.toColorInt("#99000000")
    val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
        color = gradientColor
    }
    /**
     * All three start as the same shared companion instance, so none of them may be mutated in
     * place.
     */
    var outerRect = EMPTY_RECT
    var innerRect = EMPTY_RECT
    var clipRect = EMPTY_RECT
    var gradientHeight = 0
    val ringRect = RectF()
    val animator = LazyAnimator(::ObjectAnimator, condition = { _, flags ->
        (flags and 5) == 5
    })
    var stopped = false
    /**
     * Only stored here; the layout writes a different value for each wave.
     */
    var startDelay = 0L
    val clipPath = Path()
    var contentRect: RectF? = null
    var bitmap: Bitmap? = null
    val bitmapSize = dpToPxInt(context, 64)
    val index = -1
    val scale = 1f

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

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun draw(canvas: Canvas) {
        canvas.save()
        // clipRect keeps the inner rect's left, top and right, but takes its bottom from the
        // height passed to configure.
        canvas.clipRect(clipRect)
        contentRect?.let {
            val y = it.top + it.height() / 2f
            // The shadow starts at the content's vertical centre and fades to transparent over
            // gradientHeight pixels. The shader is cleared right after, so any later use of this
            // paint draws plain colour.
            gradientPaint.shader = LinearGradient(0f, y, 0f, y + gradientHeight, gradientColor, 0, Shader.TileMode.CLAMP)
            canvas.drawRoundRect(it, it.width() / 2, it.width() / 2, gradientPaint)
            gradientPaint.shader = null
            val bm = bitmap
            if (bm != null) {
                // The image is centred across the clip width, not offset by the clip's left edge.
                // Style 1, whose image configure rotates, is drawn 5 pixels further left.
                val x = (clipRect.width() - bitmapSize) / 2f
                val y2 = it.top + dpToPx(context, 24F)
                if (style == 1) {
                    canvas.drawBitmap(bm, x - 5, y2, null)
                } else {
                    canvas.drawBitmap(bm, x, y2, null)
                }

            }
        }
        // DIFFERENCE removes the outer rounded shape, so the fill only lands outside it.
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE)
        canvas.drawRoundRect(ringRect, ringRect.width() / 2, ringRect.width() / 2, fillPaint)
        canvas.restore()
    }

    public fun configure(outerRect: RectF, innerRect: RectF, height: Float, contentRect: RectF? = null, gradientHeight: Int = 0) {
        this.outerRect = outerRect
        this.innerRect = innerRect
        this.clipRect = RectF(innerRect.left, innerRect.top, innerRect.right, height)
        ringRect.set(innerRect)
        this.gradientHeight = gradientHeight
        this.contentRect = contentRect
        // The bounds come from the inner rect, truncated to whole pixels.
        setBounds(innerRect.left.toInt(), innerRect.top.toInt(), innerRect.right.toInt(), innerRect.bottom.toInt())
        clipPath.reset()
        // A corner radius of half the width turns a square outer rect into a circle.
        clipPath.addRoundRect(this.outerRect, this.outerRect.width() / 2, this.outerRect.width() / 2, Path.Direction.CCW)
        // Bit 4 is set only when the outer and inner rects differ in size. With equal sizes the
        // animator never starts.
        if (this.outerRect.width() != this.innerRect.width() || this.outerRect.height() != this.innerRect.height()) {
            animator.invalidate(4)
        }
        // Nothing is loaded without a content rect or with a null or empty path. A failed decode
        // leaves bitmap as it was.
        if (contentRect != null && !imagePath.isNullOrEmpty()) {
            val decoded = SystemApiProxy.decodeBitmap(imagePath)
            var bmp: Bitmap? = if (decoded != null) {
                SystemApiProxy.createScaledBitmap(decoded, bitmapSize, bitmapSize, true)
            } else {
                null
            }
            if (decoded != null && bmp !== decoded && !decoded.isRecycled) {
                decoded.recycle()
            }
            if (bmp != null) {
                if (style == 1) {
                    // Tilt the image slightly; the unrotated copy is released once replaced
                    val scaled: Bitmap = bmp
                    val matrix = Matrix()
                    // The rotation happens after scaling, so the result can be larger than
                    // bitmapSize. The intermediate copy is recycled only when a new bitmap came
                    // back.
                    matrix.setRotate(10f)
                    bmp = SystemApiProxy.createTransformedBitmap(scaled, 0, 0, scaled.width, scaled.height, matrix, false)
                    if (bmp !== scaled && !scaled.isRecycled) {
                        scaled.recycle()
                    }
                }
                if (bmp == null) {
                    // If the transform returns null, configure ends here with bitmap untouched.
                    return
                }
                // Despite the names, rows fade from fadeEnd at full alpha down to fadeStart at
                // zero. With gradientHeight 0 the range is empty, and no pass runs.
                val fadeEnd = dpToPxInt(context, 48)
                val fadeStart = fadeEnd + gradientHeight
                if (fadeStart > fadeEnd) {
                    val width = bmp.width
                    val height = bmp.height
                    val fadeLength = fadeStart - fadeEnd
                    val pixels = IntArray(width * height)
                    SystemApiProxy.getPixels(bmp, pixels, width, 0, 0, width, height)
                    var i = 0
                    while (i < pixels.size) {
                        val y = i / width
                        if (y >= fadeEnd && pixels[i].ushr(24) != 0) {
                            // For example, fadeEnd 96 and gradientHeight 32 give fadeStart 128, so
                            // row 112 gets (1 - 16/32) * 255 = 127, and row 128 and deeper rows
                            // get 0. The new alpha replaces the pixel's own rather than scaling
                            // it, and fully transparent pixels are skipped.
                            val a = if (y <= fadeStart) {
                                ((1 - (y - fadeEnd) / fadeLength.toFloat()) * 255).toInt()
                            } else {
                                0
                            }
                            pixels[i] = pixels[i] and 0x00ffffff or (a shl 24)
                        }
                        i++
                    }
                    // The edited pixels become a new ARGB_8888 bitmap.
                    bmp = SystemApiProxy.asBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
                }
                bitmap = bmp
            }
        }
    }

    public companion object {
        /**
         * One shared empty rect serves as the default for every instance.
         */
        public val EMPTY_RECT = RectF()
    }
}
