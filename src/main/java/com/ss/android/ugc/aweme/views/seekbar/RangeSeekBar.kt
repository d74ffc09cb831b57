package com.ss.android.ugc.aweme.views.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import kotlin.math.roundToInt

/**
 * A seek bar over a float range, optionally in steps (stepCount intervals over the range); with
 * steps auto-bonding, a moved thumb snaps to the nearest step. The listener hears each change and
 * whether the user made it.
 */
class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs) {
    fun interface OnRangeChangedListener {
        fun onRangeChanged(view: RangeSeekBar, value: Float, fromUser: Boolean)
    }

    var minValue: Float = 0f
        private set
    var maxValue: Float = 100f
        private set
    var stepCount: Int = 0
        private set
    var stepsAutoBonding: Boolean = false
        private set
    private var listener: OnRangeChangedListener? = null

    init {
        max = 1000
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                listener?.onRangeChanged(this@RangeSeekBar, value(), fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (stepsAutoBonding && stepCount > 0) setStep(step())
            }
        })
    }

    fun setRange(min: Float, max: Float) {
        minValue = min
        maxValue = max
    }

    fun setStepCount(count: Int) {
        stepCount = count
    }

    fun setStepsAutoBonding(on: Boolean) {
        stepsAutoBonding = on
    }

    fun setOnRangeChangedListener(l: OnRangeChangedListener?) {
        listener = l
    }

    /** The value the thumb stands at, within the range. */
    fun value(): Float = minValue + (maxValue - minValue) * progress / max

    fun setProgress(value: Float) {
        val span = maxValue - minValue
        progress = if (span <= 0f) 0 else (((value - minValue) / span) * max).roundToInt().coerceIn(0, max)
    }

    /** The step the thumb is nearest (0 with no steps). */
    fun step(): Int = if (stepCount <= 0) 0 else (progress.toFloat() * stepCount / max).roundToInt()

    fun setStep(step: Int) {
        if (stepCount > 0) progress = (step.coerceIn(0, stepCount) * max / stepCount)
    }
}
