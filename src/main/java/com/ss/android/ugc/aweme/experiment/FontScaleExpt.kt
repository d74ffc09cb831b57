/*
 * Decides whether font scaling is on, using the AB key font_scale_expt. forceDefault lets callers
 * bypass the experiment and get DEFAULT's value instead, and the AB config is read lazily, only
 * once.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

@ABKey("font_scale_expt")
object FontScaleExpt {

    @Group(isDefault = true, value = "默认")
    @JvmField
    val DEFAULT = Config()

    /**
     * Checked on every call to isScaleEnabled. While it is true, the result is DEFAULT.enable
     * (false) and the AB value is never read.
     */
    @JvmStatic
    var forceDefault = false

    /**
     * Kept as a Lazy object so that isScaleEnabled touches .value, which triggers the AB read,
     * only when forceDefault is false.
     */
    private val lazyConfig = lazy {
        ABManager.getInstance().getValueSafely(
            true,
            "font_scale_expt",
            31744,
            Config::class.java,
            DEFAULT
        ) as Config
    }

    @JvmStatic
    fun isScaleEnabled(): Boolean {
        return if (forceDefault) {
            DEFAULT.enable
        } else {
            lazyConfig.value.enable
        }
    }

    /**
     * Only enable is read in this object; scale defaults to 1.0.
     */
    data class Config(
        @SerializedName("enable") val enable: Boolean = false,
        @SerializedName("scale") val scale: Double = 1.0
    ) {
        override fun toString(): String =
            CheckNpe.toStringFormat("FontScaleExpt\$Config:%s,%s", toValueArray())

        override fun hashCode(): Int = Objects.hash(*toValueArray())

        /**
         * Two configs are equal when both enable and scale match, and hashCode hashes the same two
         * values, so it stays consistent with this.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Config) {
                return false
            }
            return CheckNpe.checkEqual(other.toValueArray(), toValueArray())
        }

        fun toValueArray(): Array<Any> = arrayOf(enable, scale)
    }
}
