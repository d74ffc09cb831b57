/*
 * Caches guess-search responses at two levels: an in-memory LruCache keyed per user and query, and
 * a single disk entry stored in Keva under "gs_cache". Both readers take a caller-supplied
 * timestamp and compare it with the entry's stored timeStamp using durations from
 * GuessSearchCacheConfig. A hit returns a response mapped through GuessSearchResultMapper;
 * anything else returns null. An expired memory entry is removed, while a stale disk entry clears
 * the whole Keva store. The caches sit behind Lazy and are built on first access to value.
 */
package com.ss.android.ugc.aweme.discover.presenter

import android.util.LruCache
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.keva.Keva
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.services.apm.api.EnsureManager
import com.google.gson.GsonBuilder
import com.ss.android.ugc.aweme.account.service.AccountService
import com.ss.android.ugc.aweme.account.service.IAccountService
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog
import com.ss.android.ugc.aweme.utils.Md5Utils
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty
import com.ss.android.ugc.aweme.utils.runOnUiThread
import lambdas.ObjectSupplier
import shared.GuessSearchAccountListener
import shared.GuessSearchCacheConfig
import shared.GuessSearchResponse
import shared.GuessSearchResult
import shared.GuessSearchResultMapper
import shared.KeyboardHandlers
import shared.ToastRunnable
import java.io.Serializable

public object SearchGuessSearchCacheManager {
    public val memoryCache: Lazy<LruCache<String, GuessSearchCacheData>> = lazy(ObjectSupplier(172))

    public val diskCache: Lazy<Keva> = lazy(ObjectSupplier(173))

    public val extraCache: Lazy<Boolean> = lazy(ObjectSupplier(174))

    /**
     * Nullable. The lookups reach it through safe calls, but init asserts it non-null when the
     * clear-on-account-change flag is set.
     */
    public val accountService: IAccountService? = AccountService.getService()

    init {
        if (GuessSearchCacheConfig.clearOnAccountChange.value) {
            accountService!!.addLoginOrLogoutListener(GuessSearchAccountListener())
        }
    }

    public fun showToast(text: String) {
        // Toasts appear only when debug toasts are enabled, and they are posted to the UI thread.
        if (KeyboardHandlers.isDebugToastEnabled()) {
            runOnUiThread(ToastRunnable(text))
        }
    }

    // MD5 of "<current user id>_<query>".
    public fun cacheKey(query: String): String {
        val builder = StringBuilderCache.get()
        // Because the user id is part of the key, entries written for one user are never returned
        // for another.
        val curUserId = accountService?.userService()?.curUserId
        return Md5Utils.hexDigest(StringBuilderCache.release(builder.append(curUserId).append('_').append(query)))
    }

    public fun getCacheFromMemory(ts: Long, query: String): GuessSearchResponse? {
        val cache = cacheKey(query)
        val lruCache = memoryCache.value
        val cacheData = lruCache.get(cache)
        // A miss and an entry with a null result both return null without touching the cache.
        if (cacheData == null || cacheData.result == null) {
            return null
        }
        val diff = ts - cacheData.timeStamp
        // The boundary is inclusive. With a duration of 60000, an entry stamped 1000 still hits at
        // ts 61000, but at 61001 it is removed and null is returned.
        if (diff <= GuessSearchCacheConfig.getSettings().getMemoryCacheDuration()) {
            showToast("走内存缓存")
            return GuessSearchResultMapper.toResponse(cacheData.result)
        }
        SearchALog.info("jdoe", "getCacheFromMemory: 内存缓存已过期")
        if (cache != null) {
            lruCache.remove(cache)
        }
        return null
    }

    public fun getCacheFromDisk(ts: Long): GuessSearchResponse? {
        // Only one disk entry exists and it is not keyed by query. A missing or empty string
        // returns null.
        val keva = diskCache.value
        val cache = keva.getString("gs_cache", "")
        if (isNotNullOrEmpty(cache)) {
            val cacheData: GuessSearchCacheData
            try {
                val gson = GsonBuilder().create()
                cacheData = gson.fromJson(cache, GuessSearchCacheData::class.java) ?: return null
            } catch (e: Throwable) {
                // A parse failure is reported and returns null, but the stored string is kept.
                EnsureManager.ensureNotReachHere(e, "search gs disk cache parse error")
                return null
            }
            if (cacheData.result != null) {
                val diff = ts - cacheData.timeStamp
                // All three conditions must hold: age within the disk duration, the same user id,
                // and the same app update version code. Failing any one clears the entire Keva
                // store, not just this entry.
                if (diff <= GuessSearchCacheConfig.getSettings().getDiskCacheDuration() && cacheData.uid == accountService?.userService()?.curUserId && cacheData.updateVersionCode == AppContextManager.updateVersionCode) {
                    showToast("获取磁盘缓存")
                    return GuessSearchResultMapper.toResponse(cacheData.result)
                }
                SearchALog.info("jdoe", "getCacheFromDisk: 磁盘缓存已过期")
                showToast("磁盘缓存已过期")
                keva.clear()
                return null
            }
        }
        return null
    }

    /**
     * Defaults are evaluated when each instance is constructed, so a new record captures the
     * current time, the current user id and the update version code that the disk check later
     * compares against.
     */
    public data class GuessSearchCacheData(
        public val gid: String? = null,
        public val result: GuessSearchResult? = null,
        public val timeStamp: Long = System.currentTimeMillis(),
        public val uid: String? = SearchGuessSearchCacheManager.accountService?.userService()?.curUserId,
        public val updateVersionCode: Long = AppContextManager.updateVersionCode
    ) : Serializable
}
