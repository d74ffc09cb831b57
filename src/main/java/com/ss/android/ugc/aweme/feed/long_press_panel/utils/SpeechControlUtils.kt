/*
 * Holds the process-wide state of a voice-control session and the helpers that act on the current
 * feed item. Commands are checked with isCommandSupported or isCommandSupportedStrict, run through
 * handleCommand, and reported through reportActivationResult. closeSpeechControl is the single
 * teardown path: it runs only while isActive is true, unregisters the panel listener and the two
 * shared observers, cancels speechRunnable on mainHandler, releases the session, then shows an
 * exit toast and reports. The observers in ShowingObserver and LongPressPanelShowingObserver call
 * back into this object's fields. Toasts are held weakly, and each new tip first dismisses any
 * toast already on screen.
 */
package com.ss.android.ugc.aweme.feed.long_press_panel.utils

import X.AdFeedHelper
import X.AudioManagerInitializer
import X.DetailPagePanelTask
import X.DialogShowingManagerProvider
import X.DialogShowingPanelTask
import X.FestivalF2Task
import X.MicPermissionCallback
import X.MicPermissionNegativeListener
import X.MicPermissionPositiveListener
import X.MuteModeHelper
import X.PlayTimingTask
import X.PoiGoodsDetailTask
import X.PoiQuickPageTask
import X.ShopAnchorDialogTask
import X.SpeechConfig
import X.SpeechControlLayout
import X.SpeechExitReason
import X.SpeechFeatureFlags
import X.SpeechMessageMap
import X.SpeechPanelListener
import X.SpeechResourceCallback
import X.SpeechResourceCallbackWrapper
import X.SpeechRunnable
import X.SpeechSession
import X.ViewUtils
import X.VoiceCommand

import android.media.AudioManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bytedance.dux.dialog.alert.DuxAlertDialogBuilder
import com.bytedance.dux.toast.DuxToastTopLocation
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.dux.toast.PopupToast
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.long_press_panel.ui.AsrVisualizerView
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext
import com.ss.android.ugc.aweme.feed.ui.seekbar.SupportSeekBarFrameLayout
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.mute.api.MuteModeService
import com.ss.android.ugc.aweme.util.shouldSeekViaFeedVM
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.lifeservices.R
import com.ss.ugc.effectplatform.algorithm.AlgorithmResourceManager

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import kotlin.math.abs
import kotlin.math.roundToInt

object SpeechControlUtils {
    /**
     * closeSpeechControl releases this session and sets it to null.
     */
    @JvmField
    var speechSession: SpeechSession? = null
    /**
     * A weak reference does not keep the toast alive, so get() may return null after it is
     * collected; dismissPromptToast clears this field together with visualizerRef.
     */
    @JvmField
    var promptToastRef: WeakReference<PopupToast>? = null
    @JvmField
    var tipToastRef: WeakReference<PopupToast>? = null
    @JvmField
    var visualizerRef: WeakReference<AsrVisualizerView>? = null

    /**
     * ShowingObserver reads this to find the fragment to close with, and closeSpeechControl sets
     * it to null.
     */
    @JvmField
    var feedContext: WeakReference<IFeedContext>? = null

    /**
     * Created lazily on first access by AudioManagerInitializer; it may be null, and
     * adjustMusicVolume then does nothing.
     */
    val audioManager: AudioManager? by lazy(AudioManagerInitializer())

    // State
    @JvmField
    var isActive = false
    @JvmField
    var isCommandRunning = false
    @JvmField
    var isPanelShowing = false
    /**
     * While this is true, ShowingObserver does not close voice control when a panel opens.
     */
    @JvmField
    var isOtherPanelOpen = false
    @JvmField
    var speechDisposable: Disposable? = null
    /** 语音控制状态，退出语音控制时重置为 0 */
    @JvmField
    var voiceSessionState = 0

    /**
     * Both steps are null-tolerant and the reference is cleared, so a repeated call is a no-op.
     */
    @JvmStatic
    fun dismissTipToast() {
        tipToastRef?.get()?.dismiss()
        tipToastRef = null
    }

    /**
     * Also drops visualizerRef, which ties its lifetime to the prompt toast here.
     */
    @JvmStatic
    fun dismissPromptToast() {
        promptToastRef?.get()?.dismiss()
        promptToastRef = null
        visualizerRef = null
    }

    /**
     * Posts to the main looper; closeSpeechControl removes speechRunnable from this handler.
     */
    @JvmField
    val mainHandler = TransmitHandler(ViewUtils.getMainLooper())
    // Config
    @JvmField
    val speechMaxDuration = SpeechConfig.getInstance().getMaxDuration()
    @JvmField
    val speechRunnable = SpeechRunnable.INSTANCE

    /**
     * closeSpeechControl removes this exact instance from whichever layout it finds, so the
     * removal only matches while it stays the same object.
     */
    @JvmField
    val speechPanelListener = SpeechPanelListener()
    @JvmField
    var lastStateIndex = -1

    /**
     * One shared observer is removed under the comment, share, weekly-recommend and detail-page
     * panel keys.
     */
    @JvmField
    val dialogShowingObserver: Observer<Boolean> = ShowingObserver.getInstance()
    @JvmField
    val longPressShowingObserver: Observer<Boolean> = LongPressPanelShowingObserver.getInstance()

    @JvmStatic
    fun setMuteMode(isMute: Boolean) {
        // adjustMusicVolume calls this with false so that raising or lowering volume also unmutes.
        MuteModeHelper.setMuteMode(MuteModeService, isMute, 13, null, null, 12)
    }

    @JvmStatic
    fun fetchSpeechResource(callback: SpeechResourceCallback) {
        val feedSpeechControlResources = arrayListOf("feed_speech_control_android")
        // Asks for the single model "feed_speech_control_android", keyed by the same string passed
        // as the requirements array; results reach callback through the wrapper.
        AlgorithmResourceManager.getInstance().fetchResourcesByRequirementsAndModelNames(arrayOf(""), mutableMapOf("" to feedSpeechControlResources), SpeechResourceCallbackWrapper(callback))
    }

    /**
     * Stricter than isCommandSupported: it also rejects ads and photo posts and checks the strict
     * unsupported-type list. With no current aweme it returns false without a toast or report.
     */
    fun isCommandSupportedStrict(fragment: IFeedContext, command: VoiceCommand): Boolean {
        val aweme = fragment.currentViewHolderP?.aweme ?: return false
        // For example, a live item or an item of type 162 fails here, so the user sees the
        // unsupported tip and a failure with reason "no_valid_command" is reported.
        val isSupported = !aweme.isLive && aweme.awemeType != 162 && aweme.awemeType != 145 &&
            !AdFeedHelper.isAd(aweme) && !AwemeUtils.isPhoto(aweme) &&
            !ViewUtils.listContains(aweme.awemeType, SpeechConfig.getInstance().getStrictUnsupportedAwemeTypes())
        return if (isSupported) {
            true
        } else {
            showTipToast(fragment, "当前场景不支持该指令")
            reportActivationResult(fragment, false, command.wakeUpWord, reason = "no_valid_command")
            false
        }
    }

    /**
     * Only one toast shows at a time because both existing toasts are dismissed first.
     */
    @JvmStatic
    fun showTipToast(fragment: IFeedContext, tip: String) {
        dismissPromptToast()
        dismissTipToast()
        // The return comes after the dismissals, so a missing context still clears old toasts.
        val context = fragment.contextP ?: return
        val toastView = ViewUtils.inflate(2131564212, LayoutInflater.from(context), null, false)
        val textView = ViewUtils.findView(R.id.lrv, toastView) as TextView
        textView.text = tip
        textView.visibility = 0

        // The vertical offset converts 84 to pixels with the display metrics; only a weak
        // reference is kept, for dismissTipToast.
        tipToastRef = PopupToast(context, toastView).also { toast ->
            toast.setShowOffset(0, TypedValue.applyDimension(1, 84f, ViewUtils.getResources().displayMetrics).roundToInt())
            PopupToast.showAtGravity(toast, 48, 0, 8)
        }.let { WeakReference(it) }
    }

    /**
     * With the defaults the fragment is null, so state is torn down but no toast appears and no
     * exit event is sent.
     */
    @JvmStatic
    fun tryCloseSpeechControl(fragment: IFeedContext? = null, isSpeaking: Boolean = false, exitMethod: String = "") {
        closeSpeechControl(fragment, isSpeaking, exitMethod, "")
    }

    @JvmStatic
    fun closeSpeechControl(fragment: IFeedContext?, isSpeaking: Boolean, exitMethod: String, tip: String) {
        // isActive is cleared on the next line, before any teardown, so a second call, or any call
        // made during teardown, returns here.
        if (!isActive) return
        ALog.i("SpeechControlUtils", "tryCloseSpeechControl:exitMethod = " + exitMethod)
        isActive = false

        // 1. UI Unregistration
        if (SpeechFeatureFlags.useSpeechControlLayout) {
            // The flag decides which class the R.id.klz view is cast to; if the view has another
            // class, as? yields null and removal is skipped.
            val speechControl = fragment?.activityP?.findViewById<ViewGroup>(R.id.klz) as? SpeechControlLayout
            (speechControl?.manager?.listeners as ArrayList<Any?>?)?.remove(speechPanelListener)
        } else {
            val speechControl = fragment?.activityP?.findViewById<ViewGroup>(R.id.klz) as? SupportSeekBarFrameLayout
            speechControl?.removeProgressListener(speechPanelListener)
        }
        
        // Observer removal needs the activity's DialogShowingManager, so it runs only when
        // activityP is non-null.
        fragment?.activityP?.let { activity ->
            val manager = DialogShowingManagerProvider.get(activity)
            manager.removeObserver("comment_panel", dialogShowingObserver)
            manager.removeObserver("share_panel", dialogShowingObserver)
            manager.removeObserver("weekly_recommend_panel", dialogShowingObserver)
            manager.removeObserver("detail_page_panel", dialogShowingObserver)
            manager.removeObserver("long_press_layer", longPressShowingObserver)
        }

        // 2. Clear Timer
        QmiHandler.removeCallbacks2(mainHandler, speechRunnable)

        // The session is released before its reference is dropped so that its resources are freed.
        feedContext = null
        speechSession?.release()
        speechSession = null

        voiceSessionState = 0

        // 3. UI Transient Toast
        if (isSpeaking) {
            // With isSpeaking true and no fragment, teardown ends here without a toast or report.
            if (fragment == null) return
            if (exitMethod == "exit_voice_control") {
                 // The tip is chosen in this order: the caller's tip, then the tipMap entry for
                 // the EXIT key, then a fixed default. For example, tip "" with no map entry shows
                 // the default.
                 val displayTip = tip.ifEmpty { ViewUtils.getOrNull(SpeechMessageMap.tipMap, SpeechExitReason.EXIT.key()) as String? ?: "已退出语音控制" }
                 showTipToast(fragment, displayTip)
            } else {
                // Other exit methods, such as "open_other_panel" from ShowingObserver, show a
                // system toast at a top offset of 74 converted to pixels, using the caller's tip
                // or the default.
                dismissPromptToast()
                dismissTipToast()
                fragment.contextP?.let {
                    val topY = TypedValue.applyDimension(1, 74f, ViewUtils.getResources().displayMetrics).roundToInt()
                    DuxToastV2.makeShowSystemToast(it, tip.ifEmpty { "已退出语音控制" }, useTopLocation = true, location = DuxToastTopLocation(0, topY))
                }
            }
        } else if (fragment == null) return

        // 4. Report exit
        val aweme = fragment.currentViewHolderP?.aweme ?: return
        // Sent only when a current aweme exists; exit_method is passed as given, so it is "" when
        // tryCloseSpeechControl is called with defaults.
        MobClickHelper.onEventV3("voice_control_activation_exit", EventMapBuilder.newBuilder().apply {
            appendParam("enter_from", fragment.feedParamP.eventType)
            appendParam("group_id", aweme.aid)
            appendParam("author_id", aweme.authorUid)
            appendParam("aweme_type", aweme.awemeType)
            appendParam("exit_method", exitMethod)
        }.builder())
    }

    /**
     * Builds seven new task and label pairs on each call, in a fixed order; only some tasks take
     * the activity.
     */
    @JvmStatic
    fun buildDismissablePanels(activity: FragmentActivity) = listOf(
        DialogShowingPanelTask(activity) to "DialogShowingManager",
        DetailPagePanelTask(activity) to "Detail Page Panel",
        ShopAnchorDialogTask(activity) to "Shop Anchor Dialog",
        PoiQuickPageTask() to "Poi Quick Page",
        PoiGoodsDetailTask() to "Poi Goods Detail Popup",
        PlayTimingTask() to "isPlayTimingChanged",
        FestivalF2Task(activity) to "Festival F2 Showing"
    )

    fun reportActivationResult(
        fragment: IFeedContext,
        success: Boolean,
        wakeUpWord: String,
        opType: String = "",
        duration: Long = 0,
        reason: String = ""
    ) {
        // Nothing is reported when the fragment has no current aweme.
        val aweme = fragment.currentViewHolderP?.aweme ?: return
        MobClickHelper.onEventV3("voice_control_activation_result", EventMapBuilder.newBuilder().apply {
            appendParam("enter_from", fragment.feedParamP.eventType)
            appendParam("group_id", aweme.aid)
            appendParam("author_id", aweme.authorUid)
            appendParam("aweme_type", aweme.awemeType)
            // This is always "1"; success adds the operation type and duration, while failure adds
            // only the failure reason.
            appendParam("is_voice_wakeup", "1")
            appendParam("is_voice_operation", if (success) "1" else "0")
            appendParam("voice_wakeup_word", wakeUpWord)
            if (success) {
                appendParam("voice_operation_type", opType)
                appendParam("duration", duration)
            } else {
                appendParam("voice_wakeup_failure_reason", reason)
            }
        }.builder())
    }

    @JvmStatic
    fun showMicPermissionDialog(activity: FragmentActivity, action: MicPermissionCallback) {
        val builder = DuxAlertDialogBuilder(activity).apply {
            title("申请麦克风权限")
            message("麦克风未开启，开启麦克风后可使用语音功能")
            // Both buttons receive the same action, each through its own listener wrapper.
            positiveButton("去开启", MicPermissionPositiveListener(activity, action))
            negativeButton("不允许", MicPermissionNegativeListener(action))
        }
        builder.show()
    }

    /**
     * progressPercent is on a 0 to 100 scale, as seekBySeconds passes 0f, 100f and percentages.
     */
    @JvmStatic
    fun seekToProgress(fragment: IFeedContext, progressPercent: Float) {
        val aweme = fragment.currentViewHolderP?.aweme
        val isQnStrategy = aweme != null && shouldSeekViaFeedVM(aweme)
        // A null aweme, or one where shouldSeekViaFeedVM is false, seeks the player directly;
        // otherwise the value goes through the feed view model's seek LiveData, and nothing
        // happens if feedVM is null.
        if (isQnStrategy) {
            fragment.currentViewHolderP?.feedVM?.seekProgressLiveData()?.value = progressPercent
        } else {
            fragment.feedPlayerContext().seek(progressPercent)
        }
    }

    /**
     * seconds is signed, so a negative value seeks backward; the target is clamped to the start or
     * the end.
     */
    @JvmStatic
    fun seekBySeconds(fragment: IFeedContext, seconds: Int) {
        val aweme = fragment.currentViewHolderP?.aweme ?: return
        val targetMs = seconds * 1000
        val video = aweme.video ?: return
        val duration = video._getDuration()
        val currentPos = fragment.feedPlayerContext().currentPosition()
        val remaining = duration - currentPos

        // With a duration of 60000 ms, seconds = -10 at 30000 ms gives 20000*100/60000 ≈ 33.3
        // percent, while seconds = -10 at 5000 ms goes to 0.
        if (targetMs < 0) {
            if (currentPos >= abs(targetMs)) {
                seekToProgress(fragment, (currentPos + targetMs) * 100f / duration)
            } else {
                seekToProgress(fragment, 0f)
            }
        } else {
            // With 50000 ms played of 60000, seconds = 15 needs 15000 ms but only 10000 remain, so
            // it seeks to 100.
            if (remaining < targetMs) {
                seekToProgress(fragment, 100f)
            } else {
                seekToProgress(fragment, (currentPos + targetMs) * 100f / duration)
            }
        }
    }

    fun handleCommand(fragment: IFeedContext, command: VoiceCommand) {
        val operation = command.operation
        val displayText = command.text

        // A tipMap entry for the operation key takes precedence over the command's own text.
        val tipText = ViewUtils.getOrNull(SpeechMessageMap.tipMap, operation.key) as String?

        showTipToast(fragment, tipText ?: displayText)
        val wakeUpWord = command.wakeUpWord
        // If operationTypeMap has no entry, the display text is reported as the operation type
        // along with command.duration.
        val opType = ViewUtils.getOrNull(SpeechMessageMap.operationTypeMap, command.operation.key) as String?
        reportActivationResult(fragment, true, wakeUpWord, opType ?: displayText, command.duration)
    }

    /**
     * Looser than isCommandSupportedStrict: ads and photos pass, and the non-strict
     * unsupported-type list is used; a failure shows the same tip and sends the same report.
     */
    fun isCommandSupported(fragment: IFeedContext, command: VoiceCommand): Boolean {
        val aweme = fragment.currentViewHolderP?.aweme ?: return false
        val isSupported = !aweme.isLive && aweme.awemeType != 162 && aweme.awemeType != 145 &&
            !ViewUtils.listContains(aweme.awemeType, SpeechConfig.getInstance().getUnsupportedAwemeTypes())

        return if (isSupported) {
            true
        } else {
            showTipToast(fragment, "当前场景不支持该指令")
            reportActivationResult(fragment, false, command.wakeUpWord, reason = "no_valid_command")
            false
        }
    }

    @JvmStatic
    fun adjustMusicVolume(increase: Boolean) {
        setMuteMode(false)
        // Moves STREAM_MUSIC one step and shows the system volume UI with a sound; runCatching
        // discards any exception thrown by adjustStreamVolume.
        runCatching {
            audioManager?.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                if (increase) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND
            )
        }
    }
}
