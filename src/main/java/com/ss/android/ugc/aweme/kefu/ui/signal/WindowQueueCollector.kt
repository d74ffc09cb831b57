/*
 * Groups items into time windows. The first enqueue while no drain is pending launches a coroutine
 * that waits delayMillis, then polls the queue until it is empty and passes the batch to consumer
 * in a single call.
 */
package com.ss.android.ugc.aweme.kefu.ui.signal

import X.ViewUtils2
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WindowQueueCollector<T>(
    private val delayMillis: Long,
    private val consumer: suspend (list: List<T>) -> Unit
) {

    private var job: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + ViewUtils2.coroutineDispatcher())
    private val queue = ConcurrentLinkedQueue<T>()

    fun enqueue(item: T?) {
        item?.let {
            queue.add(it)
        }
        if (job == null || job?.isCompleted == true) {
            job = scope.launch {
                delay(delayMillis)
                // The job is cleared before draining, so any enqueue from here on schedules a new
                // window. A null item still schedules a window, which may then deliver an empty
                // list.
                job = null
                val list = mutableListOf<T>()
                while (true) {
                    val t = queue.poll()
                    if (t != null) {
                        list.add(t)
                    } else {
                        break
                    }
                }
                consumer(list)
            }
        }
    }
}
