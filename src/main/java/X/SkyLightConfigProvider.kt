package X

import org.json.JSONObject

/**
 * The sky-light top area's settings: whether it shows and its texts for the default, offline and
 * live cases. Null until settings arrive.
 */
object SkyLightConfigProvider {
    class SkyLightConfig(
        val enabled: Boolean,
        val defaultText: String?,
        val offlineText: String?,
        val liveText: String?
    )

    @Volatile
    private var current: SkyLightConfig? = null

    @JvmStatic
    fun getConfig(): SkyLightConfig? = current

    /** Takes the settings' "sky_light_top_area" object; null or an absent object clears the config. */
    @JvmStatic
    fun update(settings: JSONObject?) {
        current = settings?.let {
            SkyLightConfig(
                it.optBoolean("enabled", false),
                it.optString("default_text", null),
                it.optString("offline_text", null),
                it.optString("live_text", null)
            )
        }
    }
}
