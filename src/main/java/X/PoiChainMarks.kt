package X

import com.ss.android.ugc.aweme.mob.PoiChainDurationMonitor

/*
 * The stages of a POI page chain as the comment tab's FMP plug-in marks them on its monitor, each
 * through the PoiChainMobHelper call of the same stage.
 */

fun PoiChainDurationMonitor.markViewReady() = PoiChainMobHelper.onViewInitEnd(this)

fun PoiChainDurationMonitor.markRequestStart() = PoiChainMobHelper.onApiRequestStart(this)

/** [status] "0" for an answer, "1" for an error (with its [message]). */
fun PoiChainDurationMonitor.markRequestResult(status: String, message: String) =
    PoiChainMobHelper.onApiRequestEnd(this, status, message)

fun PoiChainDurationMonitor.markParseResult(status: String, message: String) =
    PoiChainMobHelper.onDataParse(this, status, message)

fun PoiChainDurationMonitor.markRequestReady() = PoiChainMobHelper.onRequestReadyRefresh(this)

fun PoiChainDurationMonitor.markFmpReady() = PoiChainMobHelper.onFmpStep(this)

/** The FMP completed at [currentTime]; [isNew] whether it is a new FMP rather than an update. */
fun PoiChainDurationMonitor.markFmpUpdate(currentTime: Long, isNew: Boolean) =
    PoiChainMobHelper.onFmpComplete(this, currentTime, isNew)

fun PoiChainDurationMonitor.markBizData(duration: String) = PoiChainMobHelper.onBizDataRequested(this, duration)

/** A node's render ([state] "0" native, "1" Lynx) took [duration] ms. */
fun PoiChainDurationMonitor.markNodeRendered(
    nodeId: String?,
    state: String,
    duration: Long,
    errorMessage: String?,
    geckoId: Long = 0L,
    componentType: String? = null,
) = PoiChainMobHelper.onComponentRendered(this, nodeId, state, duration, errorMessage, componentType)

/** Ends the chain: [bounce] "1" when the page was already gone. */
fun PoiChainDurationMonitor.markMobBounce(bounce: String) = PoiChainMobHelper.report(this, bounce)
