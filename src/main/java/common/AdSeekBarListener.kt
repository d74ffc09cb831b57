package common

/**
 * A seek-bar component that shapes the bar for ads: countdown, style, progress values and
 * segments. A null answer leaves that choice to the bar's other components.
 */
interface AdSeekBarListener {
    fun shouldShowAdCountdown(mediaData: MediaData): Boolean

    fun isAd(mediaData: MediaData): Boolean

    fun getProgressBarStyle(mediaData: MediaData): ProgressBarStyle?

    fun getMinProgressValue(mediaData: MediaData): Int?

    fun getAdProgressValue(mediaData: MediaData): Int?

    fun getAdProgressRatio(mediaData: MediaData): Float?

    fun getAdSegments(mediaData: MediaData): List<AdSegment>?
}
