/*
 * Fills Fresco's caches with images taken from the page's data whenever the state center reports a
 * DATA_REFRESH or DATA_UPDATE event. Memory-cache preloading follows PoiImagePreloadConfig and
 * runs either inline or on the IO pool through PrefetchRunnable. Disk prefetching follows
 * PoiImagePrefetchConfig. Memory fetches return data sources, which are kept in dataSources and
 * subscribed on the UI thread. On destroy, the released flag stops further work, the pending task
 * is cancelled and every tracked source is closed.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import android.graphics.Bitmap
import com.bytedance.common.utility.concurrent.TTExecutors
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.zenlafen.fresco.FrescoImagePrefetchHelper
import com.ss.android.ugc.aweme.poi.bean.PoiImagePreloadToMemOptions
import common.DataSourceSubscriber
import common.DitoLifeCycleContext
import common.DitoStateEvent
import common.ImageUrlUtils
import common.PoiImagePrefetchConfig
import common.PoiImagePreloadConfig
import common.PrefetchRunnable
import common.UrlExtractor
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future

class DitoImagePrefetchPlugin : AbsDitoLifeCyclePlugin() {
    /**
     * Holds only the latest asynchronous preload, because each new event overwrites it.
     */
    var prefetchTask: Future<*>? = null

    /**
     * Volatile because it is written on destroy and read by the preload loop, which may be running
     * on an IO thread. The code only ever sets it to true.
     */
    @Volatile
    var released: Boolean = false
    val urlExtractor: UrlExtractor = UrlExtractor()
    /**
     * A copy-on-write list, so destroy iterates a snapshot while a preload thread may still be
     * adding sources, and no ConcurrentModificationException is thrown.
     */
    val dataSources: MutableList<DataSource<*>> = CopyOnWriteArrayList()

    final override fun onStateReady(ditoLifeCycleContext: DitoLifeCycleContext) {
        requireViewModel().getStateCenter().getStateEvents().observeForever { obj ->
            val ditoStateEvent = obj as DitoStateEvent
            // Once released, later events are ignored.
            if ((ditoStateEvent.getType() == "DATA_REFRESH" || ditoStateEvent.getType() == "DATA_UPDATE") && !released) {
                val page = ditoStateEvent.getPage()
                if (page != null) {
                    // Options for preloading images into the memory cache
                    val preloadOptions = PoiImagePreloadConfig.INSTANCE.getOptions(requireViewModel().getPage(), null)
                    val poiImagePreloadToMemOptions =
                        if (preloadOptions != null && preloadOptions.isEnable() && !preloadOptions.getUrls().isNullOrEmpty()) {
                            PoiImagePreloadToMemOptions(true, ImageUrlUtils.extractUrls(preloadOptions.getUrls(), page), preloadOptions.isAsync())
                        } else {
                            null
                        }
                    // URLs for prefetching images into the disk cache
                    val prefetchOptions = PoiImagePrefetchConfig.INSTANCE.getOptions(requireViewModel().getPage(), null)
                    val urls = prefetchOptions?.getUrls()
                    // Disk prefetching runs whenever the prefetch options have URLs, independently
                    // of the memory preload settings.
                    val diskUrls = if (prefetchOptions != null && urls != null) ImageUrlUtils.extractUrls(urls, page) else null
                    if (poiImagePreloadToMemOptions != null && poiImagePreloadToMemOptions.isEnable()) {
                        // In async mode the preload is submitted to the IO pool, and the disk loop
                        // below continues without waiting for it.
                        if (poiImagePreloadToMemOptions.isAsync()) {
                            prefetchTask = TTExecutors.getIOThreadPool().submit(PrefetchRunnable(this, poiImagePreloadToMemOptions))
                        } else {
                            prefetchImagesToMemory(poiImagePreloadToMemOptions)
                        }
                    }
                    if (diskUrls != null) {
                        for (url in diskUrls) {
                            // A URL that ImageRequest.fromUri rejects is skipped without ending
                            // the loop.
                            val imageRequest = runCatching { ImageRequest.fromUri(url) }.getOrNull()
                            if (imageRequest != null) {
                                Fresco.getImagePipeline().prefetchToDiskCache(imageRequest, null)
                            }
                        }
                    }
                }
            }
        }
    }

    final override fun onPluginDestroy(ditoLifeCycleContext: DitoLifeCycleContext) {
        // Set first, so a preload loop running on another thread stops at its next check.
        released = true
        val task = this.prefetchTask
        if (task != null) {
            // cancel(false) does not interrupt a task that is already running; the released checks
            // in prefetchImagesToMemory end it instead.
            task.cancel(false)
        }
        this.prefetchTask = null
        for (source in dataSources) {
            source.close()
        }
        dataSources.clear()
    }

    /**
     * Called inline from the event observer or through PrefetchRunnable. The released flag is
     * checked again before each URL.
     */
    fun prefetchImagesToMemory(options: PoiImagePreloadToMemOptions) {
        if (released) {
            return
        }
        val urls = options.getUrls()
        if (urls != null) {
            for (url in urls) {
                if (released) {
                    return
                }
                val source = runCatching {
                    FrescoImagePrefetchHelper.prefetchImageToBitmapCache(url, Bitmap.Config.ARGB_8888, null)
                }.getOrNull()
                // A failed or null fetch skips only this URL.
                if (source == null) {
                    continue
                }
                dataSources.add(source)
                // Destroy may have run its close loop between the fetch and the add above. In that
                // case this source is closed and removed here, so it is not left open.
                if (released) {
                    source.close()
                    dataSources.remove(source)
                    return
                }
                // DataSourceSubscriber receives this plugin and the source, and results are
                // delivered through Fresco's UI-thread immediate executor.
                source.subscribe(DataSourceSubscriber(this, source), UiThreadImmediateExecutorService.getInstance())
            }
        }
    }
}
