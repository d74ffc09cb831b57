package common

/** A seek-bar component told when playback of the bound media starts. */
interface ProgressListener {
    fun recordPlayStart(mediaData: MediaData)
}
