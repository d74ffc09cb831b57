/*
 * Describes feed spacing: outer margins, gaps between cards and card padding, each with a default
 * used when no value is given. Equality, hashing and the string form all read the seven fields
 * through values, so they see the same fields in the same order.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.feed.data

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

class NearbyC2FeedGapConfig(
    @SerializedName("left")
    val left: Int = 8,
    @SerializedName("right")
    val right: Int = 8,
    @SerializedName("horizontal_middle")
    val horizontalMiddle: Int = 5,
    @SerializedName("top")
    val top: Int = 8,
    @SerializedName("bottom")
    val bottom: Int = 0,
    @SerializedName("vertical_middle")
    val verticalMiddle: Int = 5,
    @SerializedName("card_padding")
    val cardPadding: Int = 8
) {
    /**
     * Builds a new array on every access; its order decides which field fills each %s in toString.
     */
    val values
        get() = arrayOf<Any>(left, right, horizontalMiddle, top, bottom, verticalMiddle, cardPadding)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NearbyC2FeedGapConfig) return false
        return CheckNpe.checkEqual(other.values, values)
    }

    override fun hashCode(): Int {
        // Spreads the array so the hash covers each of the seven fields that equals compares.
        return Objects.hash(*values)
    }

    override fun toString(): String {
        // Seven placeholders, one per entry of values, in the same order.
        return CheckNpe.toStringFormat("NearbyC2FeedGapConfig:%s,%s,%s,%s,%s,%s,%s", *values)
    }
}
