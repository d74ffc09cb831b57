/*
 * Holds the default danmaku switch state plus optional recently closed video info.
 */
package com.ss.android.ugc.aweme.feed.danmaku

import X.RecentCloseVideoInfo

data class DanmakuSwitchChangeInfo(
    val defaultSwitch: Boolean,
    val recentCloseVideoInfo: RecentCloseVideoInfo?,
)
