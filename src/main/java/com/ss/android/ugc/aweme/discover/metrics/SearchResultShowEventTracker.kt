package com.ss.android.ugc.aweme.discover.metrics

import android.os.SystemClock

/** Marks when a search's results were asked to show, and from where (a source code, such as 19 for voice search). */
object SearchResultShowEventTracker {
    @Volatile
    var lastSource: Int = 0
        private set

    @Volatile
    var lastTrackTime: Long = 0L
        private set

    @JvmStatic
    fun track(source: Int) {
        lastSource = source
        lastTrackTime = SystemClock.elapsedRealtime()
    }
}
