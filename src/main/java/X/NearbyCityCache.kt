package X

import com.ss.android.ugc.aweme.feed.model.NearbyCities
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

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

    /** The city the device was last located in, as the nearby feed last set it. */
    @JvmStatic
    @Volatile
    var location: NearbyCities.CityBean? = null

    @JvmStatic
    fun getCityCode(): String? = currentCity?.cityCode

    @JvmStatic
    fun getCurrentCityCode(): String? = currentCity?.cityCode

    @JvmStatic
    fun getSelectedCityCode(): String? = selectedCity?.cityCode

    /** The city the user picked by hand: the selected city. */
    @JvmStatic
    fun getManualCity(): NearbyCities.CityBean? = selectedCity

    @JvmStatic
    fun setLocatedCity(city: NearbyCities.CityBean?) {
        location = city
    }

    /** Updates the page's address; how is in no file, so it does nothing. */
    @JvmStatic
    fun updateAddress(address: Any?, pageType: NearbyPageType) {
    }

    @JvmStatic
    fun getFallbackCityCode(): String = CityCodeUtils.currentCityCode ?: ""
}
