/*
 * Picks a disk cache folder name by returning the first configured DiskCacheItem that matches the
 * page name, enter-from and url, and logs each hit. With customCacheEnabled, the item list is
 * loaded once into cacheItems and then reused, and in local test it is compared with cacheConfig.
 * Otherwise cacheConfig.diskCaches is read on every call. cacheItems is shared mutable state, and
 * setting it back to null makes the next lookup reload it.
 */
package com.bytedance.android.ec.hybrid.ui

import com.bytedance.android.ec.hybrid.monitor.HybridAppInfoService
import com.bytedance.android.ec.hybrid.runOnMainThread
import com.bytedance.android.ec.hybrid.utils.runOrDefault
import shared.CacheConfig
import shared.CacheConfigFactory
import shared.CustomCacheFactory
import shared.DiffNotifyTask
import shared.DiskCacheFallback
import shared.DiskCacheItem
import shared.ErrorCategory
import shared.HybridLogger2
import shared.OverallEnableFactory

object ECImageCustomDiskCacheHelper {

    @JvmField
    val cacheConfigLazy: Lazy<CacheConfig> = lazy(CacheConfigFactory())

    @JvmStatic
    val cacheConfig: CacheConfig by cacheConfigLazy

    @JvmField
    val overallEnableLazy: Lazy<Boolean> = lazy(OverallEnableFactory())
    val overallEnable: Boolean by overallEnableLazy

    @JvmField
    val customCacheEnabledLazy: Lazy<Boolean> = lazy(CustomCacheFactory())
    private val customCacheEnabled by customCacheEnabledLazy

    @JvmField
    var cacheItems: List<DiskCacheItem>? = null

    fun getCacheFolderNameWith(
        pageName: String?,
        enterFrom: String?,
        url: String?
    ): String? {
        val itemList = if (customCacheEnabled) {
            if (cacheItems == null) {
                // A null result from runOrDefault is stored as an empty list, so the load is not
                // retried and later lookups return null.
                cacheItems = runOrDefault(cacheConfig.diskCaches, DiskCacheFallback()) ?: ArrayList()
                checkDifference()
            }
            cacheItems
        } else {
            cacheConfig.diskCaches
        } ?: return null
        // An empty item list, or a null or empty url, yields null before any matching.
        if (itemList.isEmpty() || url.isNullOrEmpty()) {
            return null
        }
        // Order matters: the first matching item wins, and no match returns null.
        val diskCache = itemList.firstOrNull { it.matches(pageName, enterFrom, url) } ?: return null
        // 查询结果未被使用
        cacheConfig.pageNames?.contains(pageName.orEmpty())
        cacheConfig.pageNames?.contains(pageName.orEmpty())
        val folderName = diskCache.folderName
        HybridLogger2.loggerLazy.value.i(
            ErrorCategory.DISK_CACHE,
            "getCacheFolderNameWith, " +
                    "diskCache = $folderName, " +
                    "pageName = $pageName, " +
                    "enterFrom = $enterFrom, " +
                    "url = $url"
        )
        return folderName
    }

    /**
     * Runs only in local test and only when the sizes differ. It collects the names of config
     * items missing from cacheItems, drops duplicates, and posts them to the main thread. For
     * example, config A, B, C against cached A, B notifies "C".
     */
    private fun checkDifference() {
        val cacheItemsClone = cacheItems ?: return
        val give = cacheConfig.diskCaches.orEmpty().size != cacheItemsClone.size
        if (give && HybridAppInfoService.isLocalTest) {
            val cacheDiff = cacheConfig.diskCaches.orEmpty()
                .filter { it !in cacheItemsClone }
            if (cacheDiff.isNotEmpty()) {
                val diffString = cacheDiff.map { it.name }.toSet().joinToString(", ")
                runOnMainThread(DiffNotifyTask(diffString))
            }
        }
    }
}
