/*
 * Implements one single-argument callback whose behaviour is chosen by taskIndex, with firstArg,
 * secondArg and key holding the values each branch casts back to its own types. Branches 0 and 1
 * form a chain: branch 0 turns the end of a TextView's text into a link whose click handler is a
 * new instance running branch 1, which opens a data-usage confirmation dialog. The other branches
 * fill event parameters, schedule a store write and then call back, share after login, or run an
 * action gated by a permission. Each known index returns Unit and any other index returns null.
 */
package kotlin.jvm.internal

import X.AlertInfoProvider
import X.BackgroundExecutor
import X.CacheEventTracker
import X.CacheStore
import X.CancelClickListener
import X.FlowUtils
import X.PermissionChecker
import X.StoreRunnable

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.dialog.alert.DuxAlertDialogBuilder
import com.bytedance.dux.popupNotice.DuxPopupNotice
import com.bytedance.dux.toast.DuxToastContent
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.dux.tools.makeLink
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.dsp.IDspHelper
import com.ss.android.ugc.aweme.feed.cache.offlinemode.OfflineModeCacheVideoManager
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.playlet.mob.getEventV3WithTrackerParams
import com.ss.android.ugc.aweme.playlet.mob.isEntertainVideoType
import com.ss.android.ugc.aweme.utils.FriendsDailyUtils

import kotlin.jvm.functions.Function1

public class ActionLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Its type depends on taskIndex: an Activity for 0 and 5, a cache loader for 1, a string map
     * or null for 2, a cache store for 3 and a FragmentActivity for 4; a wrong pairing fails with
     * ClassCastException only when invoke runs.
     */
    @JvmField
    public var firstArg: Any? = null

    /**
     * Serves as the enter_from value in branches 0 and 1, the tracker key in branch 2, the store
     * key in branch 3, a share argument in branch 4 and the permission key in branch 5.
     */
    public val key: String

    /**
     * Holds a cache loader for 0, an Activity for 1, an Aweme or null for 2, an optional
     * one-argument callback for 3, a Bundle for 4 and a no-argument function for 5.
     */
    @JvmField
    public var secondArg: Any? = null
    /**
     * Selects the branch in invoke; values outside 0 to 5 make invoke do nothing and return null.
     */
    public val taskIndex: Int

    /**
     * Stores the arguments exactly as given, so callers must already order them to match the casts
     * of the chosen branch.
     */
    public constructor(firstArg: Any?, key: String, secondArg: Any?, taskIndex: Int) : super(1) {
        this.firstArg = firstArg
        this.key = key
        this.secondArg = secondArg
        this.taskIndex = taskIndex
    }

    /**
     * Places the activity and loader in the slots the branch expects: for index 0 firstArg is the
     * activity and secondArg the loader, and for any other index, such as the 1 used by branch 0,
     * the two are swapped so branch 1 finds the loader first.
     */
    public constructor(activity: android.app.Activity?, loader: OfflineModeCacheVideoManager.CacheLoader?, key: String, taskIndex: Int) : super(1) {
        var firstArg: Any? = null
        if (taskIndex == 0) {
            firstArg = activity
        } else {
            firstArg = loader
        }
        this.firstArg = firstArg
        this.key = key
        this.taskIndex = taskIndex
        var secondArg: Any? = null
        if (taskIndex == 0) {
            secondArg = loader
        } else {
            secondArg = activity
        }
        this.secondArg = secondArg
    }

    override fun invoke(`p`: Any?): Any? {
        when (taskIndex) {
            0 -> {
                // p must be the TextView being updated; the link phrase is the trailing words of
                // the text set just below, so both strings must change together.
                val textView = `p` as TextView
                // 设置 TextView 的文本
                textView.setText("当前为移动数据，缓存已暂停 使用流量")

                // 获取颜色
                val color = FlowUtils.getColor(2131099902, firstArg as Activity)
                // The click handler is a fresh instance with index 1 built through the swapping
                // constructor, so loader and activity reach branch 1 in its expected order and key
                // travels on as enter_from.
                val cacheLoader = secondArg as OfflineModeCacheVideoManager.CacheLoader
                // 创建链接
                textView.makeLink(
                    "使用流量",
                    color = color,
                    onClick = ActionLambda(
                        firstArg as Activity,
                        cacheLoader,
                        key,
                        1
                    )
                )

                return Unit
            }

            1 -> {
                // The loader's popup notice is hidden before the dialog is built; a null notice is
                // skipped.
                val cacheLoader = firstArg as OfflineModeCacheVideoManager.CacheLoader
                // 隐藏兜底弹窗
                cacheLoader.popupNotice?.hide(DuxPopupNotice.HideReason.HIDE_MANUAL)
                val activity = secondArg as Activity
                val enterFrom = key
                val continueCache = ContinueCache(cacheLoader, 236)

                // 显示系统弹窗
                val info = AlertInfoProvider.getAlertInfo()
                // With no alert info no dialog appears and no show event is sent, but the
                // data_usage cache event below is still logged.
                if (info != null) {
                    val builder = DuxAlertDialogBuilder(activity).apply {
                        title(info.title)
                        message(info.message)
                        negativeButton("取消", CancelClickListener(enterFrom))
                        positiveButton("继续缓存", ContinueCacheClick(continueCache, enterFrom, 0))
                    }
                    builder.createDialog().apply {
                        // The dialog can be dismissed with the back key but not by touching
                        // outside it.
                        setCancelable(true)
                        setCanceledOnTouchOutside(false)
                    }.also {
                        // The pop-show event is sent only after the dialog has been handed to
                        // showDialog.
                        FlowUtils.showDialog(it)
                        // 埋点:看到系统弹窗
                        val eventBuilder = EventMapBuilder.newBuilder()
                        eventBuilder.appendParam("enter_from", enterFrom)
                        eventBuilder.appendParam("pop_type", "data_usage_notification")
                        MobClickHelper.onEventV3("offline_mode_cache_pop_show", eventBuilder.builder())
                    }
                }
                CacheEventTracker.logCacheEvent(key, "data_usage")
                return Unit
            }

            2 -> {
                // p is the builder being filled; entries from firstArg are appended first, then
                // tracker parameters for entertainment-type videos.
                val localCallback = `p` as EventMapBuilder
                val params = firstArg as Map<String, String>?
                // 参数统一通用埋点参数
                if (params != null) {
                    // The destructured key shadows the key field only inside this loop; the
                    // tracker call below uses the field again.
                    for ((key, value) in params) {
                        localCallback.appendParam(key, value)
                    }
                }
                // A null Aweme, or one that is not an entertainment type, adds nothing beyond the
                // map; a null tracker result is skipped as well.
                val aweme = secondArg as Aweme?
                if (aweme != null) {
                    if (isEntertainVideoType(aweme)) {
                        val entertainParam = getEventV3WithTrackerParams(
                            key, "click_landscape", null, secondArg as Aweme
                        )
                        if (entertainParam != null) {
                            localCallback.appendParam(entertainParam)
                        }
                    }
                }


                return Unit
            }

            3 -> {
                // p decides whether the store write is scheduled; the write runs off the calling
                // thread through BackgroundExecutor.
                val flag = `p` as Boolean

                if (flag) {
                    BackgroundExecutor.execute(
                        StoreRunnable(
                            firstArg as CacheStore,
                            key
                        )
                    )
                }
                // The optional callback always receives the same flag, whether or not a write was
                // scheduled, and may run before that write finishes.
                val callback = secondArg as Function1<Any?, Any?>?
                callback?.invoke(flag)
                return Unit
            }

            4 -> {
                val result = `p`

                // A false login result ends the branch after only the log line.
                val success = result as Boolean
                ALog.i("LunaShareDailyChannel", "after login success = $success")

                if (success) {
                    // When the business-account filter is on, the share is replaced by a toast
                    // whose text comes from a string resource of the same activity.
                    if (FriendsDailyUtils.enableFilterBusinessAccount()) {
                        ALog.i("LunaShareDailyChannel", "can not share as enableFilterBusinessAccount")
                        val activity = (firstArg as FragmentActivity)
                        val infoText = activity.getString(2131825771)

                        DuxToastV2.makeShowCustomToast(
                            activity,
                            DuxToastContent.DuxToastTextContent(infoText),
                            showImmediately = true,
                        )

                    } else {
                        // Otherwise the share is delegated to the IDspHelper service from
                        // ServiceManager, with key and the Bundle held in secondArg.
                        ALog.i("LunaShareDailyChannel", "share success")
                        (ServiceManager.get().getService(IDspHelper::class.java)
                            .share(
                                firstArg as FragmentActivity,
                                key,
                                secondArg as Bundle
                            ))

                    }
                }
                return Unit
            }

            5 -> {
                // A true p leads to a check of the permission named by key on the activity, and
                // the secondArg action runs only if that check passes.
                var flag = `p` as Boolean

                val activity = firstArg as Activity

                if (flag) {
                    val hasPermission = PermissionChecker.check(key, activity)
                    if (hasPermission) {
                        (secondArg as () -> Any?).invoke()
                    }
                } else {
                    // A false p shows a resource toast and never runs the action.
                    UIUtils.displayToast(activity, 2131831042)
                }
                return Unit
            }
        }
        // Reached only for an index outside 0 to 5.
        return null
    }
}
