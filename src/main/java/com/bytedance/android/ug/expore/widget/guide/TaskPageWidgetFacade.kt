/*
 * Keeps the task-page app widgets refreshed by registering, once per process, listeners for user
 * changes, teen-mode changes and app backgrounding, each of which calls requestWidgetRefresh.
 * requestWidgetRefresh tags a Bundle with its trigger name in "data_from". When GlobalFlag is on,
 * it passes that Bundle through AppWidgetHelper for up to three widget keys; otherwise it calls
 * the registered provider for the base key directly. The nested receiver ties its broadcast
 * registration to a lifecycle owner's create and destroy events.
 */
package com.bytedance.android.ug.expore.widget.guide

import X.DisableFlag
import X.GlobalFlag
import X.InstallCallback
import X.ReceiverIntentHook
import X.TaskPageUserChangeListener
import X.TeenModeChecker
import X.TeenModeHolder
import X.ViewUtils2
import X.WidgetRegistry

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.example.ug.explore.api.widget.AppWidgetHelper
import com.example.ug.explore.api.widget.AppWidgetKey
import com.example.ug.explore.api.widget.utils.update.RefreshCategory
import com.example.ug.explore.api.widget.utils.update.putRefreshReason
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.compliance.api.interfaces.TeenModeStatusListener
import com.ss.android.ugc.aweme.simradar.lancet.AudioManagerLancet
import com.ss.android.ugc.aweme.simradar.lancet.LocationManagerLancet
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget

object TaskPageWidgetFacade {

    /**
     * Set before the listeners are added, so a second initWidgetSupport call returns early instead
     * of adding them again.
     */
    @JvmField
    @Volatile
    var inited: Boolean = false

    @JvmStatic
    fun initWidgetSupport(context: Context) {
        // These early returns happen before inited is set, so a disabled flag or a device without
        // app-widget support leaves initialization open for a later call.
        if (DisableFlag.disabled) return
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_APP_WIDGETS)) {
            return
        }

        if (inited) return
        inited = true
        AccountProxyService.userService()
            .addUserChangeListener(TaskPageUserChangeListener())
        ComplianceServiceProvider.teenModeService()
            .addTeenModeStatusListener(object : TeenModeStatusListener {
                // Any teen-mode change refreshes the widgets, while a server status report
                // refreshes them only when it says teen mode is on.
                override fun onTeenModeStatusChange(enable: Boolean) {
                    requestWidgetRefresh(context, "onTeenModeStatusChange")
                }

                override fun onReceiveServerStatus(enable: Boolean) {
                    if (enable) {
                        requestWidgetRefresh(context, "onTeenModeOn")
                    }
                }
            }, true)

        // Teen mode is read once, at init, so the background refresh is subscribed only if it was
        // off then, and later toggles do not add or remove it.
        if (!(TeenModeHolder.teenModeChecker.value as TeenModeChecker).isTeenModeOn()) {
            AppMonitor.appEnterBackgroundOb.subscribe {
                requestWidgetRefresh(context, "onAppBackground")
            }
        }
    }

    @JvmStatic
    fun requestWidgetRefresh(context: Context, dataFrom: String) {
        if (GlobalFlag.enabled) {
            val bundle = Bundle().apply {
                putString("data_from", dataFrom)
            }
            if (dataFrom == "onAppBackground") {
                bundle.putRefreshReason(RefreshCategory.APP)
            } else {
                bundle.putRefreshReason(RefreshCategory.DATA)
            }
            // Default handling, run when no app target matched the call
            val scope = CallScope<Unit>()
            // The target lookup runs between creating the scope and reading hasMatched, so the
            // updates below run only when that lookup leaves the scope unmatched.
            getCurrentAppTarget()
            if (!scope.hasMatched) {
                val callResult = scope.callResult
                AppWidgetHelper.requestUpdateWidget(
                    context,
                    AppWidgetKey.TASK_PAGE_APP_WIDGET,
                    bundle
                )
                AppWidgetHelper.requestUpdateWidget(
                    context,
                    AppWidgetKey.TASK_PAGE_APP_WIDGET_42,
                    bundle
                )
                if (dataFrom != "onAppBackground") {
                    AppWidgetHelper.requestUpdateWidget(
                        context,
                        AppWidgetKey.TASK_PAGE_APP_WIDGET_11,
                        bundle
                    )
                }
                // Records the scope's result once the default updates have been requested.
                callResult.value = Unit
            }
            scope.callResult
            // A second scope runs the same match check, and its default branch only records a Unit
            // result without requesting any update.
            val emptyScope = CallScope<Unit>()
            getCurrentAppTarget()
            if (!emptyScope.hasMatched) {
                emptyScope.callResult.value = Unit
            }
            emptyScope.callResult
        } else {
            // This path sets no refresh reason and reaches only TASK_PAGE_APP_WIDGET, calling its
            // provider with every id for that key. If no provider is registered, the safe call
            // skips it.
            val bundle = Bundle().apply {
                putString("data_from", dataFrom)
            }
            val key = AppWidgetKey.TASK_PAGE_APP_WIDGET
            WidgetRegistry.providers[key]?.updateWidget(
                context,
                WidgetRegistry.getAppWidgetIds(context, key),
                bundle
            )
        }
    }

    /**
     * Listens for "action_create_task_page_appwidget" from its owner's ON_CREATE until ON_DESTROY.
     */
    class TaskPageWidgetInstallReceiver(callback: InstallCallback) : BroadcastReceiver(), ByteXGenericLifecycleObserver {
        @JvmField
        var _async_context: AsyncContext? = null

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate(owner: LifecycleOwner) {
            // Owners that are not a Context cannot register a receiver and are ignored.
            val context = owner as? Context ?: return
            val filter = IntentFilter().apply {
                addAction("action_create_task_page_appwidget")
            }
            ViewUtils2.registerReceiver(context, this, filter)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner) {
            val context = owner as? Context ?: return
            // Unregister failures are swallowed, so destroy never throws from here.
            runCatching { ViewUtils2.unregisterReceiver(context, this) }
        }

        override fun onReceive(context: Context, intent: Intent?) {
            // Replays the carried async context for the body, and the finally block restores the
            // previous one however the body exits.
            val replay = CallbackContextCarrier.replay(_async_context)
            try {
                AudioManagerLancet.checkIntent(intent)
                LocationManagerLancet.checkIntent(intent)
                ReceiverIntentHook.checkIntent(intent)
                throw NullPointerException()
            } finally {
                CallbackContextCarrier.restore(replay)
            }
        }

        /**
         * Lifecycle events are dispatched by hand, and every event other than create and destroy
         * is ignored.
         */
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                onCreate(owner)
                return
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy(owner)
            }
        }
    }
}
