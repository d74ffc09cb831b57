package X

import com.bytedance.common.ultra.danmaku.empty.ESHolderKey
import android.os.SystemClock

/**
 * Per-holder danmaku timing: report starts an item's record (its event type, ids and flags), mark
 * adds a named moment in uptime milliseconds, reset drops the holder's record.
 */
object DanmakuTelemetry {
    @JvmField @Volatile var timeoutMs: Long = 1200L

    class Record(
        val eventType: String?, val aid: String?, val authorUid: String?, val landscape: Boolean,
        val enabled: Boolean, val notSkipped: Boolean,
    ) {
        val startTime: Long = SystemClock.uptimeMillis()
        val marks = LinkedHashMap<String, Long>()
    }

    @JvmField val records = java.util.concurrent.ConcurrentHashMap<ESHolderKey, Record>()

    @JvmStatic
    fun report(key: ESHolderKey, eventType: String?, aid: String?, authorUid: String?, landscape: Boolean, enabled: Boolean, notSkipped: Boolean) {
        records[key] = Record(eventType, aid, authorUid, landscape, enabled, notSkipped)
    }

    @JvmStatic
    fun mark(key: ESHolderKey, name: String, type: DanmakuMarkType) {
        records[key]?.marks?.put(name, SystemClock.uptimeMillis())
    }

    @JvmStatic
    fun reset(key: ESHolderKey) {
        records.remove(key)
    }
}
