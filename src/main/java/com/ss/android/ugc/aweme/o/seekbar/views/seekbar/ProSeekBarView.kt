package com.ss.android.ugc.aweme.o.seekbar.views.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import X.SeekBarViewBase
import kotlin.math.roundToInt

/**
 * The pro seek bar's view: its progress (0..max) and whether it is in frame-select mode, as live
 * values its components follow, and the listeners it reports the user's seeks to.
 */
class ProSeekBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SeekBarViewBase {
    var max: Int = 1000

    val progress = MutableLiveData(0)

    val frameSelectState = MutableLiveData(false)

    private val listeners = ArrayList<SeekBarViewBase.Listener>()

    /** The progress as a fraction of max, 0..1. */
    val progressRatio: Float
        get() = if (max <= 0) 0f else (progress.value ?: 0).toFloat() / max

    override fun addListener(listener: SeekBarViewBase.Listener) {
        listeners.add(listener)
    }

    /**
     * A touch moves the bar to where it is along the track (between the horizontal paddings) and
     * is reported to the listeners: its start, each move and its end.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val track = width - paddingLeft - paddingRight
        val ratio = if (track <= 0) 0f else ((event.x - paddingLeft) / track).coerceIn(0f, 1f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> listeners.toList().forEach { it.onStartTrackingTouch(ratio) }
            MotionEvent.ACTION_MOVE -> {
                progress.value = (ratio * max).roundToInt()
                listeners.toList().forEach { it.onProgressChanged(ratio, true) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                progress.value = (ratio * max).roundToInt()
                listeners.toList().forEach { it.onStopTrackingTouch(ratio) }
            }
            else -> return false
        }
        return true
    }
}
