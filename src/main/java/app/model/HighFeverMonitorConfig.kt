/*
 * Holds the settings of a battery-temperature monitor, bound to JSON keys. The defaults are a
 * rising threshold of 2.0, a trigger temperature of 35.0 and a trigger-to-report time of 120000.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

data class HighFeverMonitorConfig(
        @SerializedName("report_rising_threshold")
        val reportRisingThreshold: Float = 2.0F,

        @SerializedName("trigger_battery_temperature")
        val triggerBatteryTemperature: Float = 35.0F,

        @SerializedName("trigger_to_report_time")
        val triggerToReportTime: Long = 120000L
) {
    /**
     * The order here must match the three %s placeholders in toString.
     */
    fun toValueArray(): Array<Any> {
        return arrayOf(reportRisingThreshold, triggerBatteryTemperature, triggerToReportTime)
    }
    override fun toString(): String {
        return CheckNpe.toStringFormat("HighFeverMonitorConfig:%s,%s,%s", toValueArray())
    }
}
