/*
 * Caches the measured size of page nodes so that a node can be given a known height before its own
 * layout runs. Component events read the LRU cache and apply a cached height to the view and the
 * node style. The first enabled event loads saved entries from the repo for the page. Component
 * layout events store the measured size with a timestamp. Refresh events hand the plugin to a
 * clean task on the default executor. The cache and the cacheLoaded flag are shared by these
 * observers, initCacheIfNeed and that task.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import X.ComponentEvent
import X.DitoLogger
import X.DitoNodeExtra
import X.DitoPageUtils
import X.PresetSizeCleanTask
import X.PresetSizeInfo
import X.PresetSizeMapType
import X.PresetSizeRepoFactory
import X.PresetSizeService
import X.ServiceLocator
import android.util.LruCache
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.utils.pxToDip
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper

class DitoPresetSizePlugin : AbsDitoPlugin() {

    @JvmField
    var cacheLoaded = false

    /**
     * Holds at most 30 entries, keyed by the controller's cache key, so a 31st distinct key evicts
     * the least recently used entry.
     */
    @JvmField
    val sizeCache = LruCache<String, PresetSizeInfo>(30)

    override fun registerChildPlugins() {
        super.registerChildPlugins()

        val observer = Observer<ComponentEvent> {
            // Comparing with true makes a null controller or a null answer count as disabled.
            if (sizeCacheController?.isNodePresetSizeCacheEnable(requireViewModel(), it.view, it.model) == true) {
                // The load runs on the first enabled event. The flag turns true once a stored
                // string has been parsed or has failed to parse, so a missing page key or stored
                // string is retried on later events.
                if (!cacheLoaded) {
                    initCacheIfNeed()
                }
                val cacheKey = sizeCacheController?.generateCacheKey(requireViewModel(), it.view, it.model)
                if (DitoPageUtils.isValidKey(cacheKey)) {
                    // Entries with a null or zero height are skipped by the check below, so they
                    // never change the view.
                    sizeCache[cacheKey!!]?.let { info ->
                        if ((info.height ?: 0) > 0) {
                            // Any failure while applying the height, the style or the stats mark
                            // is logged and not thrown, so one bad entry does not break event
                            // delivery.
                            try {
                                it.view.applyCachedHeight(info.height)
                                // The style is replaced only when the node already has one, and a
                                // null style stays null.
                                it.model?.ditoNode?.style?.let { style ->
                                    it.model?.ditoNode?.style = DitoNodeExtra.withHeight(style, info.height)
                                }
                                it.model?.stats?.markCached()
                                DitoLogger.info("use cache $cacheKey $info", tag)
                            } catch (e: Throwable) {
                                DitoLogger.error("parse preset size cache error $e", tag)
                            }
                        }
                    }
                }
            }
        }

        viewModel.componentEvent.observeForever(observer)

        // When the config enables this, the first emission of the stick node removes the read
        // observer, so cached heights are no longer applied after that point; this remover itself
        // stays registered.
        if (ServiceLocator.config().isObserverEnabled) {
            viewModel.createStickNode().observeForever(object : androidx.lifecycle.Observer<Any> {
                override fun onChanged(t: Any) {
                    viewModel.componentEvent.removeObserver(observer)
                }
            })
        }

        viewModel.componentLayoutEvent.observeForever(object : androidx.lifecycle.Observer<ComponentEvent> {
            override fun onChanged(it: ComponentEvent) {
                if (sizeCacheController?.isNodePresetSizeCacheEnable(requireViewModel(), it.view, it.model) == true) {
                    val cacheKey = sizeCacheController?.generateCacheKey(requireViewModel(), it.view, it.model)
                    // A value exists only when the view has a child with a size, and both sides
                    // are stored in dip with the current time.
                    val cacheValue = it.view.takeIf { view -> view.hasChildWithSize() }?.let { view ->
                        PresetSizeInfo(view.width.pxToDip(), view.height.pxToDip(), System.currentTimeMillis())
                    }

                    // A put with an existing key replaces the older entry, so the latest layout
                    // wins.
                    if (DitoPageUtils.isValidKey(cacheKey) && cacheValue != null) {
                        sizeCache.put(cacheKey!!, cacheValue)

                        DitoLogger.info("update cache $cacheKey $cacheValue, cacheSize: ${sizeCache.size()}", tag)
                    } else {
                        DitoLogger.warn("failed to update cache, invalid key($cacheKey) or value($cacheValue)", tag)
                    }
                } else {
                    DitoLogger.info("not update cache: ${it.model?.nodeId}, cause not enable", tag)
                }
            }
        })

        viewModel.refreshEvent.observeForever(object : androidx.lifecycle.Observer<Any> {
            override fun onChanged(t: Any) {
                if (sizeCache.size() > 0) {
                    // The task runs only when there is something to clean, and it runs off the
                    // calling thread.
                    ThreadPoolHelper.getDefaultExecutor().submit(PresetSizeCleanTask(this@DitoPresetSizePlugin))
                }
            }
        })
    }

    private fun initCacheIfNeed() {
        val timeStart = System.currentTimeMillis()
        if (!cacheLoaded) {
            // A missing or empty page key, or a missing or empty stored string, leaves cacheLoaded
            // false, so a later event tries again.
            DitoPageUtils.findPageInfo(requireViewModel())?.pageKey?.takeIf { it.isNotEmpty() }?.let { pageKey ->
                cacheRepo?.getString(pageKey)?.takeIf { it.isNotEmpty() }?.let { data ->
                    runCatching {
                        val currentTime = System.currentTimeMillis()
                        // For example, with now at 1,000,000 and an offset of 600,000, the cutoff
                        // is 400,000. An entry stamped 450,000 is kept, one stamped 300,000 is
                        // dropped, and a null stamp counts as 0.
                        val timeOffset = currentTime - ServiceLocator.config().serverTimeOffset
                        requireViewModel().ditoGson.fromJson<Map<String, PresetSizeInfo>>(data, PresetSizeMapType().type).let { map ->
                            for (item in map) {
                                if ((item.value.timestamp ?: 0L) > timeOffset) {
                                    sizeCache.put(item.key, item.value)
                                }
                            }
                        }

                        DitoLogger.info("init cache: ${sizeCache.size()}", tag)
                    }.onFailure { e ->
                        DitoLogger.error("init preset size cache error $e", tag)
                    }
                    // Parsed or failed to parse, a stored string is read only once.
                    cacheLoaded = true
                }
            }
        }
        // The duration is logged on every call, even when nothing was loaded.
        val timeEnd = System.currentTimeMillis()
        DitoLogger.info("init cache used: ${timeEnd - timeStart}", tag)
    }

    companion object {
        private const val tag = "DitoPresetSizePlugin"

        /**
         * Both fields are resolved once for the companion and shared by all plugin instances. A
         * null controller disables the cache, and a null repo means nothing is ever loaded.
         */
        @JvmField
        val sizeCacheController = ServiceLocator.hub().get(PresetSizeService::class.java)

        @JvmField
        val cacheRepo = ServiceLocator.hub().get(PresetSizeRepoFactory::class.java)?.getRepo(tag)
    }
}
