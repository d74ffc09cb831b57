package X

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** The container of one nearby C2 page: what the page of that type holds for its whole life. */
class NearbyC2Container(@JvmField val pageType: NearbyPageType)
