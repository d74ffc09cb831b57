/*
 * Runs the bodies of a two-argument suspend lambda that captures one value. Each companion
 * function casts capturedValue to the type its branch needs, does the work in one synchronous pass
 * without suspending, and returns Unit. The only exception is one path in dismissByScene, which
 * can return null. Some branches mutate flags or lists on the captured object. Others only send
 * analytics events. The two music init bodies hand their results to a new coroutine on a fast-main
 * handler dispatcher.
 */
package kotlin.coroutines.jvm.internal

import shared.AliveEventUploader
import shared.AntiBurnChecker
import shared.BadgeController
import shared.BubbleResourceCleaner
import shared.ChangeReason
import shared.CollectionConfigHolder
import shared.ColorFormatter
import shared.EntityFilter
import shared.ItemSlot
import shared.ItemSource
import shared.LooperProvider
import shared.TabEventLogger
import shared.TabExposureParams
import lambdas.CapturedValueConsumer
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bytedance.dux.text.DuxTextView
import com.bytedance.kmp.play_feedback.model.IssueGroup
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.growth.alinfo.AppAliveInfoCollectComponent
import com.ss.android.ugc.aweme.music.collect.CollectMusicManager
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel
import com.ss.android.ugc.aweme.profile.msgreach.IProfileMsgReachService
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettings
import com.ss.android.ugc.aweme.setting.utils.PushSettingCache
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * 捕获单个值的挂起 Lambda；下面是各分支的执行体，capturedValue 为捕获的值。
 */
class ASLambdaS195S0100000_1(
        @JvmField var capturedValue: Any?
) : SuspendLambda(2), Function2<Any?, Any?, Any?> {

    /**
     * Every function takes the lambda and a result argument it never reads. A wrong captured type
     * throws ClassCastException at the first cast, so each body must be paired with the type its
     * comment names.
     */
    companion object {

        // ── capturedValue: AppAliveInfoCollectComponent，事件批量上报 ──

        @JvmStatic
        fun reportAliveEvents(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val capturedValue = lambda.capturedValue as AppAliveInfoCollectComponent
            val reportEventStartTime = System.currentTimeMillis()
            // toList copies the events, so the uploader gets a list that the clear below does not
            // empty.
            val aliveEvents = capturedValue.aliveEventList.toList()
            AliveEventUploader.INSTANCE.onEvent(aliveEvents)
            capturedValue.aliveEventList.clear()
            // isReporting is reset only after the list is cleared.
            capturedValue.isReporting = false
            val reportEventEndTime = System.currentTimeMillis()
            // The logged cost covers both the upload and the clear; for example, a start of 1000
            // and an end of 1012 logs 12.
            ALog.i(capturedValue.logTag, "[performance]: report event cost time: ${reportEventEndTime - reportEventStartTime}")
            return Unit
        }

        // ── capturedValue: AppAliveInfoCollectComponent，存活信息收集 ──

        @JvmStatic
        fun collectAliveInfo(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val capturedValue = lambda.capturedValue as AppAliveInfoCollectComponent
            val collectActionStartTime = System.currentTimeMillis()
            // isCollecting is true only while doCollectAction runs, and lastCollectTime is a
            // second clock read taken just before it.
            capturedValue.isCollecting = true
            capturedValue.lastCollectTime = System.currentTimeMillis()
            capturedValue.doCollectAction()
            capturedValue.isCollecting = false
            val collectActionEndTime = System.currentTimeMillis()
            ALog.i(capturedValue.logTag, "[performance]: doCollectAction cost time: ${collectActionEndTime - collectActionStartTime}")
            return Unit
        }

        // ── capturedValue: 消息触达，按场景收起 ──

        @JvmStatic
        fun dismissByScene(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val capturedValue = lambda.capturedValue as BadgeController
            // homepage_tab yields Unit only when bubbleCleaner is non-null, otherwise null.
            // profile_card reports a failure with reason "no entity". Any other scene does
            // nothing.
            return when (capturedValue.scene) {
                "homepage_tab" -> {
                    // The bubble is released before its resource is cleared by reachKey, and both
                    // steps are skipped together when bubbleCleaner is null.
                    capturedValue.bubbleCleaner?.let { BubbleResourceCleaner.releaseBubble(it, capturedValue.reachKey) }
                    // 没有气泡时返回 null
                    capturedValue.bubbleCleaner?.let {
                        BubbleResourceCleaner.clearResource(capturedValue.reachKey)
                        Unit
                    }
                }
                "profile_card" -> {
                    IProfileMsgReachService.Companion.reportReachFailure(capturedValue.reachKey, "no entity")
                    Unit
                }
                else -> Unit
            }
        }

        // ── capturedValue: 消息触达入口点击处理 ──

        @JvmStatic
        fun handleEntityClick(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val capturedValue = lambda.capturedValue as BadgeController
            // The click path runs only if badgeItem exists and its current entity passes
            // canHandleClick; a null entity counts as false.
            capturedValue.badgeItem?.let { handler ->
                if (handler.currentEntity()?.let { EntityFilter.canHandleClick(it) } == true) {
                    capturedValue.bubbleCleaner?.let { BubbleResourceCleaner.releaseBubble(it, capturedValue.reachKey) }
                    // badgeItem is read again here rather than reusing handler, so onChanged goes
                    // to whatever the field holds at this point.
                    capturedValue.badgeItem?.onChanged(ChangeReason.UserClicked)
                }
            }

            // This check reads currentEntity again, after onChanged may have run. Both checks can
            // pass in one call, which releases the bubble and then clears its resource.
            capturedValue.badgeItem?.let { h ->
                if (h.currentEntity()?.let { EntityFilter.canClear(it) } == true) {
                    // Only the presence of bubbleCleaner is checked; clearResource itself takes
                    // just reachKey.
                    capturedValue.bubbleCleaner?.let { BubbleResourceCleaner.clearResource(capturedValue.reachKey) }
                }
            }
            return Unit
        }

        // ── capturedValue: CollectMusicManager，拉取收藏音乐 ──

        @JvmStatic
        fun loadCollectedMusic(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val capturedValue = lambda.capturedValue as CollectMusicManager
            // The config value is cast to Number, so any numeric type works; anything else throws.
            val collectLimit = (CollectionConfigHolder.collectLimit.value as Number).toInt()
            // The fetch starts at offset 0L with the manager's current list, filter and sort
            // types. Success and error each go to a CapturedValueConsumer built with the manager
            // and its own code.
            capturedValue
                .fetchCollectedMusic(collectLimit, capturedValue.listType, capturedValue.filterType, capturedValue.sortType, 0L, capturedValue.extraParams)
                .subscribe(CapturedValueConsumer(capturedValue, 14), CapturedValueConsumer(capturedValue, 15))
            // isLoading is cleared as soon as subscribe returns, on this same call path.
            capturedValue.isLoading = false
            return Unit
        }

        // ── capturedValue: CollectMusicManager，收藏音乐初始化分发 ──

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun initCollectMusicList(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val capturedValue = lambda.capturedValue as CollectMusicManager
            // A missing cache or null items gives a null list, which is still passed on. Otherwise
            // each cached item is converted to MusicBuzModel in order.
            val collectedMusicList = CollectMusicManager.loadCachedCollectList()
            val list = collectedMusicList?.items?.let { music ->
                music.map { musicItem ->
                    MusicBuzModel.Companion.cover2MusicBuzModel(musicItem)
                }
            }
            // 切回 fast-main 线程分发结果
            val handler = TransmitHandler(LooperProvider.fastMainLooper())
            // setName2 tags the handler with a string naming this path.
            QmiHandler.setName2(handler, "CollectMusicManager\$initCollectMusicList\$1\$2\$1_invokeSuspend")
            // GlobalScope gives the launched block no parent, so it outlives this call. The list
            // and manager go to ASLambdaS151S0200000_1 with code 46.
            GlobalScope.launch(
                    handler.asCoroutineDispatcher("fast-main"),
                    block = ASLambdaS151S0200000_1(list, capturedValue, null, 46) as suspend CoroutineScope.() -> Unit
            )
            return Unit
        }

        /**
         * Same steps as initCollectMusicList; only the handler name and the code 47 given to the
         * dispatched lambda differ.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun initCollectMusicListV2(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val capturedValue = lambda.capturedValue as CollectMusicManager
            val collectedMusicList = CollectMusicManager.loadCachedCollectList()
            val list = collectedMusicList?.items?.let { music ->
                music.map { musicItem ->
                    MusicBuzModel.Companion.cover2MusicBuzModel(musicItem)
                }
            }
            val handler = TransmitHandler(LooperProvider.fastMainLooper())
            QmiHandler.setName2(handler, "CollectMusicManager\$initCollectMusicListV2\$1\$2\$1_invokeSuspend")
            GlobalScope.launch(
                    handler.asCoroutineDispatcher("fast-main"),
                    block = ASLambdaS151S0200000_1(list, capturedValue, null, 47) as suspend CoroutineScope.() -> Unit
            )
            return Unit
        }

        // ── capturedValue: PushSettings，推送设置缓存存储 ──

        @JvmStatic
        fun storePushSettings(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            // The store is fetched outside the try, so a failure here is not caught.
            val keva = PushSettingCache.getKeva()
            val capturedValue = lambda.capturedValue as PushSettings?
            try {
                // A null PushSettings erases push_settings_cache rather than writing anything.
                if (capturedValue == null) {
                    keva.erase("push_settings_cache")
                } else {
                    keva.storeString("push_settings_cache", GsonUtil.toJson(capturedValue))
                }
            } catch (e: Exception) {
                // Serialization or storage errors are only logged as a warning, and the function
                // still returns Unit.
                ALog.w("CommonKevaUtils", "can storeGsonObject PushSettings, key=push_settings_cache", e)
            }
            return Unit
        }

        // ── capturedValue: ItemSource，计数为 0 时重置槽位 ──

        @JvmStatic
        fun resetEmptySlot(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val capturedValue = lambda.capturedValue as ItemSource
            val itemSlot = capturedValue.slotState.value
            // extraCount is added only when hasExtra is set. For example, base 0, extra 3 and
            // hasExtra false gives 0, which triggers the reset.
            val itemCount = itemSlot.baseCount() + (if (!itemSlot.hasExtra) 0 else itemSlot.extraCount)
            if (itemCount == 0) {
                // The slot is replaced with a new ItemSlot(0) that has hasExtra set. Code 39 is
                // then dispatched only if the session and controller both exist.
                capturedValue.slotState.value = ItemSlot(0).apply { hasExtra = true }
                capturedValue.currentState().session?.controller?.dispatch(39)
            }
            return Unit
        }

        // ── capturedValue: WeakReference<View>，防烧屏透明度上报 ──

        @JvmStatic
        fun reportPublishIconAlpha(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            // The view is held weakly; if it has been collected, alpha is null and is still
            // reported.
            val view = (lambda.capturedValue as WeakReference<*>).get() as View?
            val alpha = view?.alpha
            val antiBurnEnabled = AntiBurnChecker.isEnabled()
            val builder = EventMapBuilder.newBuilder()
            builder.appendParam("ui_type", "PublishIcon")
            builder.appendParam("alpha", alpha)
            builder.appendParam("is_enable_anti_burn", antiBurnEnabled)
            // One event carries the PublishIcon alpha together with the current anti-burn setting.
            MobClickHelper.onEventV3("anti_burn_real_alpha", builder.builder())
            return Unit
        }

        // ── 顶部 Tab 文字颜色与透明度埋点：当前 Tab 与另一个 Tab ──

        @JvmStatic
        fun reportTopTabColors(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val iTopTabAbility = EzHomePage.getTopTabAbility()
            // A null tab ability leaves this view null, so both tab events below are logged with
            // null color and alpha.
            val currentTabView: View? = iTopTabAbility?.findTabView(iTopTabAbility.currentShowTab())
            val currentColor: String?
            val currentAlpha: Float?
            if (currentTabView is DuxTextView) {
                // Color and alpha are read only from a DuxTextView; any other view type logs
                // nulls.
                currentColor = ColorFormatter.toHexString(currentTabView.currentTextColor)
                currentAlpha = currentTabView.alpha
            } else {
                currentColor = null
                currentAlpha = null
            }
            // The second argument is 1 for the shown tab and 0 for the other tab logged below.
            TabEventLogger.log(TabExposureParams("top", 1, "word", currentColor, currentAlpha))

            // 取第一个不是当前选中位置的 Tab，找不到时用空名
            var otherTabName = ""
            if (iTopTabAbility != null) {
                for (i in 0 until iTopTabAbility.tabCount) {
                    // currentTabIndex is read on each pass. A null index skips no position, so tab
                    // 0 is chosen.
                    val selectedIndex = iTopTabAbility.currentTabIndex()
                    if (selectedIndex != null && i == selectedIndex) continue
                    // With three tabs and index 0 selected, i=0 is skipped and tab 1's name is
                    // used. With a single selected tab, the loop ends and the name stays at its
                    // initial value.
                    otherTabName = iTopTabAbility.tabNameAt(i)
                    break
                }
            }
            val otherTabView: View? = iTopTabAbility?.findTabView(otherTabName)
            val otherColor: String?
            var otherAlpha: Float? = null
            if (otherTabView is DuxTextView) {
                otherColor = ColorFormatter.toHexString(otherTabView.currentTextColor)
                otherAlpha = otherTabView.alpha
            } else {
                otherColor = null
            }
            TabEventLogger.log(TabExposureParams("top", 0, "word", otherColor, otherAlpha))
            return Unit
        }

        // ── capturedValue: SnapshotStateList<IssueGroup>，播放问题反馈分组 ──

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildPlayIssueGroups(lambda: ASLambdaS195S0100000_1, result: Any?): Any? {
            val capturedValue = lambda.capturedValue as SnapshotStateList<IssueGroup>
            // One buffer is reused for every group. toList copies it before each add, so clearing
            // it afterward leaves groups already added unchanged.
            val elements = ArrayList<String>()

            elements.add("无法正常播放，提示播放失败")
            elements.add("头像框正常展示，视频页面黑屏")
            elements.add("头像框未展示，视频页面黑屏")
            elements.add("视频一直在加载，无法播放")
            // Groups are appended in display order, each with a title, an id string and its
            // sub-issues.
            capturedValue.add(IssueGroup("无法播放视频", "237612", elements.toList()))

            elements.clear()
            elements.add("播放过程中画面展示不全")
            elements.add("画面展示色彩异常(例如:红色、黑色、白色等)")
            elements.add("画面不清晰")
            elements.add("画面有马赛克")
            elements.add("画面有条纹遮挡物")
            elements.add("串其他视频画面")
            capturedValue.add(IssueGroup("视频画面展示异常", "237615", elements.toList()))

            elements.clear()
            elements.add("视频画面不能动，但上下滑动视频正常")
            elements.add("视频播放正常，但无法上下滑动视频")
            elements.add("刚发布的视频，播放时不流畅")
            elements.add("播放过程中，视频卡一会然后播放")
            capturedValue.add(IssueGroup("播放过程卡顿", "237614", elements.toList()))

            elements.clear()
            elements.add("画面正常播放，但没有声音")
            elements.add("播放过程有声音、但没有画面")
            elements.add("声音与视频播放不同步")
            elements.add("播放音量忽大忽小")
            capturedValue.add(IssueGroup("声音或音量异常", "237613", elements.toList()))

            elements.clear()
            // The last group has no sub-issues. Calling this function again appends a duplicate
            // set of groups, since the list is never cleared here.
            capturedValue.add(IssueGroup("播放过程中闪退", "237616", emptyList()))

            return Unit
        }
    }
}
