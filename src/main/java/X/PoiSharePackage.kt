package X

import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiStruct
import com.ss.android.ugc.aweme.sharer.ui.SharePackage

/** The share package of a POI's coupon: the POI, the coupon's id and the POI page's bundle. */
class PoiSharePackage(
    builder: SharePackage.Builder,
    val poiStruct: PoiStruct,
    val couponId: String,
    val poiBundle: PoiBundle
) : SharePackage(builder)
