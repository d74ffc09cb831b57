package com.ss.android.ugc.aweme.search.voice.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The voice panel's text: the recognized text (result view), its big-font part, and the left and
 * right texts of a popup panel, whose start, middle and end segments are weighted by the result
 * it walks through.
 */
class VosTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** A text view whose text size may not grow past a maximum, in sp. */
    class MaxSizeTextView(context: Context) : TextView(context) {
        var maxTextSize = 0f
            private set

        fun setMaxTextSize(size: Float) {
            maxTextSize = size
            if (textSize > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics)) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            }
        }
    }

    val resultView = MaxSizeTextView(context)
    val bigFontView = MaxSizeTextView(context)
    val leftTextView = TextView(context)
    val rightTextView = TextView(context)

    var start = 1
        private set
    var mid = 1
        private set
    var end = 1
        private set

    init {
        orientation = VERTICAL
        addView(bigFontView)
        addView(resultView)
        addView(leftTextView)
        addView(rightTextView)
    }

    fun setMaxResultLines(lines: Int) {
        resultView.maxLines = lines
    }

    fun setResultVerticalGravity(gravity: Int) {
        resultView.gravity = (resultView.gravity and Gravity.HORIZONTAL_GRAVITY_MASK) or gravity
    }

    fun setStart(value: Int) {
        start = value
    }

    fun setMid(value: Int) {
        mid = value
    }

    fun setEnd(value: Int) {
        end = value
    }
}
