package X

import com.ss.android.ugc.aweme.mob.PoiChainDurationMonitor

/** Ends a POI page chain that the user left while its page was still alive (not a bounce: "0"). */
class MobBounceTask(private val monitor: PoiChainDurationMonitor) : Runnable {
    override fun run() {
        PoiChainMobHelper.report(monitor, "0")
    }
}
