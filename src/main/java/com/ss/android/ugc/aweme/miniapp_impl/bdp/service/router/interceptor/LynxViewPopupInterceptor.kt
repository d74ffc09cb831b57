/*
 * Decides whether an open-schema URI should be intercepted by matching it against popup rules, and
 * opens the original schema through BdpTransferActivity when it is. The rules are read once from
 * the mini-app setting bdp_open_schema_config, under popup_intercept. When that setting or array
 * is absent, two built-in rules are used instead. shouldIntercept tests the URI's host, path and
 * query against each rule, and openTransfer launches the transfer screen.
 */
package com.ss.android.ugc.aweme.miniapp_impl.bdp.service.router.interceptor

import X.TransferCallback
import X.ViewUtils2

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.bytedance.bdp.appbase.base.log.BdpLogger
import com.bytedance.bdp.appbase.settingservice.IBdpSettingService
import com.bytedance.bdp.bdpbase.manager.BdpManager
import com.bytedance.bdp.bdpbase.util.JsonUtils
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.miniapp_impl.bdp.view.BdpTransferActivity
import com.ss.android.ugc.aweme.openplatform_ofg_api.native_sdk.OfgException

import org.json.JSONObject

class LynxViewPopupInterceptor : BdpOpenSchemaInterceptor {

    /**
     * One matching rule; a null or empty domain list, path list or query map matches any value for
     * that part of the URI.
     */
    data class PopupInterceptorConfig(
        @SerializedName("domain_list")
        val domainList: List<String>? = null,
        @SerializedName("path_list")
        val pathList: List<String>? = null,
        @SerializedName("query_map")
        val queryMap: JSONObject? = null
    ) {
        companion object {
            const val DEFAULT = 0
        }
    }

    companion object {
        /**
         * Computed on first use and kept for the life of the process, so changes to the setting
         * after that are not picked up.
         */
        private val popupConfigs by lazy {
            val settingsService = BdpManager.getInst()
                .getService(IBdpSettingService::class.java)
            val config = settingsService.getMiniAppSetting("bdp_open_schema_config")
            config?.optJSONArray("popup_intercept")
                ?.let {
                    // An array that is present but empty yields an empty list rather than the
                    // defaults, so no URI is intercepted.
                    val list = mutableListOf<PopupInterceptorConfig>()
                    for (i in 0 until it.length()) {
                        try {
                            val json = it.optJSONObject(i)
                            val config: PopupInterceptorConfig = Gson().fromJson(
                                json?.let { jsonObject -> ViewUtils2.jsonToString(jsonObject) },
                                PopupInterceptorConfig::class.java
                            )
                            // query_map is taken straight from the raw JSON element and replaces
                            // whatever Gson produced for that field.
                            list.add(config.copy(queryMap = json?.optJSONObject("query_map")))
                        } catch (e: Exception) {
                            // A failing element is logged and left out, and the elements after it
                            // are still parsed.
                            BdpLogger.e("LynxViewPopupInterceptor", "parse LynxViewPopupInterceptor config error", e)
                        }
                    }
                    list
                }
                ?: listOf(
                    PopupInterceptorConfig(
                        domainList = listOf("lynxview_popup")
                    ),
                    PopupInterceptorConfig(
                        domainList = listOf("webview_popup"),
                        queryMap = JSONObject().apply {
                            // With this entry, the default webview rule requires the query
                            // parameter miniapp_open_webview_popup to equal "1".
                            JsonUtils.safePutObj(
                                this,
                                "miniapp_open_webview_popup",
                                "1"
                            )
                        }
                    )
                )
        }
    }

    override fun shouldIntercept(uri: String): Boolean {
        val parsedUri = Uri.parse(uri)
        return popupConfigs.any { config ->
            val host = parsedUri.host
            (config.domainList.isNullOrEmpty() || !host.isNullOrBlank() && host in config.domainList) &&
            (config.pathList.isNullOrEmpty() || parsedUri.path in config.pathList) &&
            (config.queryMap == null || config.queryMap.length() == 0 ||
                !parsedUri.query.isNullOrEmpty() && config.queryMap.keys().asSequence().all { key ->
                    parsedUri.getQueryParameter(key) == JSONObjectProtectorUtils.readString(key, config.queryMap)
                })
        }
    }

    @Throws(OfgException::class)
    override fun onIntercept(
        activity: Activity?,
        uri: String?,
        logPrefix: String?,
        fallback: ((String?, String?) -> Unit)?,
        extra: JSONObject?
    ) {
        super.onIntercept(activity, uri, logPrefix, fallback, extra)
    }

    override fun openTransfer(
        activity: Activity,
        originSchema: String,
        newSchema: String?,
        openSchemaIfFail: Boolean,
        extra: JSONObject?
    ): Boolean {
        // Starts the transfer screen with the original schema in the "schema" extra and returns
        // true without waiting for the transfer's result.
        BdpTransferActivity.startTransfer(
            activity,
            Intent().apply { putExtra("schema", originSchema) },
            2,
            TransferCallback()
        )
        return true
    }
}
