package X

import android.os.Bundle

/** One entry of a route's Bundle: it puts itself into the Bundle it is given. */
class BundleParam(@JvmField val put: (Bundle) -> Unit)

/** Builds a route's Bundle from its entries. */
object BundleParamUtils {
    @JvmStatic
    fun stringParam(key: String, value: String?): BundleParam = BundleParam { it.putString(key, value) }

    @JvmStatic
    fun bundleOf(vararg params: BundleParam): Bundle {
        val bundle = Bundle()
        params.forEach { it.put(bundle) }
        return bundle
    }
}

/** An int entry of a route's Bundle. */
class IntBundleParam(private val key: String, private val value: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) = bundle.putInt(key, value)
}

/** A POI feed's params in a route's Bundle, under "poi_feed_param" (as the feed's own param lambda puts them). */
class PoiFeedParamWrapper(private val param: com.ss.android.ugc.aweme.feed.param.PoiFeedParam) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) = bundle.putSerializable("poi_feed_param", param)
}
