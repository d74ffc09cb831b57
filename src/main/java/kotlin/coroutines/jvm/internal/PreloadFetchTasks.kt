package kotlin.coroutines.jvm.internal

import common.FlowUtils
import common.PreloadEventTracker
import common.PreloadFetchBlock
import common.PreloadManager
import common.PreloadResult
import common.PreloadTaskBatch
import common.ResultUnwrapper
import common.WrappedResult

import com.bytedance.locallife.groupon.container.impl.preload.activity_resource.PreloadData

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches preload data in the background and passes the network result to [PreloadManager].
 */
suspend fun PreloadManager.fetchPreloadData() {
    // The start time is truncated to whole seconds. For example, 12,345 ms becomes 12 s.
    val fetchStartTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    // The fetch block is a compiled suspend lambda taking the start time in seconds.
    val fetchResult = withContext(
        FlowUtils.backgroundDispatcher(),
        PreloadFetchBlock(fetchStartTime, null) as suspend CoroutineScope.() -> WrappedResult
    )
    // This stays null when the fetch gives no result or no convertible data, so notifyResult still
    // runs and receives null.
    var networkData: PreloadData? = null
    val preloadResult = ResultUnwrapper.getOrNull(fetchResult) as PreloadResult?
    if (preloadResult != null) {
        val data = preloadResult.toPreloadData()
        if (data != null) {
            // The data is stored and its source recorded before listeners are notified of it.
            PreloadManager.storeData(data, false)
            networkData = data
            PreloadEventTracker.record("activity_res_preload_source", "network")
        }
    }
    PreloadManager.notifyResult(networkData)
}

/**
 * Waits briefly, then runs all preload tasks once every one of them is ready.
 */
suspend fun PreloadTaskBatch.runPreloadTasks() {
    delay(500L)

    // If any task is not ready, the whole call returns. Nothing executes, the batch stays
    // uncompleted and pending is kept.
    tasks.forEach { if (!it.isReady()) return }

    tasks.forEach { it.execute() }
    markCompleted(true)
    pending = null
}
