package common

import com.bytedance.android.horizon.presenter.VideoPlayerPresenter

/** What the player's trace node tells about its presenter: the video it plays now. */
class PlayerTraceInfoProvider(val presenter: VideoPlayerPresenter) {
    fun info(): Map<String, Any?> = mapOf("video_id" to presenter.videoId)
}
