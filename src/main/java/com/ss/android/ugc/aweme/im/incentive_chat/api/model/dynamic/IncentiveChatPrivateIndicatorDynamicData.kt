/*
 * Two flags passed as IndicatorDynamicData with the constant string IncentiveChatPrivateV2.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model.dynamic

data class IncentiveChatPrivateIndicatorDynamicData(
    val isEstablished: Boolean = false,
    val isPrivateTop3Friend: Boolean = false,
) : IndicatorDynamicData("IncentiveChatPrivateV2")
