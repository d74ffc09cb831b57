package com.ss.android.ugc.aweme.search.performance

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import java.util.concurrent.CopyOnWriteArrayList

/** A linear layout that tells its listeners each time it has laid out its children (a listener may remove itself meanwhile). */
open class DispatchOnLayoutEventLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    fun interface OnLayoutListener {
        fun onLayout()
    }

    val layoutListeners: MutableList<OnLayoutListener> = CopyOnWriteArrayList()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        for (listener in layoutListeners) {
            listener.onLayout()
        }
    }
}
