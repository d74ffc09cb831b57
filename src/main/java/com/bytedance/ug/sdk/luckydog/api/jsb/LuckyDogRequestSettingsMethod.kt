/*
 * Lets a bridge caller ask the settings service to refresh settings channels. Each bit set in
 * settings_type triggers updateSettingIfNeededFromScene with scene "fe_fetch": 1 for static, 2 for
 * dynamic, 4 for poll. The reply is always success with an empty map and does not say whether any
 * update ran. When the service is missing or the type is 0, the method only replies.
 */
package com.bytedance.ug.sdk.luckydog.api.jsb

import app.model.ParamReader
import app.model.ServiceLocator
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod
import com.bytedance.ug.sdk.luckydog.api.settings.ILuckyDogCommonSettingsService
import com.bytedance.ug.sdk.luckydog.api.settings.commonsettings.api.ILuckyDogSettingsService

class LuckyDogRequestSettingsMethod : XCoreBridgeMethod(), StatefulMethod {
    override val name: String
        get() = "luckycatRequestSettingsInfo"

    override fun handle(
        params: XReadableMap,
        callback: XBridgeMethod.Callback,
        type: XBridgePlatformType
    ) {
        val settingsType = ParamReader.getInt(params, "settings_type", 0)
        val settingsService = ServiceLocator.getService(ILuckyDogSettingsService::class.java)
        // settings_type 3 refreshes static and dynamic, and 4 refreshes poll only. Other bits such
        // as 8 are ignored but still answered with success.
        if (settingsType and 1 != 0) {
            if (settingsService != null && settingsService is ILuckyDogSettingsService) {
                settingsService.updateSettingIfNeededFromScene(
                    ILuckyDogCommonSettingsService.Channel.STATIC,
                    "fe_fetch"
                )
            }
        }
        if (settingsType and 2 != 0) {
            if (settingsService != null && settingsService is ILuckyDogSettingsService) {
                settingsService.updateSettingIfNeededFromScene(
                    ILuckyDogCommonSettingsService.Channel.DYNAMIC,
                    "fe_fetch"
                )
            }
        }
        if (settingsType and 4 != 0) {
            if (settingsService != null && settingsService is ILuckyDogSettingsService) {
                settingsService.updateSettingIfNeededFromScene(
                    ILuckyDogCommonSettingsService.Channel.POLL,
                    "fe_fetch"
                )
            }
        }
        // Success is sent even when the settings service could not be found.
        onSuccess(callback, HashMap<String, Any>())

    }

}
