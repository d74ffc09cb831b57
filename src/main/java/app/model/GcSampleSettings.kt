/*
 * Loads the GC sampling config from the settings store under key "gc_sample_settings" on first
 * use, then caches it. DEFAULT is used when the lookup throws or returns null. The cache is never
 * cleared, so later changes to the setting are not seen.
 */
package app.model

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("gc_sample_settings")
object GcSampleSettings {

    @Group(value = "default", isDefault = true)
    val DEFAULT = GcSampleConfig()

    private var cachedConfig: GcSampleConfig? = null

    fun getConfig(): GcSampleConfig {
        if (cachedConfig == null) {
            val config = try {
                SettingsManager.getInstance()
                    .getValueSafely<GcSampleConfig>("gc_sample_settings", GcSampleConfig::class.java, DEFAULT)
            } catch (e: Throwable) {
                DEFAULT
            } ?: DEFAULT
            cachedConfig = config
        }
        // This is non-null here because both branches above assign a non-null config.
        return cachedConfig!!
    }
}
