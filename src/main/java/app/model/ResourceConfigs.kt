/*
 * The url-pattern maps of the local resource interceptor, read from the settings by name
 * (STATIC_RESOURCE_MATCH_PATTERN, HTML_RESOURCE_MATCH_PATTERN); null while none is configured.
 */
package app.model

import com.bytedance.ies.abmock.SettingsManager

object ResourceConfigs {
    @JvmStatic
    fun getMap(key: String): Map<String, String?>? {
        val value = SettingsManager.getInstance().getValue(key, Map::class.java) ?: return null
        return value.entries.associate { it.key.toString() to it.value?.toString() }
    }
}
