/*
 * Gson-mapped red packet step with index, reward amount, target power and status, all defaulting
 * to 0; equals, hashCode and toString all read the same four values from getObjects.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

data class RedPacketInfo(
    @SerializedName("index")
    val index: Int = 0,
    @SerializedName("reward_amount")
    val rewardAmount: Int = 0,
    @SerializedName("target_power")
    val targetPower: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
) {
    // Field values used by equals, hashCode and toString
    fun getObjects(): Array<Any> = arrayOf(
        index,
        rewardAmount,
        targetPower,
        status,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Null and any other type are unequal; instances of the same type compare their getObjects
        // arrays.
        if (other !is RedPacketInfo) {
            return false
        }
        return CheckNpe.checkEqual(other.getObjects(), getObjects())
    }

    override fun hashCode(): Int {
        return Objects.hash(*getObjects())
    }

    /**
     * The format has four placeholders, one for each getObjects entry, so adding a field means
     * updating both.
     */
    override fun toString(): String {
        return CheckNpe.toStringFormat("RedPacketInfo:%s,%s,%s,%s", *getObjects())
    }
}
