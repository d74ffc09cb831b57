/*
 * Answers a device-info bridge request by filling the callback with app ids, app and SDK versions,
 * screen size, OS, network and host data, then calling onSuccess. Request type 1 adds a JSON
 * snapshot of these fields and serialized risk data, and type 2 adds risk_info.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.AppContextHolder
import X.CJPayAbConfig
import X.CookieProvider
import X.DeviceInfoCallback
import X.DeviceInfoHelper
import X.DeviceInfoParams
import X.JsonMapUtils
import X.RiskInfoHelper

import android.content.Context
import android.os.Build

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbDeviceInfo
import com.bytedance.memoryx.StringBuilderCache

class JSBDeviceInfo : AbsJsbDeviceInfo() {
    override fun getParamErrors(params: DeviceInfoParams): Map<String, Any> {
        return mapOf()
    }

    override fun handle(context: Context?, params: DeviceInfoParams, callback: DeviceInfoCallback) {
        // Ids come from AppContextHolder and fall back to CJPayAbConfig when null or blank; did
        // and device_id are filled the same way.
        callback.aid = AppContextHolder.aid.orEmpty().ifBlank { CJPayAbConfig.getAid() }
        callback.did = AppContextHolder.did.orEmpty().ifBlank { CJPayAbConfig.getDid() }
        callback.device_id = AppContextHolder.did.orEmpty().ifBlank { CJPayAbConfig.getDid() }
        callback.device_platform = "android"
        callback.platform = "3"
        callback.app_name = DeviceInfoHelper.getAppName(context).orEmpty()
        callback.version_name = DeviceInfoHelper.getVersionName(context).orEmpty()
        callback.version_code = DeviceInfoHelper.getVersionCode(context).toString()
        callback.sdk_version = CJPayAbConfig.getSdkVersion()
        // Formats the screen as width*height, e.g. 1080*2400, using a pooled StringBuilder.
        callback.resolution = StringBuilderCache.release(StringBuilderCache.get(
        ).append(DeviceInfoHelper.getScreenWidth(context)).append('*').append(
            DeviceInfoHelper.getScreenHeight(
                context
            )
        )).orEmpty()
        callback.device_type = Build.MODEL
        callback.os_api = Build.VERSION.SDK_INT.toString()
        callback.os_version = Build.VERSION.RELEASE
        callback.ac = DeviceInfoHelper.getAc(AppContextHolder.appContext)
        callback.brand = Build.MANUFACTURER
        callback.host = CookieProvider.getHost()
        callback.cj_plugin_sdk_version = CJPayAbConfig.getPluginInfo()?.versionName.orEmpty()
        callback.cj_sdk_version_code = CJPayAbConfig.getSdkVersionCode()
        // -1 stands in for the version code when no plugin info is available.
        callback.cj_plugin_host_version_code = CJPayAbConfig.getPluginInfo()?.versionCode ?: -1L
        if (params.type == 1) {
            // Serializes the callback as filled so far; toJson runs before the assignment, so
            // dev_info is still at its earlier value in this snapshot.
            callback.dev_info = JsonMapUtils.toJson(callback)
            callback.fin_info = JsonMapUtils.toJson(RiskInfoHelper.build(14, "cj_jsb", null, null))
        }
        // Type 2 adds risk_info instead, and any other type gets neither extra field.
        if (params.type == 2) {
            callback.risk_info = RiskInfoHelper.riskInfo()
        }
        callback.onSuccess()
    }
}
