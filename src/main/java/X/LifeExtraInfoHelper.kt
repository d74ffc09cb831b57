package X

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** The "life_extra_info" of a nearby page's events: none is kept for any page in this build. */
object LifeExtraInfoHelper {
    @JvmStatic
    fun getExtraInfo(pageType: NearbyPageType): String? = null
}
