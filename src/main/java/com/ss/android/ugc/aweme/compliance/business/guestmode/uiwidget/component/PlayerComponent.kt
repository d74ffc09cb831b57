/*
 * Runs a video player in the k0q view group and turns player callbacks into the shared play state.
 * The pause, stop, playing and resume callbacks write a code into feedViewHolderVM.playState: 2
 * for playing or resumed, 3 for paused and 0 for stopped. Three of them also post a task. Every
 * callback but onPlayCompleted then forwards the call to each entry of listeners in list order.
 * The music cover and title components observe this playState, so these codes trigger their
 * playing and stopped tasks.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component

import X.PausePlayTask
import X.PlayingTask
import X.ResumePlayTask
import X.ViewUtils2

import Y.ACListenerS15S0100000_16

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.player.BasicFuncVideoPlayerManager
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget.BaseComponent
import com.ss.android.ugc.aweme.feed.model.Video
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent

class PlayerComponent(v: View, fragment: Fragment) : BaseComponent(v, fragment),
    OnUIPlayListener {
    /**
     * Built during construction, so rootView must already hold k0q; a null result fails the cast
     * to ViewGroup.
     */
    val playerManager: BasicFuncVideoPlayerManager =
        BasicFuncVideoPlayerManager(ViewUtils2.findViewById(R.id.k0q, rootView) as ViewGroup)

    var placeholderImage: ImageView? = null
    var currentVideo: Video? = null

    /** The video being played (the current video). */
    var video: Video?
        get() = currentVideo
        set(value) {
            currentVideo = value
        }
    /**
     * Forwarding targets; the list starts empty, and nothing in this class adds to it.
     */
    val listeners: MutableList<OnUIPlayListener> = mutableListOf()

    override fun onInitView() {
        // The placeholder comes from a different R class and is hidden as soon as the view is set
        // up.
        placeholderImage =
            ViewUtils2.findViewById(com.ss.android.ugc.aweme.compliance.business.R.id.daw, rootView) as ImageView?
        placeholderImage?.visibility = View.GONE
        ViewUtils2.setOnClickListener(
            rootView,
            ACListenerS15S0100000_16(this, 20)
        )
    }

    override fun onBind() {
    }

    override fun onUnbind() {
    }

    override fun onDestroyView() {
    }

    override fun observeState(fragment: Fragment) {

    }

    /**
     * Pause writes 3, which the cover and title observers handle the same way as stop.
     */
    override fun onPausePlay(videoId: String?) {
        feedViewHolderVM?.playState?.value = 3
        mainHandler.post(PausePlayTask(this@PlayerComponent))
        listeners.forEach {
            it.onPausePlay(videoId)
        }
    }

    override fun onPlayCompleted(videoId: String?) {
    }

    /**
     * Stop writes 0 but, unlike pause, posts no task of its own.
     */
    override fun onPlayStop(videoId: String?) {
        feedViewHolderVM?.playState?.value = 0
        listeners.forEach {
            it.onPlayStop(videoId)
        }
    }

    override fun onPlaying(videoId: String?) {
        feedViewHolderVM?.playState?.value = 2
        mainHandler.post(PlayingTask(this))
        listeners.forEach {
            it.onPlaying(videoId)
        }
    }

    override fun onRenderFirstFrame(videoId: String?, event: PlayerFirstFrameEvent?) {
        listeners.forEach {
            it.onRenderFirstFrame(videoId, event)
        }
    }

    /**
     * Resume writes the same 2 as onPlaying, so playState observers cannot tell the two apart;
     * only the posted task differs.
     */
    override fun onResumePlay(videoId: String?) {
        // dispatch state first
        feedViewHolderVM?.playState?.value = 2
        mainHandler.post(ResumePlayTask(this))
        listeners.forEach {
            it.onResumePlay(videoId)
        }
    }

    override fun onSeekEnd(videoId: String?, isSeekDone: Boolean) {
        listeners.forEach {
            it.onSeekEnd(videoId, isSeekDone)
        }
    }

    override fun onPlayProgressChange(videoId: String?, position: Long, duration: Long) {
        listeners.forEach {
            it.onPlayProgressChange(videoId, position, duration)
        }
    }
}
