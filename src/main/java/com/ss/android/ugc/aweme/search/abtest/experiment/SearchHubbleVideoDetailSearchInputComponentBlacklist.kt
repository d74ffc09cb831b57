/*
 * Defines the settings-backed blacklist for the video detail search input component, made of aweme
 * type numbers and event type strings; the default blocks aweme type 101 and ten event types.
 */
package com.ss.android.ugc.aweme.search.abtest.experiment

import shared.SearchInputComponentBlacklistInitializer
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.google.gson.annotations.SerializedName

@SettingsKey("search_hubble_video_detail_search_input_component_config")
object SearchHubbleVideoDetailSearchInputComponentBlacklist {

    @Group(isDefault = true, value = "线上对照")
    val DEFAULT = Config(
        awemeTypeBlacklist = listOf(101),
        eventTypeBlacklist = listOf(
            "single_song",
            "prop_page",
            "video_shoot_page",
            "diary_prop_shoot",
            "prop_card",
            "h5_aigc_activity",
            "prop_as_templage_page",
            "mv_page",
            "playlet",
            "compilation_recommend"
        )
    )

    /**
     * The Lazy takes an initializer object, so how the setting is read, and what it yields when
     * absent, is decided inside SearchInputComponentBlacklistInitializer when value is first read.
     */
    val CONFIG_LAZY = lazy(SearchInputComponentBlacklistInitializer())

    data class Config(
        @SerializedName("aweme_type_blacklist") val awemeTypeBlacklist: List<Int>? = null,
        @SerializedName("event_type_blacklist") val eventTypeBlacklist: List<String>? = null
    )
}
