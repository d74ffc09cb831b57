package shared

import android.app.Activity
import android.os.SystemClock
import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Times a privacy-sensitive call (a start of another app) by its source id: start and end are
 * logged with the time between them.
 */
object AnalyticsReporter {
    private val started = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun reportStart(source: String, extra: Map<String, String>?, activity: Activity?) {
        started[source] = SystemClock.elapsedRealtime()
        Log.i("AnalyticsReporter", "start $source on ${activity?.javaClass?.simpleName}")
    }

    @JvmStatic
    fun reportEnd(source: String) {
        val start = started.remove(source) ?: return
        Log.i("AnalyticsReporter", "end $source after ${SystemClock.elapsedRealtime() - start} ms")
    }
}
