package common

import X.PendantController
import X.PlayStateController

/**
 * The params of a draw ad detail feed page: the reward pendant's params and extra data, the
 * reward on offer, and the pendant and play-state controllers the page's pendant presenter
 * publishes while an item is bound.
 */
open class DrawAdFeedParam {
    var pendantParams: PendantParams? = null
    var pendantExtra: String? = null
    var rewardInfo: RewardInfo? = null
    var pendantController: PendantController? = null
    var playStateController: PlayStateController? = null

    /** The reward a draw ad page offers: whether it is ready, and the times it expects and took to earn (ms). */
    open class RewardInfo @JvmOverloads constructor(
        private val ready: Boolean = false,
        private val expectRewardTime: Long = 0,
        private val realRewardTime: Long = 0,
    ) {
        fun isRewardReady(): Boolean = ready
        fun expectRewardTime(): Long = expectRewardTime
        fun realRewardTime(): Long = realRewardTime
    }
}
