package common

/** Plays the video clip of a horizon page. */
interface VideoClipPlayer {
    fun startPlayVideoClip(holder: FeedViewHolder?)
    fun pausePlayVideoClip()
    fun resumePlayVideoClip(holder: FeedViewHolder?)
    fun stopPlayVideoClip(holder: FeedViewHolder?)
    fun seekPlay(currentProgress: Float)
}
