/*
 * Keeps one JSON record per identity for dialog tracking, seeded at construction from a JSON
 * string stored under luckydog_dialog in a settings store. activateObject creates or refreshes a
 * record and marks the identity active. updateObjectStatus writes a status into the record's
 * extra_data, newData builds the record shape, and updateDataReasonMap bumps per-reason counters.
 * Records live in a ConcurrentHashMap and are mutated in place, so anyone holding a record sees
 * later changes.
 */
package app.model

import android.text.TextUtils
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 按照 identity 缓存统计数据，每个 identity 只有一份被缓存的统计数据
 */
class DialogTracker(host: DialogTrackerHost) {
    val dialogKey = "luckydog_dialog"
    val host: TrackerHost = host
    @Volatile
    var trackedObjects = ConcurrentHashMap<String, JSONObject>()
    val activatedKeys = CopyOnWriteArrayList<String>()
    val settings = SettingsStore2.forKey("lucky_sidechain_tracker")
    val listener by lazy {
        DialogListenerAction(this)
    }

    /**
     * This block runs after the property initializers above it, so settings, trackedObjects and
     * listener must stay declared before it; registering here forces the lazy listener into
     * existence.
     */
    init {
        TrackerRegistry.register(listener)
        val cachedData = kotlin.runCatching {
            val cachedString = settings.getString(dialogKey, "")
            if (TextUtils.isEmpty(cachedString)) {
                JSONObject()
            } else {
                JSONObject(cachedString)
            }
        }.getOrElse {
            Logger.logError(dialogKey, "getCachedData() ${it.localizedMessage}", it)
            JSONObject()
        }
        // The stored object maps each identity to a JSON string; an entry that fails to parse is
        // logged and replaced by an empty record rather than dropped.
        for (key in cachedData.keys()) {
            trackedObjects[key] = runCatching { JSONObject(cachedData.optString(key, "")) }.getOrElse {
                Logger.logInfo(dialogKey, "onStartup e = $it")
                null
            } ?: JSONObject()
        }
    }

    /**
     * @param data tracker 的数据，可能为空
     */
    fun activateObject(uniqueId: String, data: JSONObject?) {
        // With null data nothing is stored and the identity is only added to activatedKeys; that
        // list allows duplicates, so activating the same identity twice adds it twice.
        var cached = trackedObjects[uniqueId]
        val reasonMap = JSONObject()
        try {
            if (data != null) {
                if (cached == null) {
                    // 尚无缓存
                    reasonMap.put("init_from_cache", 1)
                    val extraData = JSONObject()
                    extraData.put("receive_count", 0)
                    extraData.put("event_receive_time_ms", TimeProvider.getInstance().now())
                    // A fresh record gets reason_map {init_from_cache: 1} and extra_data with
                    // receive_count 0 and the current time in milliseconds.
                    cached = newData(uniqueId, data, reasonMap, extraData)
                } else {
                    // 有缓存，更新 tracker 数据
                    cached.put("tracker_data", data)
                }
                trackedObjects[uniqueId] = cached
            }
            activatedKeys.add(uniqueId)
        } catch (e: Throwable) {
            Logger.logInfo(dialogKey, "activateCachedTrackedObject e = $e")
        }
    }

    fun updateObjectStatus(uniqueId: String, status: String?) {
        val data = trackedObjects[uniqueId]
        kotlin.runCatching {
            if (data == null) {
                Logger.logInfo(dialogKey, "updateObjectStatus data = null")
                // runCatching is inline, so this return leaves updateObjectStatus itself; an
                // unknown identity is never created here.
                return
            }
            val extraData = data.optJSONObject("extra_data") ?: JSONObject()
            // With org.json, putting a null status removes any existing status key.
            extraData.put("status", status)
            data.put("extra_data", extraData)
            trackedObjects[uniqueId] = data
        }.getOrElse {
            Logger.logInfo(dialogKey, "updateObjectStatus e = $it")
        }
    }

    /**
     * 将 tracker 传递的对象与需要存储的其他字段合并成需要存储的对象
     */
    fun newData(uniqueId: String, trackerData: JSONObject?, reasonMap: JSONObject, extraData: JSONObject): JSONObject {
        val result = JSONObject()
        kotlin.runCatching {
            result.put("identity", uniqueId)
            trackerData?.let {
                    result.put("tracker_data", it)
                }
            result.put("reason_map", reasonMap)
            result.put("extra_data", extraData)
        }.getOrElse {
            Logger.logInfo(dialogKey, "getNewData e = $it")
        }
        return result
    }

    /**
     * Only the passed object changes; storing it back in trackedObjects is up to the caller. For
     * example, reason_map {show: 2} with reason show becomes {show: 3}, and a new reason starts at
     * 1.
     */
    fun updateDataReasonMap(reason: String?, data: JSONObject) {
        if (reason.isNullOrEmpty()) {
            Logger.logWarn(dialogKey, "updateDataReasonMap reason is null")
            return
        }
        kotlin.runCatching {
            val reasonMap = data.optJSONObject("reason_map") ?: JSONObject()
            reasonMap.put(reason, reasonMap.optInt(reason, 0) + 1)
            data.put("reason_map", reasonMap)
        }.getOrElse {
            Logger.logWarn(dialogKey, "updateDataReasonMap e = $it")
        }
    }
}
