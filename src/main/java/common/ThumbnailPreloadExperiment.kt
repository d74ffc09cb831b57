package common

/**
 * When the preview loads a media's thumbnail info: 0 whenever the media changes, 1 when it changes
 * while playing (and when the player starts), 2 when the preview is shown. No experiment is served
 * here, so the mode is 0.
 */
object ThumbnailPreloadExperiment {
    @JvmStatic
    fun getMode(): Int = 0
}
