/*
 * Reports plugin trace records left in a Keva store by earlier processes, once boot finishes in
 * the main process. Loading the object commits a Lego task. When that task runs, it takes out
 * entries accepted by EntryFilter and groups each record's name, state and json entries by the pid
 * in their keys. It then matches those pids against Android's historical process exit reasons.
 * Each matched record gets exit details added to its JSON and is sent as an event, with keyPrefix
 * defining the shared key layout.
 */
package com.ss.android.ugc.aweme.plugin.common.trace

import X.ConfigFlags
import X.EntryFilter
import X.EventReporter
import X.InterruptionRecord
import X.LogModule
import X.Logger

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process

import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.lego.Lego
import com.ss.android.ugc.aweme.lego.LegoTask
import com.ss.android.ugc.aweme.lego.WorkType
import com.ss.android.ugc.aweme.utils.ProcessUtils
import com.ss.android.ugc.nimbleworker.Worker

import org.json.JSONException
import org.json.JSONObject

import java.util.UUID

/**
 *  Trace异常中断埋点
 */
object PluginTraceInterruptionTracker {

    /**
     * The store is built on the first keva() call, not when the object loads.
     */
    @JvmField
    val kevaLazy: Lazy<Keva> = lazy { PluginTraceInit().getKevaInitializer().provideKeva().get() }

    /**
     * A new random UUID is made each time the object loads in a process.
     */
    @JvmField
    val sessionId: String = UUID.randomUUID().toString()
    @JvmField
    val processId = Process.myPid()

    /**
     * Runs once, on first access to the object, so the task is only scheduled after something
     * touches the tracker.
     */
    init {
        val transaction = Lego.transaction()
        transaction.add(PluginTraceInterruptionTrackerTask())
        transaction.commit()
    }

    class PluginTraceInterruptionTrackerTask : LegoTask {

        override fun type(): WorkType {
            return WorkType.BOOT_FINISH
        }

        override fun targetProcess(): Int {
            return 1
        }

        override fun run(context: Context?) {
            // A null context also ends the run because the ActivityManager lookup below needs it.
            if (!isEnabled() || context == null) {
                return
            }
            // Records are grouped by the pid parsed from their keys, in the order their names are
            // met.
            val map = linkedMapOf<Int, MutableList<InterruptionRecord>>()
            val keva = keva()
            val entryFilter = EntryFilter()
            // matching entries are taken out of the store and kept for reporting
            val all = linkedMapOf<String, Any?>()
            keva.all.forEach {
                if (entryFilter(it.key, it.value)) {
                    // The entry is erased before the name, state and json checks below, so entries
                    // that later fail them are still gone from the store.
                    keva.erase(it.key)
                    all[it.key] = it.value
                }
            }
            val names = mutableListOf<String>()
            all.forEach {
                // Each record is found through its name entry, and stripping the suffix leaves
                // name|pid|sessionId.
                if (it.key.endsWith("|name")) {
                    names.add(it.key.removeSuffix("|name"))
                }
            }
            names.forEach {
                try {
                    val parts = it.split("|").toTypedArray()
                    // Example: key "foo|123|7|name" gives the parts foo, 123 and 7, while a name
                    // containing a bar yields more than three parts and is skipped.
                    if (parts.size == 3) {
                        val name = parts[0]
                        val pid = parts[1].toIntOrNull() ?: return@forEach
                        val sessionId = parts[2].toIntOrNull() ?: return@forEach

                        // This rebuilds the three keys of one record, such as "foo|123|7|state",
                        // and any missing or wrongly typed value drops the record.
                        val nameKey = keyPrefix(sessionId, pid, name) + "name"
                        val stateKey = keyPrefix(sessionId, pid, name) + "state"
                        val jsonKey = keyPrefix(sessionId, pid, name) + "json"
                        val nameValue = all[nameKey]
                        if (nameValue !is String) {
                            return@forEach
                        }
                        val state = all[stateKey]
                        if (state !is Int) {
                            return@forEach
                        }
                        val json = all[jsonKey]
                        if (json !is String) {
                            return@forEach
                        }
                        // JSONObject throws JSONException on malformed json, which is logged and
                        // skips only this record.
                        map.getOrPut(pid) { mutableListOf() }
                            .add(InterruptionRecord(state, nameValue, JSONObject(json)))
                    }
                } catch (e: JSONException) {
                    Logger.logException("PluginTraceInterruptionTracker", e)
                }
            }

            (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        // Pid 0 asks for exits of all this package's processes, at most 30. Only
                        // records whose pid appears in that history are reported, and the rest are
                        // already erased.
                        getHistoricalProcessExitReasons(context.packageName, 0, 30)?.forEach {
                            map[it.pid]?.forEach { ir ->
                                ir.json.put("state", -1)
                                ir.json.put("kill_time", it.timestamp)
                                ir.json.put("kill_reason", it.reason)
                                ir.json.put("last_state", ir.state)
                                val eventKey = "${ir.name}_new_sr"
                                // The event name is the record name plus "_new_sr", and it is sent
                                // only when intercept returns false.
                                if (!EventReporter.intercept(eventKey, ir.json)) {
                                    MobClickHelper.onEventV3(eventKey, ir.json)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure in the query or while reporting is logged, and no further
                        // records are sent.
                        Logger.log(3, "PluginTraceInterruptionTracker", "getHistoricalProcessExitInfo error: $e", LogModule.PLUGIN)
                    }
                }
            }
        }

        override fun getWorker(): Worker {
            return this
        }

    }

    @JvmStatic
    fun keva(): Keva {
        return kevaLazy.value
    }

    // key layout: name|pid|sessionId|
    @JvmStatic
    fun keyPrefix(sessionId: Int,pid: Int, name: String): String {
        return name + "|" + pid + "|" + sessionId + "|"
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        // The tracker needs the main process on Android R or later, and bit 0b100 of ConfigFlags
        // must be set.
        if (!ProcessUtils.isMainProcess() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false
        }
        return (ConfigFlags.getFlags() and 0b100) != 0
    }

}
