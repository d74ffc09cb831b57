package com.bytedance.ies.ugc.aweme.dito.event

import android.os.SystemClock
import androidx.lifecycle.Observer

/**
 * An observer of a Dito page's data that hands each value on to the wrapped observer and keeps
 * how long that took (ms), for the page's performance records; the node it observes for, if any.
 */
class DitoDataObserver<T>(
    @JvmField val liveObserver: Observer<T>,
    @JvmField val nodeName: String? = null
) : Observer<T> {

    /** The observing target's name, once resolved. */
    @JvmField
    var targetName: String? = null

    /** The time the last value took, in ms. */
    var cost: Long = 0L
        private set

    override fun onChanged(value: T) {
        val start = SystemClock.uptimeMillis()
        liveObserver.onChanged(value)
        cost = SystemClock.uptimeMillis() - start
    }
}
