/*
 * Collects routing options in EnterpriseRouteBuilder and opens the resulting URL with SmartRouter,
 * using either a given context or the current activity. The builder's open() copies its settings
 * into an EnterpriseRoute and calls open2(). open2() checks the context and url, then gathers
 * client_time, source_scene and caller parameters into one bundle. Only when innerSchema is set
 * does it rewrite the url, so those parameters reach both the nested url/rn_schema values and the
 * outer query. Enter/exit animations apply only as a pair, and results go to DefaultOpenCallback.
 */
package com.ss.android.ugc.aweme.enterprise.route

import shared.DefaultOpenCallback
import shared.EnterpriseRouteUtils
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.router.OpenResultCallback
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.enterprise.extensions.isNotNullOrEmpty

/**
 * 统一处理路由的类
 *
 * @property innerSchema 是否拼接额外参数
 */
internal class EnterpriseRoute(
    val context: Context?,
    val url: String?,
    val params: Bundle?,
    val clientTime: Boolean,
    val sourceScene: String?,
    val innerSchema: Boolean,
    val enterAnim: Int?,
    val exitAnim: Int?
) {
    class EnterpriseRouteBuilder(val url: String?) {
        var enterFrom: String? = null
            private set
        val params: Bundle = Bundle()
        var clientTime: Boolean = false
            private set

        var innerSchema: Boolean = false
            private set

        /**
         * Captured once when the builder is created. If no activity is current it stays null, and
         * open2 returns without routing unless setContext is called.
         */
        private var context: Context? = AppMonitor.currentActivity

        var enterAnim: Int? = null
            private set

        var exitAnim: Int? = null
            private set

        fun withClientTime(clientTime: Boolean): EnterpriseRouteBuilder {
            this.clientTime = clientTime
            return this
        }

        fun withInnerSchema(innerSchema: Boolean): EnterpriseRouteBuilder {
            this.innerSchema = innerSchema
            return this
        }

        /**
         * Unlike the with* methods, this returns Unit, so it cannot be chained.
         */
        fun setContext(context: Context) {
            this.context = context
        }

        fun withEnterFrom(enterFrom: String): EnterpriseRouteBuilder {
            this.enterFrom = enterFrom
            return this
        }

        /**
         * Only boolean values can be added here. They are merged into extraParams in open2.
         */
        fun withParam(key: String, value: Boolean): EnterpriseRouteBuilder {
            params.putBoolean(key, value)
            return this
        }

        fun open() {
            EnterpriseRoute(context, url, params, clientTime, enterFrom,
                innerSchema, enterAnim, exitAnim).open2()
        }
    }

    private val callback: OpenResultCallback? = null
    private val defaultCallback = DefaultOpenCallback()

    /**
     * 跳转到内嵌或者其他原生页
     */
    @Suppress("NULL_FOR_NONNULL_TYPE")
    fun open2() {
        // Both guards fail silently: no exception is thrown and no callback runs when there is no
        // context or isValidUrl rejects the url.
        if (context == null) {
            return
        }
        if (!EnterpriseRouteUtils.isValidUrl(url)) {
            return
        }
        val scheme = Uri.parse(url).scheme

        // 兼容业务方传递多个参数
        val extraParams = Bundle()

        // 处理client time
        if (clientTime) {
            extraParams.putString("client_time", System.currentTimeMillis().toString())
        }

        if (sourceScene.isNotNullOrEmpty()) {
            extraParams.putString("source_scene", sourceScene)
        }

        // 如果有的话，取出业务方额外传递的参数
        if (params != null && params.size() > 0) {
            // putAll runs last, so a caller key named client_time or source_scene replaces the
            // value set above.
            extraParams.putAll(params)
        }

        // Without innerSchema the extra parameters are never attached, and the url is routed
        // unchanged.
        var builtUrl: String? = url

        // 是否需要拼接额外参数
        if (innerSchema) {
            var mappingSchema: String? = ""
            if (!url.isNullOrEmpty()) {
                val uri = Uri.parse(url)
                val uriBuilder =
                    Uri.parse(url).buildUpon().clearQuery()
                // queryParameterNames is a set and getQueryParameter returns the first value, so a
                // repeated key collapses to one entry in the rebuilt query.
                val keySet = uri.queryParameterNames //获取参数列表
                for (key in keySet) {
                    val value = uri.getQueryParameter(key)
                    // Nested targets in url or rn_schema get the extra params through fillParams,
                    // and either of these keys is dropped if it has no value. All other keys are
                    // re-appended as they are.
                    if ("url" == key) {
                        value?.let {
                            uriBuilder.appendQueryParameter("url",
                                EnterpriseRouteUtils.fillParams(extraParams, it))
                        }
                    } else if ("rn_schema" == key) {
                        value?.let {
                            uriBuilder.appendQueryParameter("rn_schema",
                                EnterpriseRouteUtils.fillParams(extraParams, it))
                        }
                    } else {
                        uriBuilder.appendQueryParameter(key, value)
                    }
                }
                mappingSchema = uriBuilder.build().toString()
            }
            // If the rebuilt string is rejected by isValidUrl, routing falls back to the original
            // url.
            if (!EnterpriseRouteUtils.isValidUrl(mappingSchema)) mappingSchema = url
            val builder = Uri.parse(mappingSchema).buildUpon()
            // 将schema后拼接的extra params放回
            for (key in extraParams.keySet()) {
                builder.appendQueryParameter(key, extraParams.get(key)?.toString())
            }

            builtUrl = builder.build().toString()
        }
        // 统一用SmartRouter + 这个ctx 就ok了
        val route = SmartRouter.buildRoute(context, builtUrl)
        // The animation is applied only when both ids are set; a single id is ignored.
        if (null != enterAnim && null != exitAnim) {
            route.withAnimation(enterAnim, exitAnim)
        }
        route.withCallback(callback ?: defaultCallback)
        route.open()
    }
}
