package X

import com.ss.android.ugc.aweme.mob.PoiChainDurationMonitor
import com.ss.android.ugc.aweme.poi.ugc.CommentTabRateFmpPlugin

/**
 * Ends a POI page chain that the user left while its page was still alive (not a bounce: "0"):
 * the given monitor's, or the comment tab FMP plug-in's monitor at the time the task runs.
 */
class MobBounceTask private constructor(
    private val monitor: PoiChainDurationMonitor?,
    private val plugin: CommentTabRateFmpPlugin?,
) : Runnable {

    constructor(monitor: PoiChainDurationMonitor) : this(monitor, null)

    constructor(plugin: CommentTabRateFmpPlugin) : this(null, plugin)

    override fun run() {
        val target = monitor ?: plugin?.durationMonitor ?: return
        PoiChainMobHelper.report(target, "0")
    }
}
