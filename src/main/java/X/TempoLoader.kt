package X

import com.bytedance.forest.model.RequestParams
import com.bytedance.forest.model.Response

/**
 * Loads one Tempo template resource: [prefix] followed by [path] (the template's key) is the address
 * that Forest reads it from.
 */
class TempoLoader(val prefix: String, key: String) {
    val path: String = key

    /** Reads the template from the local copy only (offline package or built-in); null without a loader. */
    fun fetch(): Response? {
        val params = RequestParams().apply { LJFF = true }
        return ForestHolder.getForest().createSyncRequest("$prefix$path", params).execute()
    }

    companion object {
        private val executor = java.util.concurrent.Executors.newSingleThreadExecutor { r ->
            Thread(r, "TempoLoader").apply { isDaemon = true }
        }

        /** Runs [task] with [loader] on the tempo loaders' background thread, one at a time in order. */
        @JvmStatic
        fun enqueue(loader: TempoLoader, task: (TempoLoader) -> Unit) {
            executor.execute { task(loader) }
        }
    }
}
