package X

import com.ss.android.ugc.aweme.mob.PoiChainDurationMonitor

/** The POI chain monitors of the pages shown so far, one per biz id (the first registered stays). */
object MonitorRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val monitors: MutableMap<String, PoiChainDurationMonitor> = HashMap()
}
