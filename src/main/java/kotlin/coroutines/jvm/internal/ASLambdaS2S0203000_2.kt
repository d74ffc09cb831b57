/*
 * Three suspend functions, identical except for the batch type they take, each fill one
 * insertion-ordered map keyed by index. The same map instance is handed to publish every time, so
 * a receiver that keeps it sees it grow.
 */
package kotlin.coroutines.jvm.internal

import X.ResultBatchA
import X.ResultBatchB
import X.ResultBatchC

// Each function publishes an empty result map, then loads every index through the
// batch's loader and publishes the map again after each non-null item.

suspend fun collectResultsA(batch: ResultBatchA) {
    val results = LinkedHashMap<Int, Any>()
    batch.publish(results)
    // Count is read once, so a later change to batch.count does not change the range; a count of
    // zero or less gives only the first, empty publish.
    val count = batch.count
    for (index in 0 until count) {
        // The loader is read again for each index; a null loader skips that index but does not end
        // the loop.
        val loader = batch.loader ?: continue
        val item = loader.load(index)
        if (item != null) {
            results[index] = item
            batch.publish(results)
        }
    }
}

suspend fun collectResultsB(batch: ResultBatchB) {
    val results = LinkedHashMap<Int, Any>()
    batch.publish(results)
    val count = batch.count
    for (index in 0 until count) {
        val loader = batch.loader ?: continue
        val item = loader.load(index)
        if (item != null) {
            results[index] = item
            batch.publish(results)
        }
    }
}

suspend fun collectResultsC(batch: ResultBatchC) {
    val results = LinkedHashMap<Int, Any>()
    batch.publish(results)
    val count = batch.count
    for (index in 0 until count) {
        val loader = batch.loader ?: continue
        val item = loader.load(index)
        if (item != null) {
            results[index] = item
            batch.publish(results)
        }
    }
}
