/*
 * C2FeedDrawMonitorHelper is a ViewModel that deduplicates queued draw-monitor tasks and posts
 * work for each new one onto a named handler. processNextTask removes one task from taskQueue and
 * wraps it in a MonitorItem. Only if seenItems holds no equal item does it record the item and
 * post either DrawMonitorPostTask or DrawMonitorFallbackTask, depending on the postOpt setting.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.feed.monitor

import X.DrawMonitorFallbackTask
import X.DrawMonitorPostTask
import X.DrawMonitorRegistrar
import X.MonitorItem
import X.MonitorTask
import X.ViewUtils2

import androidx.lifecycle.ViewModel

import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import java.util.LinkedList
import java.util.Queue

class C2FeedDrawMonitorHelper @JvmOverloads constructor(devModel: Boolean = false) :
    ViewModel() {
    val seenItems: Queue<MonitorItem> = LinkedList<MonitorItem>()
    val pendingItems: Queue<MonitorItem> = LinkedList<MonitorItem>()
    val taskQueue: Queue<MonitorTask> = LinkedList<MonitorTask>()

    @JvmField
    val handler: TransmitHandler = TransmitHandler(ViewUtils2.getLooper()).also {
        QmiHandler.setName2(it, "C2FeedDrawMonitorHelper_<init>_handler")
    }

    init {
        DrawMonitorRegistrar(this)
    }

    /**
     * Each call handles at most one task. An empty queue or an already-seen item posts nothing,
     * and the task is still consumed.
     */
    fun processNextTask() {
        val task = taskQueue.poll()
        if (task != null) {
            val monitorItem = MonitorItem(task)
            // The lookup is a linear scan of a LinkedList that relies on MonitorItem's equals.
            if (!seenItems.contains(monitorItem)) {
                seenItems.add(monitorItem)
                if (!GroupOnFullLinkMobSetting.configLazy.value.postOpt) {
                    handler.post(DrawMonitorPostTask(this))
                } else {
                    handler.post(DrawMonitorFallbackTask(this))
                }
            }
        }
    }
}
