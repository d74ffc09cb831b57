package common

/** A layer that follows the bar's seeks: the progress as a fraction 0..1. */
interface SeekProgressListener {
    /** Whether the layer takes the seek to the progress. */
    fun onSeekProgress(progress: Float): Boolean

    fun onProgressChanged(progress: Float)
}
