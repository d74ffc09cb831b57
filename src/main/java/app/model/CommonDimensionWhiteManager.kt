/*
 * Supplies a whitelist of strings parsed once from the common_dimension_white setting, and returns
 * an empty list while the enabling flag is off.
 */
package app.model

import android.text.TextUtils
import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils
import org.json.JSONArray

object CommonDimensionWhiteManager {
    @Volatile
    var shouldRead = true
    var cache = mutableListOf<String>()

    fun getCommonDimensionWhiteList(): List<String> {
        if (!SettingsStore2.get().getBoolean(false, "android_enable_read_common_dimension_white")) {
            return emptyList()
        }
        // shouldRead is cleared before parsing, so a failure is not retried and later calls return
        // the cached result. While the flag is off, neither shouldRead nor cache is touched, so
        // turning the flag on later still triggers the read.
        if (shouldRead) {
            shouldRead = false
            val data = SettingsStore2.get().getString("common_dimension_white", "")
            var list = mutableListOf<String>()
            if (!TextUtils.isEmpty(data)) {
                try {
                    val dataJson = JSONArray(data)
                    if (dataJson.length() > 0) {
                        repeat(dataJson.length()) {
                            val singleString = JSONArrayProtectorUtils.LJI(dataJson, it)
                            // Entries that come back empty are skipped, and any exception discards
                            // everything collected so far.
                            if (!TextUtils.isEmpty(singleString)) {
                                list.add(singleString)
                            }
                        }
                    }
                } catch (e: Exception) {
                    TagLogger.log("CommonDimensionWhiteManager", "Exception: ${e.message}")
                    list = mutableListOf()
                }
            }
            cache = list
        }
        return cache
    }
}
