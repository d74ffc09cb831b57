package com.ss.android.ugc.aweme.poi.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One rolling digit of a score card: a column of the digits of its data, of which one shows at a
 * time. [setPosition] jumps to an item and [scrollToPosition] rolls to it in the set duration and
 * easing; the card ends the roll on the data's last item (the real digit).
 */
class PoiScoreNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The column of digit views, once [setupViews] has built it. */
    var numberContainer: LinearLayout? = null

    /** The item that shows (or that the roll goes to). */
    var currentPosition: Int = 0
        private set

    private var data: IntArray? = null
    private var rollInterpolator: Interpolator? = null
    private var rollDuration: Long = 0
    private var typeface: Typeface? = null
    private var textSizeSp = 0f
    private var textColor: Int? = null
    private var animator: ObjectAnimator? = null

    fun setData(data: IntArray) {
        this.data = data
    }

    /** How many items the column holds; null before it has data. */
    fun getSize(): Int? = data?.size

    /** The digit that shows now, or null before the view has data. */
    fun currentDigit(): Int? = data?.getOrNull(currentPosition)

    fun setInterpolator(interpolator: Interpolator) {
        rollInterpolator = interpolator
    }

    fun setDuration(duration: Long) {
        rollDuration = duration
    }

    /** The font of the digits, from the app's assets; a font the assets lack keeps the default. */
    fun setTextFont(assetPath: String) {
        typeface = runCatching { Typeface.createFromAsset(context.assets, assetPath) }.getOrNull()
    }

    fun setTextSize(sp: Float) {
        textSizeSp = sp
    }

    fun setTextColor(color: Int) {
        textColor = color
    }

    /** Builds the column of digit views from the data, showing the first item. */
    fun setupViews() {
        numberContainer?.let { removeView(it) }
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        data?.forEach { digit ->
            val text = TextView(context)
            text.text = digit.toString()
            typeface?.let { text.typeface = it }
            if (textSizeSp > 0f) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
            textColor?.let { text.setTextColor(it) }
            column.addView(text)
        }
        addView(column)
        numberContainer = column
        setPosition(0)
    }

    /** Shows item [position] at once. */
    fun setPosition(position: Int) {
        cancelAnimation()
        currentPosition = position
        numberContainer?.translationY = -offsetOf(position)
    }

    /** Rolls to item [position]. */
    fun scrollToPosition(position: Int) {
        val column = numberContainer ?: return
        cancelAnimation()
        currentPosition = position
        val roll = ObjectAnimator.ofFloat(column, View.TRANSLATION_Y, column.translationY, -offsetOf(position))
        roll.duration = rollDuration
        rollInterpolator?.let { roll.interpolator = it }
        animator = roll
        roll.start()
    }

    fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    private fun offsetOf(position: Int): Float {
        val item = numberContainer?.getChildAt(0) ?: return 0f
        return (item.height * position).toFloat()
    }
}
