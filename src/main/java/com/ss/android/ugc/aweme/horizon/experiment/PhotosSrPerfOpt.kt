/*
 * Holds the settings read under the experiment key photos_sr_perf_opt: a float scaleType and an
 * Int srCount, both -1 by default, plus a preload switch that is off by default. DEFAULT is that
 * all-defaults Config in the group marked default. lazyInstance and lazyScaleType each defer to
 * their own initializer, so the two can be computed separately on first access.
 */
package com.ss.android.ugc.aweme.horizon.experiment

import X.PhotosSrPerfOptInitializer
import X.PhotosSrPerfOptScaleInitializer
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("photos_sr_perf_opt")
object PhotosSrPerfOpt {
    @Group(value = "线上", isDefault = true)
    @JvmField
    val DEFAULT = Config()

    @JvmField
    val lazyInstance = lazy(PhotosSrPerfOptInitializer())

    @JvmField
    val lazyScaleType = lazy(PhotosSrPerfOptScaleInitializer())


    class Config(
        @SerializedName("scale_type")
        val scaleType:Float = -1f,
        @SerializedName("can_preload_sr")
        val canPreloadSr:Boolean = false,
        @SerializedName("sr_count")
        val srCount:Int = -1
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Config) {
                return false
            }
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.checkEqual(other.getFieldValues(), getFieldValues())
        }
        override fun hashCode(): Int {
            return java.util.Objects.hash(*getFieldValues())
        }
        override fun toString(): String {
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.toStringFormat("PhotosSrPerfOpt\$Config:%s,%s,%s", getFieldValues())
        }

        // The floats, booleans and ints are boxed into one Array<Any>. Its order (scaleType,
        // canPreloadSr, srCount) fixes the hash and fills the three %s slots in toString.
        fun getFieldValues(): Array<Any> {
            return arrayOf(scaleType, canPreloadSr, srCount)
        }
    }
}
