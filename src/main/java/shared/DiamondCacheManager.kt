package shared

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** The nearby pages' preload holders, one a page type. */
object DiamondCacheManager {
    @JvmField
    val registry = Registry()

    class Registry {
        private val holders = HashMap<NearbyPageType, Holder>()

        /** The page type's holder; a new one is made only when {@code create} is set. */
        @Synchronized
        fun obtain(type: NearbyPageType, create: Boolean): Holder? =
            holders[type] ?: if (create) Holder(type).also { holders[type] = it } else null
    }

    class Holder(val type: NearbyPageType) {
        /** The requests this holder was asked to preload, in order. */
        val requests = ArrayList<PreloadRequest>()

        @Synchronized
        fun startPreloading(request: PreloadRequest) {
            requests.add(request)
        }
    }
}
