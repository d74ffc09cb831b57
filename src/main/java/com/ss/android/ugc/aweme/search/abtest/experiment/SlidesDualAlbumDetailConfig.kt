/*
 * Reads the dual album slides detail config once, when the object is first accessed, and exposes
 * its integer switches as booleans. The init block marks initialized, fetches a DualConfig with
 * DEFAULT as fallback, and sets each flag by comparing a field to 1; scanTypes is a fixed list of
 * two scan source names.
 */
package com.ss.android.ugc.aweme.search.abtest.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("search_dual_album_slides_detail_config")
object SlidesDualAlbumDetailConfig {

    var initialized: Boolean = false

    @Group(isDefault = true)
    val DEFAULT = DualConfig()

    data class DualConfig(
        @SerializedName("search_dual_album_trigger") val trigger: Int = 0,
        @SerializedName("search_dual_album_dc_loop") val autoLoop: Int? = 1,
        @SerializedName("search_dual_album_dc_sound") val autoSound: Int? = 1,
        @SerializedName("search_dual_album_dc_sound_follow_previous_state") val followStatus: Int = 0,
        @SerializedName("search_dual_album_dc_loop_sync_with_sound") val loopWithSound: Int = 1,
    )

    val triggerEnabled: Boolean
    val autoLoopEnabled: Boolean
    val autoSoundEnabled: Boolean
    val followPreviousSound: Boolean
    val loopWithSoundEnabled: Boolean
    val scanTypes: List<String>

    init {
        // This is set before the fetch, so initialized is already true while the config is still
        // being read, and it stays true whichever value results.
        initialized = true
        // The trailing ?: DEFAULT also covers a null return from getValueSafely, so the
        // conversions below always have a config.
        val value = ABManager.getInstance()
            .getValueSafely(
                true,
                "search_dual_album_slides_detail_config",
                31744,
                DualConfig::class.java,
                DEFAULT
            ) ?: DEFAULT

        // Only the value 1 turns a switch on: with DEFAULT, trigger 0 and followStatus 0 give
        // false, while autoLoop, autoSound and loopWithSound at 1 give true; a null autoLoop or
        // autoSound gives false.
        triggerEnabled = value.trigger == 1
        autoLoopEnabled = value.autoLoop == 1
        autoSoundEnabled = value.autoSound == 1
        followPreviousSound = value.followStatus == 1
        loopWithSoundEnabled = value.loopWithSound == 1
        scanTypes = listOf("general_search_scan", "search_question_scan")
    }
}
