package X

import com.bytedance.locallife.aweme.groupon.bizmodule.undertake.manager.NewNearbyUndertakeManager
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** The nearby pages' undertake managers, one per page type, made on first use. */
object NearbyUndertakeRegistry {
    private val managers = java.util.concurrent.ConcurrentHashMap<NearbyPageType, NewNearbyUndertakeManager>()

    @JvmStatic
    fun getManager(pageType: NearbyPageType): NewNearbyUndertakeManager? =
        managers.getOrPut(pageType) { NewNearbyUndertakeManager(pageType) }
}
