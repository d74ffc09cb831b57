/*
 * Holds a zero default constant and a Gson config that maps "monitor_sample_rate" to float rates
 * per key.
 */
package com.ss.android.ugc.aweme.account.monitor

import com.google.gson.annotations.SerializedName

class AccountMonitorManager {
    companion object {
        const val defaultValue = 0
    }

    data class AccountMonitorConfig(
        @SerializedName("monitor_sample_rate")
        var monitorSampleRate: Map<String, Float>? = LinkedHashMap()
    )
}
