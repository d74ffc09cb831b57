package com.ss.android.ugc.aweme.search.voice.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The layer voice search panels are laid out in; tells its listeners when its width changes. */
class VosContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /** Hears the container's width change. */
    interface SizeChangeListener {
        fun onWidthChanged(width: Int)
    }

    val sizeChangeListeners: MutableList<SizeChangeListener> = ArrayList()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) {
            sizeChangeListeners.toList().forEach { it.onWidthChanged(w) }
        }
    }
}
