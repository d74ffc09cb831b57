package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.player

import android.view.Surface
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
import com.ss.android.ugc.aweme.video.PlayRequest
import com.ss.android.ugc.aweme.video.simplayer.model.BitmapThumbResult
import java.util.concurrent.Callable

/**
 * The guest-mode video item's player. No video engine runs in this build (a stand-in for the sim
 * player): a prepared request is kept and the callback told that it prepares; pause, resume and
 * stop of a prepared request are told too. No frame is decoded, so no first frame, progress,
 * seek end, completion or preview frame is ever reported.
 */
class BasicFuncVideoPlayer {
    /** Hears the player's events (the item's player manager). */
    var callback: OnUIPlayListener? = null

    /** Whether start() was called since the player was made. */
    var isStarted: Boolean = false
        private set

    private val simPlayer = SimPlayer()

    fun getSimPlayer(): SimPlayer = simPlayer

    fun start() {
        isStarted = true
    }

    /** The player that plays the requests. */
    inner class SimPlayer {
        var surface: Surface? = null
            private set
        var request: PlayRequest? = null
            private set
        var isPlaying: Boolean = false
            private set
        /** The last seek asked for, as a percent of the video (-1 for none). */
        var seekPercent: Float = -1f
            private set
        val videoInfoProvider: VideoInfoProvider? = VideoInfoProvider()

        /** Takes the surface to render into; a set surface is only replaced when replace is true. */
        fun setSurface(surface: Surface?, replace: Boolean) {
            if (replace || this.surface == null) {
                this.surface = surface
            }
        }

        fun prepare(request: PlayRequest) {
            this.request = request
            isPlaying = true
            seekPercent = -1f
            callback?.onPlayPrepare(sourceId())
        }

        fun pause() {
            if (request != null && isPlaying) {
                isPlaying = false
                callback?.onPausePlay(sourceId())
            }
        }

        fun resume() {
            if (request != null && !isPlaying) {
                isPlaying = true
                callback?.onResumePlay(sourceId())
            }
        }

        fun stop() {
            val had = request != null
            isPlaying = false
            videoInfoProvider?.stopSamplePlayProgress()
            if (had) {
                callback?.onPlayStop(sourceId())
            }
            request = null
        }

        fun seek(percent: Float) {
            if (request != null) {
                seekPercent = percent
            }
        }

        private fun sourceId(): String? = request?.video?.playAddr?.sourceId
    }

    /** The sampling of the play position and the preview frames. */
    class VideoInfoProvider {
        /** The sampling interval (ms), 0 when the progress is not sampled. */
        var sampleIntervalMs: Int = 0
            private set

        fun startSamplePlayProgress(intervalMs: Int) {
            sampleIntervalMs = intervalMs
        }

        fun stopSamplePlayProgress() {
            sampleIntervalMs = 0
        }

        /** The frame at the percent of the video; none can be taken without an engine. */
        fun getProgressThumbRx(percent: Float): Callable<BitmapThumbResult> = Callable { BitmapThumbResult(null) }
    }
}
