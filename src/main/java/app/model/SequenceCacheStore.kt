/*
 * Restores saved feed sequences from a multi-process Keva repo into an in-memory cache map.
 * restore reads two JSON strings per config key, an item map and a key set, and rebuilds an
 * ordered map from them. It then lays any entries already in the cache on top and stores the
 * result back under the key. A per-key counter makes the read happen at most once per store
 * instance.
 */
package app.model

import com.bytedance.keva.Keva
import com.google.gson.reflect.TypeToken
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.commercialize.feed.ThreadSafeLinkedHashMap
import com.ss.android.ugc.aweme.feed.plato.business.experience.sequence.bean.FixSizeThreadSafeLinkedHashMap
import com.ss.android.ugc.aweme.utils.GsonUtil
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class SequenceCacheStore {
    private val kevaLazy: Lazy<Keva> = lazy {
        Keva.getRepo(
            KEVA_STORE_REPO_NAME,
            Keva.REPO_MODE_MULTI_PROCESS,
        )
    }

    val keva: Keva by kevaLazy

    private val countsLazy: Lazy<ConcurrentHashMap<String, Int>> = lazy {
        ConcurrentHashMap()
    }
    private val counts: ConcurrentHashMap<String, Int> by countsLazy

    /**
     * Blank keys always read as not restored, so restore repeats its Keva read for them on every
     * call.
     */
    fun hasCount(key: String): Boolean {
        if (key.isBlank()) return false
        val count = counts.get(key)
        return count != null && count > 0
    }

    /**
     * 从 Keva 读取已存的序列并合入 cache, 每个 key 只读取一次
     */
    @Synchronized
    fun restore(config: FeedSequenceConfig, cache: ConcurrentHashMap<String, Any>) {

        if (hasCount(config.key)) return

        val itemStr: String? = keva.getString("keva_name_" + config.key, "")
        val itemMap: HashMap<String, FeedSequenceItem>? = try {
            if (itemStr.isNullOrBlank()) null
            else GsonUtil.getGson()
                .fromJson<HashMap<String, FeedSequenceItem>>(itemStr, object : TypeToken<HashMap<String, FeedSequenceItem>>() {}.type)
        } catch (e: Exception) {
            ALog.w(
                "KevaStoreGsonObjectError", "can not read or parse data to " + HashMap::class.java.simpleName + ", content=" + itemStr,
                e,
            )
            null
        }

        val keysStr: String? = keva.getString("keva_name_keys_" + config.key, "")
        val itemKeySet: Set<String>? = try {
            if (keysStr.isNullOrBlank()) null
            else GsonUtil.getGson()
                .fromJson<Set<String>>(keysStr, object : TypeToken<Set<String>>() {}.type)
        } catch (e: Exception) {
            ALog.w(
                "KevaStoreGsonObjectError", "can not read or parse data to " + MutableSet::class.java.simpleName + ", content=" + keysStr,
                e,
            )
            null
        }

        // Both parts must be present. A failed parse, already logged above, or an empty value
        // skips the merge, but the key is still marked done below.
        if (!itemMap.isNullOrEmpty() && !itemKeySet.isNullOrEmpty()) {
            val sequenceLocal = FixSizeThreadSafeLinkedHashMap<String, FeedSequenceItem>(config.maxSize)
            // Walking the key set rather than the map sets the insertion order; the map is built
            // with config.maxSize.
            itemKeySet.forEach { key ->
                itemMap[key]?.let { item ->
                    sequenceLocal[key] = item
                }
            }
            @Suppress("UNCHECKED_CAST")
            val sequenceRemote = cache[config.key] as ThreadSafeLinkedHashMap<String, FeedSequenceItem>?
            if (sequenceRemote != null) {
                // Cache entries are put after the stored ones, so when a key is shared the
                // in-memory item replaces the stored one.
                sequenceLocal.putAll(sequenceRemote)
            }

            cache[config.key] = sequenceLocal
        }

        counts[config.key] = 1
    }
}
