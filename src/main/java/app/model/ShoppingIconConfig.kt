/*
 * Gson-mapped settings for a shopping icon: optional nested preload and coupon configs, plus
 * timing values and a badge switch. Every parameter has a default, so Kotlin also emits a
 * no-argument constructor that applies them all.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ShoppingIconConfig(
    @field:SerializedName("preload_conf") val preloadConf: PreloadConf? = null,
    @field:SerializedName("coupon_popup_conf") val couponPopupConf: CouponPopupConfig? = null,
    @field:SerializedName("update_period_minute") val updatePeriodMinute: Long = 5L,
    @field:SerializedName("request_minimum_interval") val requestMinimumInterval: Long = 3000L,
    @field:SerializedName("show_red_interval_minute") val showRedIntervalMinute: Long = 1440L,
    @field:SerializedName("enable_red_badge") val enableRedBadge: Boolean = true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingIconConfig) return false

        if (preloadConf != other.preloadConf) return false
        if (couponPopupConf != other.couponPopupConf) return false
        if (updatePeriodMinute != other.updatePeriodMinute) return false
        if (requestMinimumInterval != other.requestMinimumInterval) return false
        if (showRedIntervalMinute != other.showRedIntervalMinute) return false
        return enableRedBadge == other.enableRedBadge
    }

    /**
     * With all defaults the hash runs 0, 0, 5, then 31*5+3000 = 3155, then 31*3155+1440 = 99245,
     * then 31*99245+1 = 3076596.
     */
    override fun hashCode(): Int {
        var result = preloadConf?.hashCode() ?: 0
        result = 31 * result + (couponPopupConf?.hashCode() ?: 0)
        result = 31 * result + updatePeriodMinute.hashCode()
        result = 31 * result + requestMinimumInterval.hashCode()
        result = 31 * result + showRedIntervalMinute.hashCode()
        // The boolean is folded in as 1 or 0 rather than through Boolean.hashCode.
        result = 31 * result + (if (enableRedBadge) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ShoppingIconConfig(preloadConf=$preloadConf, couponPopupConf=$couponPopupConf, updatePeriod=$updatePeriodMinute, requestMinimumInterval=$requestMinimumInterval, showRedIntervalMinute=$showRedIntervalMinute, enableRedBadge=$enableRedBadge)"
    }
}
