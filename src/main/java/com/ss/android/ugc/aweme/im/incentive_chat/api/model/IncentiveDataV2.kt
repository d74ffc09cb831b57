/*
 * Response that pairs the cold-start incentive-chat data with the share info.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.im.incentive_chat.api.model.model.model.IncentiveShareInfo

/**
 * Both parts are optional, so either may be null in a parsed response.
 */
data class IncentiveDataV2(
    @SerializedName("incentive_im_info")
    val incentiveChatInfoV2: IncentiveChatColdStartResponseV2? = null,
    @SerializedName("incentive_share_info")
    val incentiveShareInfo: IncentiveShareInfo? = null
) : BaseIncentiveChatResponse()
