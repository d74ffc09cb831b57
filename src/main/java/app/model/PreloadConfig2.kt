/*
 * Preload settings mapped from JSON. The defaults leave preload off, set durationLimit to 0, which
 * imposes no limit, and keep the hot-area check on.
 */
package app.model

import com.google.gson.annotations.SerializedName

class PreloadConfig2(
    @SerializedName("enable_preload")
    var enablePreload: Boolean = false,
    @SerializedName("preload_time_list")
    var preloadTimeList: List<PreloadTimeSpan>? = null,
    @SerializedName("duration_limit")
    var durationLimit: Int = 0,
    @SerializedName("hot_area_check")
    var hotAreaCheck: Boolean = true
)
