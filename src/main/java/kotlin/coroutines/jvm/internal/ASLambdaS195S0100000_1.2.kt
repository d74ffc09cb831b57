package kotlin.coroutines.jvm.internal

import shared.AppLaunchTimer
import shared.BadgeController
import shared.BitmapChecker
import shared.BubbleResourceCleaner
import shared.ButtonRuleRegistry
import shared.ButtonShowRule
import shared.CaptureSize
import shared.ChannelHolder
import shared.CoCreatorApi
import shared.CoCreatorApiFactory
import shared.CollectMusicStore
import shared.CoverHolder
import shared.DownloadTaskHolder
import shared.ItemSource
import shared.MemoryInfoCollector
import shared.PanelEventHelper
import shared.PanelSource
import shared.PlayerControl
import shared.ReachFeatureSwitch
import shared.VideoPlayEvent

import Y.AConsumerS44S0100000_1
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.bytedance.keva.Keva
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.account.business.login.BaseDYLoginActivity
import com.ss.android.ugc.aweme.api.tab.ability.IHomeTabAbilityCommon
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.awemeservice.AwemeService
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.familiar.api.SocialFamiliarSettingData
import com.ss.android.ugc.aweme.familiar.service.SocialFamiliarSettingsManager
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeService
import com.ss.android.ugc.aweme.feed.cocreate.GetCoCreatorViewModel
import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuAlphaVideoView
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.plato.business.mainarchitecture.feedtabguide.pitaya.PitayaButtonShowMessage
import com.ss.android.ugc.aweme.feed.plato.business.mlvideo.playermode.component.FeedVideoPlayerCtrlCleanModeComponent
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext
import com.ss.android.ugc.aweme.homepage.touch.MFMsgReachComponent
import com.ss.android.ugc.aweme.music.collect.CollectMusicManager
import com.ss.android.ugc.aweme.music.model.CollectedMusicList
import com.ss.android.ugc.aweme.o.oplayer.modules.physical.OPhysicalTipPresenter
import com.ss.android.ugc.aweme.o.oplayer.viewmodel.DGestureViewModel
import com.ss.android.ugc.aweme.search.ui.PublishSuccessPopover
import com.ss.android.ugc.aweme.services.video.IAVPublishService
import com.ss.android.ugc.aweme.utils.GsonUtil
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AFLambdaS188S0000000_1
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

import org.json.JSONArray
import org.json.JSONObject

open class ASLambdaS195S0100000_1 : SuspendLambda, Function2<Any?, Any?, Any?> {

    @JvmField
    var captured: Any? = null

    @JvmField
    val `$t`: Int

    constructor(captured: Any?, completion: Continuation<Any?>?, t: Int) : super(2, completion) {
        this.captured = captured
        this.`$t` = t
    }

    companion object {

        @JvmStatic
        fun encodeToJson(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val json: Json = Json.Default
            val collector = lambda.captured as MemoryInfoCollector
            return json.encodeToString(MemoryInfoCollector.serializer(), collector)
        }

        @JvmStatic
        fun runRunnable(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            (lambda.captured as Runnable?)?.run()
            return Unit
        }

        @JvmStatic
        fun invokeZeroCallback(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            (lambda.captured as Function1<Any?, Any?>).invoke(true)
            return Unit
        }

        @JvmStatic
        fun computeBitmapSize(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val view = lambda.captured as View
            return if (view.width <= 0 || view.height <= 0) {
                CaptureSize(0, 0, 1.0f)
            } else {
                BitmapChecker.calculateSampleSize(view.width, view.height)
            }
        }

        @JvmStatic
        fun deserializeFromJson(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val holder = lambda.captured as ChannelHolder
            return try {
                GsonUtil.fromJson(
                    holder.sharedPreferences.getString(holder.key, ""),
                    holder.type
                ) ?: holder.default
            } catch (e: JsonSyntaxException) {
                holder.sharedPreferences.erase(holder.key)
                holder.default
            }
        }

        @JvmStatic
        fun stopPhysicalTipPlayer(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val presenter = lambda.captured as OPhysicalTipPresenter
            (presenter.gestureViewModel.value as DGestureViewModel?)?.booleanLiveData
                ?.setValue(false)
            presenter.query.dismiss()
            return Unit
        }

        @JvmStatic
        fun getPublishCover(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val popover = lambda.captured as PublishSuccessPopover
            return (popover.publishService.value as IAVPublishService?)?.getCover(popover.mAweme)
        }

        @JvmStatic
        fun runOnLoginSuccessRunnableList(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            for (r in (lambda.captured as BaseDYLoginActivity).onLoginSuccessRunnables) {
                r.run()
            }
            return Unit
        }

        @JvmStatic
        fun updateAllAwemes(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val awemes = lambda.captured as List<Aweme>
            for (aweme in awemes) {
                AwemeService.getInstance().updateAweme(aweme)
            }
            return Unit
        }

        @JvmStatic
        fun getCoCreatorList(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val api: CoCreatorApi = CoCreatorApiFactory.create()
            val viewModel = lambda.captured as GetCoCreatorViewModel
            return api.getCoCreatorList(
                viewModel.mAwemeId,
                viewModel.mGroupId
            ).execute().body()
        }

        @JvmStatic
        fun stopAndResetCover(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            ((lambda.captured as PlayerControl).session?.media?.holder as CoverHolder?)?.player?.stop()
            ((lambda.captured as PlayerControl).session?.media?.holder as CoverHolder?)?.player?.showCover()
            return Unit
        }

        @JvmStatic
        fun stopDanmakuAlphaPlayer(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val view = lambda.captured as DanmakuAlphaVideoView
            view.playerController?.stop()
            view.listener?.endAction()
            return Unit
        }

        @JvmStatic
        fun autoExitCleanModeInternal(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val component = lambda.captured as FeedVideoPlayerCtrlCleanModeComponent
            if (CleanModeService.isInCleanMode(
                    component.feedContext.fragmentP,
                    component.feedContext.feedParamP.eventType,
                )
            ) {
                val feedContext: IFeedContext = component.feedContext
                PanelEventHelper.handleCleanMode(
                    PanelSource.AUTO,
                    feedContext,
                )
            }
            return Unit
        }

        @JvmStatic
        fun registerMFMessageReachReceiver(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val component = lambda.captured as MFMsgReachComponent
            component.primaryRegistry.register(
                AFLambdaS188S0000000_1.`get$arr$`(6) as AFLambdaS188S0000000_1,
            )
            if (ReachFeatureSwitch.isEnabled()) {
                component.secondaryRegistry.register(
                    AFLambdaS188S0000000_1.`get$arr$`(7) as AFLambdaS188S0000000_1,
                )
            }
            return Unit
        }

        @JvmStatic
        fun onApplicationViewCreated(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val component = lambda.captured as MFMsgReachComponent
            val receiver =
                component.primaryRegistry.find(
                    "homepage_follow",
                )
            if (receiver != null) {
                val scope: LifecycleCoroutineScope? = component.lifecycleScopeOrNull()
                // The follow entry is handled by lambda body 37 of this class.
                scope?.launchWhenCreated(
                    ASLambdaS195S0100000_1(receiver, null, 37) as suspend CoroutineScope.() -> Unit,
                )
            }
            return Unit
        }

        @JvmStatic
        fun removeResourcesForBubble1(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val controller = lambda.captured as BadgeController
            val cleaner = controller.cleaner
            if (cleaner != null) {
                BubbleResourceCleaner.removeBubbleResources(
                    cleaner,
                    controller.target,
                )
            }
            val controller1 = lambda.captured as BadgeController
            if (controller1.cleaner != null) {
                BubbleResourceCleaner.clearBubble(controller1.target)
                return Unit
            }
            return null
        }

        @JvmStatic
        fun removeResourcesForBubble2(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val controller = lambda.captured as BadgeController
            val cleaner = controller.cleaner
            if (cleaner != null) {
                BubbleResourceCleaner.removeBubbleResources(
                    cleaner,
                    controller.target,
                )
            }
            val controller1 = lambda.captured as BadgeController
            if (controller1.cleaner != null) {
                BubbleResourceCleaner.clearBubble(controller1.target)
                return Unit
            }
            return null
        }

        @JvmStatic
        fun doSaveList(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val store = CollectMusicStore.instance
            with(CollectMusicStore.instance) {
                val json: String = GsonProtectorUtils.toJson(
                    Gson(),
                    lambda.captured as CollectedMusicList,
                )
                val editor: SharedPreferences.Editor = preferences.edit()
                editor.putString("collect_music_list", json)
                editor.apply()
            }
            return Unit
        }

        @JvmStatic
        fun registerReceiver(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val manager = lambda.captured as CollectMusicManager
            val manager1 = lambda.captured as CollectMusicManager
            manager.loadCollectedMusic(manager.queryKey, 0L, manager.queryCount).subscribe(
                AConsumerS44S0100000_1(manager1, 12),
                AConsumerS44S0100000_1(manager1, 13),
            )
            (lambda.captured as CollectMusicManager).pendingRefresh = false
            return Unit
        }

        @JvmStatic
        fun foundBannerShowRule(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val rules: List<ButtonShowRule> = ButtonRuleRegistry.rules
            val message = lambda.captured as PitayaButtonShowMessage
            for (rule in rules) {
                if (rule.handle(message)) {
                    return Unit
                }
            }
            return Unit
        }

        @JvmStatic
        fun notifyContentVideoPlay(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val source = lambda.captured as ItemSource
            source.getPlayState().session?.dispatcher?.dispatch(
                VideoPlayEvent(true, 29),
            )
            return Unit
        }

        @JvmStatic
        fun printAppVisibilityState(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val s = StringBuilderCache.release(
                StringBuilderCache.get().append("[KPerf] pageLifecycle isAppVisible11: ")
                    .append((lambda.captured as DownloadTaskHolder).appVisible),
            )
            println(s)
            return Unit
        }

        @JvmStatic
        fun updateAweme(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val aweme = lambda.captured as Aweme
            if (aweme.isSelfSee) {
                AwemeService.getInstance().updateProfileSelfSeeAweme(aweme, 0)
            } else {
                AwemeService.getInstance().updateAweme(aweme)
            }
            return Unit
        }

        @JvmStatic
        fun sendCrossTabRegistrarCostEvent(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val costInfos = JSONArray()
            for ((businessType, cost) in lambda.captured as Map<*, *>) {
                val costInfo = JSONObject()
                // Only map-shaped costs are reported.
                costInfo.put("cost", cost as? Map<*, *>)
                costInfo.put("business_type", businessType)
                costInfos.put(costInfo)
            }
            val mobParamsBuilder = EventMapBuilder.newBuilder()
            mobParamsBuilder.appendParam("cost_infos", costInfos)
            val bottomTabAbility: IHomeTabAbilityCommon? = EzHomePage.getBottomTabAbility()
            mobParamsBuilder.appendParam(
                "show_page",
                bottomTabAbility?.currentShowTab() ?: "unknown",
            )
            mobParamsBuilder.appendParam(
                "app_launch_time",
                AppLaunchTimer.getAppLaunchTime(),
            )
            MobClickHelper.onEventV3(
                "sidebar_biz_component_cost",
                mobParamsBuilder.builder(),
            )
            return Unit
        }

        @JvmStatic
        fun precheckForSummonFriendsEntity(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val familiarDataStore: Keva = SocialFamiliarSettingsManager.settingsKeva
            val manager = SocialFamiliarSettingsManager.instance
            val curUserId: String = AccountProxyService.userService().curUserId
            val data = lambda.captured as SocialFamiliarSettingData?
            familiarDataStore.run {
                val key = curUserId
                try {
                    if (data == null) {
                        erase(key)
                    } else {
                        storeString(key, GsonUtil.toJson(data))
                    }
                } catch (e: Exception) {
                    ALog.w(
                        "CommonKevaUtils",
                        "can storeGsonObject SocialFamiliarSettingData, key=$key",
                        e,
                    )
                }
            }
            return Unit
        }
    }
}
