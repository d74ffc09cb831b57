package shared

import com.bytedance.ies.abmock.SettingsManager
import com.google.gson.annotations.SerializedName

/**
 * The hot-comment guide's server settings (key "hot_comment_guide_settings"), read on first use;
 * without them the guide is off.
 */
object HotCommentGuideSettings {
    /** The settings: when the guide may show (switch, count and digg limits, click interval). */
    class Config(
        @SerializedName("guide_switch") private val guideSwitch: Int = 0,
        @SerializedName("max_show_count") private val maxShowCount: Int? = null,
        @SerializedName("min_digg_count") private val minDiggCount: Int? = null,
        @SerializedName("click_interval_hours") private val clickIntervalHours: Int? = null,
        @SerializedName("clear_cache_key") private val clearCacheKey: String = ""
    ) {
        /** 1 turns the guide on. */
        fun guideSwitch() = guideSwitch

        fun maxShowCount() = maxShowCount

        fun minDiggCount() = minDiggCount

        fun clickIntervalHours() = clickIntervalHours

        /** A new value resets the stored show count once. */
        fun clearCacheKey() = clearCacheKey
    }

    @JvmStatic
    var config: Config = SettingsManager.getInstance()
        .getValueSafely("hot_comment_guide_settings", Config::class.java, Config()) ?: Config()
}
