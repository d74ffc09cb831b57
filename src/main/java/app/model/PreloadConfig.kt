/*
 * Holds the POI anchor preload settings, each property bound to a Gson JSON key and given a
 * default. Equality, hashing and the string form are written out by hand over all twelve
 * properties, so a new property must be added to all three to keep equal configs hashing alike.
 */
package app.model

import com.google.gson.annotations.SerializedName

@Suppress("NonAsciiCharacters", "PropertyName", "unused")
class PreloadConfig(
    @SerializedName("poi_smart_companion_enable")
    val smartCompanionEnable: Boolean = false,

    @SerializedName("poi_pitaya_enable")
    val pitayaEnable: Boolean = false,

    @SerializedName("poi_evening_peak_enable")
    val eveningPeakEnable: Boolean = false,

    @SerializedName("poi_anchor_type_list")
    val anchorTypeList: List<Int>? = listOf(),

    @SerializedName("poi_backend_type_list")
    val backendTypeList: List<String>? = listOf(),

    @SerializedName("poi_enter_from_list")
    val enterFromList: List<String>? = listOf(),

    @SerializedName("poi_public_type_list")
    val publicTypeList: List<String>? = listOf(),

    @SerializedName("poi_smart_enable")
    val smartEnable: Boolean = false,

    @SerializedName("poi_smart_preload_switch")
    val preloadSwitch: Int = 0,

    @SerializedName("poi_smart_preload_api_valid_time")
    val apiValidTime: Long = 0,

    @SerializedName("poi_preload_new_config")
    val preloadNewConfig: PoiPreloadNewConfig? = null,

    @SerializedName("poi_local_life_pitaya_name")
    val localLifePitayaName: String? = "",
) {
    /**
     * Compares every property in declaration order and returns at the first mismatch. Lists and
     * the nested new config compare by their own equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreloadConfig) return false

        if (smartCompanionEnable != other.smartCompanionEnable) return false
        if (pitayaEnable != other.pitayaEnable) return false
        if (eveningPeakEnable != other.eveningPeakEnable) return false
        if (anchorTypeList != other.anchorTypeList) return false
        if (backendTypeList != other.backendTypeList) return false
        if (enterFromList != other.enterFromList) return false
        if (publicTypeList != other.publicTypeList) return false
        if (smartEnable != other.smartEnable) return false
        if (preloadSwitch != other.preloadSwitch) return false
        if (apiValidTime != other.apiValidTime) return false
        if (preloadNewConfig != other.preloadNewConfig) return false
        if (localLifePitayaName != other.localLifePitayaName) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans map to 1231 or 1237, as java.lang.Boolean.hashCode does, and each step
        // multiplies the running result by 31 before adding the next property.
        var result = if (smartCompanionEnable) 1231 else 1237
        result = 31 * result + if (pitayaEnable) 1231 else 1237
        result = 31 * result + if (eveningPeakEnable) 1231 else 1237
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so
        // null and empty stay distinct.
        result = 31 * result + (anchorTypeList?.hashCode() ?: 0)
        result = 31 * result + (backendTypeList?.hashCode() ?: 0)
        result = 31 * result + (enterFromList?.hashCode() ?: 0)
        result = 31 * result + (publicTypeList?.hashCode() ?: 0)
        result = 31 * result + if (smartEnable) 1231 else 1237
        result = 31 * result + preloadSwitch
        // Folds the 64-bit Long into 32 bits by XORing its high half into its low half. For
        // example, 2^32 + 5 shifted gives 1, the XOR gives 2^32 + 4, and toInt keeps 4.
        result = 31 * result + (apiValidTime xor (apiValidTime ushr 32)).toInt()
        result = 31 * result + (preloadNewConfig?.hashCode() ?: 0)
        result = 31 * result + (localLifePitayaName?.hashCode() ?: 0)
        return result
    }

    /**
     * Two labels differ from their property names: smartCompanionEnable prints as companionEnable
     * and pitayaEnable as piTayaEnable.
     */
    override fun toString(): String {
        return "PreloadConfig(" +
                "companionEnable=$smartCompanionEnable, " +
                "piTayaEnable=$pitayaEnable, " +
                "eveningPeakEnable=$eveningPeakEnable, " +
                "anchorTypeList=$anchorTypeList, " +
                "backendTypeList=$backendTypeList, " +
                "enterFromList=$enterFromList, " +
                "publicTypeList=$publicTypeList, " +
                "smartEnable=$smartEnable, " +
                "preloadSwitch=$preloadSwitch, " +
                "apiValidTime=$apiValidTime, " +
                "preloadNewConfig=$preloadNewConfig, " +
                "localLifePitayaName=$localLifePitayaName)"
    }
}
