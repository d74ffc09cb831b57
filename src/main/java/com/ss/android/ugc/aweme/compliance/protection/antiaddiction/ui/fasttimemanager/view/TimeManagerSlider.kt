/*
 * Draws a horizontal stepped slider and turns touch drags into a selected tick index.
 * onSizeChanged builds all geometry from the view width and sliderConfig: the track rectangle,
 * evenly spaced tick centers, tick marks, tick labels and the bubble text baseline. It then places
 * the thumb. Touch events go through onTouchEvent into moveThumb, which clamps the thumb, moves
 * the bubble and thumb bounds, and switches currentIndex when the thumb nears a tick. On release
 * the thumb is animated to the nearest tick center, and onDraw paints the cached geometry, so
 * sliderConfig and the track margins and paddings must be set before the first layout.
 */
package com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.withSave
import com.bytedance.common.utility.UIUtils
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.feed.utils.CubicBezierInterpolator
import kotlin.math.max
import kotlin.math.min
import model.SliderConfig

class TimeManagerSlider(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Supplies the items, defaultIndex, drawables and paints; if it is still unset when
     * onSizeChanged runs, an empty placeholder config is assigned instead.
     */
    lateinit var sliderConfig: SliderConfig
    /**
     * Selected tick index, -1 until the first layout places the thumb. The setter acts only on a
     * changed value and caches that item's displayText and displayWidth for the bubble text, so
     * every assigned index must lie inside items.
     */
    private var currentIndex = -1
        private set(value) {
            if (value != field) {
                field = value
                currentText = sliderConfig.items[value].displayText
                textWidth = sliderConfig.items[value].displayWidth
                StringBuilderCache.release(StringBuilderCache.get().apply {
                    append("刻度发生改变 当前刻度 $field")
                    append(" 当前文案 $currentText ")
                })
            }
        }
    /**
     * Read-only view of currentIndex for callers outside the class.
     */
    val currentScale: Int
        get() = currentIndex
    /**
     * Thumb center x in view pixels; moveThumb always clamps it into the horizontal span of
     * trackRect.
     */
    private var thumbX = 0f
    private var positionAnimator: Animator? = null
    private var scaleAnimator: Animator? = null
    /**
     * Stays false until the first onSizeChanged finishes; later layouts re-place the thumb at
     * currentIndex instead of defaultIndex.
     */
    private var initialized = false

    /**
     * Extra hit space around the track, applied when onSizeChanged rebuilds touchArea, so later
     * changes need a new size pass to take effect.
     */
    var touchPaddingX = 0f
    var touchPaddingY = 0f
    var trackHeight = 0f
    var trackMarginLeft = 0f
    var trackMarginRight = 0f
    var trackMarginTop = 0f
    /**
     * Vertical center of the track, shared by the tick marks, the thumb bounds and the
     * pressed-scale pivot.
     */
    private var centerY = 0
    private var buttonScale = 1f
    private var trackWidth = 1f
    private val trackRect = Rect()
    private val sliderScaleCenterXs by lazy {
        mutableListOf<Float>()
    }
    /**
     * Pixel gap between neighbouring tick centers, trackWidth / (items.size - 1); for example a
     * 400 px track with 5 items gives 100 px.
     */
    private var stepWidth = 0f
    /**
     * Rectangles for the inner tick marks only, rebuilt on every size change.
     */
    private val sliderScaleRects by lazy {
        mutableListOf<RectF>()
    }
    private val scaleRadius = UIUtils.dip2Px(context, 1f)
    private val oddTickHalfHeight = UIUtils.dip2Px(context, 3f)
    private val evenTickHalfHeight = UIUtils.dip2Px(context, 6f)
    private val tickHalfWidth = UIUtils.dip2Px(context, 1f)
    private val sliderScalePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            color = Color.WHITE
        }
    }
    /**
     * Fixed baseline for every tick label, independent of the track position.
     */
    private val labelY = UIUtils.dip2Px(context, 140f)
    private val labels = mutableListOf<Pair<String, Float>>()
    val touchArea = RectF()
    /**
     * Half-width of the window around each tick in which a drag switches currentIndex.
     */
    private val minimumDeviation = UIUtils.dip2Px(context, 3f)
    private val bubbleDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.bg_current_scale_tip)
    }
    /**
     * Half the bubble's intrinsic width paired with its full height, or 0 when the drawable is
     * missing; the bubble hangs from the top edge of the view.
     */
    private val bubbleSize by lazy {
        (bubbleDrawable?.intrinsicWidth?.toFloat() ?: 0f) / 2 to
                (bubbleDrawable?.intrinsicHeight?.toFloat() ?: 0f)
    }

    private val buttonDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_current_scale_slider)
    }
    /**
     * Half the thumb's intrinsic width and height, used to center the thumb on thumbX and centerY.
     */
    private val buttonHalfSize by lazy {
        (buttonDrawable?.intrinsicWidth?.toFloat() ?: 0f) / 2 to
                (buttonDrawable?.intrinsicHeight?.toFloat() ?: 0f) / 2
    }
    private var currentText: String = ""
    private var textWidth: Float = 0f
    private var textBaseline: Float = 0f
    private var textX: Float = 0f
    private var viewHeight: Int = 0


    /**
     * Returns 0f for any index outside the computed tick list, including before the first layout.
     */
    fun getScaleCenterX(scale: Int) =
        if (scale in sliderScaleCenterXs.indices) sliderScaleCenterXs[scale] else 0f

    /**
     * Starts from the current buttonScale rather than a fixed value, so pressing again mid-release
     * reverses smoothly after the running animation is cancelled.
     */
    private fun animateButtonPressed(pressed: Boolean) {
        scaleAnimator?.cancel()
        scaleAnimator = ValueAnimator.ofFloat(
            buttonScale,
            if (pressed) BUTTON_SCALE_PRESSED else BUTTON_SCALE
        ).apply {
            interpolator = CubicBezierInterpolator(0.3f, 0f, 0.9f, 0.6f)
            duration = ANIMATOR_DURATION
            addUpdateListener { animator ->
                buttonScale = animator.animatedValue as Float
                // The thumb bounds are left as moveThumb set them; the animated scale is applied
                // by the canvas in onDraw.
                invalidate()
            }
            start()
        }
    }


    /**
     * Paint order sets the layering: bubble and text first, then track, filled progress, ticks,
     * the thumb above the ticks, and finally the tick labels.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bubbleDrawable?.draw(canvas)
        canvas.drawText(currentText, textX, textBaseline, sliderConfig.currentTextPaint)
        sliderConfig.trackDrawable.draw(canvas)
        canvas.withSave {
            // Clipping to the left of thumbX makes the progress drawable, which shares the full
            // track bounds, show only the part behind the thumb.
            clipRect(0, 0, thumbX.toInt(), viewHeight)
            sliderConfig.progressDrawable.draw(canvas)
        }
        sliderScaleRects.forEach {
            canvas.drawRoundRect(it, scaleRadius, scaleRadius, sliderScalePaint)
        }
        canvas.withSave {
            // Scaling about the thumb center grows the thumb in place when pressed.
            scale(buttonScale, buttonScale, thumbX, centerY.toFloat())
            buttonDrawable?.draw(this)
        }
        labels.forEach {
            canvas.drawText(
                it.first,
                it.second,
                labelY,
                sliderConfig.labelPaint
            )
        }
    }


    /**
     * Returns false while disabled so no gesture starts.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val x = if (event.actionMasked == MotionEvent.ACTION_CANCEL) thumbX else event.x
        val y = event.y
        when (event.actionMasked) {
            // Only the down event is tested against touchArea; a down outside it falls through to
            // the default View handling.
            MotionEvent.ACTION_DOWN -> if (touchArea.contains(x, y)) {
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                animateButtonPressed(true)
                positionAnimator?.cancel()
                moveThumb(x, true)
                return true
            }

            // Moves are not tested against touchArea; the thumb follows x and moveThumb clamps it
            // to the track.
            MotionEvent.ACTION_MOVE -> {
                moveThumb(x, true)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                animateButtonPressed(false)
                moveThumb(x, true)
                positionAnimator?.cancel()
                var endIndex = 0

                // Finds the nearest tick: with stepWidth 100, a diff of 149 gives 1 with remainder
                // 49 <= 50, staying at 1, while 151 has remainder 51 and rounds up to 2.
                val after = trackRect.left
                val end = trackRect.right
                val clampPosition = max(after.toFloat(), min(x, end.toFloat()))
                val diff = clampPosition - trackRect.left
                endIndex = (diff / stepWidth).toInt()
                if (!(diff % stepWidth <= stepWidth / 2)) {
                    endIndex += 1
                }
                // Keeps the snap target inside the tick list, reaching the first or last tick when
                // the rounding leaves it.
                if (endIndex < 0) {
                    StringBuilderCache.release(StringBuilderCache.get().apply {
                        append("松手后，计算 target 刻度异常 ")
                        append(0)
                    })
                    endIndex = 0
                } else if (endIndex >= sliderScaleCenterXs.size) {
                    endIndex = sliderScaleCenterXs.size - 1
                    StringBuilderCache.release(StringBuilderCache.get().apply {
                        append("松手后，计算 target 刻度异常 ")
                        append(endIndex)
                    })
                }
                val endX = endIndex.let(::getScaleCenterX)
                // Animates from the released position to the tick center; every frame goes through
                // moveThumb with haptics on, so currentIndex and the feedback track the snap.
                positionAnimator = ValueAnimator.ofFloat(thumbX, endX).apply {
                    interpolator = CubicBezierInterpolator(0.3f, 0f, 0.9f, 0.6f)
                    duration = ANIMATOR_DURATION
                    addUpdateListener { animator ->
                        val current = animator.animatedValue as Float
                        moveThumb(current, true)
                    }
                    start()
                }
                return true
            }
        }
        // Any other action gets the default View handling.
        return super.onTouchEvent(event)
    }

    /**
     * Central position update used by drags, the snap animation and layout; haptic is false only
     * for the layout call, so placing the thumb there is silent.
     */
    private fun moveThumb(endX: Float, haptic: Boolean) {
        thumbX = max(trackRect.left.toFloat(), min(endX, trackRect.right.toFloat()))
        bubbleDrawable?.apply {
            val left = thumbX - bubbleSize.first
            val right = thumbX + bubbleSize.first
            val bottom = bubbleSize.second
            setBounds(left.toInt(), 0, right.toInt(), bottom.toInt())
        }
        val x = thumbX - trackRect.left
        StringBuilderCache.release(
            StringBuilderCache.get().apply {
                append("x $x")
                append(" minimumDeviation $minimumDeviation")
                append(" 余数 ${x % stepWidth}")
                append(" 第二个余数 ${(x + minimumDeviation) % stepWidth}")
            }
        )
        // Only switch the current scale when the thumb is within minimumDeviation of a tick
        if (x % stepWidth <= minimumDeviation || (x + minimumDeviation) % stepWidth <= minimumDeviation) {
            // With stepWidth 100 and minimumDeviation 3, x = 98 passes through the second test
            // since 101 % 100 = 1, giving index 1; x = 203 passes the first, giving index 2.
            var nextIndex = ((x + minimumDeviation) / stepWidth).toInt()
            // 防止越界
            nextIndex = max(min(nextIndex, sliderConfig.items.size - 1), 0)
            if (nextIndex != currentIndex && sliderConfig.items.isNotEmpty()) {
                currentIndex = nextIndex
                if (haptic) {
                    performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                }
            }
        }
        // Centers the bubble text on the thumb using the cached width of the current item.
        textX = thumbX - textWidth / 2
        val xRange = thumbX - buttonHalfSize.first to thumbX + buttonHalfSize.first
        val yRange =
            centerY - buttonHalfSize.second to centerY + buttonHalfSize.second
        // Resets the thumb to its unscaled size; the pressed scale is applied later by the canvas
        // in onDraw.
        buttonDrawable?.setBounds(
            xRange.first.toInt(),
            yRange.first.toInt(),
            xRange.second.toInt(),
            yRange.second.toInt()
        )
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A placeholder config lets layout run before a real config is assigned.
        if (!::sliderConfig.isInitialized) {
            sliderConfig = SliderConfig(
                emptyList(),
                0,
                GradientDrawable(),
                GradientDrawable(),
                TextPaint(),
                TextPaint()
            )
        }
        viewHeight = h
        val left = trackMarginLeft.toInt()
        val right = (w - trackMarginRight).toInt()
        val top = trackMarginTop.toInt()
        val bottom = (top + trackHeight).toInt()
        trackWidth = (right - left).toFloat()

        trackRect.set(left, top, right, bottom)
        // Both drawables take the full track bounds; the progress is cut to the thumb by the clip
        // in onDraw.
        sliderConfig.trackDrawable.bounds = trackRect
        sliderConfig.progressDrawable.bounds = trackRect

        centerY = (bottom + top) / 2
        touchArea.set(
            left - touchPaddingX, centerY - touchPaddingY.toFloat(),
            right + touchPaddingX, centerY + touchPaddingY
        )

        sliderScaleCenterXs.clear()
        sliderScaleRects.clear()
        var x = trackRect.left.toFloat()
        // Tick centers start at the track's left edge and step by stepWidth, so the last one lands
        // on the right edge.
        stepWidth = trackWidth / (sliderConfig.items.size - 1)
        repeat(sliderConfig.items.size) { index ->
            sliderScaleCenterXs.add(x)
            x += stepWidth
        }
        // The end ticks get no mark, and even indices get taller marks (6 dp versus 3 dp half
        // height).
        repeat(sliderScaleCenterXs.size) { index ->
            if (index == 0 || index == sliderScaleCenterXs.size - 1) {
                return@repeat
            }
            val centerX = sliderScaleCenterXs[index]
            val rect = RectF().apply {
                set(
                    centerX - tickHalfWidth,
                    centerY - if (index % 2 == 0) evenTickHalfHeight else oddTickHalfHeight,
                    centerX + tickHalfWidth,
                    centerY + if (index % 2 == 0) evenTickHalfHeight else oddTickHalfHeight,
                )
            }
            sliderScaleRects.add(rect)
        }
        labels.clear()
        repeat(sliderConfig.items.size) { index ->
            val textItem = sliderConfig.items[index]
            val labelWidth = textItem.labelWidth
            val tickLabel = textItem.tickLabel
            // Items with zero labelWidth get no tick label.
            if (labelWidth == 0f) {
                return@repeat
            }
            val labelX = sliderScaleCenterXs[index] - (labelWidth / 2)
            labels.add(tickLabel to labelX)
        }
        val fontMetrics = sliderConfig.currentTextPaint.fontMetrics
        // Subtracting half of top plus bottom centers the glyphs vertically on a point 1.5 dp
        // above the bubble's mid-height.
        textBaseline =
            (bubbleSize.second / 2 - UIUtils.dip2Px(context, 1.5f)) - (fontMetrics.top / 2) - (fontMetrics.bottom / 2)
        // Puts the thumb on defaultIndex the first time and on the kept currentIndex after later
        // resizes, setting currentIndex without haptic feedback.
        moveThumb(
            getScaleCenterX(
                if (initialized) {
                    currentIndex
                } else {
                    sliderConfig.defaultIndex
                }
            ),
            false
        )
        StringBuilderCache.release(
            StringBuilderCache.get()
                .append("onSizeChanged ")
                .append(initialized)
                .append(" w ").append(w)
                .append(" h ").append(h)
                .append(" oldw ").append(oldw)
                .append(" oldh ").append(oldh)
        )
        // Set last so the thumb placement above still uses defaultIndex on the first pass.
        initialized = true
    }

    /**
     * Thumb scales for rest and pressed states, plus the shared duration of the press and snap
     * animations.
     */
    companion object {
        private const val BUTTON_SCALE = 1f
        private const val BUTTON_SCALE_PRESSED = 1.1f
        private const val ANIMATOR_DURATION = 160L
    }
}
