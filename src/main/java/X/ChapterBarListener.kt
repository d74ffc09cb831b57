package X

/**
 * A seek-bar component that follows the bar's playback and chapter events, hears when media is
 * bound to the bar, and fills the bar's event params before an event is logged.
 */
interface ChapterBarListener {
    fun onVideoPlayStart(params: EventParams)

    fun onVideoPlayEnd(params: EventParams)

    fun onVideoPlayPause(params: EventParams)

    fun onPlayStateChanged(params: EventParams)

    fun onProgressUpdate(params: EventParams)

    fun onBufferingChanged(params: EventParams)

    fun onSeekPreview(params: EventParams)

    fun onChapterSelected(params: EventParams)

    fun onDataBound(data: MediaData)

    fun onFillParams(params: EventParams)
}
