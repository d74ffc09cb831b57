/*
 * Extension functions that split a cold-start response into two smaller views: one with the
 * message-tab UI state and one with the activity data.
 */
@file:JvmName("IncentiveChatColdStartResponseV2Kt")

package com.ss.android.ugc.aweme.im.incentive_chat.api.model

/**
 * A null hasActivity is treated as false here.
 */
fun IncentiveChatColdStartResponseV2.extractMessageTabUiInfo(): MessageTabUiState {
    return MessageTabUiState(
        hasActivity == true,
        activityInfo,
        tabInfo
    )
}

/**
 * hasActivity is passed as it is, so null is kept.
 */
fun IncentiveChatColdStartResponseV2.extractTotalActivityData(): TotalActivityData {
    return TotalActivityData(
        bizErrCode,
        activityData,
        hasActivity
    )
}
