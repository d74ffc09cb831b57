/*
 * Defines the settings-backed blacklist for the video detail search icon, made of aweme type
 * numbers and event type strings; CONFIG_LAZY obtains its value through
 * SearchIconBlacklistInitializer on first access.
 */
package com.ss.android.ugc.aweme.search.abtest.experiment

import shared.SearchIconBlacklistInitializer
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.google.gson.annotations.SerializedName

@SettingsKey("search_hubble_video_detail_search_icon_config")
object SearchHubbleVideoDetailSearchIconBlacklist {

    /**
     * The default blocks aweme type 101 and three event type strings.
     */
    @Group(isDefault = true, value = "线上对照")
    val DEFAULT = Config(
        awemeTypeBlacklist = listOf(101),
        eventTypeBlacklist = listOf("inside_flashback", "record_inspire_detail", "story_inner_flow")
    )

    val CONFIG_LAZY = lazy(SearchIconBlacklistInitializer())

    data class Config(
        @SerializedName("aweme_type_blacklist") val awemeTypeBlacklist: List<Int>? = null,
        @SerializedName("event_type_blacklist") val eventTypeBlacklist: List<String>? = null
    )
}
