/*
 * Defines the settings model behind the timon_scene_context_settings key and keeps a JSON copy of
 * its current value in Keva. cacheSettings reads the value from SettingsManager with DEFAULT as
 * the fallback, serializes it with GsonUtil and stores it under the same key. runCatching swallows
 * any exception from the read, the cast or the write.
 */
package com.ss.android.ugc.aweme.legoImp.task

import support.ContextProvider
import support.KevaProvider
import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.bytedance.keva.Keva
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.utils.GsonUtil

@SettingsKey("timon_scene_context_settings")
object TimonSceneContextSettings {
    @JvmField
    val kevaLazy = lazy(KevaProvider())

    @JvmField
    val contextLazy = lazy(ContextProvider())

    @JvmStatic
    fun cacheSettings() {
        runCatching {
            val settings: SceneContextSettings? =
                SettingsManager.getInstance().getValueSafely("timon_scene_context_settings", SceneContextSettings::class.java, DEFAULT) as SceneContextSettings?

            val kva = kevaLazy.value as Keva
            // A null result is replaced by DEFAULT, so a JSON object is written rather than a null
            // value.
            kva.storeString("timon_scene_context_settings", GsonUtil.toJson(settings ?: DEFAULT))
        }
    }

    @JvmField
    @field:Group(value = "默认", isDefault = true)
    val DEFAULT = SceneContextSettings()

    /**
     * Every constructor parameter has a default, so Kotlin emits a no-arg constructor. Gson can
     * then leave missing JSON fields at 1, null and 1.
     */
    data class SceneContextSettings(
        @SerializedName("max_activity_height")
        val maxActivityHeight: Int = 1,
        @SerializedName("common_activity_class_names")
        val commonActivityClassNames: Set<String>? = null,
        @SerializedName("enable_on_activity_result_opt")
        val enableOnActivityResultOpt: Int = 1,
    ) {
        // The set is printed under the label commonActivityPages. For example, DEFAULT prints as
        // SceneContextSettings(maxActivityHeight=1, commonActivityPages=null,
        // enableOnActivityResultOpt=1).
        override fun toString(): String = buildString {
            append("SceneContextSettings")
            append("(maxActivityHeight=")
            append(maxActivityHeight)
            append(", commonActivityPages=")
            append(commonActivityClassNames)
            append(", enableOnActivityResultOpt=")
            append(enableOnActivityResultOpt)
            append(')')
        }
    }
}
