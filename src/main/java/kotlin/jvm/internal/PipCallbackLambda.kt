/*
 * Runs one of eight two-argument callbacks chosen by index, each casting target, p1 and p2 to what
 * that branch expects. The callbacks cover these jobs: showing a follow guide, handling the open,
 * later and close buttons of a picture-in-picture guide dialog, and reporting a small-window slide
 * event. They also bind room-player events to a listener, count down a latch, and forward
 * live-push state to a callback's listener. A mismatched index and argument types ends in a
 * ClassCastException. The dialog branches share only preference keys: open and close record the
 * guide-button click, and close also turns the pad picture-in-picture setting off.
 */
package kotlin.jvm.internal

import X.FirstFrameObserver
import X.LatchHolder
import X.MediaErrorObserver
import X.PiPGuideLogger
import X.PiPPlayInfo
import X.PiPPlayerListener
import X.PlayPreparedObserver
import X.PlayingObserver
import X.PrefsStore
import X.ReleasedObserver
import X.SeiUpdateObserver
import X.StoppedObserver

import android.content.DialogInterface

import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.live.base.model.push.LivePushInfo
import com.bytedance.android.livesdkapi.roomplayer.IRoomEventHub
import com.bytedance.dux.toast.DuxToast
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.pip.component.PadPIPComponent
import com.ss.android.ugc.aweme.feed.widget.desktopguide.TabliveFollowDesktopGuideWidget
import com.ss.android.ugc.aweme.o.pip.OPiPService

import kotlin.jvm.functions.Function2

// Two-argument callbacks merged into one class; index selects the body.
class PipCallbackLambda(val target: Any?, val index: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            // Shows the desktop guide when the condition holds
            5 -> {
                // p1 must be a non-null Boolean. The guide is shown only when it is true.
                if (p1 as Boolean) {
                    val widget = target as TabliveFollowDesktopGuideWidget
                    widget.showGuide()
                }
            }
            // Open button of the background guide dialog
            3 -> {
                // Open dismisses the dialog, resumes playback and records the click, so the
                // guide-button key becomes true.
                val dialog = p1 as DialogInterface
                val which = (p2 as Number).toInt()
                dialog.dismiss()
                val comp = target as PadPIPComponent
                comp.resumePlay()
                PrefsStore.shared().storeBoolean("has_click_pip_guide_dialog_button", true)
                PiPGuideLogger.logClick("open")
                ALog.i("PadPIPComponent", "show BgGuideDialog, click open btn")
            }
            // Later button of the background guide dialog
            2 -> {
                val dialog = p1 as DialogInterface
                val which = (p2 as Number).toInt()
                // Later resumes playback like open, but does not write the guide-button key.
                dialog.dismiss()
                val comp = target as PadPIPComponent
                comp.resumePlay()
                PiPGuideLogger.logClick("later")
                ALog.i("PadPIPComponent", "show BgGuideDialog, click later btn")
            }
            // Close button of the background guide dialog
            1 -> {
                val dialog = p1 as DialogInterface
                val which = (p2 as Number).toInt()
                // Close removes the float window instead of resuming playback. The hint toast
                // appears only when the component has a context. The setting is then stored as
                // false through the static setter.
                dialog.dismiss()
                val comp = target as PadPIPComponent
                comp.dismissFloatWin()
                val ctx = comp.getContext()
                if (ctx != null) {
                    DuxToast.showText(ctx, "可在抖音「长按面板」开启小窗", 0)
                }
                PrefsStore.shared().storeBoolean("has_click_pip_guide_dialog_button", true)
                PrefsStore.setBoolean("pad_pip_enable_key", false)
                PiPGuideLogger.logClick("close")
                ALog.i("PadPIPComponent", "show BgGuideDialog, click close btn")
            }
            // Reports a slide in the small window
            4 -> {
                val position = (p1 as Number).toInt()
                val actionType = (p2 as Number).toInt()
                val service = target as OPiPService
                // The event is sent only while the small window is active. Every play-info field
                // is read null-safely, so missing info sends null values, while
                // is_foreground_small_window is always 1.
                if (service.isSmallWindowActive()) {
                    val videoModel: PiPPlayInfo? = service.playInfo
                    val builder = EventMapBuilder.newBuilder()
                    builder.appendParam("enter_from", videoModel?.enterFrom)
                    builder.appendParam("enter_method", videoModel?.enterMethod)
                    builder.appendParam("group_id", videoModel?.provider?.getPlayModel()?.id())
                    builder.appendParam("author_id", videoModel?.provider?.getPlayModel()?.authorId())
                    builder.appendParam("item_duration", videoModel?.provider?.getPlayModel()?.video()?._getDuration())
                    builder.appendParam("is_foreground_small_window", 1)
                    builder.appendParam(videoModel?.extraParams)
                    MobClickHelper.onEventV3("smallwindow_video_slide", builder.builder())
                }
            }
            // Binds the room player events to the listener
            7 -> {
                val hub = p1 as IRoomEventHub
                val owner = p2 as LifecycleOwner
                val listener = target as PiPPlayerListener

                // Each of the seven room events gets its own observer wrapping the same listener.
                // Every observation is bound to owner, so it follows that lifecycle.
                hub.getPlaying().observe(owner, PlayingObserver(listener))
                hub.getStopped().observe(owner, StoppedObserver(listener))
                hub.getPlayerMediaError().observe(owner, MediaErrorObserver(listener))
                hub.getSeiUpdate().observe(owner, SeiUpdateObserver(listener))
                hub.getFirstFrame().observe(owner, FirstFrameObserver(listener))
                hub.getPlayPrepared().observe(owner, PlayPreparedObserver(listener))
                hub.getReleased().observe(owner, ReleasedObserver(listener))
            }
            // Counts the latch down
            6 -> {
                // Each call counts the latch down once. p2 must still be a Number or the cast
                // throws.
                val count = (p2 as Number).toLong()
                (target as LatchHolder).latch.countDown()
            }
            // Forwards to the callback's listener, if any
            0 -> {
                // p2 must be a non-null Boolean. The callback and its listener may both be null,
                // in which case nothing runs. p1 is passed through unchanged.
                val isLivingData = p2 as Boolean
                val cb = target as LivePushInfo.Callback?
                val callbackFn = cb?.getListener()
                callbackFn?.invoke(p1, isLivingData)
            }
        }
    }
}
