package X

import java.util.concurrent.ConcurrentHashMap

/** The timing points of the cube cards' loads, by container id (ms). */
object TimingMaps {
    @JvmField val openTimes = ConcurrentHashMap<String, Long>()
    @JvmField val prepareTimes = ConcurrentHashMap<String, Long>()
    @JvmField val containerInitStarts = ConcurrentHashMap<String, Long>()
    @JvmField val containerInitEnds = ConcurrentHashMap<String, Long>()
}
