/*
 * Backs a quick settings tile. Whenever the panel shows, the tile is set active with a fixed label
 * and a show is reported. A tap builds a deep link from the app id, a configured schema and a
 * fixed suffix, then reports the click. It then opens that link in the deep link handler activity
 * while collapsing the panel. Service startup, binding and start commands pass through helper
 * hooks.
 */
package com.bytedance.android.ug.legacy.tile.service

import X.DyLiteConfigManager
import X.DyLiteReporter
import X.StartupBoostHelper
import X.ViewUtils2

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService

import com.bytedance.article.common.monitor.stack.ExceptionMonitor
import com.bytedance.helios.statichook.lifecycle.ServiceLifecycleHook
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.app.service.DeepLinkServiceImpl
import com.ss.android.ugc.aweme.lancet.KeepAliveLancet
import com.ss.aweme.paas.getCurrentAppTarget

import java.util.Locale

/**
 * 快捷设置面板中的 Tile 服务。
 * 点击 Tile 时，按配置拼出 schema，并通过 DeepLinkHandlerActivity 打开。
 */
class DyLiteIncentiveService : TileService() {

    override fun onStopListening() {
        super.onStopListening()
    }

    override fun onTileAdded() {
        super.onTileAdded()
    }

    override fun onTileRemoved() {
        super.onTileRemoved()
    }

    override fun onCreate() {
        super.onCreate()
        // qsTile may be null this early, so the update is skipped then; onStartListening repeats
        // it each time the tile becomes visible.
        val tile = qsTile
        if (tile != null) {
            tile.state = Tile.STATE_ACTIVE
            tile.label = this.getString(2131842461)
            tile.updateTile()
        }
    }

    override fun onStartListening() {
        super.onStartListening()
        val tile = qsTile
        if (tile != null) {
            tile.state = Tile.STATE_ACTIVE
            tile.label = this.getString(2131842461)
            tile.updateTile()
        }
        ALog.i("TileService", "DyLiteIncentiveService onStartListening")
        DyLiteReporter.reportShow("DYLITE_INCENTIVE")
    }

    override fun onClick() {
        super.onClick()
        val appid = AppContextManager.getAppId()
        // The builder comes from a shared cache, and release hands back its contents as a String;
        // lowercase uses Locale.ROOT so the label cannot change under locales with other casing
        // rules.
        val schemaBuilder = StringBuilderCache.get()
        .append("&gd_label=").append("DYLITE_INCENTIVE".lowercase(Locale.ROOT)).append("_")
        getCurrentAppTarget()
        val schema = StringBuilderCache.release(schemaBuilder.append("click_schema_lhft_51371450a"))
        val raw = StringBuilderCache.release(StringBuilderCache.get()
        .append("snssdk").append(appid).append(":")
        .append("${DyLiteConfigManager.getConfig()?.entries?.get("DYLITE_INCENTIVE")?.schema ?: DyLiteConfigManager.DEFAULT_CONFIG.entries?.get("DYLITE_INCENTIVE")?.schema ?: ""}")
        .append(schema))
        ALog.i("TileService", StringBuilderCache.release(StringBuilderCache.get().append("DyLiteIncentiveService onClick schema = ").append(raw)))
        DyLiteReporter.reportClick("DYLITE_INCENTIVE")
        // Both branches build the same intent; only the background branch catches exceptions from
        // launching and hands them to the monitor.
        if(AppMonitor.isAppBackground){
            val i = Intent(Intent.ACTION_VIEW)
            i.setClass(this, DeepLinkServiceImpl.getInstance().DeepLinkHandlerActivity_class())
            i.data = Uri.parse(raw)
            try {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // From API 34, startActivityAndCollapse needs a PendingIntent for apps targeting
                // that level, so the intent is wrapped as immutable.
                if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    // 如果当前版本大于等于 Android 14（34），则传递 PendingIntent
                    val pendingIntent = ViewUtils2.getActivityPendingIntent(this, i, 0, PendingIntent.FLAG_IMMUTABLE)
                    startActivityAndCollapse(pendingIntent)
                }else{
                    startActivityAndCollapse(i)
                }

            }catch (e: Exception){
                ExceptionMonitor.ensureNotReachHere(e)
            }
        }else{
            val i = Intent(Intent.ACTION_VIEW)
            i.setClass(this, DeepLinkServiceImpl.getInstance().DeepLinkHandlerActivity_class())
            i.data = Uri.parse(raw)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                // 如果当前版本大于等于 Android 14（34），则传递 PendingIntent
                val pendingIntent = ViewUtils2.getActivityPendingIntent(this, i, 0, PendingIntent.FLAG_IMMUTABLE)
                startActivityAndCollapse(pendingIntent)
            }else{
                startActivityAndCollapse(i)
            }
        }
    }

    override fun attachBaseContext(base: Context?) {
        // The boost runs before the base context is attached, ahead of any other setup of this
        // service.
        StartupBoostHelper.boost()
        super.attachBaseContext(base)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Any Throwable from the TileService bind is swallowed and null returned, so the system
        // gets no binder instead of a crash.
        return try {
            super.onBind(intent)
        } catch (throwable: Throwable) {
            null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ServiceLifecycleHook.onStartCommand(this, intent, flags, startId)
        // The lifecycle hook sees each start command first; the result is whatever the keep-alive
        // helper returns for START_NOT_STICKY and this class name.
        return KeepAliveLancet.onStartCommand(Service.START_NOT_STICKY, DyLiteIncentiveService::class.java.name)
    }
}
