package com.bytedance.locallife.poi.perf.timing

import android.os.SystemClock
import android.util.Log

/** Times the named steps of a POI page: [start] marks a step's start, [end] logs how long it took. */
object PoiTimingImpl {
    private val starts = HashMap<String, Long>()

    @JvmStatic
    fun start(name: String) {
        synchronized(starts) { starts[name] = SystemClock.elapsedRealtime() }
    }

    @JvmStatic
    fun end(name: String) {
        val start = synchronized(starts) { starts.remove(name) } ?: return
        Log.d("PoiTiming", "$name ${SystemClock.elapsedRealtime() - start} ms")
    }
}
