/*
 * Drives a seek bar for one feed item, with a thumbnail preview and a time label while it is
 * dragged. Player callbacks for pause, resume and first frame become seek bar actions, and play
 * progress moves the bar unless a drag is under way. A drag begins in onStartTrackingTouch, which
 * sets isDragging and shows the thumbnail container. While it lasts, each progress change asks the
 * player for a preview bitmap and writes an mm:ss label. Release turns the bar position into a
 * percent of duration for player.seek, and onSeekEnd then clears isDragging and hides the preview.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component

import X.ComponentHost
import X.FeedItemHolder
import X.HideSeekBarTask
import X.ViewPostHelper

import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget.BaseComponent
import com.ss.android.ugc.aweme.feed.ui.seekbar.CustomizedUISeekBar
import com.ss.android.ugc.aweme.feed.ui.seekbar.NoAnchorSeekBar
import com.ss.android.ugc.aweme.feed.ui.seekbar.SeekBarState
import com.ss.android.ugc.aweme.feed.ui.seekbar.ui.RoundImageView
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
import com.ss.android.ugc.aweme.video.simplayer.model.BitmapThumbResult
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class SeekBarComponent(
    val dataSource: ComponentHost?,
    val player: FeedItemHolder,
    view: View,
    fragment: Fragment
) : BaseComponent(view, fragment), OnUIPlayListener {

    /**
     * Starts null, and every use here goes through ?., so callbacks that arrive before it is set
     * do nothing.
     */
    var seekBar: CustomizedUISeekBar? = null

    var hasDuration: Boolean = false

    /**
     * Bar progress is divided by this to get a percent, in the same units as the bar. It stays 0
     * unless set, and with 0 a release skips the seek.
     */
    var duration: Long = 0L

    var thumbView: RoundImageView? = null

    var currentTimeView: TextView? = null

    var totalTimeView: TextView? = null

    var thumbContainer: LinearLayout? = null

    @Volatile
    var isDragging: Boolean = false

    /**
     * Delay in milliseconds before hideTask runs after a release.
     */
    val hideDelayMs: Long = 2000L

    val hideTask = HideSeekBarTask(this)

    val seekBarChangeListener = object : NoAnchorSeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(bar: SeekBar?) {
            // Touches on a bar that is not visible are ignored, so isDragging stays false and no
            // previews load.
            if (bar != null && bar.visibility == View.VISIBLE) {
                seekBar?.doAction(SeekBarState.Action.DRAG)
                isDragging = true
                thumbContainer?.visibility = View.VISIBLE
            }
        }

        override fun onStopTrackingTouch(bar: SeekBar?, fromUser: Boolean) {
            val progress = bar?.progress?.toFloat() ?: 0f
            if (duration > 0L) {
                // Example: progress 30000 with duration 60000 gives 50f, which is passed to
                // player.seek as a percent.
                val percent = progress / duration * 100
                player.seek(percent)
            } else {
                // With no seek there is no seek end, so the drag ends here.
                onSeekEnd(null, false)
            }
            // hideTask is posted on the bar view after every release, whether or not a seek was
            // made.
            seekBar?.let { ViewPostHelper.postDelayed(it, hideTask, hideDelayMs) }
            seekBar?.doAction(SeekBarState.Action.RELEASE)
        }

        override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
            val percent = progress.toFloat() / duration * 100
            if (isDragging) {
                // Each progress change during a drag starts a new thumbnail request. The drag may
                // end before a bitmap arrives, so onNext checks isDragging again.
                player.getThumbnail(percent)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeOn(Schedulers.computation())
                    ?.subscribeWith(object : DisposableObserver<BitmapThumbResult>() {
                        override fun onNext(result: BitmapThumbResult) {
                            // A result that arrives after the drag ended hides the preview instead
                            // of showing an old frame.
                            if (!isDragging) {
                                thumbView?.visibility = View.GONE
                            } else if (result.bitmap != null) {
                                if (thumbView?.visibility != View.VISIBLE) {
                                    thumbView?.visibility = View.VISIBLE
                                }
                                thumbView?.setImageBitmap(result.bitmap)
                            } else {
                                if (thumbView?.visibility != View.GONE) {
                                    thumbView?.visibility = View.GONE
                                }
                            }
                        }

                        override fun onComplete() {
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
                // progress is in milliseconds; negative values count as zero
                val position = progress.toLong()
                // Example: progress 125000 gives 125 whole seconds, so minutes is 2 and seconds is
                // 5, and the label reads 02:05.
                val minutes = (if (position < 0L) 0L else position / 1000) / 60
                val seconds = (if (position >= 0L) position / 1000 else 0L) % 60
                currentTimeView?.text = StringBuilderCache.release(
                    StringBuilderCache.get().append(formatTime(minutes)).append(':').append(formatTime(seconds))
                )
            }
        }
    }

    /** The host that hands the part the screen's seek bar, preview and time labels. */
    val host: ComponentHost?
        get() = dataSource

    /** Whether the host's views were taken and sized (once per part). */
    var viewsInitialized: Boolean = false

    /** The preview frame shown while dragging (the thumbnail view). */
    var previewView: RoundImageView?
        get() = thumbView
        set(value) {
            thumbView = value
        }

    /** The label with the video's length (the total-time view). */
    var durationView: TextView?
        get() = totalTimeView
        set(value) {
            totalTimeView = value
        }

    /** The layout of the time labels, shown while dragging (the thumbnail container). */
    var timeLayout: LinearLayout?
        get() = thumbContainer
        set(value) {
            thumbContainer = value
        }

    companion object {
        @JvmStatic
        fun formatTime(value: Long): String {
            // Pads values under 10 with a leading zero, so 5 becomes "05" and 12 stays "12".
            if (value < 10L) {
                return StringBuilderCache.release(StringBuilderCache.get().append('0').append(value))
            }
            return value.toString()
        }
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onAttachFragment(fragment: Fragment) {
    }

    override fun bindViews() {
    }

    override fun onDestroy() {
    }

    /**
     * Pause, resume and a new first frame are each passed to the bar as the matching SeekBarState
     * action.
     */
    override fun onPausePlay(vid: String?) {
        seekBar?.doAction(SeekBarState.Action.PAUSE)
    }

    override fun onResumePlay(vid: String?) {
        seekBar?.doAction(SeekBarState.Action.RESUME)
    }

    override fun onRenderFirstFrame(vid: String?, event: PlayerFirstFrameEvent?) {
        seekBar?.doAction(SeekBarState.Action.VIDEO_CHANGE)
    }

    /**
     * Ends a drag: clearing isDragging lets play progress move the bar again, and the preview and
     * time layout are hidden.
     */
    override fun onSeekEnd(vid: String?, success: Boolean) {
        isDragging = false
        thumbView?.visibility = View.GONE
        thumbContainer?.visibility = View.GONE
    }

    override fun onPlayProgressChange(vid: String?, progress: Long, total: Long) {
        // Progress for a different video is dropped, while a null vid is accepted.
        if (vid != null && vid != getAweme()?.aid) {
            return
        }
        // While dragging, player progress does not move the thumb away from the user's position.
        if (!isDragging) {
            seekBar?.setProgress(progress.toInt())
        }
    }

    override fun onPlayCompleted(vid: String?) {
    }
}
