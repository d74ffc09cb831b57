package com.bytedance.caijing.sdk.infra.base.api.adreward

/**
 * Every value is fixed at its default, so all instances are equal.
 */
class RewardedCompleteParams {
    /**
     * Both getters always return 0; nothing is stored.
     */
    val watchTime: Int
        get() = 0

    val rewardedTimes: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RewardedCompleteParams
    }

    override fun hashCode(): Int {
        // A constant hash fits equals, which treats every instance as equal.
        return 0
    }

    override fun toString(): String {
        return "RewardedCompleteParams(watchTime=0, inspireTime=0, rewardedTimes=0, scene=null, extraInfo=null, adSiteExtraInfo=null)"
    }
}
