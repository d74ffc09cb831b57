/*
 * Holds a family of no-argument callbacks in one class: the constructor stores three untyped
 * values and an index, and invoke() uses the index to pick one body. Each body casts the stored
 * values to the types it needs. The bodies build desktop or snackbar guides, report one network
 * request's timings and result to BdpNetworkEventHelper, register a config listener for a
 * RecyclerView, or run work inside a database transaction. A wrong index gives null, and a value
 * of the wrong type makes the cast throw when invoke() runs, not when the object is built.
 */
package kotlin.jvm.internal

import X.AppDatabase
import X.DesktopGuide
import X.GuideContext
import X.GuideDataHolder
import X.SnackbarGuide
import X.SnackbarGuideSource
import X.TransactionTask
import X.SimVideoQuery
import X.ViewHolderWrapper2
import X.ConfigListenerImpl

import Y.ACallableS54S0300000_17
import Y.ARunnableS27S0300000_17

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.android.ug.legacy.desktopguide.guidestrategy.LynxDesktopGuideData
import com.bytedance.android.ug.legacy.desktopguide.guidestrategy.SnackbarDesktopGuideData
import com.bytedance.bdp.appbase.base.network.BdpNetworkEventHelper
import com.bytedance.bdp.bdpbase.manager.BdpManager
import com.bytedance.bdp.serviceapi.defaults.network.BdpNetworkMetric
import com.bytedance.bdp.serviceapi.defaults.network.BdpNetworkService
import com.bytedance.bdp.serviceapi.defaults.network.BdpRequest
import com.bytedance.bdp.serviceapi.defaults.network.BdpResponse
import com.bytedance.ies.ugc.aha.util.ConfigChangedListener
import com.ss.android.ugc.aweme.emoji.xemoji.XmojiEmptyAdapter

import kotlin.jvm.functions.Function0

/**
 * The constructor takes its values in the order third, first, second, but each is stored in the
 * field of the same name, so callers must match by name, not by position. Lambda(0) records an
 * arity of zero, which matches Function0.
 */
open class ALambdaS115S0300000_17(
    third: Any?,
    first: Any?,
    second: Any?,
    // Selects which body invoke() runs
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    var first = first;
    @JvmField
    var second = second;
    @JvmField
    var third = third;
    /**
     * Indexes 1 and 2 build the same SnackbarGuide from the same fields, and index 4 returns null
     * while the other side-effect bodies return Unit.
     */
    final override fun invoke(): Any? = when (this.switchIndex) {
        0 -> createDesktopGuide()
        1 -> SnackbarGuide(this.first as SnackbarGuideSource, this.second as SnackbarDesktopGuideData, this.third as GuideContext)
        2 -> SnackbarGuide(this.first as SnackbarGuideSource, this.second as SnackbarDesktopGuideData, this.third as GuideContext)
        3 -> sendMetricEvent()
        4 -> addListenerAndProcess()
        5 -> executeStatements()
        6 -> executeQuery()
        else -> null
    }
    /**
     * The GuideContext in third is wrapped in a new GuideDataHolder on each call, so calling
     * invoke() twice gives two separate holders.
     */
    private fun createDesktopGuide(): Any {
        return DesktopGuide(this.first as LynxDesktopGuideData, GuideDataHolder(this.third as GuideContext), this.second as FragmentActivity)
    }

    /**
     * Reads the response from first, the request from second and the metric from third, then
     * passes them as one flat call; the argument order of mpNetMonitor is positional, so
     * reordering these locals changes what gets reported.
     */
    private fun sendMetricEvent(): Any {
        var serviceName = BdpManager.getInst().getService(BdpNetworkService::class.java).libName
        // The x-tt-logid and Content-Encoding headers are read from the response; if either header
        // is absent, getHeader may give null, which is passed on unchanged.
        var traceCode = (this.first as BdpResponse).getHeader("x-tt-logid")
        var schemaQuery = (this.first as BdpResponse).getHeader("Content-Encoding")
        var traceTime = (this.second as BdpRequest).schemaInfo
        var costMs = (this.third as BdpNetworkMetric).exeDuration
        var stageDnsTime = (this.third as BdpNetworkMetric).dnsDuration
        var stageSslTime = (this.third as BdpNetworkMetric).sslDuration
        var stageConnectTime = (this.third as BdpNetworkMetric).connectDuration
        var stageSendTime = (this.third as BdpNetworkMetric).sendDuration
        var stageWaitTime = (this.third as BdpNetworkMetric).waitDuration
        var stageReceiveTime = (this.third as BdpNetworkMetric).receiveDuration
        var traceSchedule = (this.third as BdpNetworkMetric).metricDuration
        var traceTicket = (this.third as BdpNetworkMetric).extraDuration
        var schemaHost = (this.second as BdpRequest).url
        var schemaMethod = (this.second as BdpRequest).method
        // The safe call passes null for this argument when the request has no fromSource.
        var cacheLevel = (this.second as BdpRequest).fromSource?.key()
        var statusCode = (this.first as BdpResponse).code
        var respondMsg = (this.first as BdpResponse).message
        var errorThrow = (this.first as BdpResponse).throwable
        var identityTag = (this.third as BdpNetworkMetric).socketReused
        var launchFrom = (this.second as BdpRequest).requestFlag
        var protoTag = (this.third as BdpNetworkMetric).protocol
        // The Content-Encoding value read earlier is passed a second time under this name.
        var bodyTypeHeader = schemaQuery
        var rateKbps = (this.third as BdpNetworkMetric).throughputKbps
        var jumpHost = (this.third as BdpNetworkMetric).redirectUrl
        BdpNetworkEventHelper.mpNetMonitor(traceTime, costMs, stageDnsTime, stageSslTime, stageConnectTime, stageSendTime, stageWaitTime, stageReceiveTime, traceSchedule, traceTicket, schemaHost, schemaMethod, cacheLevel, serviceName, statusCode, respondMsg, errorThrow, traceCode, identityTag, launchFrom, protoTag, bodyTypeHeader, rateKbps, jumpHost)
        return Unit
    }

    private fun addListenerAndProcess(): Any? {
        // The host's context is passed as both of the first two arguments, and the listener gets
        // the RecyclerView, the wrapper and the adapter.
        ConfigChangedListener.Companion.addListener((this.first as ViewHolderWrapper2).host.context, (this.first as ViewHolderWrapper2).host.context, ConfigListenerImpl(this.third as RecyclerView, this.first as ViewHolderWrapper2, this.second as XmojiEmptyAdapter))
        return null
    }

    /**
     * The runnable is built with the same database plus the list and task, and index 4 picks its
     * body; runInTransaction runs it inside one transaction.
     */
    private fun executeStatements(): Any {
        (this.first as AppDatabase).roomDatabase().runInTransaction(ARunnableS27S0300000_17(this.first as AppDatabase, this.second as ArrayList<*>, this.third as TransactionTask, 4))
        return Unit
    }

    /**
     * Unlike executeStatements, this returns what the callable yields through runInTransaction, so
     * the query result reaches the caller of invoke().
     */
    private fun executeQuery(): Any? {
        return (this.first as AppDatabase).roomDatabase().runInTransaction(ACallableS54S0300000_17(this.first as AppDatabase, this.second as SimVideoQuery, this.third as List<*>, 9))
    }
}
