package shared

import org.json.JSONObject

/** Makes the cache of the model's predictions, by item id. */
class PredictCacheFactory : () -> PredictCache {
    override fun invoke(): PredictCache = PredictCache()
}

/** The model's last prediction for each item; an item the model gave nothing for is not kept. */
class PredictCache {
    private val results = java.util.concurrent.ConcurrentHashMap<String, JSONObject>()

    fun getCachedResult(itemId: String): JSONObject? = results[itemId]

    fun cacheResult(itemId: String?, result: JSONObject?) {
        if (itemId.isNullOrEmpty()) return
        if (result == null) results.remove(itemId) else results[itemId] = result
    }
}
