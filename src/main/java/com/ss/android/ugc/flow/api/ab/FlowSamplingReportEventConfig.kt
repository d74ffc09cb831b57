/*
 * Holds the sampling and frequent-event report settings that Gson reads from the JSON keys below.
 * Equality, hashing and the string form are all built from one ordered array of the five fields,
 * so a new field must be added to toFieldArray to take part in them.
 */
package com.ss.android.ugc.flow.api.ab

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

/**
 * 采样上报配置
 */
public data class FlowSamplingReportEventConfig(
    // 是否开启采样上报
    @SerializedName("enable_sampling_report")
    val enableSamplingReport: Boolean = false,
    // 是否关闭部分高频事件上报
    @SerializedName("enable_close_frequent_event_report")
    val enableCloseFrequentlyReportEvent: Boolean = false,
    // 采样率
    @SerializedName("sampling_rate")
    val presetSamplingRate: Int = 0,
    // 预定义的需要进行采样的事件集合
    @SerializedName("preset_sampling_event_set")
    val presetSamplingEvents: List<String> = listOf(),
    // 一些高频的埋点事件，开启后关闭上报
    @SerializedName("close_report_event_set")
    val closeReportEvents: List<String> = listOf()
) {

    /**
     * The order here must match the five %s placeholders in toString, and both arrays in equals
     * are compared in this order.
     */
    fun toFieldArray() = arrayOf(
        enableSamplingReport,
        enableCloseFrequentlyReportEvent,
        presetSamplingRate,
        presetSamplingEvents,
        closeReportEvents,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowSamplingReportEventConfig) return false
        return CheckNpe.checkEqual(other.toFieldArray(), this.toFieldArray())
    }

    override fun hashCode(): Int {
        // The spread passes the five values in order to Objects.hash, so two configs whose field
        // arrays hold equal values get the same hash.
        return Objects.hash(*this.toFieldArray())
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat(
            "FlowSamplingReportEventConfig:%s,%s,%s,%s,%s",
            *this.toFieldArray()
        )
    }
}
