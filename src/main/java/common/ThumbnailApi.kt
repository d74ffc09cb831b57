package common

/**
 * The player's thumbnail loader: a media's thumbnail info (the size of its thumbnails), the number
 * of frames it has, and its thumbnail at a percent (0..100) of the media.
 */
interface ThumbnailApi {
    /** What the loader holds of the media's thumbnails, or null where it holds nothing yet. */
    fun hasThumbnail(id: String): Any?

    /** Loads the thumbnails' info; the callback gets their width and height in pixels. */
    fun loadThumbnailInfo(media: MediaData, callback: (Int, Int) -> Unit): ThumbnailTask?

    /** Loads the thumbnail at the percent; the callback gets it. */
    fun requestThumbnail(id: String, percent: Float, callback: (ThumbnailResult) -> Unit): ThumbnailTask?

    /** Preloads the thumbnail at the percent. */
    fun createTask(id: String, percent: Float): ThumbnailTask?

    /** The number of frames the media's thumbnails cover. */
    fun getFrameCount(id: String): Int

    fun releaseLoader()
}
