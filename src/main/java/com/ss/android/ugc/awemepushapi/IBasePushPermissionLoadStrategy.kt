package com.ss.android.ugc.awemepushapi

import org.json.JSONObject
import shared.PermissionSceneInfo

/**
 * How one permission scene loads its push-permission guide: [load] builds the guide's dialog and
 * data and tells [pushPermissionUIComponentLoadListener] (the listener of the current load).
 */
interface IBasePushPermissionLoadStrategy<T : IPushPermissionGuideData> {
    var pushPermissionUIComponentLoadListener: IPushPermissionUIComponentLoadListener?

    fun load(sceneInfo: PermissionSceneInfo, permissionType: PermissionType, extraInfo: JSONObject?)
}
