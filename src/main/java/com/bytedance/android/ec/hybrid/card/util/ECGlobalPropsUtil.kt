/*
 * Builds the props map handed to a card from four sources: the query parameters of a fallback URL,
 * host app info cached in this object, the caller's global props and an extra map. They are added
 * in that order into one LinkedHashMap, so a later source overwrites an earlier one with the same
 * key.
 */
package com.bytedance.android.ec.hybrid.card.util

import X.WhiteBoardConfig
import X.WhiteBoardHolder
import android.net.Uri
import com.bytedance.android.ec.hybrid.ECHybrid

object ECGlobalPropsUtil {
    /**
     * Shared by every call; filled once from host info, then reused.
     */
    private val cachedAppProps = hashMapOf<String, Any>()

    /**
     * 生成请求或global属性信息
     */
    fun makeGlobalProps(
        fallbackUrl: String,
        globalProp: Map<String, Any>?,
        extra: Map<String, Any>?
    ): Map<String, Any> {
        val props = LinkedHashMap<String, Any>()
        val queryItems = LinkedHashMap<String, Any>()

        if (fallbackUrl.isNotBlank()) {
            // Parse errors are swallowed, leaving queryItems empty or partly filled; for
            // "?a=1&a=2&b=" it holds a="1" and b="".
            kotlin.runCatching {
                val uri = Uri.parse(fallbackUrl)
                uri.queryParameterNames.forEach {
                    val value = uri.getQueryParameter(it)
                    if (value != null) {
                        queryItems[it] = value
                    }
                }
            }
        }
        // queryItems is always present, empty when the URL is blank.
        props["queryItems"] = queryItems

        val appProps = cachedAppProps
        // App props are gathered only while the cache is empty and then reused, except the theme,
        // which is read again on every call. If the host service is missing, nothing is cached
        // and the next call tries again.
        if (appProps.isEmpty()) {
            val hostAppInfoService = ECHybrid.getHostService()?.getIHybridHostAppInfo()
            hostAppInfoService?.let {
                it.getAppId()?.let { item ->
                    appProps["appID"] = item
                }
                // The same app id is stored under both "appID" and "aid".
                it.getAppId()?.let { item ->
                    appProps["aid"] = item
                }
                it.getAppName()?.let { item ->
                    appProps["appName"] = item
                }
                it.getAppVersionName()?.let { item ->
                    appProps["appVersion"] = item
                }
                it.getChannel()?.let { item ->
                    appProps["channel"] = item
                }
                it.getServerDeviceId()?.let { item ->
                    appProps["deviceID"] = item
                }
                it.getUpdateVersionCode()?.let { item ->
                    appProps["updateVersionCode"] = item
                }
                // These two constants are added only when host info was available.
                appProps["os"] = "android"
                appProps["btm_jsb_version"] = "20001"
            }
        }
        ECHybrid.getHostService()?.getIHybridHostAppInfo()?.let {
            // The theme is read again on every call, so a day/night switch shows up without
            // clearing the cache.
            appProps["appTheme"] = if (it.isNightMode()) "dark" else "light"
        }
        props.putAll(appProps)

        // Caller keys replace app props, e.g. a global "appName" hides the cached one.
        globalProp?.let { props.putAll(it) }

        if (extra != null) {
            // The caller's extra map is copied, so adding enableWhiteBoard leaves it unchanged;
            // the flag is set only to true, never to false.
            val tmp = extra.toMutableMap()
            val whiteBoardConfig = WhiteBoardHolder.configLazy.value as WhiteBoardConfig?
            if (whiteBoardConfig != null && whiteBoardConfig.whiteBoardEnabled()) {
                tmp["enableWhiteBoard"] = true
            }
            // ec_extra is left out entirely when extra is null.
            props["ec_extra"] = tmp
        }
        return props
    }
}
