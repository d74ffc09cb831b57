package X

/**
 * Whether a POI lies in the device's city: its city code against the code of the city the device
 * was last located in ([currentCityCode], unknown until a location sets it).
 */
object CityCodeUtils {
    @JvmStatic
    @Volatile
    var currentCityCode: String? = null

    @JvmStatic
    fun isSameCity(cityCode: String?): Boolean {
        val current = currentCityCode
        return !cityCode.isNullOrEmpty() && !current.isNullOrEmpty() && cityCode == current
    }

    @JvmStatic
    fun isInDeviceCity(cityCode: String?): Boolean = isSameCity(cityCode)
}
