package X

/** A thumbnail load that the player runs; cancelled, its callback is not called. */
interface ThumbnailTask {
    fun cancel()
}
