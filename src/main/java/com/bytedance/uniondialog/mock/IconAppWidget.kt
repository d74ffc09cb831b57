/*
 * Keeps a home-screen widget in sync with refresh broadcasts: each received intent runs inside a
 * replayed async context, passes through intent inspectors and the platform's default handling,
 * and an "ACTION_REFRESH" intent additionally triggers an update of every instance of this widget.
 */
package com.bytedance.uniondialog.mock

import shared.StartupBoostHelper
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.ss.android.ugc.aweme.simradar.lancet.AudioManagerLancet
import com.ss.android.ugc.aweme.simradar.lancet.LocationManagerLancet
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext

class IconAppWidget : AppWidgetProvider() {
    @JvmField
    var _async_context: AsyncContext? = null

    override fun onReceive(context: Context, intent: Intent) {
        // The captured async context is replayed before any work and restored in the finally
        // block, so the caller's context comes back even if an inspector or super call throws.
        val replay = CallbackContextCarrier.replay(_async_context)
        try {
            AudioManagerLancet.inspectIntent(intent)
            LocationManagerLancet.inspectIntent(intent)
            StartupBoostHelper.inspectIntent(intent)
            super.onReceive(context, intent)
            // Comparing with the constant on the left tolerates an intent whose action is null.
            if ("ACTION_REFRESH" == intent.action) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // 获取小部件ID
                val componentName = ComponentName(context, IconAppWidget::class.java)
                // This collects the ids of every placed instance of this provider, so one refresh
                // updates all of them.
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

                // 更新小部件内容
                super.onUpdate(context, appWidgetManager, appWidgetIds)
            }
        } finally {
            CallbackContextCarrier.restore(replay)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
