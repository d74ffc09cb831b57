package X

import android.os.SystemClock

/** Measures the steps of one horizon phase (start to end, in ms) into its session. */
class PerfTracer(val name: String, val session: PerfSession) {
    private val starts = HashMap<String, Long>()

    fun start(step: String) {
        starts[step] = SystemClock.elapsedRealtime()
    }

    fun end(step: String) {
        val started = starts.remove(step) ?: return
        session.durations["$name.$step"] = SystemClock.elapsedRealtime() - started
    }
}
