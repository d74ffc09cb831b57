package X

import android.os.SystemClock
import com.ss.android.ugc.aweme.mob.PoiChainDurationMonitor

/**
 * Marks the stages of a POI page chain on its [PoiChainDurationMonitor] as the FMP plug-in hears
 * them (each under the name of the helper call that marks it), and ends the chain. The chain's
 * report event and its param names are not known here, so the monitor keeps the times only.
 */
object PoiChainMobHelper {
    @JvmStatic
    fun onApiRequestStart(monitor: PoiChainDurationMonitor) = monitor.markStage("onApiRequestStart")

    /** [status] "0" for an answer, "1" for an error (with its [message]). */
    @JvmStatic
    fun onApiRequestEnd(monitor: PoiChainDurationMonitor, status: String, message: String) =
        monitor.markStage("onApiRequestEnd")

    @JvmStatic
    fun onDataParse(monitor: PoiChainDurationMonitor, status: String, message: String) =
        monitor.markStage("onDataParse")

    @JvmStatic
    fun onRequestReadyRefresh(monitor: PoiChainDurationMonitor) = monitor.markStage("onRequestReadyRefresh")

    @JvmStatic
    fun onFmpStep(monitor: PoiChainDurationMonitor) = monitor.markStage("onFmpStep")

    @JvmStatic
    fun onViewInitEnd(monitor: PoiChainDurationMonitor) = monitor.markStage("onViewInitEnd")

    @JvmStatic
    fun onFmpComplete(monitor: PoiChainDurationMonitor, time: Long, isChainCache: Boolean) =
        monitor.markStage("onFmpComplete", time)

    @JvmStatic
    fun onBizDataRequested(monitor: PoiChainDurationMonitor, duration: String) =
        monitor.markStage("onBizDataRequested")

    /** A component's render time (ms), kept under its node id. */
    @JvmStatic
    fun onComponentRendered(
        monitor: PoiChainDurationMonitor,
        nodeId: String?,
        status: String,
        duration: Long,
        message: String?,
        viewType: String? = null
    ) {
        if (nodeId != null) {
            monitor.componentDurations[nodeId] = duration
        }
    }

    /** Ends the chain: [bounce] "1" when the page was already gone, else "0". */
    @JvmStatic
    fun report(monitor: PoiChainDurationMonitor, bounce: String) {
        monitor.markStage("report", SystemClock.elapsedRealtime())
        monitor.finish(bounce)
    }
}
