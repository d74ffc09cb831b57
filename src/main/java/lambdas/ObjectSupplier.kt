package lambdas

import android.util.LruCache
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.discover.presenter.SearchGuessSearchCacheManager
import shared.GuessSearchCacheConfig

/**
 * The merged makers of lazily created objects, one per kind: 172 the guess-search memory cache
 * (an LRU of the configured size), 173 its disk store, 174 whether its extra cache is on.
 */
class ObjectSupplier<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        172 -> LruCache<String, SearchGuessSearchCacheManager.GuessSearchCacheData>(
            GuessSearchCacheConfig.getSettings().memoryCacheSize
        )
        173 -> Keva.getRepo("search_guess_search_cache")
        174 -> GuessSearchCacheConfig.getSettings().extraCache
        else -> throw IllegalArgumentException("no object of kind $kind")
    } as T
}
