package X

import com.bytedance.ies.ugc.aweme.dito.plugin.DitoPresetSizePlugin
import com.bytedance.ies.ugc.aweme.dito.settings.DitoSettings
import com.google.gson.Gson

/**
 * Drops the size-cache entries older than the cache period (seven days by the Dito settings) and
 * writes the rest to the page's size repository under its page key.
 */
class PresetSizeCleanTask(val plugin: DitoPresetSizePlugin) : Runnable {

    override fun run() {
        val now = System.currentTimeMillis()
        val period = DitoSettings().presetSizeCachePeriod
        val kept = LinkedHashMap<String, PresetSizeInfo>()
        for ((key, info) in plugin.sizeCache.snapshot()) {
            val timestamp = info.timestamp ?: continue
            if (now - timestamp < period) {
                kept[key] = info
            } else {
                plugin.sizeCache.remove(key)
            }
        }
        val pageKey = plugin.requireViewModel().dataCenter.pageInfoLive.value?.pageKey
        if (pageKey.isNullOrEmpty()) {
            return
        }
        DitoPresetSizePlugin.cacheRepo?.putString(pageKey, Gson().toJson(kept))
    }
}
