package common

import X.CityCodeUtils
import com.ss.android.ugc.aweme.poi.model.PoiBundle

/** The "poi_device_samecity" flag of a POI page: "1" when its city is the device's, else "0". */
object PoiSameCityHelper {
    @JvmStatic
    fun sameCityFlag(bundle: PoiBundle?): String = if (CityCodeUtils.isSameCity(bundle?.cityCode)) "1" else "0"
}
