package common

import com.bytedance.ies.ugc.aweme.dito.plugin.DitoImagePrefetchPlugin
import com.ss.android.ugc.aweme.poi.bean.PoiImagePreloadToMemOptions

/** Decodes a page's preload images into the memory cache on a worker thread. */
class PrefetchRunnable(
    private val plugin: DitoImagePrefetchPlugin,
    private val options: PoiImagePreloadToMemOptions
) : Runnable {
    override fun run() {
        plugin.prefetchImagesToMemory(options)
    }
}
