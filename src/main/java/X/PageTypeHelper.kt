package X

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** The fresh type that a nearby page reports in its events: empty, as no page sets one in this build. */
object PageTypeHelper {
    @JvmStatic
    fun getFreshType(pageType: NearbyPageType): String = ""
}
