/*
 * Intercepts router intents whose LIZLLL is "aweme" and whose LJ is "dito" or "dito_popup". It
 * stamps a trace session id and a creation timestamp onto the intent extras. For "dito" it also
 * checks request_path against a network-URL test and an optional regex whitelist, and checks that
 * scene is present. Only then does it preload, and start DitoContainerActivity with all the
 * extras. Returning false on any failed check leaves the route unhandled by this interceptor.
 * "dito_popup" returns true after stamping, without starting anything.
 */
package com.ss.android.ugc.aweme.dito.container.router

import X.ContainerPreloadA
import X.ContainerPreloadB
import X.CreationIdProvider
import X.RegexListFactory
import X.RouteLogger
import X.ViewUtils2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.webkit.URLUtil

import com.bytedance.android.ug.Log
import com.bytedance.common.jato.JatoXL
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.router.RouteIntent
import com.bytedance.router.interceptor.IInterceptor
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerActivity

class DitoRouterInterceptor : IInterceptor {

    companion object {
        /**
         * The regex list is built once and shared by every interceptor instance through the
         * companion object. An empty list disables the whitelist.
         */
        val allowedPathRegexes: Lazy<List<Regex>> = lazy(RegexListFactory())
    }

    override fun matchInterceptRules(intent: RouteIntent): Boolean {
        if (intent.LIZLLL != "aweme") {
            return false
        }

        //自定义拦截规则
        return intent.LJ == "dito" || intent.LJ == "dito_popup"
    }

    override fun onInterceptRoute(context: Context, intent: RouteIntent): Boolean {
        //此处处理拦截动作
        val extra = intent.extra

        // When there are no extras, nothing is stamped and the route is not handled here.
        if (extra == null) {
            return false
        }

        // 记录会话 id 与创建时间戳
        extra.putExtra("dito_trace_session_id", CreationIdProvider.newTraceSessionId())
        // elapsedRealtime counts from boot and does not move with wall-clock changes, so it is
        // usable for measuring durations later.
        extra.putExtra("activity_create_timestamp", SystemClock.elapsedRealtime())

        if (intent.LJ == "dito") {
            val requestPath = extra.getStringExtra("request_path")
            // The path must be an http or https URL. A relative path such as "/aweme/v1/x" is
            // rejected and logged.
            if (requestPath.isNullOrEmpty() || !URLUtil.isNetworkUrl(requestPath)) {
                RouteLogger.log("RouteInterceptor",
                    buildString {
                        append("argument request_path not valid:")
                        append(requestPath)
                    }
                )
                return false
            }
            // Regex.matches requires the whole path to match. Because any stops at the first true,
            // regexes after the first match are neither tested nor logged.
            val isAllowed =
                if (allowedPathRegexes.value.isNotEmpty()) {
                    allowedPathRegexes.value.any { regex ->
                        val result = regex.matches(requestPath)
                        val tag = "DitoRouterInterceptor"
                        val msg = buildString {
                            append("reg: ")
                            append(regex)
                            append(", str: ")
                            append(requestPath)
                            append(", res: ")
                            append(result)
                        }.toString()
                        Log.i(tag, msg)
                        result
                    }
                } else {
                    // 没有配置白名单，默认放行
                    true
                }
            // 上报下请求 path
            ETKit.sendEvent(
                "dito_container_req_path",
                mapOf(
                    "path" to requestPath,
                    "allowed" to isAllowed.toString()
                )
            )
            // The report event is sent before this check, so rejected paths are reported too, with
            // allowed set to "false".
            if (!isAllowed) {
                RouteLogger.log("RouteInterceptor",
                    buildString {
                        append("not allowed requestPath: ")
                        append(requestPath)
                    }
                )
                return false
            }
            val scene = extra.getStringExtra("scene")
            // A missing or empty scene rejects the route even after the path has passed the
            // whitelist.
            if (scene.isNullOrEmpty()) {
                RouteLogger.log("RouteInterceptor",
                    buildString {
                        append("argument scene not valid:")
                        append(scene)
                    }
                )
                return false
            }

            // The preloads run only after every check has passed, so rejected routes trigger no
            // preload work.
            ContainerPreloadB.preload()
            ContainerPreloadA.preload()

            JatoXL.LJJJJLI(2 * 1000L)

            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which
            // is added below.
            val intentCtx = if (context is Activity) {
                context
            } else {
                AppContextManager.applicationContext
            }

            val translateIntent = Intent(intentCtx, DitoContainerActivity::class.java).apply {
                // Copying the extras carries the stamped session id and timestamp into the
                // container activity.
                putExtras(intent.extra)
                if (intentCtx !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }

            ViewUtils2.startActivity(context, translateIntent)
        } else if (intent.LJ == "dito_popup") {
            // 弹窗场景不做处理
        }
        return true
    }

    override fun getName(): String {
        return "DitoRouterInterceptor"
    }
}
