package X

/** The last danmaku content sent and when (wall-clock ms). */
object RecentDanmakuCache {
    @JvmField val contentTimeMap: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()
}
