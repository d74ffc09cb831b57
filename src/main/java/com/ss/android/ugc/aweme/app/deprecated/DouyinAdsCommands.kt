/*
 * Routes live-room deep links: LiveCommand takes one Uri and hands it to the live SDK's own schema
 * handler, sends the user to the home screen, opens a simplified live room, shows the live plugin
 * install dialog, or opens the full live room. buildIntent only stores the caller's fromTokenType
 * on the command instance, and enterLiveRoom later passes that stored value to openLiveRoom. The
 * token therefore reaches the room only if buildIntent ran earlier on the same instance. The
 * plugin-dialog path passes this command and the original request into PluginDialogCallback.
 */
package com.ss.android.ugc.aweme.app.deprecated

import common.AdsCommand
import common.DeeplinkExample
import common.PluginContext
import common.PluginDialogCallback
import common.ViewUtils2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.bytedance.android.livesdkapi.TTLiveService
import com.bytedance.android.ug.Log
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.ss.android.ugc.aweme.deeplink.annotations.Owner
import com.ss.android.ugc.aweme.deeplink.annotations.Title
import com.ss.android.ugc.aweme.feed.experiments.LivePluginInstallOpt
import com.ss.android.ugc.aweme.feedliveshare.api.service.FeedLiveShareService
import com.ss.android.ugc.aweme.live.LiveOuterService
import com.ss.android.ugc.aweme.live.log.LiveLogParam
import com.ss.android.ugc.aweme.main.uiApiImpl.HomePageUIFrameServiceImpl
import com.ss.android.ugc.aweme.plugin.OldPluginService
import com.ss.android.ugc.aweme.services.MainServiceImpl

@Deprecated("use {@see BaseDeeplinkRouter} instead. https://docs.example/deeplink-router")
class DouyinAdsCommands : AdsCommands() {

    @DeeplinkExample("snssdk1128://live?room_id=1000000000000000001&user_id=example_user&from=webview&refer=web&_t=1599364215862")
    @Title("打开直播间")
    @Owner("deeplink.owner")
    class LiveCommand : AdsCommand() {
        /**
         * Written by buildIntent and read by enterLiveRoom. It keeps its initial value until
         * buildIntent runs, and each later buildIntent call overwrites it.
         */
        @JvmField
        var fromTokenType: String = ""

        /**
         * Only the exact host "live" matches. The path argument is ignored, so any path under that
         * host is accepted.
         */
        override fun isLiveHost(host: String, path: String): Boolean {
            return "live" == host
        }

        override fun handleUri(activity: Activity, uri: Uri, launch: Boolean) {
            var replayId: Long = 0
            try {
                // A missing or non-numeric replay_id leaves replayId at 0, because the null result
                // or the exception thrown by toLong both end at the default. For example,
                // replay_id=abc gives 0, and the normal live flow below runs.
                replayId = uri.getQueryParameter("replay_id")?.toLong() ?: 0
            } catch (e: Exception) {}

            // Only a positive replay id goes to the SDK schema handler. If getLiveService()
            // returns null, nothing is opened and the method still returns here.
            if (replayId > 0) {
                TTLiveService.getLiveService()?.handleSchema(activity, uri)
                return
            }

            Log.d("DouyinAdsCommands", uri.toString())
            // 如果没网
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ViewUtils2.startActivity(activity, HomePageUIFrameServiceImpl.getInstance().getMainActivityIntent(activity))
                return
            }
            // Both preparation steps run only after the network check passes and before any
            // live-availability branch, so every path below starts with them done.
            MainServiceImpl.getInstance().AwemeAppData_setStartWithoutSplash(true)
            FeedLiveShareService.getManageRoomService().prepare()
            // Read once, so the simplified-live check and the plugin-dialog check both decide on
            // the same value.
            val isLiveAvailable = LiveOuterService.getInstance().isLiveAvailable()
            // 插件安装优化开启且直播不可用时，直接进入简版直播
            if (LivePluginInstallOpt.getEnable() && !isLiveAvailable) {
                val context = AppContextManager.getApplicationContext()
                // A room_id that is absent or not a Long gives null, and control falls through to
                // the plugin-dialog check. For example, room_id=12 enters simplified live for room
                // 12.
                val roomId = runCatching { uri.getQueryParameter("room_id") }.getOrNull()?.toLongOrNull()

                if (roomId != null) {
                    LiveOuterService.getInstance().enterSimpleLive(context, roomId, uri.toString(), null)
                    return
                }
            }

            // Reached when live is unavailable and either the install optimization is off or no
            // room_id parsed. A hot app shows the install dialog here; a cold one falls through to
            // the installed check below.
            if (!isLiveAvailable && AppMonitor.isAppHot()) {

                val pluginContext = PluginContext("live_schema", "live_schema", "handleUri")

                OldPluginService.getInstance().reportPluginsTrigger(arrayOf("m.l.live.plugin"), pluginContext)
                val param = LiveLogParam().also {
                    it.enterFromMerge = "live_schema"
                    it.enterMethod = "live_schema"
                }

                LiveOuterService.getInstance().liveLogUtils.logEvent("livesdk_plugin_dialog_show", param)
                // The callback is built with this command, the Uri, the launch flag and the same
                // plugin context, so the original request travels with the dialog.
                LiveOuterService.getInstance().getLivePluginService().showPluginDialog(PluginDialogCallback(param, this, activity, uri, launch, pluginContext),pluginContext)
                return
            }
            // Reached when live is available or the app is cold. An installed plugin opens the
            // room. Otherwise a cold start goes to the home screen, and a hot start with live
            // available does nothing.
            val isInstall = LiveOuterService.getInstance().getLivePluginService().isPluginInstalled(activity)
            if (isInstall) {
                val pluginContext = PluginContext("live_schema", "live_schema", "handleUri")
                enterLiveRoom(activity, uri, launch, pluginContext)

            } else {
                // 冷启动时回到首页
                if (!AppMonitor.isAppHot()) {
                    ViewUtils2.startActivity(activity, HomePageUIFrameServiceImpl.getInstance().getMainActivityIntent(activity))
                }
            }

        }

        /**
         * Reports the plugin trigger, opens the room with the stored fromTokenType, then marks the
         * plugin used. The ?. call skips onPluginUsed when livePluginService is null.
         */
        fun enterLiveRoom(activity: Activity, uri: Uri, launch: Boolean, pluginContext: PluginContext) {
            OldPluginService.getInstance().reportPluginsTrigger(arrayOf("m.l.live.plugin"), pluginContext)
            LiveOuterService.getInstance().getLiveWatcherUtils().openLiveRoom(activity, uri, launch, fromTokenType)
            LiveOuterService.getInstance().livePluginService?.onPluginUsed(pluginContext)
        }

        override fun buildIntent(
            activity: Activity,
            uri: Uri,
            str1: String,
            str2: String,
            fromTokenType: String,
            launch: Boolean
        ): Intent? {
            // Records the token and supplies no Intent. Opening the room is left to handleUri.
            this.fromTokenType = fromTokenType
            return null
        }

        /**
         * Returns "live" whatever the uri argument holds.
         */
        override fun getHost(uri: Uri): String {
            return "live"
        }

        override fun getCommandName(): String {
            return "LiveCommand"
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
