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
}
