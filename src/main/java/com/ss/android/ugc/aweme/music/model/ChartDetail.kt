/*
 * Holds a chart's music and item list, as read by Gson; either may be null.
 */
package com.ss.android.ugc.aweme.music.model

import com.google.gson.annotations.SerializedName

data class ChartDetail(
    @SerializedName("music") val music: ChartMusicStruct?,
    @SerializedName("aweme_list") val awemeList: List<ChartItemStruct>?
)
