/*
 * Holds the GC sampling switch and two sample rates, each bound to a JSON key through
 * SerializedName.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

data class GcSampleConfig(
        @SerializedName("enable")
        val enable: Boolean = true,

        @SerializedName("timer_sample_rate")
        val timerSampleRate: Float = 0.5F,

        @SerializedName("fps_sample_rate")
        val fpsSampleRate: Float = 0.05F
) {
    /**
     * The order here must match the three %s placeholders that toString fills.
     */
    fun toValueArray(): Array<Any> {
        return arrayOf(enable, timerSampleRate, fpsSampleRate)
    }
    override fun toString(): String {
        return CheckNpe.toStringFormat("GcSampleConfig:%s,%s,%s", toValueArray())
    }
}
