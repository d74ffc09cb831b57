/*
 * Response wrapper that holds the friend list used for choosing friends, with value equality based
 * on that list.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

class IncentiveChooseFriendData : BaseIncentiveChatResponse() {
    @SerializedName("friend_info_list")
    val friendData: List<FriendData>? = null

    /**
     * Equality compares only friendData, so any state inherited from BaseIncentiveChatResponse is
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IncentiveChooseFriendData) return false
        if (friendData != other.friendData) return false
        return true
    }

    /**
     * A null list hashes to 0, which matches equals treating two null lists as equal.
     */
    override fun hashCode(): Int = friendData?.hashCode() ?: 0

    override fun toString(): String = "IncentiveChooseFriendData(friendData=$friendData)"
}
