package com.ss.android.ugc.aweme.utils

import android.os.SystemClock
import android.view.View

/** A click listener that runs its action once per burst of clicks: clicks within [intervalMs] of the last run are dropped. */
class ViewDebounceClickListener(
    private val intervalMs: Long,
    private val action: (View) -> Unit,
) : View.OnClickListener {
    constructor(action: (View) -> Unit) : this(500L, action)

    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < intervalMs) return
        lastClick = now
        action(v)
    }
}
