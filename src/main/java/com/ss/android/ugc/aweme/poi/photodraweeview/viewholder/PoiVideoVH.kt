/*
 * Shows one video page inside a transition-aware photo viewer. It looks up the player, cover,
 * icons, control bar, seek bar and mute button once, then reacts to playback callbacks from the
 * player and to drag callbacks from the transition holder. Releasing the seek bar seeks the
 * player, and a separately bound seek-bar callback restarts playback from zero. Mute state is read
 * from and written back to one preference key, so every new page starts with the last choice,
 * muted by default. Player positions are mapped onto the bar's 0–100 scale through the duration
 * field, and nothing moves until duration is above zero.
 */
package com.ss.android.ugc.aweme.poi.photodraweeview.viewholder

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.model.OSeekBarStyles
import app.model.PoiVideoInfo
import app.model.VideoPlaybackListener
import app.model.ViewUtils
import com.bytedance.commerce.base.drawable.buildDrawable
import com.bytedance.dux.image.DuxImageView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.o.oseekbar.model.OSeekbarConfigHolder
import com.ss.android.ugc.aweme.o.oseekbar.model.OSeekbarDragConfig
import com.ss.android.ugc.aweme.o.oseekbar.view.OSeekBar
import com.ss.android.ugc.aweme.o.oseekbar.view.OSeekbarChangeListener
import com.ss.android.ugc.aweme.poi.photodraweeview.CustomRelativeLayout
import com.ss.android.ugc.aweme.poi.photodraweeview.PoiTransitionViewHolder
import com.ss.android.ugc.aweme.video.PoiSimPlayerVideoView

/**
 * Implements the playback callback interface; onDestroy removes this holder from the player's
 * listeners.
 */
class PoiVideoVH(view: View) : PoiTransitionViewHolder(view, 3), VideoPlaybackListener {
    var videoInfo: PoiVideoInfo? = null
    /**
     * Null when the view's context is not itself an Activity, for example when it is a wrapper.
     */
    val activity = view.context as? Activity
    val container: CustomRelativeLayout = ViewUtils.findView(R.id.video_container, view) as CustomRelativeLayout
    val playerContainer: FrameLayout = ViewUtils.findView(R.id.video_player_container, view) as FrameLayout
    val videoView: PoiSimPlayerVideoView = ViewUtils.findView(R.id.video_view, view) as PoiSimPlayerVideoView
    val coverImage: SmartImageView = ViewUtils.findView(R.id.video_cover_image, view) as SmartImageView
    val playIcon: DuxImageView = ViewUtils.findView(R.id.play_icon, view) as DuxImageView
    val controlLayout: LinearLayout = ViewUtils.findView(R.id.control_layout, view) as LinearLayout
    val pauseIcon: DuxImageView = ViewUtils.findView(R.id.pause_icon, view) as DuxImageView
    val progressBar: OSeekBar = ViewUtils.findView(R.id.progress_bar, view) as OSeekBar
    val muteButton: DuxImageView = ViewUtils.findView(R.id.mute_button, view) as DuxImageView

    var isPlaying: Boolean = false
    var duration: Long = 0L
    /**
     * Shared with the mute click handler, which writes the same key back; true is used when
     * nothing is stored yet.
     */
    var isMuted : Boolean = ViewUtils.getPreferences(1, "poi_repo")
        .getBoolean("poi_head_video_play_mute_status", true)

    var extraParams: Map<String, String>? = null

    init {
        // Must stay after the isMuted initializer, because property initializers and init blocks
        // run in declaration order, so the icon reflects the restored state.
        updateMuteIcon()

        controlLayout.background = buildDrawable {
            cornerRect {
                topLeft = 10f
                topRight = 10f
                solidColor = R.color.rg_g_80
                dashGap = 1f
                dashWidth = 1f
            }
        }

        // A max of 100 matches the percentage that onPropertyChange computes.
        progressBar.setMax(100)
        progressBar.setDefaultStyleConfig(OSeekbarConfigHolder.defaultStyle.toStyleConfig())
        progressBar.setActiveStyleConfig(OSeekbarConfigHolder.activeStyle)
        progressBar.setDragStyleConfig(OSeekbarConfigHolder.dragStyle)
        // Runs after the three setters so that the getters return the configs just set, which are
        // then pushed back in as one bundle.
        progressBar.updateStyles(
            OSeekBarStyles().apply {
                defaultStyleConfig = progressBar.getDefaultStyleConfig()
                activeStyleConfig = progressBar.getActiveStyleConfig()
                dragStyleConfig = progressBar.getDragStyleConfig()
            }
        )

        progressBar.addOSeekbarChangeListener(object : OSeekbarChangeListener {
            override fun onProgressChanged(progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(dragConfig: OSeekbarDragConfig) {
            }

            // The released value is on the bar's 0–100 scale and is mapped onto duration before
            // being passed to both seekTo and updatePlayPosition.
            override fun onStopTrackingTouch(progress: Short) {
                val position = progress.toLong() * duration / 100
                videoView.seekTo(position)
                videoView.updatePlayPosition(position)
            }
        })

        ViewUtils.bindSeekBarListener(progressBar, object: Function1<Short, Unit> {
            override fun invoke(progress: Short) {
                // Bar, player position and play position are all reset to zero before replay, so
                // the restart begins from the start.
                progressBar.setProgress(0)
                videoView.seekTo(0L)
                videoView.updatePlayPosition(0L)
                videoView.replay()
            }

        })

        ViewUtils.setOnClickAction(muteButton, object : Function1<View, Unit> {
            override fun invoke(clicked: View) {
                // The volume changes first, then the field, the icon and the stored preference, so
                // all four follow the same nextMuted value.
                val nextMuted = !isMuted

                if (nextMuted) {
                    videoView.setMuteVolume()
                } else {
                    videoView.resetMuteVolume()
                }

                isMuted = nextMuted
                updateMuteIcon()

                // 更新SharedPreferences中的状态
                ViewUtils.getPreferences(1, "poi_repo")
                    .edit()
                    .putBoolean("poi_head_video_play_mute_status", nextMuted)
                    .apply()
            }
        })
    }

    override fun onResume() {
        playIcon.visibility = View.INVISIBLE
        coverImage.visibility = View.INVISIBLE
    }

    override fun onPlay() {
        playIcon.visibility = View.INVISIBLE
        coverImage.visibility = View.INVISIBLE
    }

    /**
     * Only the play icon comes back; the cover stays hidden, so the paused frame remains visible.
     */
    override fun onPause() {
        playIcon.visibility = View.VISIBLE
    }

    override fun onComplete() {
    }

    /**
     * Order: stop playback, detach this listener, then release the player.
     */
    override fun onDestroy() {
        videoView.pause()
        videoView.removePlaybackListener(this)
        videoView.release()
    }

    /**
     * While dragging, the controls are hidden, the pause icon is shown and the container is told
     * not to intercept touches; onDragEnd reverses all three.
     */
    override fun onDragStart() {
        controlLayout.visibility = View.GONE
        pauseIcon.visibility = View.VISIBLE
        container.setDisallowInterceptTouchEvent(true)
    }

    override fun onDragEnd() {
        controlLayout.visibility = View.VISIBLE
        pauseIcon.visibility = View.INVISIBLE
        container.setDisallowInterceptTouchEvent(false)
    }

    /**
     * The zero check avoids division by zero. Example: duration 20000 and position 5000 give
     * 5000*100/20000 = 25, plus 1 = 26; position 0 shows 1.
     */
    override fun onPropertyChange(currentPosition: Long) {
        if (duration > 0) {
            progressBar.setProgress(
                ((currentPosition * 100 / duration) + 1).toInt()
            )
        }
    }

    override fun onSelected() {
        // The == true comparison also treats a null result as not prepared, so playback starts
        // only on an explicit true.
        if (videoView.isPrepared() == true) {
            videoView.play()
        }
    }

    override fun onCurrentHolder() {
        videoView.pause()
    }

    /**
     * Picks the drawable from isMuted; if getDrawable returns null, the button keeps its current
     * image. mutate() gives this button its own drawable state.
     */
    fun updateMuteIcon() {
        if (isMuted) {
            ContextCompat.getDrawable(itemView.context, R.drawable.poi_mute_icon)?.let { drawable ->
                DrawableCompat.wrap(drawable)
                muteButton.setImageDrawable(drawable.mutate())
            }
        } else {
            ContextCompat.getDrawable(itemView.context, R.drawable.poi_unmute_icon)?.let { drawable ->
                DrawableCompat.wrap(drawable)
                muteButton.setImageDrawable(drawable.mutate())
            }
        }
    }

    /**
     * Sends the fixed page and section keys plus action_type, followed by every extraParams entry;
     * a null map adds nothing.
     */
    fun sendPicOperationEvent(type: String) {
        EventMapBuilder.newBuilder()
            .appendParam("page_type", "album_video_play_page")
            .appendParam("is_video", "1")
            .appendParam("section_type", "check_in_video")
            .appendParam("action_type", type)
            .apply {
                extraParams?.forEach {
                    appendParam(it.key, it.value)
                }
            }
            .builder()
            .run {
                ETKit.Companion.sendEvent("poi_pic_operation", this)
            }
    }
}
