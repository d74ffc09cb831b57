/*
 * Exposes the settings of the "tool_single_creation" experiment as a Config data class whose JSON
 * keys come from the SerializedName annotations. DEFAULT, built from the constructor defaults, is
 * tagged as the default group. getConfig hands out the value held by configLazy, which
 * SingleCreationConfigFactory produces on first access, cast to Config.
 */
package com.ss.android.ugc.aweme.singlecreation

import X.SingleCreationConfigFactory
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("tool_single_creation")
object SingleCreationAB {
    @JvmField
    @Group(isDefault = true)
    val DEFAULT = Config()
    /**
     * Uses lazy's default synchronized mode, so once the factory succeeds every later read returns
     * that same instance.
     */
    @JvmField
    val configLazy = lazy(SingleCreationConfigFactory())

    @JvmStatic
    fun getConfig(): Config {
        // The cast throws ClassCastException if the factory yields anything other than a Config.
        return configLazy.value as Config
    }

    /**
     * Every parameter has a default, so Config() is the full default group. Most switches are off,
     * but recordMerge, fixTemplateEdit, disableAlsLog and forbiddenAllIllegalInvoke are on,
     * autoRecycleInvisibleScene is 0.0, and the shoot-way list holds three entries.
     */
    data class Config(
        @SerializedName("enable_all") val enableAll: Boolean = false,
        @SerializedName("decouple_activity") val decoupleActivity: Boolean = false,
        @SerializedName("use_post") val usePost: Boolean = false,
        @SerializedName("remove_dialog_fragment") val removeDialogFragment: Boolean = false,
        @SerializedName(
            "recycle_invisible_scene"
        ) val autoRecycleInvisibleScene: Float = 0.0f,
        @SerializedName(
            "disable_activity_viewmodel"
        ) val disableActivityViewModel: Boolean = false,
        @SerializedName(
            "disable_activity_lifecycle_owner"
        ) val disableActivityLifeCycleOwner: Boolean = false,
        @SerializedName(
            "disable_activity_activity_methods"
        ) val disableActivityMethods: Boolean = false,
        @SerializedName("shoot_way_white_list") val shootWayWhiteList: List<String?> = listOf(
            "direct_shoot",
            "single_song", "prop_page"
        ),
        @SerializedName("edit_publish_merge") val editPublishMerge: Boolean = false,
        @SerializedName("enable_publish_page_anim") val enablePublishPageAnim: Boolean = false,
        @SerializedName("enable_edit_use_post") val enableEditUsePost: Boolean = false,
        @SerializedName("enable_publish_use_post") val enablePublishUsePost: Boolean = false,
        @SerializedName("record_merge") val recordMerge: Boolean = true,
        @SerializedName("fix_template_edit") val fixTemplateEdit: Boolean = true,
        @SerializedName("surface_view_reuse") val enableSurfaceViewReuse: Boolean = false,
        @SerializedName("disable_als_log") val disableAlsLog: Boolean = true,
        @SerializedName("enter_edit_new_control") val enterEditNewControl: Boolean = false,
        @SerializedName(
            "forbidden_all_illegal_invoke"
        ) val forbiddenAllIllegalInvoke: Boolean = true
    )
}
