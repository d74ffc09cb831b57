/*
 * Records security behaviour events that pass a configured filter and writes them, on a dedicated
 * background thread, into a pending log queue. enqueueEvent runs on the caller's thread and posts
 * each accepted event as message 0. workHandler serialises the event to JSON with keys ct, ev, ep,
 * plus pn outside the main process, appends it to logQueue and asks for a non-forced flush. All
 * paths do nothing while enabled is false, and events are dropped while logQueue is null. touch
 * forces a flush, clears the cache and triggers the reporter, while uploadInfo reads its counters
 * from the same cache.
 */
package com.bytedance.squirtle.security.sfw.log

import X.AppContext
import X.ProcessUtils
import X.SFWCacheFactory
import X.SFWCallback
import X.SFWConfigFactory
import X.SFWJson
import X.SFWLogEvent
import X.SFWLogQueue
import X.SFWReportCallback
import X.SFWReporter
import X.SFWUploadInfo
import X.ViewUtils2

import android.app.Application
import android.os.Message

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.StackCarrier
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadHandlerThreadV2

import java.util.Locale
import java.util.UUID

import org.json.JSONObject

object SFWLogTrace {

    /**
     * Checked by enqueueEvent, touch and the worker; it starts false, so nothing is recorded until
     * it is set.
     */
    @JvmField
    var enabled = false

    @JvmField
    val filterConfig = SFWConfigFactory.create()

    @JvmField
    val cache = SFWCacheFactory.create(1, "sfw_cache_desc")

    /**
     * Runs on a "sec_behavior" thread that is created and started when this object is first
     * initialised.
     */
    @JvmField
    val workHandler: TransmitHandler =
        object : TransmitHandler(PthreadHandlerThreadV2("sec_behavior").also(ThreadMethodProxy::start).looper) {
            override fun handleMessage(msg: Message) {
                // StackCarrier.replay runs before handling, and restore always runs afterwards,
                // even on failure; getOrThrow then rethrows any exception.
                runCatching {
                    StackCarrier.replay(msg)
                    handleWorkMessage(msg)
                }.apply {
                    StackCarrier.restore()
                }.getOrThrow()
            }

            fun handleWorkMessage(msg: Message) {
                super.handleMessage(msg)
                // Re-checked on the worker because enabled may change between enqueue and
                // handling.
                if (!enabled) {
                    return
                }
                when (msg.what) {
                    // Example: category "net", action "open" and package "p" give ev "net|open|p";
                    // ep is the event params re-parsed into a JSONObject.
                    0 -> {
                        val event = msg.obj as? SFWLogEvent ?: return
                        val queue = logQueue ?: return
                        val json = JSONObject()
                        json.put("ct", event.time)
                        json.put(
                            "ev",
                            StringBuilderCache.release(
                                StringBuilderCache.get().append(event.category)
                                    .append('|').append(event.action)
                                    .append('|').append(event.packageName)
                            )
                        )
                        json.put("ep", JSONObject(JSONTokenerGetter.get(SFWJson.toJson(event.params))))
                        val context = AppContext.get()
                        if (!ProcessUtils.isMainProcess(context as? Application)) {
                            // 子进程附带进程名后缀
                            val processPrefix = StringBuilderCache.release(
                                StringBuilderCache.get().append(AppContext.get().packageName).append(':')
                            )
                            // For process "com.app:push" and package "com.app", splitting on
                            // "com.app:" yields "push". A name without that prefix leaves index 1
                            // missing, so pn is null.
                            json.put("pn", ProcessUtils.currentProcessName()?.split(processPrefix)?.getOrNull(1))
                        }
                        ViewUtils2.addToList(queue.pendingLogs, ViewUtils2.jsonToString(json))
                        queue.flush(force = false)
                    }

                    // Flushes the queue without adding an event.
                    1 -> {
                        logQueue?.flush(force = false)
                    }
                }
            }
        }.also { QmiHandler.setName2(it, "SFWLogTrace_<clinit>") }

    @JvmField
    var sessionId: String? = null

    @JvmField
    var reporter: SFWReporter? = null

    @JvmField
    var logQueue: SFWLogQueue? = null

    /**
     * The queue is force-flushed before the cache is cleared, then the reporter is asked to report
     * with the given reason.
     */
    @JvmStatic
    fun touch(reason: String) {
        if (!enabled) {
            return
        }
        logQueue?.flush(force = true)
        cache.clear()
        reporter?.report(reason, SFWReportCallback())
    }

    @JvmStatic
    fun uploadInfo(reason: String): SFWUploadInfo {
        // Defaults when nothing is cached are version 2, pkg_version -1, and 0 for both the
        // sequence and the range.
        val version = cache.getInt("version", 2)
        val pkgVersion = cache.getLong("pkg_version", -1L)
        // A missing sfw_id is replaced by a fresh upper-case UUID that is not written back, so
        // repeated calls can return different ids.
        val sfwId = cache.getString("sfw_id") ?: UUID.randomUUID().toString().uppercase(Locale.ROOT)
        val uploadSequence = cache.getInt("upload_sequence", 0)
        val uploadRange = cache.getInt("upload_range", 0)
        return SFWUploadInfo(version, uploadRange, uploadSequence, sfwId, pkgVersion, reason)
    }

    @JvmStatic
    fun enqueueEvent(event: SFWLogEvent, callback: SFWCallback) {
        if (!enabled || !filterConfig.enabled) {
            return
        }
        val packageName = event.packageName
        // An event with a package name is dropped if that package is in packageSet. An event
        // without one is kept only if its category maps to an action set that contains its action.
        if (!packageName.isNullOrEmpty()) {
            if (packageName in filterConfig.packageSet) return
        } else {
            val actions = filterConfig.eventMap[event.category] ?: return
            if (!actions.contains(event.action)) {
                return
            }
        }
        // Posted as message 0 so the worker serialises it off the caller's thread.
        Message.obtain().apply {
            obj = event
            what = 0
            workHandler.sendMessage(this)
        }
    }
}
