/*
 * Gson-mapped preload strategy with a level, a timing flag and an optional whitelist. Every
 * parameter is defaulted, so the no-argument instance has level 0, false and a null whitelist.
 */
package app.model

import com.google.gson.annotations.SerializedName

class PreloadStrategyConfig constructor(
        @SerializedName("preloadLevel") val preloadLevel: Int = 0,
        @SerializedName("isTimeOpt") val isTimeOpt: Boolean = false,
        @SerializedName("whiteList") val whiteList: List<String>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreloadStrategyConfig) return false

        if (preloadLevel != other.preloadLevel) return false
        if (isTimeOpt != other.isTimeOpt) return false
        if (whiteList != other.whiteList) return false

        return true
    }

    /**
     * The defaults give 31*0+1237 = 1237, using Boolean.hashCode of false, then 1237*31 = 38347
     * for the null whitelist.
     */
    override fun hashCode(): Int {
        var result = preloadLevel
        result = 31 * result + isTimeOpt.hashCode()
        result = 31 * result + (whiteList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Config(preloadLevel=$preloadLevel, isTimeOpt=$isTimeOpt, whiteList=$whiteList)"
    }
}
