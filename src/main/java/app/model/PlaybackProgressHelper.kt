/*
 * Reads playback duration and position from whichever player path PlayerManager reports as active.
 * Duration comes from the legacy player unless the refactored path is on and a view is given.
 */
package app.model

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.video.PlayerManager
import com.ss.android.ugc.playerkit.videoview.VideoPlayerView

object PlaybackProgressHelper {
    @JvmStatic
    fun getVideoDuration(aweme: Aweme?, videoPlayerView: VideoPlayerView?): Long {
        var duration =
            if (!PlayerManager.inRefactorWay() || videoPlayerView == null) PlayerManager.inst().duration else videoPlayerView.duration
        // Without a player duration, fall back to the video's own duration, or 1
        if (duration <= 0) {
            // The result is always positive. For example, a player duration of 0 with a video
            // duration of 15000 gives 15000, and no video gives 1.
            duration = if (aweme == null || aweme.video == null || aweme.video!!
                    ._getDuration() == null || aweme.video!!._getDuration() <= 0
            ) {
                1L
            } else {
                aweme.video!!._getDuration().toLong()
            }
        }

        return duration
    }

    fun getPlaybackPosition(): Long {
        // Position comes from RefactorPlayer when the refactored path is on.
        return if (PlayerManager.inRefactorWay()) {
            RefactorPlayer.currentPosition
        } else {
            PlayerManager.inst().currentPosition
        }
    }
}
