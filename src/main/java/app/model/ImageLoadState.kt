/*
 * Holds an image's source, load time and fetch task; lazyValue's block adds it to
 * MediaCacheManager's LRU.
 */
package app.model

internal class ImageLoadState {
    var source: MediaSourceConfig? = null

    var loadedAt: Long = 0

    val lazyValue = LazyUtils.create {
        MediaCacheManager.addImageLoadStateLRU(this)
    }

    var fetchTask: MediaFetchTask? = null
}
