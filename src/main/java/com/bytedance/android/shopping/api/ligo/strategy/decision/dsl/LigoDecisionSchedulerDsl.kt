/*
 * Gson-mapped scheduler settings made of four Int fields that default to 0. Equals, hashCode and
 * toString all go through toArray, so they stay consistent with each other.
 */
package com.bytedance.android.shopping.api.ligo.strategy.decision.dsl

import com.google.gson.annotations.SerializedName
import java.util.Objects

class LigoDecisionSchedulerDsl(
    @SerializedName("type") val type: Int = 0,
    @SerializedName("start_delay") val startDelay: Int = 0,
    @SerializedName("interval") val interval: Int = 0,
    @SerializedName("repeat_times") val repeatTimes: Int = 0,
) {
    // Field values in declaration order, shared by equals, hashCode and toString.
    fun toArray(): Array<Any> {
        return arrayOf(type, startDelay, interval, repeatTimes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LigoDecisionSchedulerDsl) {
            return false
        }
        return other.toArray().contentEquals(toArray())
    }

    override fun hashCode(): Int {
        return Objects.hash(*toArray())
    }

    override fun toString(): String {
        // With values 1, 0, 500 and 3, this yields "LigoDecisionSchedulerDsl:1,0,500,3". A field
        // added to toArray also needs another %s here, or String.format silently drops it.
        return String.format("LigoDecisionSchedulerDsl:%s,%s,%s,%s", *toArray())
    }
}
