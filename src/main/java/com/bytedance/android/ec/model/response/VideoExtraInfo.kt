/*
 * Groups three optional video detail objects, read from head_video, more_video and
 * inner_feed_info; any missing key leaves null.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName

data class VideoExtraInfo(
    @SerializedName("head_video")
    val head: HeadVideoExtraInfo? = null,
    @SerializedName("more_video")
    val more: MoreVideoExtraInfo? = null,
    @SerializedName("inner_feed_info")
    val innerFeedInfo: InnerFeedInfo? = null
)
