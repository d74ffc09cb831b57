/*
 * Holds the settings for one video recording; each field defaults to zero or null, so callers can
 * leave out any of them.
 */
package com.ss.android.ugc.aweme.plugin.xground.player.api

data class VideoRecordRequest(
    val rtcRecordBitRate: Int = 0,
    val llamaRecordQuality: LLamaRecordQuality? = null,
    val videoRecordListener: VideoRecordListener? = null
)
