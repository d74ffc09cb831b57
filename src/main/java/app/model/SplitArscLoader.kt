/*
 * Sets up Zootopia at cold boot and times the work under arsc_boot_duration. loadSplitArsc fills a
 * ZootopiaConfig from the context, loads the zootopia native library, initialises Zootopia with
 * the built options and then starts its hook. When both init and the library load succeed, it also
 * calls a series of disable and clear methods and logs their results. Any throwable along the way
 * is caught; the context and its LoadedApk state are logged, and the failure is reported with the
 * group it happened in.
 */
package app.model

import android.content.Context
import android.content.res.AssetManager
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mira.Mira
import com.bytedance.mira.plugin.trip.zootopia.Zootopia
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.logger.ColdBootLogger
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

object SplitArscLoader {
    @JvmStatic
    fun loadSplitArsc(context: Context) {
        ALog.e("Zootopia", "loadSplitArsc start")
        // Tags the failure report: "default" for a throwable during configuration, "v1" once the
        // library load has begun.
        var group = "default"
        try {
            // The timer is ended only on the success path; a throwable skips the end call.
            ColdBootLogger.getInstance().begin("arsc_boot_duration", false)
            Mira.context = context

            val config = ZootopiaConfig()
            val srcLibPath =
                StringBuilderCache.release(
                    StringBuilderCache.get().append(context.applicationInfo.nativeLibraryDir)
                        .append(File.separator).append("libresources.so")
                )
            val distArscPath =
                StringBuilderCache.release(
                    StringBuilderCache.get().append(context.applicationInfo.nativeLibraryDir)
                        .append(File.separator).append("libarsc.so")
                )

            config.prepare(context)
            config.sourceDir = context.applicationInfo.sourceDir
            config.resourcesLibPath = srcLibPath
            config.mode = 0
            // ContextResourceCallback is the type ResourceAppendCacheManager casts its callback to
            // when it has to build its cache file.
            config.resourceCallback = ContextResourceCallback(context)

            group = "v1"
            var loadNativeSuccess = true
            // A failed load is logged with its stack trace but does not stop the method; it only
            // decides whether the disable and clear calls below run.
            try {
                ViewUtils.loadLibrary("zootopia")
            } catch (throwable2: Throwable) {
                loadNativeSuccess = false
                val writer = StringWriter()
                throwable2.printStackTrace(PrintWriter(writer))
                ZootopiaLog.log(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("System.loadLibrary(\"zootopia\") failed. ")
                            .append(writer.toString())
                    )
                )
            }

            config.errorSink = ErrorLogSink()
            // startHook below runs whether or not init succeeds; only the disable and clear calls
            // depend on init.
            if (Zootopia.init(true, config.buildOptions())) {
                if (loadNativeSuccess) {
                    // Each call's boolean result is kept only so it can be logged on one line; a
                    // false result does not stop the calls after it.
                    val disableHandleApplicationInfoChangedUsedSuccess =
                        Zootopia.disableHandleApplicationInfoChangedUsed()
                    val disableHandleApplicationInfoChangedUsedForHonorSuccess =
                        Zootopia.disableHandleApplicationInfoChangedUsedForHonor()
                    val disableScheduleApplicationInfoChangedUsedSuccess =
                        Zootopia.disableScheduleApplicationInfoChangedUsed()
                    val disableScheduleApplicationInfoChangedUsedForHonorSuccess =
                        Zootopia.disableScheduleApplicationInfoChangedUsedForHonor()
                    val clearPendingAppInfoUpdatesSuccess = Zootopia.clearPendingAppInfoUpdates()
                    val clearApplicationInfoChangedMsgSuccess = Zootopia.clearApplicationInfoChangedMsg()
                    val disableUpdateApplicationInfoUsedSuccess =
                        Zootopia.disableUpdateApplicationInfoUsed()

                    val disableHandleDispatchPackageBroadcastSuccess =
                        Zootopia.disableHandleDispatchPackageBroadcast()
                    val disableDispatchPackageBroadcastSuccess = Zootopia.disableDispatchPackageBroadcast()
                    val clearDispatchPackageBroadcastMsgSuccess =
                        Zootopia.clearDispatchPackageBroadcastMsg()
                    ZootopiaLog.log(
                        StringBuilderCache.release(
                            StringBuilderCache.get()
                                .append("disableHandleApplicationInfoChangedUsedSuccess: $disableHandleApplicationInfoChangedUsedSuccess, ")
                                .append("disableHandleApplicationInfoChangedUsedForHonorSuccess: $disableHandleApplicationInfoChangedUsedForHonorSuccess,")
                                .append("disableScheduleApplicationInfoChangedUsedSuccess: $disableScheduleApplicationInfoChangedUsedSuccess, ")
                                .append("disableScheduleApplicationInfoChangedUsedForHonorSuccess: $disableScheduleApplicationInfoChangedUsedForHonorSuccess,")
                                .append("clearPendingAppInfoUpdatesSuccess: $clearPendingAppInfoUpdatesSuccess, ")
                                .append("clearApplicationInfoChangedMsgSuccess: $clearApplicationInfoChangedMsgSuccess,")
                                .append("disableUpdateApplicationInfoUsedSuccess: $disableUpdateApplicationInfoUsedSuccess, ")
                                .append("disableHandleDispatchPackageBroadcastSuccess: $disableHandleDispatchPackageBroadcastSuccess,")
                                .append("disableDispatchPackageBroadcastSuccess: $disableDispatchPackageBroadcastSuccess, ")
                                .append("clearDispatchPackageBroadcastMsgSuccess: $clearDispatchPackageBroadcastMsgSuccess")
                        )
                    )
                } else {
                    // Reached when init succeeded but the native library failed to load.
                    ZootopiaLog.log("skip disable because of native load error")
                }
            }
            // "Stable.init closed" is the success message; a failed hook is only logged and does
            // not throw.
            if (Zootopia.startHook(true)) {
                ZootopiaLog.log("Stable.init closed")
            } else {
                ZootopiaLog.log("hook failed")
            }
            ColdBootLogger.getInstance().end("arsc_boot_duration", false)
        } catch (t: Throwable) {
            // The prefix carries the group, for example "v1" when the throwable came after
            // configuration.
            val prefix = String.format(
                "arscPerformanceExperiment modified error context(group: %s): ",
                group
            )
            // Logs the context and its LoadedApk state before reporting the failure
            try {
                // Everything in this try is diagnostic. Any failure in it, including a null
                // mApplicationInfo hitting !!, is caught below, so the report at the end always
                // runs.
                ZootopiaLog.log(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append(prefix).append(" context ")
                            .append(context).append(", class ").append(context.javaClass)
                            .append("), hashcode ").append(context.hashCode())
                    )
                )
                val assets: AssetManager = context.assets
                val loadedApk = ZootopiaLog.getLoadedApk(context)
                // mApplicationInfo is read by reflection from the LoadedApk that
                // ZootopiaLog.getLoadedApk returns.
                val applicationInfoField = loadedApk.javaClass.getDeclaredField("mApplicationInfo")
                applicationInfoField.isAccessible = true
                val applicationInfo = applicationInfoField.get(loadedApk)!!
                ZootopiaLog.log(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append(prefix).append(" loadedApk: ").append(loadedApk)
                            .append('(').append(loadedApk.hashCode()).append(')')
                    )
                )
                ZootopiaLog.log(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append(prefix).append(" mApplicationInfo: ")
                            .append(applicationInfo).append('(').append(applicationInfo.hashCode()).append(')')
                    )
                )
                val builder = StringBuilderCache.get().append(prefix).append(" mSplitResDir: ")
                // This has its own catch: a reflection failure logs an empty list, while a field
                // that is null or not a String array gives null, and the line then ends with
                // "null".
                val splitResDirs: List<String>? = try {
                    val splitLoadedApk = ZootopiaLog.getLoadedApk(context)
                    val splitResDirsField = splitLoadedApk.javaClass.getDeclaredField("mSplitResDirs")
                    splitResDirsField.isAccessible = true
                    (splitResDirsField.get(splitLoadedApk) as? Array<String>)?.toList()
                } catch (e: Throwable) {
                    emptyList()
                }
                ZootopiaLog.log(StringBuilderCache.release(builder.append(splitResDirs?.joinToString())))
            } catch (e1: Throwable) {
                // The stack trace of the logging failure is logged under the same prefix.
                val writer = StringWriter()
                e1.printStackTrace(PrintWriter(writer))
                ZootopiaLog.log(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append(prefix).append(" logContextInfo error: ")
                            .append(writer.toString())
                    )
                )
            }
            // Reports the original throwable with its group, whether or not the context logging
            // succeeded.
            ZootopiaLog.logError(
                "ArscCompressComposeExperiment",
                group,
                t
            )
        }
    }
}
