/*
 * Holds the settings for the "bandwidth_cold_start_v2" experiment. Gson fills a BandWidthData from
 * the keys in its annotations. DEFAULT gives the values for the default "disable" group. equals,
 * hashCode and toString all read the one fieldValues array, so a new field has to be added there
 * too.
 */
package com.ss.android.ugc.aweme.net.experiment

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

@ABKey("bandwidth_cold_start_v2")
class BandWidthColdStartOptV2 {

    /**
     * A missing JSON key keeps its default here, so timeLimit is 10 * 1000 = 10000 and speedLimit
     * is 500.
     */
    class BandWidthData(
        @SerializedName("time_limit")
        val timeLimit: Long = 10 * 1000L,
        @SerializedName("speed_limit")
        val speedLimit: Int = 500,
        @SerializedName("enable_limit_opt")
        val enableLimitOpt: Boolean = false
    ) {
        // Values compared, hashed and printed by equals, hashCode and toString.
        fun fieldValues(): Array<Any> = arrayOf(timeLimit, speedLimit, enableLimitOpt)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BandWidthData) return false
            // The two arrays are compared slot by slot, so the order in fieldValues decides which
            // values are matched.
            return CheckNpe.checkEqual(other.fieldValues(), fieldValues())
        }

        override fun hashCode(): Int = Objects.hash(*fieldValues())

        override fun toString(): String =
            CheckNpe.toStringFormat("BandWidthColdStartOptV2\$BandWidthData:%s,%s,%s", fieldValues())
    }

    companion object {
        /**
         * The default group keeps every default value, so enableLimitOpt stays false.
         */
        @Group(
            isDefault = true,
            value = "disable",
        )
        @JvmField
        val DEFAULT = BandWidthData()
    }
}
