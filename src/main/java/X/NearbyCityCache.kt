package X

import com.ss.android.ugc.aweme.feed.model.NearbyCities

/**
 * The nearby page's cities as last set: the current city (the one the feed shows), the city the
 * user picked, and the city the user roams in. The fallback city code is the code of the city the
 * device was last located in ([CityCodeUtils.currentCityCode]), or "".
 */
object NearbyCityCache {
    @JvmStatic
    @Volatile
    var currentCity: NearbyCities.CityBean? = null

    @JvmStatic
    @Volatile
    var selectedCity: NearbyCities.CityBean? = null

    @JvmStatic
    @Volatile
    var roamCity: NearbyCities.CityBean? = null

    @JvmStatic
    fun getCityCode(): String? = currentCity?.cityCode

    @JvmStatic
    fun getFallbackCityCode(): String = CityCodeUtils.currentCityCode ?: ""
}
