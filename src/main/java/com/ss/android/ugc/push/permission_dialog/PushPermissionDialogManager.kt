package com.ss.android.ugc.push.permission_dialog

import com.ss.android.ugc.awemepushapi.FailedType
import com.ss.android.ugc.awemepushapi.IBasePushPermissionLoadStrategy
import com.ss.android.ugc.awemepushapi.IPushPermissionGuideData
import com.ss.android.ugc.awemepushapi.IPushPermissionUIComponentLoadListener
import com.ss.android.ugc.awemepushapi.PermissionType
import org.json.JSONObject
import shared.PermissionSceneInfo

/**
 * Keeps the push-permission load strategies by scene name and loads a scene's guide through its
 * strategy, telling [listener] how the load went.
 */
object PushPermissionDialogManager {
    @JvmStatic
    val strategies: MutableMap<String, IBasePushPermissionLoadStrategy<IPushPermissionGuideData>> =
        java.util.concurrent.ConcurrentHashMap()

    /** Loads the guide of [sceneInfo]'s scene; a scene with no strategy fails the load. */
    @JvmStatic
    fun loadPushPermission(
        sceneInfo: PermissionSceneInfo,
        permissionType: PermissionType,
        listener: IPushPermissionUIComponentLoadListener? = null,
        extraInfo: JSONObject? = null,
    ) {
        val strategy = strategies[sceneInfo.scene]
        if (strategy == null) {
            listener?.onLoadFailed(FailedType.PIZZA_FAILED)
            return
        }
        strategy.pushPermissionUIComponentLoadListener = listener
        strategy.load(sceneInfo, permissionType, extraInfo)
    }
}
