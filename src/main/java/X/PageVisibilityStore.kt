/*
 * Holds, in one shared instance, whether each nearby page type is on show, in a concurrent map
 * that any thread may read or write.
 */
package X

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import java.util.concurrent.ConcurrentHashMap

/** Which nearby pages are on show. */
class PageVisibilityStore private constructor() {
    private val visible = ConcurrentHashMap<NearbyPageType, Boolean>()

    fun setPageVisible(type: NearbyPageType, isVisible: Boolean) {
        visible[type] = isVisible
    }

    /**
     * A type that was never set counts as hidden.
     */
    fun isPageVisible(type: NearbyPageType): Boolean = visible[type] ?: false

    companion object {
        @JvmField
        val instance = PageVisibilityStore()
    }
}
