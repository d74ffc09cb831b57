package X

import com.ss.android.ugc.aweme.poi.model.PoiStruct

/** Whether a POI lies in the device's city. */
object CityUtils {
    /** Whether [cityCode] is the device's city ([CityCodeUtils.isSameCity]). */
    @JvmStatic
    fun isLocalCity(cityCode: String?): Boolean = CityCodeUtils.isSameCity(cityCode)

    /** The POI's city against the device's ([CityCodeUtils.isSameCity]); false without a POI. */
    @JvmStatic
    fun isSameCity(poi: PoiStruct?): Boolean = poi != null && CityCodeUtils.isSameCity(poi.cityCode)
}
