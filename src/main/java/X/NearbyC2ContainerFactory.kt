package X

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** Makes the container of a nearby C2 page type. */
object NearbyC2ContainerFactory {
    @JvmStatic
    fun create(pageType: NearbyPageType): NearbyC2Container = NearbyC2Container(pageType)
}
