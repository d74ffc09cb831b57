/*
 * Fetches an accessibility label config over HTTP and keeps it in one in-memory ConfigFileCache
 * that both fetch paths fill and return. getConfigFile picks the path by
 * RemoteConfigFlags.isReleaseMode. The release path asks the config API for a label id and URLs,
 * reuses the cache when the id is unchanged, and otherwise downloads a JSON array through
 * getLabelUrlResponse. The debug path compares a version number with cacheVersion instead, and
 * marks the cache updated or not. Both download clients add the interceptor below to raise
 * timeouts; most request failures return the existing cache, while missing response data returns
 * null.
 */
package com.bytedance.android.accessibilityLib_Core.config.remote.repo

import common.AccessibilityConfigApi
import common.AccessibilityDebugApi
import common.AccessibilityDebugResponse
import common.AccessibilityLabelApi
import common.ConfigFileCache
import common.ConfigFileProvider
import common.DebugLog
import common.EventReporter
import common.LabelUrlResponse
import common.RemoteConfigFlags
import common.SsRetrofit

import com.bytedance.frameworks.baselib.network.http.BaseRequestContext
import com.bytedance.ies.ugc.aweme.network.ext.createRetrofit
import com.bytedance.ies.ugc.aweme.network.ext.createRetrofitBuilder
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.intercept.Interceptor
import com.bytedance.ttnet.http.RequestContext
import com.google.gson.JsonArray

class HttpConfigFileProvider : ConfigFileProvider {

    /**
     * The same instance is returned on every path that doesn't return null, so callers share one
     * mutable object whose content survives between calls.
     */
    private val memCache: ConfigFileCache = ConfigFileCache()
    /**
     * An empty string means no label has been cached yet; it is also what gets sent to the config
     * API.
     */
    private var cacheLabelId: String = ""
    /**
     * -1 means no version is cached, and the debug path never treats -1 as a match.
     */
    private var cacheVersion:Long = -1L

    override suspend fun getConfigFile(isProtect: Boolean): ConfigFileCache? {
        return if (RemoteConfigFlags.isReleaseMode) {
            getConfigFileInReleaseModeInternal()
        } else {
            getConfigFileInDebugModeInternal()
        }
    }

    suspend fun getConfigFileInReleaseModeInternal(): ConfigFileCache? {
        return try {
            DebugLog.log("getConfigFileInReleaseModeInternal")
            val baseUrl = "https://a11y-config.example/"
            val retrofit = createRetrofit(baseUrl)
            val service = retrofit.create(AccessibilityConfigApi::class.java)
            // Sends the last cached label id, which is empty before the first successful download.
            val response = service.getAccessibilityConfig(cacheLabelId)
            DebugLog.log("[HttpConfigFileProvider]>>> getConfigFile from http, response: $response")
            // A response without data yields null, not the cache.
            val r = response.data ?: return null
            val urlReal = r.url
            val fallbackUrl = r.fallbackUrl
            val newLabelId = r.labelId
            DebugLog.log("cacheLabelId = $cacheLabelId, newlableId = $newLabelId")
            // All three must hold to skip the download; for example, cached "a", new "a" and
            // non-empty content returns the cache untouched, while a null or empty new id always
            // downloads again.
            if (!newLabelId.isNullOrEmpty() && newLabelId == cacheLabelId && !memCache.content.isNullOrEmpty()) {
                DebugLog.log("labelId == cacheLabelId and memCache is Valid, return memCache")
            } else {
                DebugLog.log("labelId != cacheLabelId, request new data")
                // The primary url wins and fallbackUrl is used only when it is null or empty.
                val cacheUrl = if (urlReal.isNullOrEmpty()) fallbackUrl else urlReal
                if (cacheUrl.isNullOrEmpty()) {
                    return null
                }
                val labelUrlResponse = getLabelUrlResponse(cacheUrl)
                val data: JsonArray = labelUrlResponse?.data ?: return null
                memCache.content = data.toString()
                // A null id is stored as empty, so the next call can't hit the reuse branch and
                // will download again.
                cacheLabelId = newLabelId ?: ""
                // 下载标签json文件成功
                try {
                    EventReporter.report(
                        "accessibilityLib_config_download_success", arrayOf(
                            "remote",
                            data.size().toString()
                        )
                    )
                } catch (e: Exception) {
                    DebugLog.log("Try exception occur ${e.message}")
                }
            }
            memCache
        } catch (e: Exception) {
            DebugLog.log("Try exception occur ${e.message}")
            DebugLog.log("[HttpConfigFileProvider]>>> getConfigFileInReleaseModeInternal from http, error: ${e.message}")
            // 下载标签json文件失败
            EventReporter.report("accessibilityLib_config_download_fail", arrayOf("remote"))
            memCache
        }
    }

    suspend fun getConfigFileInDebugModeInternal(): ConfigFileCache? {
        return try {
                DebugLog.log("getConfigFileInDebugModeInternal")
                val baseUrl = "https://a11y-debug.example/"
                // This client carries the timeout interceptor, unlike the one built with
                // createRetrofit in the release path.
                val retrofit: SsRetrofit =
                    createRetrofitBuilder(baseUrl)
                        .skipCommonBusiness()
                        .addInterceptor(AccessibilityLabelTimeOutInterceptor())
                        .setMode(2)
                        .build() as SsRetrofit
                val service: AccessibilityDebugApi = retrofit.create(AccessibilityDebugApi::class.java)
                val response: AccessibilityDebugResponse = service.getAccessibilityConfigData()
                DebugLog.log("[HttpConfigFileProvider]>>> getConfigFile from http, response: $response")
                val d = response.data ?: return null
                // A missing version becomes -1, which forces a refresh below.
                val realVersion = response.data?.version ?: -1L
                // For example, cacheVersion 5 and a response version 5 return the cache marked not
                // updated, with no content change.
                if (realVersion != -1L && realVersion == cacheVersion) {
                    DebugLog.log("[HttpConfigFileProvider]>>> getConfigFile from cache")
                    memCache.updated = false
                    return memCache
                } else {
                    // 更新 cache 版本
                    cacheVersion = realVersion
                }

                if (d.config == null) {
                    return null
                }
                // The config value is stored in its string form.
                memCache.content = d.config!!.value.toString()
                memCache.updated = true
                memCache
            } catch (e: Exception) {
                DebugLog.log("Try exception occur ${e.message}")
                DebugLog.log("exception occur in getConfigFileInDebugModeInternal")
                // Unlike the release path, no failure event is reported here, and the updated flag
                // keeps its last value.
                memCache
            }
        }


    suspend fun getLabelUrlResponse(url: String?): LabelUrlResponse? {
        DebugLog.log("[HttpConfigFileProvider]>>> getConfigFile from http, url: $url")
        if (url.isNullOrEmpty()) {
            DebugLog.log("[HttpConfigFileProvider]>>> getConfigFile from http, url is null")
            return null
        }
        if (!url.startsWith("https://")) {
            DebugLog.log("not valid url")
            return null
        }
        val urlWithoutProtocol = url.replace("https://", "")
        val baseUrl = urlWithoutProtocol.substringBefore("/")
        // Empty when nothing sits between the scheme and the first slash.
        if (baseUrl.isEmpty()) {
            DebugLog.log("not valid url")
            return null
        }
        val baseUrlWithProtocol = "https://$baseUrl/"
        val apiUrl = "/${urlWithoutProtocol.substringAfter("/")}"
        DebugLog.log("[HttpConfigFileProvider]>>> getLabelUrlResponse baseUrl: $baseUrlWithProtocol, apiUrl: $apiUrl")
        return try {

            val retrofit: SsRetrofit =
                createRetrofitBuilder(baseUrlWithProtocol)
                    .skipCommonBusiness()
                    .addInterceptor(AccessibilityLabelTimeOutInterceptor())
                    .setMode(2)
                    .build() as SsRetrofit
            val service: AccessibilityLabelApi = retrofit.create(AccessibilityLabelApi::class.java)
            val response: LabelUrlResponse = service.getAccessibilityConfigData(apiUrl)
            DebugLog.log("[HttpConfigFileProvider]>>> getLabelUrlResponse from http, response: $response")
            response
        } catch (e: Exception) {
            DebugLog.log("Try exception occur ${e.message}")
            DebugLog.log("[HttpConfigFileProvider]>>> getLabelUrlResponse from http, error: ${e.message}")
            // 下载标签json文件失败
            EventReporter.report("accessibilityLib_config_download_fail", arrayOf("remote"))
            null
        }
    }

    inner class AccessibilityLabelTimeOutInterceptor: Interceptor {
        override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
            val request = chain.request()
            try {
                var extraInfo = request.extraInfo
                // Creates and attaches a RequestContext when the request has none, so the timeout
                // step has an object to change.
                if (extraInfo == null) {
                    extraInfo = RequestContext()
                    request.extraInfo = extraInfo
                }
                // Only a context of this type has its timeouts changed; any other type passes
                // through untouched.
                if (extraInfo is BaseRequestContext) {
                    (extraInfo as BaseRequestContext?)?.apply {
                        DebugLog.log("set timeout again from 15s to 60s")
                        // All four limits are in milliseconds, so 60000 is 60 seconds.
                        protect_timeout = 60000L
                        socket_connect_timeout = 60000L
                        socket_read_timeout = 60000L
                        socket_write_timeout = 60000L
                    }
                }
            } catch (e: Exception) {
                DebugLog.log("Try exception occur ${e.message}")
            }
            return chain.proceed(request)
        }

    }
}
