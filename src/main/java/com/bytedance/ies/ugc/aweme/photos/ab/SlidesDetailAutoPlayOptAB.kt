/*
 * Turns the search_app_slides_detail_auto_play experiment into four booleans, computed once when
 * the object initializes, each true only when its string field equals "1".
 */
package com.bytedance.ies.ugc.aweme.photos.ab

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("search_app_slides_detail_auto_play")
object SlidesDetailAutoPlayOptAB {

    @Group(isDefault = true)
    val DEFAULT = Config()

    private val config =
        ABManager.getInstance().getValueSafely(
            true,
            "search_app_slides_detail_auto_play",
            31744,
            Config::class.java,
            DEFAULT
        ) ?: DEFAULT

    /**
     * The comparison is on the string, so null, "0" or any other text such as "true" yields false;
     * with DEFAULT, loop and sound are off while loopWithSound and followMute are on.
     */
    val autoLoopEnabled = config.midAutoLoop == "1"

    val autoSoundEnabled = config.midAutoSound == "1"

    val loopWithSoundEnabled = config.midLoopWitchSound == "1"

    val followMuteEnabled = config.midFollowMute == "1"

    data class Config(
        @SerializedName("opt_name")
        val optName: String? = "v0",
        @SerializedName("search_app_mid_dc_loop")
        val midAutoLoop: String? = "0",
        @SerializedName("search_app_mid_dc_sound")
        val midAutoSound: String? = "0",
        @SerializedName("search_app_mid_dc_loop_with_sound")
        val midLoopWitchSound: String? = "1",
        @SerializedName("search_app_mid_dc_follow_previsous_mute")
        val midFollowMute: String? = "1",
    )
}
