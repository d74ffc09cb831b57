package X

import java.util.concurrent.ConcurrentHashMap

/** The play positions (ms) of the theater replays by episode id; reset when a banner lets its episode go. */
object EpisodeTracker {
    private val positions = ConcurrentHashMap<Long, Long>()

    @JvmStatic
    fun track(episodeId: Long, positionMs: Long) {
        positions[episodeId] = positionMs
    }

    @JvmStatic
    fun position(episodeId: Long): Long? = positions[episodeId]

    @JvmStatic
    fun reset(episodeId: Long) {
        positions.remove(episodeId)
    }
}
