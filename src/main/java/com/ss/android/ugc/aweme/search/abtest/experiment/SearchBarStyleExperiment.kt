/*
 * Lazily reads a map from string keys to search bar style Config objects from the experiment
 * service, using a Gson TypeToken so the generic map type survives parsing.
 */
package com.ss.android.ugc.aweme.search.abtest.experiment

import shared.SearchBarConfig
import shared.SearchButtonConfig
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

@ABKey("inpage_search_bar_style_config")
object SearchBarStyleExperiment {
    @Group(value = "无实验", isDefault = true)
    val DEFAULT: Map<String, Config>? = null

    /**
     * No fallback is passed here and the map is typed nullable, so readers of value must handle
     * null; DEFAULT, which is itself null, only marks the default group.
     */
    val configMapLazy: Lazy<Map<String, Config>?> = lazy {
        ABManager
            .getInstance()
            .getValueSafely(
                true,
                "inpage_search_bar_style_config",
                31744,
                object : TypeToken<Map<String, Config>>() {}.type,
            )
    }

    /**
     * Each Config entry carries the integrated switch and optional bar and button settings, and it
     * is Serializable.
     */
    class Config(
        @SerializedName("integrated")
        val integrated: Boolean = false,
        @SerializedName("search_bar_config")
        val searchBarConfig: SearchBarConfig? = null,
        @SerializedName("search_button_config")
        val searchButtonConfig: SearchButtonConfig? = null,
    ) : Serializable
}
