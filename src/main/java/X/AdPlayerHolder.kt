package X

import com.ss.android.ugc.aweme.feed.model.AwemeRawAd

/** The ads of a long-video page and the player that plays them one after another, with its counters. */
class AdPlayerHolder {
    @JvmField val player = AdVideoPlayer()
    /** The page's ads in play order; setting them also sets [totalSeconds] and [totalCount]. */
    @JvmField var adList: ArrayList<AwemeRawAd>? = null
    var ads: List<AwemeRawAd>?
        get() = adList
        set(value) {
            adList = value?.let { ArrayList(it) }
            totalSeconds = (value?.sumOf { it.getVideo()?._getDuration() ?: 0 } ?: 0) / 1000
            totalCount = value?.size ?: 0
        }
    /** How long (s) all the ads play together. */
    @JvmField var totalSeconds = 0
    /** How long (s) the ads play before they may be closed. */
    @JvmField var closeDelaySeconds = DEFAULT_CLOSE_DELAY_SECONDS
    /** The ads played through before the current one, in whole seconds. */
    @JvmField var playedSeconds = 0
    /** Set when the user closed the ads: the page shows them no more. */
    @JvmField var closed = false
    @JvmField var prepared = false
    @JvmField var finished = false
    @JvmField var statusText = ""
    @JvmField var totalCount = 0
    @JvmField var preloadCount = 0
    @JvmField var stallCount = 0
    /** The length (ms) of the ads played to their end before the current one. */
    var accumulatedDuration = 0
        set(value) {
            field = value
            playedSeconds = value / 1000
        }
    @JvmField var currentIndex = 0
    /** The position (ms) in the current ad. */
    @JvmField var positionMs = 0L
    var currentPosition: Long
        get() = positionMs
        set(value) {
            positionMs = value
        }
    @JvmField var validPlayReported = false
    @JvmField var prepareStartTime = 0L

    /** The ad that plays now, or null. */
    fun currentAd(): AwemeRawAd? = ads?.getOrNull(currentIndex)

    fun getCurrentAd(): AwemeRawAd? = currentAd()

    fun getCurrentIndex(): Int = currentIndex

    /** How long (ms) the ads have played: the ones played through and the current one's position. */
    fun playedTime(): Int = accumulatedDuration + currentPosition.toInt()

    fun stop() {
        player.pause()
        player.videoInfoProvider?.stopSamplePlayProgress()
        prepared = false
    }

    companion object {
        const val DEFAULT_CLOSE_DELAY_SECONDS = 5
    }
}
