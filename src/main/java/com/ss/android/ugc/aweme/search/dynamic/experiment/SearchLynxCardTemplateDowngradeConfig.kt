/*
 * Builds a JSON string that names the channels for a search scene, using per-scene settings loaded
 * under an AB key. A call returns null unless a scene id is given, ExperimentSwitch is on, and at
 * least one non-empty, unfiltered channel remains. Debug channels take the access-key type and key
 * from the Gecko env config, while all others use "prod" for both.
 */
package com.ss.android.ugc.aweme.search.dynamic.experiment

import X.ChannelFilter
import X.ChannelListPayload
import X.ExperimentSwitch
import X.KeyboardHandlers

import Y.SceneConfigLoader

import com.bytedance.env.api.AccessKeyType
import com.bytedance.env.api.EnvManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.utils.GsonUtil

@ABKey("search_lynx_card_template_downgrade_conf")
object SearchLynxCardTemplateDowngradeConfig {

    @JvmField
    @Group(isDefault = true, value = "空配置")
    val defaultConfig: Map<String, Any> = mapOf()

    /**
     * Loaded on first access and then cached for the object's lifetime.
     */
    val sceneConfigs: Map<String, SceneConfig> by lazy {
        SceneConfigLoader.getSceneConfigs(SceneConfig::class.java, SearchLynxCardTemplateDowngradeConfig::class.java)
    }

    @JvmStatic
    fun buildChannelListJson(sceneId: String?): String? {
        if (sceneId == null) return null
        if (!ExperimentSwitch.isEnabled()) return null
        // A missing scene or a null list gives null here, and blank or filtered names are dropped;
        // for example ["a", "", "b"] with "b" filtered becomes ["a"].
        val channels = sceneConfigs[sceneId]?.channelList
            ?.filter { it.isNotEmpty() && !ChannelFilter.isFiltered(it) }
        if (channels.isNullOrEmpty()) return null
        val payload = if (KeyboardHandlers.isDebugChannel()) {
            val geckoConfig = EnvManager.getService().getGeckoConfig()
            ChannelListPayload(
                channels,
                geckoConfig.getAccessKeyType().let {
                    when (it) {
                        AccessKeyType.BOE -> "boe"
                        AccessKeyType.INHOUSE -> "inhouse"
                        else -> "prod"
                    }
                },
                geckoConfig.accessKey.ifEmpty { "prod" },
            )
        } else {
            // otherwise the production access key type and access key are used
            ChannelListPayload(channels, "prod", "prod")
        }
        return GsonUtil.toJson(payload)
    }

    /**
     * An absent channel_list leaves channelList null, which buildChannelListJson treats like an
     * empty list.
     */
    data class SceneConfig(
        @SerializedName("channel_list")
        val channelList: List<String>? = null,
    )
}
