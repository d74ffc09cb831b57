/*
 * Drives the camera home-screen widget under AppWidgetKey.CAMERA_APP_WIDGET. buildWidgetItems
 * yields one item when the widget is supported and available, and none otherwise. buildRemoteViews
 * and buildClickPendingIntent both build an explicit APPWIDGET_CLICK broadcast to the provider
 * class that WidgetRegistry.router gives for widgetKey. That broadcast carries the studio URI from
 * buildStudioUri and the widget id, and is optionally passed to WidgetTracker first. The companion
 * holds singletons shared by all instances. When the class loads, it registers a teen-mode
 * listener unless TeenModeGate reports teen mode as active.
 */
package com.bytedance.android.ug.expore.widget

import X.BaseWidgetAction
import X.CameraWidgetActionBuilder
import X.CameraWidgetClickHandler
import X.CameraWidgetData
import X.CameraWidgetDescriptionProvider
import X.CameraWidgetHelper
import X.CameraWidgetHelperInitializer
import X.CameraWidgetItem
import X.CameraWidgetStateProvider
import X.TeenModeGate
import X.WidgetAvailability
import X.WidgetItem
import X.WidgetRegistry
import X.WidgetReportSwitch
import X.WidgetStateProvider
import X.WidgetTracker

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import com.bytedance.common.utility.DeviceUtils
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.memoryx.StringBuilderCache
import com.example.ug.explore.api.widget.AppWidgetHelper
import com.example.ug.explore.api.widget.AppWidgetKey
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.compliance.api.interfaces.TeenModeStatusListener
import com.ss.android.ugc.lifeservices.R

class CameraWidgetAction : BaseWidgetAction() {

    override fun provideStateProvider(): WidgetStateProvider {
        return stateProvider
    }

    override fun provideDescription(): () -> String {
        return descriptionProvider
    }

    override fun provideWidgetKey(): AppWidgetKey {
        return AppWidgetKey.CAMERA_APP_WIDGET
    }

    /**
     * Runs two gates in order: CameraWidgetHelper.isSupported, checked against the application
     * context and the extras, then WidgetAvailability. Failing either gives an empty list.
     * Otherwise the result is a single CameraWidgetItem built from the key and a new click
     * handler.
     */
    override fun buildWidgetItems(
        appWidgetKey: AppWidgetKey,
        widgetExtra: Bundle?
    ): List<WidgetItem> {
        if (!CameraWidgetHelper.isSupported(
                appWidgetKey,
                AppContextManager.INSTANCE.getApplicationContext(),
                widgetExtra
            )
        ) {
            return emptyList()
        }
        if (!WidgetAvailability.isAvailable()) {
            return emptyList()
        }

        val mc = CameraWidgetActionBuilder().apply {
            key = appWidgetKey
            clickHandler = CameraWidgetClickHandler()
        }
        val data = CameraWidgetData(mc)

        return listOf(CameraWidgetItem(data))
    }

    override fun buildRemoteViews(
        context: Context,
        appWidgetKey: AppWidgetKey,
        appWidgetId: Int,
        widgetExtra: Bundle?
    ): RemoteViews {
        ALog.i("CameraWidgetActionNew", "getRemoteViews, use old icon ui")
        // Chooses one of two layout resources, depending on whether DeviceUtils reports an EMUI
        // device.
        val views: RemoteViews = if (DeviceUtils.isEmui()) {
            RemoteViews(context.packageName, 2131559026)
        } else {
            RemoteViews(context.packageName, 2131559025)
        }

        val uri = buildStudioUri()

        // The lookup uses the companion's widgetKey, not the appWidgetKey argument. A null class
        // returns the views with no click handler attached.
        val componentClass = WidgetRegistry.router.providerClass(widgetKey)
        if (componentClass != null){
            val componentName = ComponentName(context, componentClass)
            // The explicit component plus the package keep the broadcast inside this app, going to
            // that one provider class. The receiver reads the widget id back from the
            // "app_widget_id" extra.
            val intent = Intent().apply {
                `package` = context.packageName
                action = "com.bytedance.android.ug.expore.widget.APPWIDGET_CLICK"
                component = componentName
                data = uri
                putExtra("app_widget_id", appWidgetId)
            }

            // Here the tracker gets the current description text. The click-intent path below
            // passes null instead.
            if (WidgetReportSwitch.isEnabled()) {
                WidgetTracker.track(
                    appWidgetId,
                    intent,
                    widgetKey,
                    "",
                    "desktop_widget11",
                    descriptionProvider.invoke()
                )
            }

            // The request code comes from the views' hashCode. With FLAG_CANCEL_CURRENT, any
            // earlier PendingIntent with the same code and an equal intent is cancelled and
            // replaced. FLAG_IMMUTABLE stops senders from altering the intent.
            val requestCode = views.hashCode()
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.root_view, pendingIntent)
        }
        return views
    }

    override fun buildClickPendingIntent(
        context: Context,
        appWidgetKey: AppWidgetKey,
        appName: String,
        packageName: String,
        appWidgetId: Int,
        entrance: String,
        clickResult: String?,
        requestCode: String?
    ): PendingIntent {
        // With no provider class for widgetKey, the base class's PendingIntent is returned
        // unchanged.
        val componentClass = WidgetRegistry.router.providerClass(widgetKey) ?: return super.buildClickPendingIntent(
            context,
            appWidgetKey,
            appName,
            packageName,
            appWidgetId,
            entrance,
            clickResult,
            requestCode
        )

        val uri = buildStudioUri()

        val componentName = ComponentName(context, componentClass)
        val intent = Intent().apply {
            `package` = context.packageName
            action = "com.bytedance.android.ug.expore.widget.APPWIDGET_CLICK"
            component = componentName
            data = uri
            putExtra("app_widget_id", appWidgetId)
        }

        if (WidgetReportSwitch.isEnabled()) {
            WidgetTracker.track(
                appWidgetId,
                intent,
                widgetKey,
                "",
                "desktop_widget11",
                null
            )
        }

        ALog.i("CameraWidgetActionNew", "getClickPendingIntent: use new icon ui")
        // Here the request code is appWidgetId. Because extras are ignored when PendingIntents are
        // matched, this keeps one widget instance from cancelling another's intent. For example,
        // widgets 7 and 8 each get their own.
        return PendingIntent.getBroadcast(
            context,
            appWidgetId,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        @JvmField
        val instance = CameraWidgetAction()

        @JvmField
        val widgetKey = AppWidgetKey.CAMERA_APP_WIDGET

        val helper by lazy(CameraWidgetHelperInitializer())

        @JvmField
        val stateProvider = CameraWidgetStateProvider()

        /**
         * Starts false and is overwritten by the teen-mode listener on each status change.
         */
        @JvmField
        var teenModeEnabled = false

        @JvmField
        val descriptionProvider = CameraWidgetDescriptionProvider()

        /**
         * Runs once, when the companion is first initialized. If teen mode is already active at
         * that moment, no listener is ever registered.
         */
        init {
            if (!TeenModeGate.isTeenModeActive) {
                ComplianceServiceProvider.teenModeService().registerTeenModeStatusListener(object : TeenModeStatusListener {
                    override fun onTeenModeStatusChange(isTeenMode: Boolean) {
                        teenModeEnabled = isTeenMode
                    }

                    // Refreshes the widget on every server status, whatever its value, with null
                    // extras.
                    override fun onReceiveServerStatus(isTeenMode: Boolean) {
                        AppWidgetHelper.refreshWidget(AppContextManager.INSTANCE.getApplicationContext(), widgetKey, null)
                    }
                }, true)
            }
        }

        // Builds "snssdk<appId>://studio/create"
        @JvmStatic
        fun buildStudioUri(): Uri {
            val tag = "snssdk"
            val path = "://studio/create"
            // The outer builder is taken first. The inner one is filled with the prefix and app id
            // and released first to give the scheme string. That string is then appended to the
            // outer builder with the path, and the result is released and parsed.
            val builder = StringBuilderCache.get()
            val scheme = StringBuilderCache.release(
                StringBuilderCache.get().append(tag).append(AppContextManager.INSTANCE.getAppId())
            )
            return Uri.parse(StringBuilderCache.release(builder.append(scheme).append(path)))
        }
    }
}
