package X

import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the nearby bubbles' show records (the latest 100), for the logs. */
object TrackLogger {
    private val records = CopyOnWriteArrayList<TrackParams>()

    @JvmStatic
    fun track(params: TrackParams) {
        records.add(params)
        while (records.size > 100) {
            records.removeAt(0)
        }
    }

    @JvmStatic
    fun records(): List<TrackParams> = records.toList()
}
