/*
 * Holds another set of no-argument callbacks chosen by an index: one body records playback
 * tracking data, two start a preload through different preloaders, one requests a preload from an
 * engine, one starts playback, and one binds two views. The constructor fills three untyped
 * fields, and each body casts them to the types it needs. The tracking body reads the current feed
 * context and writes either a play time in milliseconds or the shown photo index into a
 * TrackParams. The playback body catches any Throwable and records it on the holder and reports
 * it, instead of letting it escape invoke().
 */
package kotlin.jvm.internal

import X.ParamsProvider
import X.ErrorResult3
import X.PreloadCallback
import X.PreloadResultCallback
import X.PlayTask
import X.PreloadEngineHolder
import X.PlayerStateHolder
import X.PlayerHandlerTask
import X.ViewBinder2

import android.os.Handler
import android.view.View

import com.bytedance.ies.ugc.aweme.horizon.utils.HorizonUtils
import com.bytedance.ies.ugc.aweme.track.chain.TrackParams
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.player.sdk.api.PlayerCommand
import com.ss.android.ugc.aweme.video.preload.DVideoPreloadManager
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel

import kotlin.jvm.functions.Function0

/**
 * The parameters arrive as third, second, first and are stored by name, so a positional call fills
 * the fields in reverse.
 */
open class ALambdaS116S0300000_18(
    third: Any?,
    second: Any?,
    first: Any?,
    // Selects which body invoke() runs
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    var first = first;
    @JvmField
    var second = second;
    @JvmField
    var third = third;
    final override fun invoke(): Any? = when (this.switchIndex) {
        0 -> trackSegmentHoldEvent()
        1 -> preloadWithFirst()
        2 -> preloadWithSecond()
        3 -> access()
        4 -> play()
        5 -> bindViews()
        else -> null
    }
    /**
     * Returns Unit on every path; the result is only the side effect on the TrackParams from
     * third, which stays unchanged when the params, feed context, player context or manager is
     * null.
     */
    private fun trackSegmentHoldEvent(): Any {
        val videoItemParams = (this.first as ParamsProvider).currentParams()
        if (videoItemParams == null) {
            return Unit
        }
        val feedContext = videoItemParams.mFeedContext
        if (feedContext == null) {
            return Unit
        }
        val aweme = this.second as Aweme
        val params = this.third as TrackParams
        if (!AwemeUtils.isSlidesAweme(aweme)) {
            if (!HorizonUtils.isHorizonSlides(aweme)) {
                val feedPlayerContext = feedContext.feedPlayerContext()
                if (feedPlayerContext != null) {
                    val playerManager = feedPlayerContext.playerManager
                    if (playerManager != null) {
                        // For example, if the synced play time is null or 0 and currentPosition is
                        // 1500, then 1500 is stored as cuttime_ms; if the position is also 0 or
                        // less, nothing is stored.
                        var num: Int? = playerManager.execCommand(PlayerCommand.Getter.PlayTimeSync.command)
                        // Fall back to the current position when the synced play time is missing
                        if (num == null || num <= 0) {
                            val position = playerManager.currentPosition
                            if (position <= 0L) {
                                return Unit
                            }
                            // Narrowing the Long with toInt() wraps around for positions above
                            // Int.MAX_VALUE.
                            num = position.toInt()
                        }
                        params.put("cuttime_ms", num)
                    }
                }
                return Unit
            }
        }

        // Slides and horizon items report the shown photo index instead of the play time
        val currentViewHolderP = feedContext.currentViewHolderP
        // Each link may be null, and current_pic_num is set only when the holder, the view model,
        // the LiveData and its current value are all present.
        currentViewHolderP?.let { viewHolder ->
            viewHolder.feedFamiliarVM?.slidesPhotoPosition?.let { liveData ->
                liveData.value?.let { integer ->
                    params.put("current_pic_num", integer)
                }
            }
        }
        return Unit
    }

    private fun play(): Any {
        // State is marked inactive and the error result is stored before dispatchResult runs, so
        // the stored result is already in place when the dispatch happens through the Handler in
        // third.
        try {
            val holder = this.first as PlayerStateHolder
            holder.execute(this.second as PlayTask, PlayerHandlerTask(holder, this.third as Handler))
        } catch (t: Throwable) {
            (this.first as PlayerStateHolder).active.set(false)
            (this.first as PlayerStateHolder).result.set(ErrorResult3(t, false))
            (this.first as PlayerStateHolder).dispatchResult(this.third as Handler, false, t)
        }
        return Unit
    }

    /**
     * Only the preloader used differs from preloadWithSecond: firstPreloader here and
     * secondPreloader there; the URL model and callback are the same.
     */
    private fun preloadWithFirst(): Any {
        (this.first as DVideoPreloadManager).firstPreloader.preload(this.second as SimVideoUrlModel, this.third as PreloadCallback)
        return Unit
    }

    private fun preloadWithSecond(): Any {
        (this.first as DVideoPreloadManager).secondPreloader.preload(this.second as SimVideoUrlModel, this.third as PreloadCallback)
        return Unit
    }

    /**
     * Returns whatever requestPreload gives, so the caller of invoke() receives the engine's
     * result.
     */
    private fun access(): Any? {
        return (this.first as PreloadEngineHolder).engine().requestPreload(this.second as SimVideoUrlModel, this.third as PreloadResultCallback)
    }

    /**
     * A static bind is called with the instance passed in as its first argument and the two views
     * after it.
     */
    private fun bindViews(): Any {
        ViewBinder2.bind(this.first as ViewBinder2, this.second as View, this.third as View)
        return Unit
    }
}
