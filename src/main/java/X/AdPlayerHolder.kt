package X

import com.ss.android.ugc.aweme.feed.model.AwemeRawAd

/** The ads of a long-video page and the player that plays them one after another, with its counters. */
class AdPlayerHolder {
    @JvmField val player = AdVideoPlayer()
    @JvmField var ads: List<AwemeRawAd>? = null
    @JvmField var prepared = false
    @JvmField var finished = false
    @JvmField var statusText = ""
    @JvmField var totalCount = 0
    @JvmField var preloadCount = 0
    @JvmField var stallCount = 0
    /** The length (ms) of the ads played to their end before the current one. */
    @JvmField var accumulatedDuration = 0
    @JvmField var currentIndex = 0
    /** The position (ms) in the current ad. */
    @JvmField var currentPosition = 0L
    @JvmField var validPlayReported = false
    @JvmField var prepareStartTime = 0L

    /** The ad that plays now, or null. */
    fun currentAd(): AwemeRawAd? = ads?.getOrNull(currentIndex)

    /** How long (ms) the ads have played: the ones played through and the current one's position. */
    fun playedTime(): Int = accumulatedDuration + currentPosition.toInt()

    fun stop() {
        player.pause()
        player.videoInfoProvider?.stopSamplePlayProgress()
        prepared = false
    }
}
