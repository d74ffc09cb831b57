/*
 * Holds the settings for the "ttnet_segment_response_opt" experiment. SegmentConfig carries a
 * segment size, a lower and upper segment count, a shrink interval and an enable flag, and Gson
 * fills it by the annotated keys. DEFAULT is the default "disable" group. Equality, hashing and
 * printing all go through fieldValues.
 */
package com.ss.android.ugc.aweme.net.experiment

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

@ABKey("ttnet_segment_response_opt")
class ResponseReadSegmentExp {
    /**
     * Nothing here makes segmentCountMin at most segmentCountMax. With the defaults, the counts
     * run from 4 to 16.
     */
    class SegmentConfig(
        @SerializedName("segment_size")
        val segmentSize: Int = 8,
        @SerializedName("segment_count_max")
        val segmentCountMax: Long = 16,
        @SerializedName("enable_segment_opt")
        val enableSegmentOpt: Boolean = false,
        @SerializedName("segment_shrink_interval")
        val segmentShrinkInterval: Int = 10,
        @SerializedName("segment_count_min")
        val segmentCountMin: Long = 4,
    ) {
        // Values compared, hashed and printed by equals, hashCode and toString.
        fun fieldValues(): Array<Any> =
            arrayOf(segmentSize, segmentCountMax, enableSegmentOpt, segmentShrinkInterval, segmentCountMin)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SegmentConfig) return false
            return CheckNpe.checkEqual(other.fieldValues(), fieldValues())
        }

        /**
         * Objects.hash boxes the five values and hashes them in array order, so it matches equals,
         * which reads the same array.
         */
        override fun hashCode(): Int = Objects.hash(*fieldValues())

        /**
         * The format has five %s slots, one for each fieldValues entry in order. Adding a field
         * means adding a slot.
         */
        override fun toString(): String =
            CheckNpe.toStringFormat("ResponseReadSegmentExp\$SegmentConfig:%s,%s,%s,%s,%s", fieldValues())
    }

    companion object {
        @Group(
            isDefault = true,
            value = "disable",
        )
        @JvmField
        val DEFAULT = SegmentConfig()
    }
}
