/*
 * A touchable view that draws two wave drawables over its content and treats only a circle inside
 * a square of the given size as the button. The drawables are created lazily, configured once in
 * init, started on attach and stopped on detach. onDraw paints them only after the first attach. A
 * press counts as a click only when both the down and the up land inside the circle given by
 * waveBounds.
 */
package app.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.ss.android.ad.splash.utils.dpToPx

public class WaveButtonLayout(size: Int, gradientHeight: Int, padding: Int, style: Int, context: Context, imagePath: String) : FrameLayout(context) {

    val waveWidth = lazy {
        dpToPx(context, 12F)
    }
    val firstWaveDrawable = lazy {
        WaveDrawable(
            context,
            imagePath,
            style
        )
    }
    val secondWaveDrawable = lazy {
        WaveDrawable(
            context,
            "",
            0
        )
    }
    val waveBounds: RectF
    var buttonClickListener: View.OnClickListener? = null
    var attached = false

    init {
        // FrameLayout skips onDraw by default, so without this call the waves would never be
        // painted.
        setWillNotDraw(false)

        // waveBounds insets the square by the wave width on every side. For example, size 200 and
        // a width of 36 give 36..164.
        val layerBounds = RectF(0f, 0f, size.toFloat(), size.toFloat())
        val waveBounds = RectF(mWaveWidth, mWaveWidth, size - mWaveWidth, size - mWaveWidth)
        this.waveBounds = RectF(waveBounds.left, waveBounds.top, waveBounds.right, waveBounds.bottom)

        // The outer circle differs from the full square, so configure sets animator bit 4 here,
        // and the start() on attach later supplies bit 1. Only the first drawable gets a content
        // rect, the image, and padding as its fade length. gradientHeight becomes the bottom of
        // its clip.
        mFirstWaveDrawable.configure(waveBounds, layerBounds, gradientHeight.toFloat(), this.waveBounds, padding)
        mSecondWaveDrawable.configure(waveBounds, layerBounds, gradientHeight.toFloat())

        mFirstWaveDrawable.apply {
            callback = this@WaveButtonLayout
            startDelay = 100L
            fillPaint.color = 0x57FFFFFF
            invalidateSelf()
        }

        mSecondWaveDrawable.apply {
            callback = this@WaveButtonLayout
            // The second wave's startDelay is one second after the first's. Its empty path means
            // it never loads an image.
            startDelay = 100L + 1L * 1000L
            fillPaint.color = 0x57FFFFFF
            invalidateSelf()
        }
    }

    private val mFirstWaveDrawable: WaveDrawable
        get() = firstWaveDrawable.value

    private val mSecondWaveDrawable: WaveDrawable
        get() = secondWaveDrawable.value

    private val mWaveWidth: Float
        get() = waveWidth.value

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mFirstWaveDrawable.start()
        mSecondWaveDrawable.start()
        // This flag is never reset on detach. It only gates drawing until the first attach.
        attached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mFirstWaveDrawable.stop()
        mSecondWaveDrawable.stop()
    }

    public fun setOnButtonClickListener(listener: View.OnClickListener) {
        buttonClickListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (attached) {
            mFirstWaveDrawable.draw(canvas)
            mSecondWaveDrawable.draw(canvas)
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Claiming both waves as this view's drawables lets their invalidation requests be
        // honoured.
        return super.verifyDrawable(who) || who == mFirstWaveDrawable || who == mSecondWaveDrawable
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                val contains = isPointInside(event.x, event.y)

                if (contains) {
                    buttonClickListener?.onClick(this)
                    true
                } else {
                    false
                }
            }
            // Returning false for a down outside the circle means the rest of that gesture,
            // including its up, is not delivered here.
            MotionEvent.ACTION_DOWN -> {
                isPointInside(event.x, event.y)
            }
            else -> super.onTouchEvent(event)
        }
    }

    fun isPointInside(x: Float, y: Float): Boolean {
        val bound = waveBounds ?: return false
        // Width alone sets the radius, so the hit area is a circle. For example, bounds of 36..164
        // give centre 100 and radius 64, and a touch at (150, 100) lies 50 away, so it counts.
        val radius = bound.width() / 2
        val centerX = (bound.left + bound.right) / 2
        val centerY = (bound.top + bound.bottom) / 2
        return (Math.hypot((centerX - x).toDouble(), (centerY - y).toDouble()) <= radius)
    }
}
