/*
 * Two identical flows run after a danmaku is published: they track the event, ask on the main
 * thread whether to go on, then add the video to watch later and log a failure. A third function
 * runs the enabled report jobs, reports unless told not to, waits three seconds and then sends a
 * database-size event, gated by a stored timestamp.
 */
package kotlin.coroutines.jvm.internal

import X.DanmakuPrefs
import X.DanmakuTracker
import X.DbRegistry
import X.PublishHolderA
import X.PublishHolderB
import X.ReportBootstrap
import X.ReportJobs
import X.ReportLazy
import X.ReportPayload
import X.ReportScheduler
import X.ReportStorage
import X.ReportTaskRegistry
import X.ReportTrigger
import X.UserCenterHost

import android.text.format.DateUtils

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.localize.spi.LocalizeSDKIntegrateServiceIns
import com.ss.android.ugc.aweme.watchlater.service.WatchLaterService
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// After a danmaku is published: track it, ask on the main thread whether to go on,
// then add the video to watch later.

suspend fun watchLaterFlowA(holder: PublishHolderA, aweme: Aweme) {
    // The landscape flag feeds the precheck and, inverted, the fourth argument to add.
    val fromFullScreen = holder.action.isLandScape()
    val enterFrom = holder.action.getEventType() ?: ""
    val aid = aweme.aid ?: ""
    DanmakuTracker.track(enterFrom, "danmaku_pub_done", aid, null)
    DanmakuPrefs.keva
    val activity = holder.fragment.requireActivity()
    // Main.immediate skips redispatch when already on the main thread; requireActivity runs before
    // the switch, so a detached fragment throws here instead.
    val confirmed = withContext(Dispatchers.Main.immediate) {
        WatchLaterPrecheck.check(activity, fromFullScreen, 2)
    }
    if (!confirmed) return

    CrashlyticsWrapper.log(StringBuilderCache.release(StringBuilderCache.get().append("adding ").append(aweme.aid).append(" to watchlater")))
    // The event type is read again here rather than reusing enterFrom; both fall back to an empty
    // string when it is null.
    val result = WatchLaterService.instance.add(
        holder.fragment.requireContext(),
        aweme,
        true,
        !fromFullScreen,
        mapOf("enter_from" to (holder.action?.getEventType() ?: ""), "enter_method" to "danmaku_pub_done"),
    )
    // A false result is only logged; nothing is retried or thrown.
    if (!result) CrashlyticsWrapper.log(StringBuilderCache.release(StringBuilderCache.get().append(aweme.aid).append(" add watch later failed")))
}

suspend fun watchLaterFlowB(holder: PublishHolderB, aweme: Aweme) {
    // Same steps as watchLaterFlowA; only the holder type differs.
    val fromFullScreen = holder.action.isLandScape()
    val enterFrom = holder.action.getEventType() ?: ""
    val aid = aweme.aid ?: ""
    DanmakuTracker.track(enterFrom, "danmaku_pub_done", aid, null)
    DanmakuPrefs.keva
    val activity = holder.fragment.requireActivity()
    val confirmed = withContext(Dispatchers.Main.immediate) {
        WatchLaterPrecheck.check(activity, fromFullScreen, 2)
    }
    if (!confirmed) return

    CrashlyticsWrapper.log(StringBuilderCache.release(StringBuilderCache.get().append("adding ").append(aweme.aid).append(" to watchlater")))
    val result = WatchLaterService.instance.add(
        holder.fragment.requireContext(),
        aweme,
        true,
        !fromFullScreen,
        mapOf("enter_from" to (holder.action?.getEventType() ?: ""), "enter_method" to "danmaku_pub_done"),
    )
    if (!result) CrashlyticsWrapper.log(StringBuilderCache.release(StringBuilderCache.get().append(aweme.aid).append(" add watch later failed")))
}

// Runs the enabled report jobs, reports unless this is an already reported cold launch,
// then uploads the user-center database size at most once a day.
suspend fun reportOnStart(trigger: ReportTrigger, ignore: Boolean) {
    for (job in ReportJobs.jobs()) {
        if (job.enabled) ReportTaskRegistry.find(job.name)?.run()
    }
    // Reports in every case except a cold launch with ignore false and the scheduler enabled; for
    // example, ColdLaunch, false and enabled skips the report.
    if (trigger != ReportTrigger.ColdLaunch || ignore || !ReportScheduler.enabled) {
        ReportScheduler.instance.report(ReportPayload(), true)
    }
    // Cancelling the coroutine during this delay ends the function before the database check.
    delay(3000L)

    ReportScheduler.instance
    val lastReported = ReportStorage.keva().getLong("last_time_report_db_info", 0L)
    // A stored 0, which is also the default when the key is unset, or a time from an earlier day
    // lets the report run.
    if (lastReported <= 0L || !DateUtils.isToday(lastReported)) {
        ReportLazy.lazy
        val uid = UserCenterHost.get().getCurrentUid()
        CheckNpeV2.throwNpe1("", 0)
        DbRegistry.databases
        CheckNpeV2.throwNpe1("", 0)
        val size = LocalizeSDKIntegrateServiceIns.instance.service().dbFileSize(DbRegistry.dbPath(uid.toString()))
        if (size != null) {
            // Each per-file value is divided as a float and truncated to whole kilobytes, so 1500
            // bytes gives 1; total_size instead divides the summed sizes by 1024.
            val totalSize = (size.dbSize + size.shmSize + size.walSize) / 1024
            val params = mutableMapOf(
                "uid" to uid.toString(),
                "db_size" to (size.dbSize / 1024f).toInt(),
                "db_shm_size" to (size.shmSize / 1024f).toInt(),
                "db_wal_size" to (size.walSize / 1024f).toInt(),
                "total_size" to totalSize,
                "new_arch" to 1,
            )
            UserCenterHost.get().logEvent("user_center_db_info_report", params)
        }
        // The timestamp is stored even when size is null, so a failed size lookup is not tried
        // again until another day.
        ReportStorage.keva().storeLong("last_time_report_db_info", System.currentTimeMillis())
    }
}

/**
 * Delegates entirely to ReportBootstrap.start and adds no steps of its own.
 */
suspend fun reportOnStartup() {
    ReportBootstrap.start()
}
