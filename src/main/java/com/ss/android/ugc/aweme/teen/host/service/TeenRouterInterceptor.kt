/*
 * Router interceptor for teen mode. matchInterceptRules decides whether a route is intercepted: it
 * passes when teen mode or the setting is off, when the URL is blank or whitelisted, or when the
 * host is the teen scheme host. Otherwise it applies the blacklist rules. onInterceptRoute always
 * shows a toast and returns true, and restarts the app for URLs on the redirect list unless the
 * bottom activity is already a teen one. reportIllegalRoute sends an analytics event carrying the
 * activity stack and the current call stack.
 */
package com.ss.android.ugc.aweme.teen.host.service

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.router.RouteIntent
import com.bytedance.router.interceptor.IInterceptor
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.compliance_protection_business_api.common.ComplianceProtectionBusinessServiceProvider
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.teen.host.settings.RouterInterceptorSettings
import com.ss.android.ugc.aweme.teen.quality.monitorEvent
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.toJSONString

import java.util.ArrayList

/**
 * Stateless singleton object; every decision reads RouterInterceptorSettings again on each call.
 */
object TeenRouterInterceptor : IInterceptor {
    override fun matchInterceptRules(intent: RouteIntent?): Boolean {
        if (!RouterInterceptorSettings.get().isEnabled)
            return false
        if (!ComplianceProtectionBusinessServiceProvider.getTeenModeBusinessService().isTeenModeOn)
            return false
        if (intent == null)
            return false
        val originUrl = intent.originUrl
        if (originUrl.isNullOrBlank())
            return false

        // A whitelist entry matches as a substring of the URL; a match is logged and monitored,
        // and the route passes.
        if (RouterInterceptorSettings.get().whiteList()?.any { it in originUrl } == true) {
            CrashlyticsWrapper.log(Log.INFO, TAG, "InWhiteList: $originUrl")
            monitorEvent("teen_white_router_url", mapOf("url" to originUrl))
            return false
        }

        // TextUtils.equals treats a null host as unequal, so a URI without a host continues to the
        // blacklist rules.
        if (TextUtils.equals(intent.uri?.host, "teen_mode_only")) {
            // teen scheme
            return false
        }

        CrashlyticsWrapper.log(Log.ERROR, TAG, "not TeenSchema: $originUrl")

        // When isBlackListEnabled is true, every remaining route is intercepted with no report.
        // The list check below runs only when the flag is false.
        if (RouterInterceptorSettings.get().isBlackListEnabled) {
            return true
        }

        // Example with the flag false: a URL containing a blacklist entry reports
        // "teen_black_router_url" and is intercepted, while any other URL reports
        // "teen_illegal_router_url" and is allowed.
        if (RouterInterceptorSettings.get().blackList()?.any { it in originUrl } == true) {
            reportIllegalRoute("teen_black_router_url", originUrl)
            return true
        } else {
            reportIllegalRoute("teen_illegal_router_url", originUrl)
            return false
        }
    }

    /**
     * Builds an event from the class names of all activities on the stack, the top activity's
     * localClassName (empty when there is none), the event type and the URL.
     */
    private fun reportIllegalRoute(type: String, value: String) {
        val activityStack = ArrayList<String>()
        for (it in ActivityStack.getActivityStack()) {
            activityStack.add(it.javaClass.name)
        }
        val topActivity = ActivityStack.getTopActivity()?.localClassName ?: ""
        val eventMapBuilder = EventMapBuilder.newBuilder()
        // The Throwable is created only to capture the current call stack and is never thrown.
        eventMapBuilder.appendParam("stack_track", Throwable().stackTrace)
        eventMapBuilder.appendParam("activity_stack", activityStack.toJSONString())
        eventMapBuilder.appendParam("top_activity", topActivity)
        eventMapBuilder.appendParam("type", type)
        eventMapBuilder.appendParam("value", value)
        MobClickHelper.onEventV3("teen_illegal_view", eventMapBuilder.builder())
    }

    /**
     * Returns true on every path. The toast is shown first, before the null and blank checks.
     */
    override fun onInterceptRoute(context: Context, intent: RouteIntent?): Boolean {
        DmtToast.makeNeutralToast(AppContextManager.getApplicationContext(), 2131840770).show()
        if (intent == null) {
            return true
        }
        val originUrl = intent.originUrl
        if (originUrl.isNullOrBlank()) {
            return true
        }
        val shouldRestart = RouterInterceptorSettings.get().redirectList()?.any { it in originUrl } == true

        if (shouldRestart) {// 需要重启的路由
            val activityStack = ActivityStack.getActivityStack()
            if (!activityStack.isNullOrEmpty()) {
                // Index 0 is the bottom of the stack. A null bottom entry skips this check and the
                // app restarts.
                val firstActivity = activityStack[0]
                if (firstActivity != null) {
                    // 栈底Activity已属于青少年模式，不再重启
                    if (firstActivity.javaClass.name.contains("com.ss.android.ugc.aweme.teen")) {
                        return true
                    }
                }
            }
            // restartApp runs before the monitor event is sent.
            ComplianceServiceProvider.teenModeService().restartApp()
            monitorEvent("teen_router_redirected", mapOf("url" to originUrl))
            return true
        }
        return true
    }

    override fun getName(): String {
        return TAG
    }

    private const val TAG = "TeenRouterInterceptor"

}
