/*
 * Holds the single-creation experiment switches as read-only lazy properties. Each one is read
 * from the AB settings through CukaieManifest the first time it is accessed, and is false (or 0)
 * when the key has no value. Kotlin's default lazy computes each value once under a lock, so later
 * changes to the AB settings are not seen while the process lives. Several switches are gated:
 * they are true only if usePost is true, and optVELog only if enableAll is true. Because lazy
 * properties initialise on first read, usePost can be declared after the properties that use it.
 */
package com.ss.android.ugc.aweme.adaptation.singlecreation.ab

import com.ss.android.ugc.tools.CukaieManifest

// 单创作相关的 AB 开关，首次访问时读取并缓存
object SCreationConfig {

    val enableAll: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationEnable, false)
    }

    /**
     * The && short-circuits, so when usePost is false this switch's own key is never read; for
     * example, usePost false with SCreationEnableEditUsePost true still gives false.
     */
    val enableEditUsePost: Boolean by lazy {
        usePost && CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationEnableEditUsePost, false)
    }

    val enablePublishUsePost: Boolean by lazy {
        usePost && CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationEnablePublishUsePost, false)
    }

    val enablePublishPageAnim: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationEnablePublishPageAnim, false)
    }

    val decoupleActivity: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationDecoupleActivity, false)
    }

    /**
     * This is the gate for the edit, publish, enter-edit, merge and template-edit switches, and
     * reading any of them first also triggers this read.
     */
    val usePost: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationUsePost, false)
    }

    /**
     * The setting is read as an integer and widened to Float, so a setting of 3 reads as 3.0 and
     * an absent key as 0.0.
     */
    val autoRecycleInvisibleScene: Float by lazy {
        CukaieManifest.getABSettings().getIntValue(CukaieABKeys.SCreationAutoRecycleInvisibleScene, 0).toFloat()
    }

    val disableViewModel: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationDisableViewModel, false)
    }

    val disableViewModelNoSingle: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationDisableViewModelNoSingle, false)
    }

    val disableLifeCycleOwner: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationDisableLifeCycleOwner, false)
    }

    val disableLifeCycleOwnerNoSingle: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationDisableLifeCycleOwnerNoSingle, false)
    }

    val disableActivityMethods: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationDisableActivityMethods, false)
    }

    val disableActivityMethodsNoSingle: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationDisableActivityMethodsNoSingle, false)
    }

    val disableAlsLogger: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationDisableAlsLogger, false)
    }

    val enableSurfaceViewReuse: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationEnableSurfaceViewReuse, false)
    }

    /**
     * Like the other usePost-gated switches, this is false whenever usePost is false, whatever its
     * own key holds.
     */
    val enterEditNewControl: Boolean by lazy {
        usePost && CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationEnableEnterEditNewControl, false)
    }

    val editPublishMerge: Boolean by lazy {
        usePost && CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationEnableEditPublishMerge, false)
    }

    val recordMerge: Boolean by lazy {
        usePost && CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationEnableRecordMerge, false)
    }

    val removeDialogFragment: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationRemoveDialogFragment, false)
    }

    val forbiddenAllIllegalInvoke: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationForbiddenAllIllegalInvoke, false)
    }

    val fixTemplateEdit: Boolean by lazy {
        usePost && CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationEnableFixTemplateEdit, false)
    }

    /**
     * The list is built once on first access and always holds the same six shoot-way strings.
     */
    val shootWayWhiteList: List<String> by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationShootWayWhiteList, false).let {
            listOf("focus",
                    "prop_page",
                    "prop_page_portrait",
                    "reshoot_from_tools",
                    "reshoot_from_upload_success_dialog",
                    "guide_shoot")
        }
    }

    val singleCreationFixLeak: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationFixLeak, false)
    }

    val singleCreationFixNavigationBar: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationFixNavigationBar, false)
    }

    val singleCreationFixSurfaceView: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationFixSurfaceView, false)
    }

    val deleteLastFragSync: Boolean by lazy {
        CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationEnableDeleteLastFragSync, false)
    }

    val optVELog: Boolean by lazy {
        // This switch is gated on enableAll rather than usePost: with enableAll false it is false,
        // and SCreationEnableOptVELog is not read.
        enableAll && CukaieManifest.getABSettings().getBooleanValue(CukaieABKeys.SCreationEnableOptVELog, false)
    }
}
