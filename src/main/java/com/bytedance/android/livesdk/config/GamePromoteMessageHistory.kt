/*
 * Records how many times a game promotion message was shown and dismissed, and when each last
 * happened, as an immutable Gson-mapped value. Changes are made by copying with new counts or
 * timestamps. Equality, hashing and text output all come from one ordered value array.
 */
package com.bytedance.android.livesdk.config

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

class GamePromoteMessageHistory(
    // 当前已经显示过的次数
    @SerializedName("show_count")
    val showCount: Int = 0,
    // 上次显示的时间
    @SerializedName("show_timestamp")
    val showTimestamp: Long = 0L,
    // 当前已经主动关闭的次数
    @SerializedName("dismiss_count")
    val dismissCount: Int = 0,
    // 上次主动关闭的时间
    @SerializedName("last_dismiss_timestamp")
    val lastDismissTimestamp: Long = 0L
) {

    /**
     * Returns a new instance in which each omitted argument keeps this object's value, so one
     * count or timestamp can change while the rest carry over.
     */
    fun copy(
        showCount: Int = this.showCount,
        showTimestamp: Long = this.showTimestamp,
        dismissCount: Int = this.dismissCount,
        lastDismissTimestamp: Long = this.lastDismissTimestamp
    ): GamePromoteMessageHistory {
        return GamePromoteMessageHistory(showCount, showTimestamp, dismissCount, lastDismissTimestamp)
    }

    // Field values in declaration order, used by equals, hashCode and toString
    fun toValueArray(): Array<Any> {
        return arrayOf(showCount, showTimestamp, dismissCount, lastDismissTimestamp)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamePromoteMessageHistory) return false

        return CheckNpe.checkEqual(other.toValueArray(), this.toValueArray())
    }

    override fun hashCode(): Int {
        // Objects.hash combines the four boxed values in the order toValueArray gives them, so
        // field order affects the result.
        return Objects.hash(*(this.toValueArray()))
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat("GamePromoteMessageHistory:%s,%s,%s,%s", this.toValueArray())
    }
}
